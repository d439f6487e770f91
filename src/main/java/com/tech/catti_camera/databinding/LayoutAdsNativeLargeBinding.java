/*
 * Binds the layout_ads_native_large layout: it inflates or accepts a ConstraintLayout root, finds
 * six child views by ID and exposes the root again as clContainer. The text fields are
 * TextViewCustom and the media slot is a FrameLayout. Both inflate overloads lead to bind. bind
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first absent ID.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class LayoutAdsNativeLargeBinding implements ViewBinding {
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

  /**
   * Same object as rootView; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextViewCustom tvAd;

  @NonNull
  public final TextViewCustom tvSponsored;

  private LayoutAdsNativeLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom adBody, @NonNull TextViewCustom adCallToAction,
      @NonNull TextViewCustom adHeadline, @NonNull FrameLayout adMedia,
      @NonNull ConstraintLayout clContainer, @NonNull TextViewCustom tvAd,
      @NonNull TextViewCustom tvSponsored) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.clContainer = clContainer;
    this.tvAd = tvAd;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ads_native_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeLargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The field adBody is bound from R.id.ad_body. The ID constants keep the layout's snake_case
      // names while the fields use camelCase, so renaming an ID changes which constant bind must
      // use.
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

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root itself, taken by cast with no ID check. The cast sits between the media lookup
      // and tvAd, so a wrong root type throws a ClassCastException only after the four ad_ lookups
      // have passed.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tvAd;
      TextViewCustom tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextViewCustom tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      return new LayoutAdsNativeLargeBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adHeadline, adMedia, clContainer, tvAd, tvSponsored);
    }
    // Example: a layout without ad_media breaks with id at R.id.ad_media. The message names that
    // ID and never mentions tvAd or tvSponsored, which were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
