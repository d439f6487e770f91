/*
 * Hilt entry point installed in FragmentComponent; its injectPreviewFragment method, implemented
 * by the fragment component, supplies the injected members of a PreviewFragment.
 */
package com.tech.catti_camera.framework.presentation.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
