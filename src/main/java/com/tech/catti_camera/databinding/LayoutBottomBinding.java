/*
 * Gives typed access to the five ImageViews of the bottom bar. inflate creates the layout and
 * hands it to bind. bind checks the IDs in a fixed order, from imgDelete to imgSetting, and stops
 * at the first absent one, so only that ID is reported even if several are missing. GalleryFragEx
 * reaches these views as binding.inBottom and attaches the delete, mute, pause and setting actions
 * to them.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

/**
 * Binding for R.layout.layout_bottom, the gallery's bottom bar: five required ImageViews under a
 * ConstraintLayout root.
 */
public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgPauseVideo;

  @NonNull
  public final ImageView imgSetting;

  private LayoutBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgMute,
      @NonNull ImageView imgPauseVideo, @NonNull ImageView imgSetting) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgFavorite = imgFavorite;
    this.imgMute = imgMute;
    this.imgPauseVideo = imgPauseVideo;
    this.imgSetting = imgSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the bar's root are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so bind
    // still receives the bar's own root.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // For example, if both imgMute and imgSetting are absent, the search stops at imgMute and
      // the exception names only that view.
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgPauseVideo;
      ImageView imgPauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPauseVideo == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new LayoutBottomBinding((ConstraintLayout) rootView, imgDelete, imgFavorite, imgMute,
          imgPauseVideo, imgSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
