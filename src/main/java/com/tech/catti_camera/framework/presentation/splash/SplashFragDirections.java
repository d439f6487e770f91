/*
 * Supplies argument-free navigation requests for leaving the splash screen toward the main,
 * export, home or language destinations, for passing to a NavController's navigate call.
 */
package com.tech.catti_camera.framework.presentation.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class SplashFragDirections {
  /**
   * No instances exist; only the static methods are used.
   */
  private SplashFragDirections() {
  }

  /**
   * Each call returns a new ActionOnlyNavDirections, so results share no state.
   */
  public static NavDirections actionSplashFragToMainFrag() {
    return new ActionOnlyNavDirections(R.id.action_splashFrag_to_mainFrag);
  }

  public static NavDirections actionSplashFragToExportFrag() {
    return new ActionOnlyNavDirections(R.id.action_splashFrag_to_exportFrag);
  }

  public static NavDirections actionSplashFragToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_splashFrag_to_homeFrag);
  }

  public static NavDirections actionSplashFragToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFrag_to_languageFragment);
  }
}
