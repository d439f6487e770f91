/*
 * Holds typed references to the views of fragment_time_warp: nine ImageView fields, a FrameLayout,
 * a SnappyRecyclerView, a TextView and a plain View, all under a ConstraintLayout root. Each
 * inflate overload inflates the layout and passes the root to bind. bind looks up the thirteen
 * children in a fixed order and calls the private constructor only when all of them exist. The
 * first missing id stops the search, and bind throws a NullPointerException that names it.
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
import com.tech.catti_camera.views.SnappyRecyclerView;

/**
 * Every field is final and non-null once built, because bind rejects any layout that lacks one of
 * the looked-up views.
 */
public final class FragmentTimeWarpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgSpeedLine;

  /**
   * Typed as plain View, so callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View bottomViewScan;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnFlipCamera;

  @NonNull
  public final ImageView btnOrientation;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSpeed;

  @NonNull
  public final ImageView btnTime;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final FrameLayout groupCamera;

  @NonNull
  public final SnappyRecyclerView rcvSpeedLine;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Private and called only from bind. Nine parameters share the ImageView type, so reordering the
   * arguments in that call would compile yet point fields at the wrong views.
   */
  private FragmentTimeWarpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgSpeedLine, @NonNull View bottomViewScan, @NonNull ImageView btnBack,
      @NonNull ImageView btnFlash, @NonNull ImageView btnFlipCamera,
      @NonNull ImageView btnOrientation, @NonNull ImageView btnScan, @NonNull ImageView btnSpeed,
      @NonNull ImageView btnTime, @NonNull ImageView btnTips, @NonNull FrameLayout groupCamera,
      @NonNull SnappyRecyclerView rcvSpeedLine, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.bgSpeedLine = bgSpeedLine;
    this.bottomViewScan = bottomViewScan;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnFlipCamera = btnFlipCamera;
    this.btnOrientation = btnOrientation;
    this.btnScan = btnScan;
    this.btnSpeed = btnSpeed;
    this.btnTime = btnTime;
    this.btnTips = btnTips;
    this.groupCamera = groupCamera;
    this.rcvSpeedLine = rcvSpeedLine;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes cannot be resolved until it is
   * added to a container.
   */
  @NonNull
  public static FragmentTimeWarpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeWarpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the inflater is told never to attach.
    View root = inflater.inflate(R.layout.fragment_time_warp, parent, false);
    // Calling with attachToParent true and a null parent fails at parent.addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view throws after the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated root of this layout; the root must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static FragmentTimeWarpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block, so the return inside runs only when all
    // thirteen views were found.
    missingId: {
      id = R.id.bgSpeedLine;
      // The result is cast to ImageView on assignment, so a view with this id but another class
      // throws ClassCastException rather than returning null.
      ImageView bgSpeedLine = ViewBindings.findChildViewById(rootView, id);
      if (bgSpeedLine == null) {
        break missingId;
      }

      id = R.id.bottomViewScan;
      // Declared as View, so a view of any class with this id is accepted.
      View bottomViewScan = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewScan == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnFlipCamera;
      ImageView btnFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipCamera == null) {
        break missingId;
      }

      id = R.id.btnOrientation;
      ImageView btnOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnOrientation == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSpeed;
      ImageView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btnTime;
      ImageView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btnTips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.groupCamera;
      FrameLayout groupCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupCamera == null) {
        break missingId;
      }

      id = R.id.rcvSpeedLine;
      SnappyRecyclerView rcvSpeedLine = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpeedLine == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters one for one.
      return new FragmentTimeWarpBinding((ConstraintLayout) rootView, bgSpeedLine, bottomViewScan,
          btnBack, btnFlash, btnFlipCamera, btnOrientation, btnScan, btnSpeed, btnTime, btnTips,
          groupCamera, rcvSpeedLine, tvCountDown);
    }
    // id keeps the value from the failed lookup: if btnFlash and tvCountDown were both missing, it
    // holds btnFlash's id, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
