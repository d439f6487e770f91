/*
 * Entry point installed in FragmentComponent, so that component implements it; the component is
 * cast to this type to inject SettingFragment's members.
 */
package com.tech.catti_camera.framework.presentation.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragment_GeneratedInjector {
  /**
   * Hilt's FragmentComponent implements this. Calling it fills SettingFragment's injected members.
   */
  void injectSettingFragment(SettingFragment settingFragment);
}
