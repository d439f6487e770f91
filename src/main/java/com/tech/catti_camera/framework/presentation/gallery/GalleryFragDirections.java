/*
 * Supplies the single action from the gallery screen to the settings screen, as NavDirections that
 * carry only the action id and no arguments.
 */
package com.tech.catti_camera.framework.presentation.gallery;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class GalleryFragDirections {
  private GalleryFragDirections() {
  }

  @NonNull
  public static NavDirections actionGalleryFragToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_galleryFrag_to_settingFragment);
  }
}
