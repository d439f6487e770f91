/*
 * Provides app-wide singletons: one private preferences file named catti_camera, a single Editor
 * on it, and a Glide RequestManager bound to the application context.
 */
package com.tech.catti_camera.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * What PrefUtil and MainFragmentFactory are built from.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
  private AppModule() {
  }

  @Provides
  @Singleton
  static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
    return context.getSharedPreferences("catti_camera", Context.MODE_PRIVATE);
  }

  @Provides
  @Singleton
  static SharedPreferences.Editor provideEditor(SharedPreferences sharedPreferences) {
    // The Editor is a singleton, so every injection point shares it; pending puts from one caller
    // are written by any other caller's apply or commit.
    return sharedPreferences.edit();
  }

  @Provides
  @Singleton
  static RequestManager provideGlide(@ApplicationContext Context context) {
    return Glide.with(context);
  }
}
