/*
 * Offers argument-free navigation requests from the TipTokTok screen to the time-warp screen or to
 * the collage camera screen.
 */
package com.tech.catti_camera.framework.presentation.tip;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class TipTokTokFragDirections {
  /**
   * Not instantiable; use the static methods.
   */
  private TipTokTokFragDirections() {
  }

  public static NavDirections actionTipTokTokFragToTimeWarpFrag() {
    return new ActionOnlyNavDirections(R.id.action_tipTokTokFrag_to_timeWarpFrag);
  }

  public static NavDirections actionTipTokTokFragToCollageCameraFrag() {
    return new ActionOnlyNavDirections(R.id.action_tipTokTokFrag_to_collageCameraFrag);
  }
}
