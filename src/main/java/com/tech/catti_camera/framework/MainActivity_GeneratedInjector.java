/*
 * Hilt_MainActivity.inject casts the activity's component to this interface and calls it once per
 * activity instance, guarded by its injected flag.
 */
package com.tech.catti_camera.framework;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * Hilt's ActivityComponent implements this. Calling it fills MainActivity's injected members.
   */
  void injectMainActivity(MainActivity mainActivity);
}
