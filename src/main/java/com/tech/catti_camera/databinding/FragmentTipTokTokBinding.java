/*
 * Ties the tip screen's layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_tip_tok_tok and passes its root to bind. bind looks up each required child by
 * ID and either returns a binding holding all of them or throws, naming the first one that is
 * absent. A caller that already has the inflated root, such as a fragment's view, can call bind
 * directly.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.fragment_tip_tok_tok. Every field is non-null because bind returns
 * only after all six lookups succeed.
 */
public final class FragmentTipTokTokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerVideo;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tutorialBot;

  @NonNull
  public final TextView tutorialFirst;

  @NonNull
  public final TextView tutorialTop;

  private FragmentTipTokTokBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerVideo,
      @NonNull ImageView btnBack, @NonNull FrameLayout layoutAds, @NonNull TextView tutorialBot,
      @NonNull TextView tutorialFirst, @NonNull TextView tutorialTop) {
    this.rootView = rootView;
    this.bannerVideo = bannerVideo;
    this.btnBack = btnBack;
    this.layoutAds = layoutAds;
    this.tutorialBot = tutorialBot;
    this.tutorialFirst = tutorialFirst;
    this.tutorialTop = tutorialTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipTokTokBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams, so use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipTokTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams for the
    // root. Attaching is done by addView below, which means bind still receives the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tip_tok_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipTokTokBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id holds the first absent view. For
    // example, a missing btnBack leaves id at R.id.btnBack, and the message names it.
    missingId: {
      id = R.id.bannerVideo;
      Banner bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.tutorialBot;
      TextView tutorialBot = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBot == null) {
        break missingId;
      }

      id = R.id.tutorialFirst;
      TextView tutorialFirst = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFirst == null) {
        break missingId;
      }

      id = R.id.tutorialTop;
      TextView tutorialTop = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTop == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so passing a view of any other type as the root
      // throws ClassCastException.
      return new FragmentTipTokTokBinding((ConstraintLayout) rootView, bannerVideo, btnBack,
          layoutAds, tutorialBot, tutorialFirst, tutorialTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
