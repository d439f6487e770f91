package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

/**
 * Abstract data-binding base for R.layout.fragment_language. The instance comes from
 * inflateInternal or bind, and the view fields are filled by a subclass constructor.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextViewCustom ivDone;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout nativeGroup;

  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches. It is passed straight
   * to ViewDataBinding.
   */
  protected FragmentLanguageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnSave, @NonNull ConstraintLayout clAds,
      @NonNull ImageView ivBack, @NonNull TextViewCustom ivDone,
      @NonNull ConstraintLayout layoutHeader, @NonNull FrameLayout nativeGroup,
      @NonNull EpoxyRecyclerView rvLanguage, @NonNull TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clAds = clAds;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.layoutHeader = layoutHeader;
    this.nativeGroup = nativeGroup;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings, attachToRoot is passed through to inflateInternal rather than
    // handled by addView.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding lookup choose the matching concrete binding. The cast assumes
    // that lookup yields this type.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
