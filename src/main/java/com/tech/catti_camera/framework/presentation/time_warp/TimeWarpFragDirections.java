/*
 * Offers argument-free navigation requests from the time-warp screen to the preview screen or to
 * the TipTokTok screen.
 */
package com.tech.catti_camera.framework.presentation.time_warp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class TimeWarpFragDirections {
  /**
   * Private constructor blocks instantiation; every member is a static factory.
   */
  private TimeWarpFragDirections() {
  }

  public static NavDirections actionTimeWarpFragToPreviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_timeWarpFrag_to_previewFragment);
  }

  public static NavDirections actionTimeWarpFragToTipTokTokFrag() {
    return new ActionOnlyNavDirections(R.id.action_timeWarpFrag_to_tipTokTokFrag);
  }
}
