/*
 * Binds the item_trending_video layout: it inflates the layout or takes an already inflated root,
 * looks up seventeen child views by ID, and exposes them as final fields alongside the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance goes through the
 * same lookup. bind checks the IDs in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it, so a returned binding holds only non-null views.
 * The object only keeps references and has no mutable state.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class ItemTrendingVideoBinding implements ViewBinding {
  /**
   * The inflated root is private, so callers reach it through getRoot, which returns this same
   * instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final View bgContent;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final RelativeLayout btnTryAgain;

  @NonNull
  public final RelativeLayout btnTryIt;

  @NonNull
  public final RelativeLayout grLoadFail;

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final ImageView pgLoadImage;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextViewCustom tvCurrentTime;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvExplore;

  @NonNull
  public final TextViewCustom tvLoadFail;

  @NonNull
  public final TextViewCustom tvLoading;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final PlayerView videoPreview;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself stores the references without checking them.
   */
  private ItemTrendingVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgAvatar,
      @NonNull View bgContent, @NonNull ImageView btnPlayPause,
      @NonNull RelativeLayout btnTryAgain, @NonNull RelativeLayout btnTryIt,
      @NonNull RelativeLayout grLoadFail, @NonNull ImageView imgFail,
      @NonNull ImageView pgLoadImage, @NonNull SeekBar sbTime, @NonNull TextViewCustom tvCurrentTime,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvDuration,
      @NonNull TextViewCustom tvExplore, @NonNull TextViewCustom tvLoadFail,
      @NonNull TextViewCustom tvLoading, @NonNull TextViewCustom tvTitle,
      @NonNull PlayerView videoPreview) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.bgContent = bgContent;
    this.btnPlayPause = btnPlayPause;
    this.btnTryAgain = btnTryAgain;
    this.btnTryIt = btnTryIt;
    this.grLoadFail = grLoadFail;
    this.imgFail = imgFail;
    this.pgLoadImage = pgLoadImage;
    this.sbTime = sbTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvExplore = tvExplore;
    this.tvLoadFail = tvLoadFail;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until whoever adds it supplies them.
   */
  @NonNull
  public static ItemTrendingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with the parent but with attachToParent false, so the parent supplies
   * layout params while addView does the attaching separately. Passing attachToParent true with a
   * null parent reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ItemTrendingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trending_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing ID is detected only after the root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, such as a recycled item root. The root itself
   * must be a ConstraintLayout, or the final cast throws a ClassCastException.
   */
  @NonNull
  public static ItemTrendingVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so when a lookup returns null and breaks
      // out, id still names the view that failed.
      id = R.id.bgAvatar;
      ImageView bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.bgContent;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      RelativeLayout btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnTryIt;
      RelativeLayout btnTryIt = ViewBindings.findChildViewById(rootView, id);
      if (btnTryIt == null) {
        break missingId;
      }

      id = R.id.grLoadFail;
      RelativeLayout grLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (grLoadFail == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.pgLoadImage;
      ImageView pgLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadImage == null) {
        break missingId;
      }

      id = R.id.sbTime;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextViewCustom tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextViewCustom tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvLoadFail;
      TextViewCustom tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextViewCustom tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      PlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root's type is not checked until
      // this cast, so a root of another type fails only after every lookup has passed.
      return new ItemTrendingVideoBinding((ConstraintLayout) rootView, bgAvatar, bgContent,
          btnPlayPause, btnTryAgain, btnTryIt, grLoadFail, imgFail, pgLoadImage, sbTime,
          tvCurrentTime, tvDescription, tvDuration, tvExplore, tvLoadFail, tvLoading, tvTitle,
          videoPreview);
    }
    // Example: if the layout lacked tvLoading, id is R.id.tvLoading at the break, getResourceName
    // yields a full name such as com.tech.catti_camera:id/tvLoading, and the message ends with it.
    // Views found before the break are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
