/*
 * Entry point installed in FragmentComponent, through which that component fills SplashFrag's
 * injected members when the fragment is injected.
 */
package com.tech.catti_camera.framework.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFrag.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFrag_GeneratedInjector {
  /**
   * Hilt's FragmentComponent implements this. Calling it fills SplashFrag's injected members.
   */
  void injectSplashFrag(SplashFrag splashFrag);
}
