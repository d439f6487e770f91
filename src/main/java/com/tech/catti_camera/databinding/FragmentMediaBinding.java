/*
 * Typed access to the layout's ImageView and ExoPlayer PlayerView, created through inflate or
 * bind.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tech.catti_camera.R;

/**
 * Binding for R.layout.fragment_media: the FrameLayout root with imgPhoto and playerView.
 */
public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final PlayerView playerView;

  private FragmentMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the FrameLayout root, not parent, comes back to bind.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null parent and true, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imgPhoto;
      // If imgPhoto is missing, id stays R.id.imgPhoto and the playerView lookup never runs.
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The value is cast to PlayerView on assignment, so a different class at this id fails with
      // a ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot; another root class throws a
      // ClassCastException.
      return new FragmentMediaBinding((FrameLayout) rootView, imgPhoto, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
