/*
 * Binds the fragment_collage_camera layout: a ConstraintLayout root with thirteen required
 * children. Eight of them are ImageView buttons, and the rest are a background image, a plain
 * View, a FrameLayout, a SnappyRecyclerView and a countdown TextView. Both inflate overloads
 * finish in bind, which resolves the children one by one in declaration order. bind returns the
 * holder only if every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find. Callers read the public final fields directly; nothing here changes after construction.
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

public final class FragmentCollageCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgSpeedLine;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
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

  /**
   * Project view class from the views package; bind assigns the lookup result straight to this
   * type through findChildViewById's generic return, so a different view type under that ID fails
   * with ClassCastException at that line.
   */
  @NonNull
  public final SnappyRecyclerView rcvSpeedLine;

  /**
   * TextView rather than ImageView, so callers set its text instead of a drawable.
   */
  @NonNull
  public final TextView tvCountDown;

  /**
   * Parameter order must match the argument order in bind's return statement; every value is
   * non-null because bind calls this only after all thirteen lookups succeed.
   */
  private FragmentCollageCameraBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentCollageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the XML root's layout params are resolved against parent,
    // then adds the view by hand only when asked; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collage_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageCameraBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before the search, so breaking out leaves id on the view
    // that was not found.
    missingId: {
      // First check: if bgSpeedLine is missing, the error names it even when later IDs such as
      // tvCountDown are missing too.
      id = R.id.bgSpeedLine;
      ImageView bgSpeedLine = ViewBindings.findChildViewById(rootView, id);
      if (bgSpeedLine == null) {
        break missingId;
      }

      id = R.id.bottomViewScan;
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

      // Reached only after all thirteen lookups returned non-null; the cast to ConstraintLayout
      // throws ClassCastException if the layout root is another type.
      return new FragmentCollageCameraBinding((ConstraintLayout) rootView, bgSpeedLine,
          bottomViewScan, btnBack, btnFlash, btnFlipCamera, btnOrientation, btnScan, btnSpeed,
          btnTime, btnTips, groupCamera, rcvSpeedLine, tvCountDown);
    }
    // Maps the numeric ID to a name like com.tech.catti_camera:id/btnScan so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
