package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

/**
 * Binding for R.layout.fragment_home_new. It holds one field for every view with an id that this
 * class requires, and it can be built only through inflate or bind.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomHome;

  @NonNull
  public final RoundedImageView btnBotCamera;

  @NonNull
  public final RoundedImageView btnCamera;

  @NonNull
  public final RoundedImageView btnCollage;

  @NonNull
  public final ImageView btnFour;

  @NonNull
  public final RoundedImageView btnGallery;

  @NonNull
  public final ImageView btnOne;

  @NonNull
  public final RoundedImageView btnScanQR;

  @NonNull
  public final RoundedImageView btnSetting;

  @NonNull
  public final ImageView btnThree;

  @NonNull
  public final RoundedImageView btnTimeWarp;

  @NonNull
  public final ImageView btnTwo;

  @NonNull
  public final LayoutAdsAppBinding layoutAdsApp;

  @NonNull
  public final FrameLayout nativeGroup;

  @NonNull
  public final TextViewCustom tvCamera;

  @NonNull
  public final TextViewCustom tvCollage;

  @NonNull
  public final TextViewCustom tvFour;

  @NonNull
  public final TextViewCustom tvOne;

  @NonNull
  public final TextViewCustom tvThree;

  @NonNull
  public final TextViewCustom tvTimeWarp;

  @NonNull
  public final TextViewCustom tvTwo;

  @NonNull
  public final View viewAds;

  /**
   * Kept private so that bind is the only caller. Every argument here has already been checked as
   * non-null there.
   */
  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomHome,
      @NonNull RoundedImageView btnBotCamera, @NonNull RoundedImageView btnCamera,
      @NonNull RoundedImageView btnCollage, @NonNull ImageView btnFour,
      @NonNull RoundedImageView btnGallery, @NonNull ImageView btnOne,
      @NonNull RoundedImageView btnScanQR, @NonNull RoundedImageView btnSetting,
      @NonNull ImageView btnThree, @NonNull RoundedImageView btnTimeWarp, @NonNull ImageView btnTwo,
      @NonNull LayoutAdsAppBinding layoutAdsApp, @NonNull FrameLayout nativeGroup,
      @NonNull TextViewCustom tvCamera, @NonNull TextViewCustom tvCollage,
      @NonNull TextViewCustom tvFour, @NonNull TextViewCustom tvOne,
      @NonNull TextViewCustom tvThree, @NonNull TextViewCustom tvTimeWarp,
      @NonNull TextViewCustom tvTwo, @NonNull View viewAds) {
    this.rootView = rootView;
    this.bottomHome = bottomHome;
    this.btnBotCamera = btnBotCamera;
    this.btnCamera = btnCamera;
    this.btnCollage = btnCollage;
    this.btnFour = btnFour;
    this.btnGallery = btnGallery;
    this.btnOne = btnOne;
    this.btnScanQR = btnScanQR;
    this.btnSetting = btnSetting;
    this.btnThree = btnThree;
    this.btnTimeWarp = btnTimeWarp;
    this.btnTwo = btnTwo;
    this.layoutAdsApp = layoutAdsApp;
    this.nativeGroup = nativeGroup;
    this.tvCamera = tvCamera;
    this.tvCollage = tvCollage;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTimeWarp = tvTimeWarp;
    this.tvTwo = tvTwo;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, then adds the view by hand. Inflating with attach true
    // would return the parent instead, and bind would then search the wrong view. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this block to the throw below. Only a complete set of views
    // reaches the constructor. If several are missing, the first one in this order is the one
    // reported.
    missingId: {
      id = R.id.bottomHome;
      View bottomHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomHome == null) {
        break missingId;
      }

      id = R.id.btnBotCamera;
      RoundedImageView btnBotCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnBotCamera == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      RoundedImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCollage;
      RoundedImageView btnCollage = ViewBindings.findChildViewById(rootView, id);
      if (btnCollage == null) {
        break missingId;
      }

      id = R.id.btnFour;
      ImageView btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      RoundedImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnOne;
      ImageView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnScanQR;
      RoundedImageView btnScanQR = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQR == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      RoundedImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnThree;
      ImageView btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTimeWarp;
      RoundedImageView btnTimeWarp = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeWarp == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      ImageView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // This is an included layout, so it is looked up as a plain View and then wrapped in its own
      // binding. That binding applies the same missing-view check to its own children.
      id = R.id.layoutAdsApp;
      View layoutAdsApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsApp == null) {
        break missingId;
      }
      LayoutAdsAppBinding binding_layoutAdsApp = LayoutAdsAppBinding.bind(layoutAdsApp);

      id = R.id.nativeGroup;
      FrameLayout nativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (nativeGroup == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextViewCustom tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCollage;
      TextViewCustom tvCollage = ViewBindings.findChildViewById(rootView, id);
      if (tvCollage == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextViewCustom tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextViewCustom tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextViewCustom tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTimeWarp;
      TextViewCustom tvTimeWarp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWarp == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextViewCustom tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.viewAds;
      View viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, bottomHome, btnBotCamera,
          btnCamera, btnCollage, btnFour, btnGallery, btnOne, btnScanQR, btnSetting, btnThree,
          btnTimeWarp, btnTwo, binding_layoutAdsApp, nativeGroup, tvCamera, tvCollage, tvFour,
          tvOne, tvThree, tvTimeWarp, tvTwo, viewAds);
    }
    // The name comes back in the "package:type/entry" form, which gives a more useful message than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException, so a layout that is out of step with this
    // class fails when the view is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
