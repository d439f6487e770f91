/*
 * Gives typed access to the views of the fragment_main layout, so callers use final fields instead
 * of repeated findViewById calls. A caller gets an instance in one of two ways: the inflate
 * overloads inflate the layout and pass its root to bind, or bind is given a root that was already
 * inflated. bind looks up each required view by ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that ID. Only when every lookup
 * succeeds does it call the private constructor, which just stores the references. An instance
 * keeps no state beyond those references and the root that getRoot returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.cameraview.CameraView;
import com.tech.catti_camera.R;
import com.tech.catti_camera.views.HeaderCamera;
import com.tech.catti_camera.views.SemiCircleView;
import com.tech.catti_camera.views.SnappyRecyclerView;
import com.tech.catti_camera.views.ViewGesture;
import com.minenex.common.text.TextViewCustom;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and set once, so a binding always refers to the view tree it was built from. Binding a
 * freshly inflated tree means calling bind or inflate again rather than reusing this object.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes in the same object it also stores
   * in layoutPatentMain, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from a lookup in bind that was checked for null, so every one
   * is non-null once construction finishes.
   */
  @NonNull
  public final TextViewCustom btnGotoScan;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final View colorHeader;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final Guideline gd1;

  @NonNull
  public final Guideline gd2;

  @NonNull
  public final Guideline gd3;

  @NonNull
  public final Guideline gd4;

  @NonNull
  public final HeaderCamera header;

  @NonNull
  public final ConstraintLayout headerTop;

  @NonNull
  public final ImageView imAnim;

  @NonNull
  public final ImageView imCapture;

  @NonNull
  public final ImageView imChangeCamera;

  @NonNull
  public final ImageView imImageRecent;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgFlashOut;

  @NonNull
  public final ImageView imgFlashVideo;

  @NonNull
  public final ImageView imgShowHeader;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LottieAnimationView ivImage2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final View ivTakeShort;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutPatentMain;

  @NonNull
  public final ConstraintLayout layoutQR;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final SemiCircleView progressSlowVideo;

  @NonNull
  public final SnappyRecyclerView rcvTypeCamera;

  @NonNull
  public final RelativeLayout rlNoPermission;

  @NonNull
  public final TextViewCustom tvMedium;

  @NonNull
  public final TextViewCustom tvQualityVideo;

  @NonNull
  public final TextViewCustom tvTime;

  @NonNull
  public final TextViewCustom tvTimeVideo;

  @NonNull
  public final TextViewCustom tvTimer;

  @NonNull
  public final TextViewCustom tvTypeFilter;

  @NonNull
  public final TextViewCustom tvZoom;

  @NonNull
  public final TextViewCustom tvZoomVideo;

  @NonNull
  public final View v1;

  @NonNull
  public final View v11;

  @NonNull
  public final View v2;

  @NonNull
  public final View v22;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View vBgBottom;

  @NonNull
  public final ViewGesture vGesture;

  @NonNull
  public final View vSizeCamera;

  @NonNull
  public final View vSizeCameraHeader;

  @NonNull
  public final View vSizeSquare;

  @NonNull
  public final View vSizeSquareQr;

  @NonNull
  public final View vSizeVideo;

  @NonNull
  public final View va1;

  @NonNull
  public final View va2;

  @NonNull
  public final View va3;

  @NonNull
  public final View va4;

  @NonNull
  public final View va5;

  @NonNull
  public final View va6;

  @NonNull
  public final View va7;

  @NonNull
  public final View va8;

  /**
   * Holds a nested binding rather than the raw View found under the viewFilter ID. bind wraps that
   * view with ViewPreviewFilterBinding.bind before storing it.
   */
  @NonNull
  public final ViewPreviewFilterBinding viewFilter;

  @NonNull
  public final View viewTopSquare;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check. The parameter order must match the positional call at the end of bind one for
   * one. Many parameters share the type View, so swapping two of them still compiles but silently
   * wires the wrong views.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnGotoScan, @NonNull ImageView btnHome, @NonNull CameraView camera,
      @NonNull View colorHeader, @NonNull FrameLayout flTime, @NonNull Guideline gd1,
      @NonNull Guideline gd2, @NonNull Guideline gd3, @NonNull Guideline gd4,
      @NonNull HeaderCamera header, @NonNull ConstraintLayout headerTop, @NonNull ImageView imAnim,
      @NonNull ImageView imCapture, @NonNull ImageView imChangeCamera,
      @NonNull ImageView imImageRecent, @NonNull ImageView imgBlur, @NonNull ImageView imgFlashOut,
      @NonNull ImageView imgFlashVideo, @NonNull ImageView imgShowHeader,
      @NonNull ImageView imgTime, @NonNull LottieAnimationView ivImage2, @NonNull ImageView ivScan,
      @NonNull View ivTakeShort, @NonNull ConstraintLayout layoutPatentMain,
      @NonNull ConstraintLayout layoutQR, @NonNull ConstraintLayout layoutTime,
      @NonNull View lineBottom, @NonNull SemiCircleView progressSlowVideo,
      @NonNull SnappyRecyclerView rcvTypeCamera, @NonNull RelativeLayout rlNoPermission,
      @NonNull TextViewCustom tvMedium, @NonNull TextViewCustom tvQualityVideo,
      @NonNull TextViewCustom tvTime, @NonNull TextViewCustom tvTimeVideo,
      @NonNull TextViewCustom tvTimer, @NonNull TextViewCustom tvTypeFilter,
      @NonNull TextViewCustom tvZoom, @NonNull TextViewCustom tvZoomVideo, @NonNull View v1,
      @NonNull View v11, @NonNull View v2, @NonNull View v22, @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8,
      @NonNull View vBgBottom, @NonNull ViewGesture vGesture, @NonNull View vSizeCamera,
      @NonNull View vSizeCameraHeader, @NonNull View vSizeSquare, @NonNull View vSizeSquareQr,
      @NonNull View vSizeVideo, @NonNull View va1, @NonNull View va2, @NonNull View va3,
      @NonNull View va4, @NonNull View va5, @NonNull View va6, @NonNull View va7,
      @NonNull View va8, @NonNull ViewPreviewFilterBinding viewFilter,
      @NonNull View viewTopSquare) {
    // Only stores references. Nothing here adds listeners or changes layout, so constructing a
    // binding has no visible effect on the views.
    this.rootView = rootView;
    this.btnGotoScan = btnGotoScan;
    this.btnHome = btnHome;
    this.camera = camera;
    this.colorHeader = colorHeader;
    this.flTime = flTime;
    this.gd1 = gd1;
    this.gd2 = gd2;
    this.gd3 = gd3;
    this.gd4 = gd4;
    this.header = header;
    this.headerTop = headerTop;
    this.imAnim = imAnim;
    this.imCapture = imCapture;
    this.imChangeCamera = imChangeCamera;
    this.imImageRecent = imImageRecent;
    this.imgBlur = imgBlur;
    this.imgFlashOut = imgFlashOut;
    this.imgFlashVideo = imgFlashVideo;
    this.imgShowHeader = imgShowHeader;
    this.imgTime = imgTime;
    this.ivImage2 = ivImage2;
    this.ivScan = ivScan;
    this.ivTakeShort = ivTakeShort;
    this.layoutPatentMain = layoutPatentMain;
    this.layoutQR = layoutQR;
    this.layoutTime = layoutTime;
    this.lineBottom = lineBottom;
    this.progressSlowVideo = progressSlowVideo;
    this.rcvTypeCamera = rcvTypeCamera;
    this.rlNoPermission = rlNoPermission;
    this.tvMedium = tvMedium;
    this.tvQualityVideo = tvQualityVideo;
    this.tvTime = tvTime;
    this.tvTimeVideo = tvTimeVideo;
    this.tvTimer = tvTimer;
    this.tvTypeFilter = tvTypeFilter;
    this.tvZoom = tvZoom;
    this.tvZoomVideo = tvZoomVideo;
    this.v1 = v1;
    this.v11 = v11;
    this.v2 = v2;
    this.v22 = v22;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.vBgBottom = vBgBottom;
    this.vGesture = vGesture;
    this.vSizeCamera = vSizeCamera;
    this.vSizeCameraHeader = vSizeCameraHeader;
    this.vSizeSquare = vSizeSquare;
    this.vSizeSquareQr = vSizeSquareQr;
    this.vSizeVideo = vSizeVideo;
    this.va1 = va1;
    this.va2 = va2;
    this.va3 = va3;
    this.va4 = va4;
    this.va5 = va5;
    this.va6 = va6;
    this.va7 = va7;
    this.va8 = va8;
    this.viewFilter = viewFilter;
    this.viewTopSquare = viewTopSquare;
  }

  /**
   * Returns the ConstraintLayout that was handed to bind, for example so a fragment can return it
   * as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is supplied, the inflater creates
   * no LayoutParams for the root from its layout attributes.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a non-null parent, because the root is added
   * to it with a direct addView call.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent, and that root is what bind needs. Passing the parent still lets the inflater
    // build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one created by inflate. A missing
   * required view ends in a NullPointerException that names its ID. A root that is not a
   * ConstraintLayout fails with a ClassCastException once the lookups reach the layoutPatentMain
   * cast.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is reassigned before every lookup, so when the
    // block is left early it still holds the ID that failed.
    int id;
    // Labeled block used as an early exit: each break jumps straight past the block to the error
    // path. The success path leaves only through the return at the end, so reaching the code after
    // the block always means some lookup returned null.
    missingId: {
      id = R.id.btnGotoScan;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself, and returns null when nothing matches. Its result is cast to the declared type, so
      // a view of a different class under this ID fails with a ClassCastException rather than
      // taking the missing-ID path.
      TextViewCustom btnGotoScan = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout had no btnGotoScan, id still equals the btnGotoScan ID at this
      // point, the break fires, none of the later lookups run, and the exception message names
      // btnGotoScan.
      if (btnGotoScan == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.colorHeader;
      View colorHeader = ViewBindings.findChildViewById(rootView, id);
      if (colorHeader == null) {
        break missingId;
      }

      id = R.id.flTime;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.gd1;
      Guideline gd1 = ViewBindings.findChildViewById(rootView, id);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.gd2;
      Guideline gd2 = ViewBindings.findChildViewById(rootView, id);
      if (gd2 == null) {
        break missingId;
      }

      id = R.id.gd3;
      Guideline gd3 = ViewBindings.findChildViewById(rootView, id);
      if (gd3 == null) {
        break missingId;
      }

      id = R.id.gd4;
      Guideline gd4 = ViewBindings.findChildViewById(rootView, id);
      if (gd4 == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderCamera header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTop;
      ConstraintLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.imAnim;
      ImageView imAnim = ViewBindings.findChildViewById(rootView, id);
      if (imAnim == null) {
        break missingId;
      }

      id = R.id.imCapture;
      ImageView imCapture = ViewBindings.findChildViewById(rootView, id);
      if (imCapture == null) {
        break missingId;
      }

      id = R.id.imChangeCamera;
      ImageView imChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (imChangeCamera == null) {
        break missingId;
      }

      id = R.id.imImageRecent;
      ImageView imImageRecent = ViewBindings.findChildViewById(rootView, id);
      if (imImageRecent == null) {
        break missingId;
      }

      id = R.id.imgBlur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.imgFlashOut;
      ImageView imgFlashOut = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashOut == null) {
        break missingId;
      }

      id = R.id.imgFlashVideo;
      ImageView imgFlashVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashVideo == null) {
        break missingId;
      }

      id = R.id.imgShowHeader;
      ImageView imgShowHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHeader == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      LottieAnimationView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivTakeShort;
      View ivTakeShort = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeShort == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById never
      // matches the root view. No null check is needed since rootView is @NonNull. id is not
      // reassigned here, so a failing cast surfaces as a ClassCastException, not as the missing-ID
      // message.
      ConstraintLayout layoutPatentMain = (ConstraintLayout) rootView;

      id = R.id.layoutQR;
      ConstraintLayout layoutQR = ViewBindings.findChildViewById(rootView, id);
      if (layoutQR == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.progressSlowVideo;
      SemiCircleView progressSlowVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressSlowVideo == null) {
        break missingId;
      }

      id = R.id.rcvTypeCamera;
      SnappyRecyclerView rcvTypeCamera = ViewBindings.findChildViewById(rootView, id);
      if (rcvTypeCamera == null) {
        break missingId;
      }

      id = R.id.rlNoPermission;
      RelativeLayout rlNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPermission == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextViewCustom tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvQualityVideo;
      TextViewCustom tvQualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityVideo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeVideo;
      TextViewCustom tvTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideo == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextViewCustom tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTypeFilter;
      TextViewCustom tvTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFilter == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextViewCustom tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.tvZoomVideo;
      TextViewCustom tvZoomVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomVideo == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v22;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.vBgBottom;
      View vBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBgBottom == null) {
        break missingId;
      }

      id = R.id.vGesture;
      ViewGesture vGesture = ViewBindings.findChildViewById(rootView, id);
      if (vGesture == null) {
        break missingId;
      }

      id = R.id.vSizeCamera;
      View vSizeCamera = ViewBindings.findChildViewById(rootView, id);
      if (vSizeCamera == null) {
        break missingId;
      }

      id = R.id.vSizeCameraHeader;
      View vSizeCameraHeader = ViewBindings.findChildViewById(rootView, id);
      if (vSizeCameraHeader == null) {
        break missingId;
      }

      id = R.id.vSizeSquare;
      View vSizeSquare = ViewBindings.findChildViewById(rootView, id);
      if (vSizeSquare == null) {
        break missingId;
      }

      id = R.id.vSizeSquareQr;
      View vSizeSquareQr = ViewBindings.findChildViewById(rootView, id);
      if (vSizeSquareQr == null) {
        break missingId;
      }

      id = R.id.vSizeVideo;
      View vSizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (vSizeVideo == null) {
        break missingId;
      }

      id = R.id.va1;
      View va1 = ViewBindings.findChildViewById(rootView, id);
      if (va1 == null) {
        break missingId;
      }

      id = R.id.va2;
      View va2 = ViewBindings.findChildViewById(rootView, id);
      if (va2 == null) {
        break missingId;
      }

      id = R.id.va3;
      View va3 = ViewBindings.findChildViewById(rootView, id);
      if (va3 == null) {
        break missingId;
      }

      id = R.id.va4;
      View va4 = ViewBindings.findChildViewById(rootView, id);
      if (va4 == null) {
        break missingId;
      }

      id = R.id.va5;
      View va5 = ViewBindings.findChildViewById(rootView, id);
      if (va5 == null) {
        break missingId;
      }

      id = R.id.va6;
      View va6 = ViewBindings.findChildViewById(rootView, id);
      if (va6 == null) {
        break missingId;
      }

      id = R.id.va7;
      View va7 = ViewBindings.findChildViewById(rootView, id);
      if (va7 == null) {
        break missingId;
      }

      id = R.id.va8;
      View va8 = ViewBindings.findChildViewById(rootView, id);
      if (va8 == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped in its own binding on the next step rather
      // than stored directly.
      id = R.id.viewFilter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }
      // Runs only after viewFilter was found. The constructor receives this nested binding, not
      // the raw view.
      ViewPreviewFilterBinding binding_viewFilter = ViewPreviewFilterBinding.bind(viewFilter);

      // Last lookup. Once it passes, every local handed to the constructor is non-null.
      id = R.id.viewTopSquare;
      View viewTopSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSquare == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as layoutPatentMain, so both the
      // private root and that public field point to it. The arguments are positional and many
      // share the type View, so their order must stay aligned with the constructor's parameters.
      return new FragmentMainBinding((ConstraintLayout) rootView, btnGotoScan, btnHome, camera,
          colorHeader, flTime, gd1, gd2, gd3, gd4, header, headerTop, imAnim, imCapture,
          imChangeCamera, imImageRecent, imgBlur, imgFlashOut, imgFlashVideo, imgShowHeader, imgTime,
          ivImage2, ivScan, ivTakeShort, layoutPatentMain, layoutQR, layoutTime, lineBottom,
          progressSlowVideo, rcvTypeCamera, rlNoPermission, tvMedium, tvQualityVideo, tvTime,
          tvTimeVideo, tvTimer, tvTypeFilter, tvZoom, tvZoomVideo, v1, v11, v2, v22, v3, v4, v5, v6,
          v7, v8, vBgBottom, vGesture, vSizeCamera, vSizeCameraHeader, vSizeSquare, vSizeSquareQr,
          vSizeVideo, va1, va2, va3, va4, va5, va6, va7, va8, binding_viewFilter, viewTopSquare);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName gives the
    // full package:type/entry form, so for btnHome the message would end in something like
    // com.tech.catti_camera:id/btnHome. It needs rootView's resources to turn the integer ID back
    // into that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resolved name. No partially built
    // binding is returned, so callers either get every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
