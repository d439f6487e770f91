/*
 * Binds the layout_native_home_small tree, exposing its root ConstraintLayout as getRoot() and as
 * clContainer, together with seven children found by ID. inflate creates the tree and passes it to
 * bind. bind checks the children in a fixed order and stops at the first absent one. The private
 * constructor only receives non-null views, so every public field can be used without null checks
 * once an instance exists.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class LayoutNativeHomeSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextViewCustom adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextViewCustom adHeadline;

  @NonNull
  public final ConstraintLayout clAds;

  /**
   * clContainer is the same object as rootView; it is assigned by casting in bind, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView tvAd;

  /**
   * Private; bind is the only caller, and it passes rootView twice, once as rootView and once as
   * clContainer.
   */
  private LayoutNativeHomeSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextViewCustom adBody,
      @NonNull TextView adCallToAction, @NonNull TextViewCustom adHeadline,
      @NonNull ConstraintLayout clAds, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout layoutIcon, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.clAds = clAds;
    this.clContainer = clContainer;
    this.layoutIcon = layoutIcon;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeHomeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: the root comes back unattached and has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeHomeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout params. Attaching is
    // done separately so that the call returns the inflated root, not parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_home_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeHomeSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextViewCustom adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextViewCustom adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.clAds;
      ConstraintLayout clAds = ViewBindings.findChildViewById(rootView, id);
      if (clAds == null) {
        break missingId;
      }

      // The root is taken directly, because the lookups only search children. This cast runs
      // before layout_icon and tvAd are checked, so a non-ConstraintLayout root throws
      // ClassCastException here even if a later child is also absent.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.layout_icon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // Example: if ad_app_icon through layout_icon are all present but tvAd is absent, id is
      // R.id.tvAd at the break and the exception names tvAd.
      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      return new LayoutNativeHomeSmallBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, clAds, clContainer, layoutIcon, tvAd);
    }
    // id keeps the ID whose lookup failed, because every assignment to id comes just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
