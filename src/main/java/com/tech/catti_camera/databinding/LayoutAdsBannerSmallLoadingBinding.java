/*
 * Binds the layout_ads_banner_small_loading layout. Its RelativeLayout root is exposed both
 * through getRoot and as adViewGroup, and one child, tvLoading, is looked up by ID. bind throws a
 * NullPointerException naming tvLoading if that view is absent.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class LayoutAdsBannerSmallLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewGroup;

  @NonNull
  public final TextView tvLoading;

  private LayoutAdsBannerSmallLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewGroup, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBannerSmallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBannerSmallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ads_banner_small_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBannerSmallLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // adViewGroup is the root itself, obtained by cast, so it needs no ID check. A root that is
      // not a RelativeLayout throws a ClassCastException here.
      RelativeLayout adViewGroup = (RelativeLayout) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LayoutAdsBannerSmallLoadingBinding((RelativeLayout) rootView, adViewGroup,
          tvLoading);
    }
    // tvLoading is the only lookup, so this message always names R.id.tvLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
