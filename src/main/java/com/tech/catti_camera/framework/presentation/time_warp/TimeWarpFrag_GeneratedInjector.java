/*
 * Declares one hook for filling a TimeWarpFrag's injected dependencies.
 */
package com.tech.catti_camera.framework.presentation.time_warp;

public interface TimeWarpFrag_GeneratedInjector {
  void injectTimeWarpFrag(TimeWarpFrag timeWarpFrag);
}
