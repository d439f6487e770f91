/*
 * Registers ImageViewModel with Hilt's view-model factory through two map entries keyed by its
 * class. The view model itself goes into the view-model component, and a true flag goes into the
 * activity-retained component to mark the key as known.
 */
package com.tech.catti_camera.util;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ImageViewModel.class
)
public final class ImageViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private ImageViewModel_HiltModules() {
  }

  /**
   * Puts ImageViewModel in the map the Hilt view-model factory builds from.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: Dagger puts the ImageViewModel it obtains into the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ImageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImageViewModel vm);
  }

  /**
   * Marks ImageViewModel as one the Hilt factory creates.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
