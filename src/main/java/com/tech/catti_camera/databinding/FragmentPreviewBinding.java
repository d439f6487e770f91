/*
 * Binds the preview screen layout, whose root is a ConstraintLayout, to ten typed child views: two
 * TextViewCustom, two ImageViews, a nested ConstraintLayout, a LinearLayout, a SeekBar, two
 * TextViews and an ExoPlayer PlayerView. inflate loads R.layout.fragment_preview and defers to
 * bind. bind resolves the views in field order and either returns a fully populated instance or
 * throws an exception naming the first id it could not find. getRoot returns the same view object
 * that bind was given.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind gets it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom btnBack;

  @NonNull
  public final TextViewCustom btnDone;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ConstraintLayout groupVideo;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout lnReward;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  /**
   * Required like every other field here, so the layout cannot leave this PlayerView out without
   * bind failing.
   */
  @NonNull
  public final PlayerView videoPreview;

  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnBack, @NonNull TextViewCustom btnDone,
      @NonNull ImageView btnPlayPause, @NonNull ConstraintLayout groupVideo,
      @NonNull ImageView imagePreview, @NonNull LinearLayout lnReward, @NonNull SeekBar sbTime,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration,
      @NonNull PlayerView videoPreview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnPlayPause = btnPlayPause;
    this.groupVideo = groupVideo;
    this.imagePreview = imagePreview;
    this.lnReward = lnReward;
    this.sbTime = sbTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater, and addView is called on parent, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps to the exception after the block, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.btnBack;
      // The lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException, not the missing-view exception.
      TextViewCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextViewCustom btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      // findChildViewById searches each child's subtree, so this view may sit at any depth below
      // the root, not only as a direct child.
      ConstraintLayout groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.lnReward;
      LinearLayout lnReward = ViewBindings.findChildViewById(rootView, id);
      if (lnReward == null) {
        break missingId;
      }

      id = R.id.sbTime;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      PlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a ConstraintLayout fails on
      // this cast.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, btnBack, btnDone, btnPlayPause,
          groupVideo, imagePreview, lnReward, sbTime, tvCurrentTime, tvDuration, videoPreview);
    }
    // For example, if sbTime is absent, id holds R.id.sbTime and the message ends in
    // com.tech.catti_camera:id/sbTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
