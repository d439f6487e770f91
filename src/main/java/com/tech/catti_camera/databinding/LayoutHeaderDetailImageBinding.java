/*
 * Binds the layout_header_detail_image layout into a root ConstraintLayout and five children:
 * tvLocation, tvTime and btnAllMedia as TextViewCustom, imgBack as an ImageView and lnTextDetail
 * as a LinearLayout. inflate builds the tree, and bind resolves the children by ID before the
 * private constructor runs, so an instance exists only when all five were found.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class LayoutHeaderDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextViewCustom, so the view under btnAllMedia in the layout must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextViewCustom btnAllMedia;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnTextDetail;

  @NonNull
  public final TextViewCustom tvLocation;

  @NonNull
  public final TextViewCustom tvTime;

  private LayoutHeaderDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnAllMedia, @NonNull ImageView imgBack,
      @NonNull LinearLayout lnTextDetail, @NonNull TextViewCustom tvLocation,
      @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.btnAllMedia = btnAllMedia;
    this.imgBack = imgBack;
    this.lnTextDetail = lnTextDetail;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. addView attaches when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_header_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnAllMedia, imgBack, lnTextDetail, tvLocation, then tvTime. The root must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutHeaderDetailImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAllMedia;
      TextViewCustom btnAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnAllMedia == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnTextDetail;
      LinearLayout lnTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnTextDetail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextViewCustom tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutHeaderDetailImageBinding((ConstraintLayout) rootView, btnAllMedia, imgBack,
          lnTextDetail, tvLocation, tvTime);
    }
    // id is the ID of the failed lookup: if only tvTime is missing, the four earlier checks pass
    // and the message names id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
