/*
 * Provides the one action from the language screen to the home screen, as NavDirections carrying
 * the action id with no arguments.
 */
package com.tech.catti_camera.framework.presentation.language;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class LanguageFragmentDirections {
  private LanguageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLanguageFragmentToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_languageFragment_to_homeFrag);
  }
}
