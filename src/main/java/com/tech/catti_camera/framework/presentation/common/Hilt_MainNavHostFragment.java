/*
 * A lazily created FragmentComponentManager, built under a lock, supplies the component that
 * inject casts to MainNavHostFragment_GeneratedInjector.
 */
package com.tech.catti_camera.framework.presentation.common;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainNavHostFragment: injects it when it attaches to its Hilt activity.
 */
public abstract class Hilt_MainNavHostFragment extends NavHostFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first and inject after, so a subclass onAttach that calls this before
    // its own code can use injected fields.
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag limits injection to the first onAttach of this instance.
      injected = true;
      ((MainNavHostFragment_GeneratedInjector) this.generatedComponent()).injectMainNavHostFragment(UnsafeCasts.<MainNavHostFragment>unsafeCast(this));
    }
  }
}
