/*
 * Entry point that Hilt installs in the singleton component; Hilt_MyApplication casts the
 * component to this type and calls injectMyApplication once from onCreate.
 */
package com.tech.catti_camera;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApplication_GeneratedInjector {
  /**
   * Hilt's SingletonComponent implements this. Calling it fills MyApplication's injected members.
   */
  void injectMyApplication(MyApplication myApplication);
}
