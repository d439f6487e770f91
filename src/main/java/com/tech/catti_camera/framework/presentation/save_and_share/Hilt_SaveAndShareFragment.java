/*
 * Base class that gives SaveAndShareFragment its injected members. onAttach calls inject, which
 * asks the fragment's component for the injector and passes the fragment itself. The component
 * manager is created on first use and shared by generatedComponent and inject.
 */
package com.tech.catti_camera.framework.presentation.save_and_share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tech.catti_camera.framework.presentation.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of SaveAndShareFragment: injects it when it attaches to its Hilt activity. B is the screen's
 * view binding, whose inflate function goes on to BaseFragment.
 */
public abstract class Hilt_SaveAndShareFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock; volatile lets the unlocked first check see the
   * finished object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected Hilt_SaveAndShareFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // onAttach comes before onCreate, so injected members are set before the fragment's own setup
    // runs.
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
    // A fragment can attach again; the flag limits injection to the first time.
    if (!injected) {
      injected = true;
      ((SaveAndShareFragment_GeneratedInjector) this.generatedComponent()).injectSaveAndShareFragment(UnsafeCasts.<SaveAndShareFragment>unsafeCast(this));
    }
  }
}
