/*
 * Collects eighteen views of the fragment_home layout, plus its ConstraintLayout root, into final
 * typed fields. Both inflate overloads inflate the layout without attaching it, add the root to
 * the parent if asked, and then call bind. bind tries each id in turn. A missing view ends the
 * labeled block and becomes a NullPointerException naming that id. When every view is present,
 * bind passes them all to the private constructor in a single call.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot(), unlike the child views, which are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View bgBtHome;

  @NonNull
  public final ImageView btnAdjustment;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnCollage;

  @NonNull
  public final RelativeLayout btnGallery;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final RelativeLayout btnScanQR;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final RelativeLayout btnTimeWarp;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RoundedImageView ivCollage;

  @NonNull
  public final ImageView ivEcoHome;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final RoundedImageView ivTimeWarp;

  @NonNull
  public final FrameLayout nativeGroup;

  @NonNull
  public final TextViewCustom tvDesWelCome;

  @NonNull
  public final TextViewCustom tvWelCome;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * child for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBtHome,
      @NonNull ImageView btnAdjustment, @NonNull RelativeLayout btnCamera,
      @NonNull RelativeLayout btnCollage, @NonNull RelativeLayout btnGallery,
      @NonNull ImageView btnHome, @NonNull RelativeLayout btnScanQR, @NonNull ImageView btnSetting,
      @NonNull RelativeLayout btnTimeWarp, @NonNull ImageView ivCamera,
      @NonNull RoundedImageView ivCollage, @NonNull ImageView ivEcoHome,
      @NonNull ImageView ivGallery, @NonNull ImageView ivQR, @NonNull RoundedImageView ivTimeWarp,
      @NonNull FrameLayout nativeGroup, @NonNull TextViewCustom tvDesWelCome,
      @NonNull TextViewCustom tvWelCome) {
    this.rootView = rootView;
    this.bgBtHome = bgBtHome;
    this.btnAdjustment = btnAdjustment;
    this.btnCamera = btnCamera;
    this.btnCollage = btnCollage;
    this.btnGallery = btnGallery;
    this.btnHome = btnHome;
    this.btnScanQR = btnScanQR;
    this.btnSetting = btnSetting;
    this.btnTimeWarp = btnTimeWarp;
    this.ivCamera = ivCamera;
    this.ivCollage = ivCollage;
    this.ivEcoHome = ivEcoHome;
    this.ivGallery = ivGallery;
    this.ivQR = ivQR;
    this.ivTimeWarp = ivTimeWarp;
    this.nativeGroup = nativeGroup;
    this.tvDesWelCome = tvDesWelCome;
    this.tvWelCome = tvWelCome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached result whose root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root even when a parent
    // is given; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are tried in the order the fields are declared. For example, if bgBtHome and
    // btnAdjustment are found but btnCamera is missing, id is R.id.btnCamera when the break fires,
    // and the remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.bgBtHome;
      View bgBtHome = ViewBindings.findChildViewById(rootView, id);
      if (bgBtHome == null) {
        break missingId;
      }

      id = R.id.btnAdjustment;
      // The generic result of findChildViewById is assigned to a typed local. If a view of an
      // unrelated class sits under this id, bind therefore fails with ClassCastException, not the
      // missing-view exception.
      ImageView btnAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustment == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      RelativeLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCollage;
      RelativeLayout btnCollage = ViewBindings.findChildViewById(rootView, id);
      if (btnCollage == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      RelativeLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnScanQR;
      RelativeLayout btnScanQR = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQR == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTimeWarp;
      RelativeLayout btnTimeWarp = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeWarp == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCollage;
      // The same type rule applies here, with RoundedImageView: a view under ivCollage of any
      // other class ends bind with ClassCastException.
      RoundedImageView ivCollage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollage == null) {
        break missingId;
      }

      id = R.id.ivEcoHome;
      ImageView ivEcoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivEcoHome == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.ivTimeWarp;
      RoundedImageView ivTimeWarp = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeWarp == null) {
        break missingId;
      }

      id = R.id.nativeGroup;
      FrameLayout nativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (nativeGroup == null) {
        break missingId;
      }

      id = R.id.tvDesWelCome;
      TextViewCustom tvDesWelCome = ViewBindings.findChildViewById(rootView, id);
      if (tvDesWelCome == null) {
        break missingId;
      }

      id = R.id.tvWelCome;
      TextViewCustom tvWelCome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelCome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eighteen lookups succeed. A root
      // of another type is caught last, with a ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgBtHome, btnAdjustment,
          btnCamera, btnCollage, btnGallery, btnHome, btnScanQR, btnSetting, btnTimeWarp, ivCamera,
          ivCollage, ivEcoHome, ivGallery, ivQR, ivTimeWarp, nativeGroup, tvDesWelCome, tvWelCome);
    }
    // The thrown NullPointerException carries the resource name in package:type/name form rather
    // than the integer id, so the missing view can be named from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
