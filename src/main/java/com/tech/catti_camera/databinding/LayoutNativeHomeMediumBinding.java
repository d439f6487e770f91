/*
 * Binds the layout_native_home_medium tree: it inflates or accepts the root ConstraintLayout and
 * resolves six children into final fields. These are three TextViewCustom views, the ad_media
 * FrameLayout and two plain TextViews. inflate always hands its result to bind, so both entry
 * points apply the same all-or-nothing check. Either every child is found and a binding is
 * returned, or a NullPointerException names the first child that is absent.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class LayoutNativeHomeMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom adBody;

  @NonNull
  public final TextViewCustom adCallToAction;

  @NonNull
  public final TextViewCustom adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvSponsored;

  private LayoutNativeHomeMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom adBody, @NonNull TextViewCustom adCallToAction,
      @NonNull TextViewCustom adHeadline, @NonNull FrameLayout adMedia, @NonNull TextView tvAd,
      @NonNull TextView tvSponsored) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.tvAd = tvAd;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeHomeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeHomeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the new root and still
    // gives it parent-appropriate layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_native_home_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeHomeMediumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextViewCustom adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextViewCustom adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextViewCustom adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // Example: if ad_media is absent, the three text lookups above succeed, id becomes
      // R.id.ad_media and the break fires. tvAd and tv_sponsored are then never checked, and the
      // message names ad_media.
      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_sponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      // The root cast happens only once every lookup has passed; a root of another view type
      // throws ClassCastException here.
      return new LayoutNativeHomeMediumBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adHeadline, adMedia, tvAd, tvSponsored);
    }
    // Turns the numeric ID left in id into its resource name, so the exception names the view
    // rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
