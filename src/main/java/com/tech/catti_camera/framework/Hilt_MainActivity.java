/*
 * Sets up Hilt for the activity in three parts. A lazily built component manager holds the
 * activity component. Injection runs once through MainActivity_GeneratedInjector when the context
 * becomes available. A view-model factory passes the activity's saved-state owners and intent
 * extras to Hilt's factory. The listener must be registered in the constructor, because
 * ComponentActivity announces the context during onCreate.
 */
package com.tech.catti_camera.framework;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity: injects it as soon as its context is available, and hands the
 * activity's view models to Hilt's factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the members are filled at most once per instance.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        // This runs from ComponentActivity's onCreate before that method returns, so injected
        // fields are already set when MainActivity's own onCreate code after super.onCreate runs.
        inject();
      }
    });
    // activity 1.3 does not register the saved-state handles that Hilt's view-model factory reads.
    SavedStateHandleSupport.enableSavedStateHandles(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is protected so a subclass can supply its own manager; it is
          // called at most once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    // The activity serves as both the saved-state registry owner and the view-model store owner,
    // which SavedStateHandle creation needs. For example, an intent that carries extras makes them
    // the default arguments of each view model's SavedStateHandle.
    MutableCreationExtras extras = new MutableCreationExtras();
    extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
    extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
    if (getIntent() != null && getIntent().getExtras() != null) {
      extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getIntent().getExtras());
    }
    return extras;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory creates Hilt view models and falls back to the superclass's default
    // factory for the others.
    final ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    // fragment-ktx 1.3 asks for activity view models with empty creation extras: the activity's are added.
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, modelClass.getName());
        return create(modelClass, extras);
      }

      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        // Starts from the activity's own extras and carries over only the caller's VIEW_MODEL_KEY,
        // so any other extras from the caller are dropped.
        MutableCreationExtras all = new MutableCreationExtras(getDefaultViewModelCreationExtras());
        all.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY));
        return factory.create(modelClass, all);
      }
    };
  }
}
