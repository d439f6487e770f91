/*
 * Installed in the singleton component, yet it declares no @Provides methods and cannot be
 * instantiated, so it contributes nothing.
 */
package com.tech.catti_camera.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Named by the singleton component. Nothing in the app injects a network type, so it provides nothing.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class RetrofitModule {
  private RetrofitModule() {
  }
}
