/*
 * Entry point for ExportFragment's member injection. @InstallIn places it in fragment components,
 * so it is not reachable from the activity or singleton components.
 */
package com.tech.catti_camera.framework.presentation.export;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExportFragment_GeneratedInjector {
  /**
   * Hilt's FragmentComponent implements this. Calling it fills ExportFragment's injected members.
   */
  void injectExportFragment(ExportFragment exportFragment);
}
