/*
 * Builds navigation requests that carry only an action ID and no arguments, each leading from the
 * settings screen to one other destination in the navigation graph.
 */
package com.tech.catti_camera.framework.presentation.setting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class SettingFragmentDirections {
  /**
   * Private constructor, so the class is only a holder of static factory methods.
   */
  private SettingFragmentDirections() {
  }

  public static NavDirections actionSettingFragmentToPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_policyFragment);
  }

  public static NavDirections actionSettingFragmentToIAPFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_IAPFragment);
  }

  public static NavDirections actionSettingFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment);
  }
}
