/*
 * Dagger factory that builds an ImageViewModel from a Context supplied by a provider, and get
 * reads that provider anew on every call.
 */
package com.tech.catti_camera.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  /**
   * Read on each get call; the constructor only stores it.
   */
  private final Provider<Context> applicationProvider;

  public ImageViewModel_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ImageViewModel_Factory create(Provider<Context> applicationProvider) {
    return new ImageViewModel_Factory(applicationProvider);
  }

  /**
   * Builds directly from a given Context without any provider.
   */
  public static ImageViewModel newInstance(Context application) {
    return new ImageViewModel(application);
  }
}
