/*
 * Hilt_MainNavHostFragment.inject casts its fragment component to this interface once per
 * instance, so MainNavHostFragment's fields are filled from onAttach on.
 */
package com.tech.catti_camera.framework.presentation.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainNavHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainNavHostFragment_GeneratedInjector {
  /**
   * Hilt's FragmentComponent implements this. Calling it fills MainNavHostFragment's injected members.
   */
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
