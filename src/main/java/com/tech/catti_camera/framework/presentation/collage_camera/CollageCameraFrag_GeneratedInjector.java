/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements
 * injectCollageCameraFrag, which fills the injected members of a CollageCameraFrag instance.
 */
package com.tech.catti_camera.framework.presentation.collage_camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollageCameraFrag.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollageCameraFrag_GeneratedInjector {
  void injectCollageCameraFrag(CollageCameraFrag collageCameraFrag);
}
