/*
 * Collects the eight navigation actions that start from the home screen. Each is returned as an
 * ActionOnlyNavDirections holding only its action id and an empty argument bundle. Callers pass
 * the result to NavController.navigate while the home destination is current, since the id is
 * resolved against the current destination.
 */
package com.tech.catti_camera.framework.presentation.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class HomeFragDirections {
  private HomeFragDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragToBottomTabsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_bottomTabsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragToGalleryFrag() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_galleryFrag);
  }

  @NonNull
  public static NavDirections actionHomeFragToIAPFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_IAPFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_settingFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragToMainFrag() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_mainFrag);
  }

  @NonNull
  public static NavDirections actionHomeFragToCollageCameraFrag() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_collageCameraFrag);
  }

  @NonNull
  public static NavDirections actionHomeFragToTimeWarpFrag() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_timeWarpFrag);
  }

  /**
   * Both this method and CollageCameraFragDirections lead to tipTokTokFrag, but through different
   * action ids, so each must be called from its own starting screen.
   */
  @NonNull
  public static NavDirections actionHomeFragToTipTokTokFrag() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_tipTokTokFrag);
  }
}
