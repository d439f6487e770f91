/*
 * Binds the save-and-share screen layout to twenty typed child views under a ConstraintLayout
 * root. These include ImageViews, LinearLayouts, two nested ConstraintLayouts, a RoundedImageView,
 * a FrameLayout, a SeekBar, two plain Views, TextViews and an ExoPlayer PlayerView. inflate loads
 * R.layout.fragment_save_and_share and hands the root to bind. bind looks up each view in field
 * order and stops at the first failure with an exception naming that id. A returned instance
 * therefore has every field non-null, and its fields are final, so they keep the same view objects
 * for the life of the binding.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tech.catti_camera.R;

public final class FragmentSaveAndShareBinding implements ViewBinding {
  /**
   * Private root that bind obtains by casting the view it received; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnPlayPause;

  /**
   * Declared as LinearLayout, so the layout must use LinearLayout or a subclass under this id,
   * otherwise bind fails on the cast.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnSaveAndShare;

  @NonNull
  public final ConstraintLayout groupVideo;

  @NonNull
  public final ConstraintLayout groupViewPhoto;

  @NonNull
  public final ImageView imagePreview;

  /**
   * RoundedImageView comes from the makeramen library; bind checks it is present like every other
   * field.
   */
  @NonNull
  public final RoundedImageView imgCenterCrop;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final SeekBar sbTime;

  /**
   * Typed as plain View, so the layout may use any view class here; only a missing id makes bind
   * fail.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final View tbSaveAndShare;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSaveAndShare;

  @NonNull
  public final TextView tvTapPreview;

  /**
   * Last field in lookup order, so it is checked only after all nineteen earlier views are found.
   */
  @NonNull
  public final PlayerView videoPreview;

  private FragmentSaveAndShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnGallery, @NonNull ImageView btnHome,
      @NonNull ImageView btnPlayPause, @NonNull LinearLayout btnSave,
      @NonNull LinearLayout btnSaveAndShare, @NonNull ConstraintLayout groupVideo,
      @NonNull ConstraintLayout groupViewPhoto, @NonNull ImageView imagePreview,
      @NonNull RoundedImageView imgCenterCrop, @NonNull ImageView imgPreview,
      @NonNull FrameLayout layoutAd, @NonNull SeekBar sbTime, @NonNull View tabLine,
      @NonNull View tbSaveAndShare, @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration,
      @NonNull TextView tvSaveAndShare, @NonNull TextView tvTapPreview,
      @NonNull PlayerView videoPreview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGallery = btnGallery;
    this.btnHome = btnHome;
    this.btnPlayPause = btnPlayPause;
    this.btnSave = btnSave;
    this.btnSaveAndShare = btnSaveAndShare;
    this.groupVideo = groupVideo;
    this.groupViewPhoto = groupViewPhoto;
    this.imagePreview = imagePreview;
    this.imgCenterCrop = imgCenterCrop;
    this.imgPreview = imgPreview;
    this.layoutAd = layoutAd;
    this.sbTime = sbTime;
    this.tabLine = tabLine;
    this.tbSaveAndShare = tbSaveAndShare;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvSaveAndShare = tvSaveAndShare;
    this.tvTapPreview = tvTapPreview;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does it when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAndShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break from this labeled block leaves id holding
    // the first id that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches each child's subtree, so views may be nested at any depth; the
      // result is cast to the declared type when assigned.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveAndShare;
      LinearLayout btnSaveAndShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndShare == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      // The nested ConstraintLayout is found through the root's subtree search, so views inside it
      // are also reachable by their own lookups below.
      ConstraintLayout groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.groupViewPhoto;
      ConstraintLayout groupViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupViewPhoto == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imgCenterCrop;
      RoundedImageView imgCenterCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterCrop == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.sbTime;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tabLine;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tbSaveAndShare;
      // Declared as View, so any view class under this id is accepted.
      View tbSaveAndShare = ViewBindings.findChildViewById(rootView, id);
      if (tbSaveAndShare == null) {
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

      id = R.id.tvSaveAndShare;
      TextView tvSaveAndShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndShare == null) {
        break missingId;
      }

      id = R.id.tvTapPreview;
      TextView tvTapPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTapPreview == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      PlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentSaveAndShareBinding((ConstraintLayout) rootView, btnBack, btnGallery,
          btnHome, btnPlayPause, btnSave, btnSaveAndShare, groupVideo, groupViewPhoto, imagePreview,
          imgCenterCrop, imgPreview, layoutAd, sbTime, tabLine, tbSaveAndShare, tvCurrentTime,
          tvDuration, tvSaveAndShare, tvTapPreview, videoPreview);
    }
    // For example, a missing tvTapPreview makes id hold R.id.tvTapPreview, and the message ends in
    // com.tech.catti_camera:id/tvTapPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
