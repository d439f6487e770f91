/*
 * Gathers the five navigation actions that leave the main screen: to gallery, settings, export,
 * bottomTabsFragment and home. Each is returned as argument-free NavDirections for
 * NavController.navigate.
 */
package com.tech.catti_camera.framework.presentation.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class MainFragDirections {
  private MainFragDirections() {
  }

  @NonNull
  public static NavDirections actionMainFragToGalleryFrag() {
    return new ActionOnlyNavDirections(R.id.action_mainFrag_to_galleryFrag);
  }

  @NonNull
  public static NavDirections actionMainFragToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFrag_to_settingFragment);
  }

  @NonNull
  public static NavDirections actionMainFragToExportFrag() {
    return new ActionOnlyNavDirections(R.id.action_mainFrag_to_exportFrag);
  }

  @NonNull
  public static NavDirections actionMainFragToBottomTabsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFrag_to_bottomTabsFragment);
  }

  /**
   * Returns to home through its own action id, which differs from the id HomeFragDirections uses
   * to reach this screen.
   */
  @NonNull
  public static NavDirections actionMainFragToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_mainFrag_to_homeFrag);
  }
}
