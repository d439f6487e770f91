/*
 * Binds the views of the fragment_gallery layout into typed fields. Three included sub-layouts are
 * exposed as their own binding objects rather than as plain views. Both inflate overloads end in
 * bind. bind walks the ids in a fixed order and wraps each included root by calling that layout's
 * bind as soon as the root is found. It throws at the first missing view. The finished instance
 * only hands out what bind gave it, and getRoot returns the ConstraintLayout that the lookups
 * started from.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.catti_camera.R;
import com.tech.catti_camera.views.SnappyRecyclerView;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerAds;

  /**
   * This field holds a nested binding, not a view; bind builds it from the view found under the
   * bannerAds2 id.
   */
  @NonNull
  public final LayoutAdsBannerSmallLoadingBinding bannerAds2;

  @NonNull
  public final LayoutBottomBinding inBottom;

  @NonNull
  public final LayoutHeaderDetailImageBinding inHeader;

  @NonNull
  public final ViewPager2 pagerPhotos;

  @NonNull
  public final SnappyRecyclerView rcvThumbImageBottom;

  @NonNull
  public final View vSelect;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerAds, @NonNull LayoutAdsBannerSmallLoadingBinding bannerAds2,
      @NonNull LayoutBottomBinding inBottom, @NonNull LayoutHeaderDetailImageBinding inHeader,
      @NonNull ViewPager2 pagerPhotos, @NonNull SnappyRecyclerView rcvThumbImageBottom,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.bannerAds2 = bannerAds2;
    this.inBottom = inBottom;
    this.inHeader = inHeader;
    this.pagerPhotos = pagerPhotos;
    this.rcvThumbImageBottom = rcvThumbImageBottom;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // If attachToParent is true and parent is null, this call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup being tried, so the message after the block names the
    // view that was absent.
    missingId: {
      id = R.id.bannerAds;
      LinearLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.bannerAds2;
      View bannerAds2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds2 == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, before inBottom is looked up. Any
      // exception it raises therefore leaves bind before inBottom, inHeader and the later ids are
      // ever looked up.
      LayoutAdsBannerSmallLoadingBinding bannerAds2Binding = LayoutAdsBannerSmallLoadingBinding.bind(bannerAds2);

      id = R.id.inBottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      LayoutBottomBinding inBottomBinding = LayoutBottomBinding.bind(inBottom);

      id = R.id.inHeader;
      View inHeader = ViewBindings.findChildViewById(rootView, id);
      if (inHeader == null) {
        break missingId;
      }
      LayoutHeaderDetailImageBinding inHeaderBinding = LayoutHeaderDetailImageBinding.bind(inHeader);

      id = R.id.pagerPhotos;
      ViewPager2 pagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pagerPhotos == null) {
        break missingId;
      }

      id = R.id.rcvThumbImageBottom;
      SnappyRecyclerView rcvThumbImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (rcvThumbImageBottom == null) {
        break missingId;
      }

      id = R.id.vSelect;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of another
      // type is therefore rejected last, with a ClassCastException.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, bannerAds, bannerAds2Binding,
          inBottomBinding, inHeaderBinding, pagerPhotos, rcvThumbImageBottom, vSelect);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.inHeader
    // if that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
