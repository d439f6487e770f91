/*
 * Entry point through which the FragmentComponent fills SaveAndShareFragment's injected members.
 * Hilt_SaveAndShareFragment.inject casts the component to this interface and calls it, and
 * @InstallIn(FragmentComponent.class) makes that component implement it.
 */
package com.tech.catti_camera.framework.presentation.save_and_share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveAndShareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveAndShareFragment_GeneratedInjector {
  /**
   * Hilt's FragmentComponent implements this. Calling it fills SaveAndShareFragment's injected members.
   */
  void injectSaveAndShareFragment(SaveAndShareFragment saveAndShareFragment);
}
