/*
 * Hilt entry point installed in FragmentComponent; the component implements injectHomeFrag,
 * through which a HomeFrag receives its injected fields.
 */
package com.tech.catti_camera.framework.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFrag.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFrag_GeneratedInjector {
  void injectHomeFrag(HomeFrag homeFrag);
}
