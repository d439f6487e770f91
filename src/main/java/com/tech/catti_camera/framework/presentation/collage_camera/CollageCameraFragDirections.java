/*
 * Supplies the two navigation actions that leave the collage camera screen, one to the preview
 * screen and one to tipTokTokFrag. Each is returned as NavDirections with no arguments, ready for
 * NavController.navigate, and the private constructor leaves only static use.
 */
package com.tech.catti_camera.framework.presentation.collage_camera;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class CollageCameraFragDirections {
  private CollageCameraFragDirections() {
  }

  @NonNull
  public static NavDirections actionCollageCameraFragToPreviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_collageCameraFrag_to_previewFragment);
  }

  @NonNull
  public static NavDirections actionCollageCameraFragToTipTokTokFrag() {
    return new ActionOnlyNavDirections(R.id.action_collageCameraFrag_to_tipTokTokFrag);
  }
}
