/*
 * Holds typed references to the fragment_splash layout's views: one Guideline, one ImageView, one
 * ProgressBar and two TextViewCustom views under a ConstraintLayout root. inflate turns the layout
 * into views and hands them to bind, which checks the five ids in a fixed order. bind builds the
 * holder only when all five are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gh1;

  @NonNull
  public final ImageView imgLogo1;

  @NonNull
  public final ProgressBar pgStart;

  @NonNull
  public final TextViewCustom tvAppName;

  @NonNull
  public final TextViewCustom tvLoadingAds;

  /**
   * Private, so only bind constructs it; tvAppName and tvLoadingAds share a type, so swapping
   * their arguments would compile yet bind the wrong views.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gh1,
      @NonNull ImageView imgLogo1, @NonNull ProgressBar pgStart, @NonNull TextViewCustom tvAppName,
      @NonNull TextViewCustom tvLoadingAds) {
    this.rootView = rootView;
    this.gh1 = gh1;
    this.imgLogo1 = imgLogo1;
    this.pgStart = pgStart;
    this.tvAppName = tvAppName;
    this.tvLoadingAds = tvLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The five lookups run in order, and the first null skips the return and lands on the error
    // code after the block.
    missingId: {
      id = R.id.gh1;
      Guideline gh1 = ViewBindings.findChildViewById(rootView, id);
      if (gh1 == null) {
        break missingId;
      }

      id = R.id.imgLogo1;
      ImageView imgLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo1 == null) {
        break missingId;
      }

      id = R.id.pgStart;
      ProgressBar pgStart = ViewBindings.findChildViewById(rootView, id);
      if (pgStart == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextViewCustom tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvLoadingAds;
      TextViewCustom tvLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAds == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // all five children were found.
      return new FragmentSplashBinding((ConstraintLayout) rootView, gh1, imgLogo1, pgStart,
          tvAppName, tvLoadingAds);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
