/*
 * Holds typed references to the children of the view_preview_filter layout: imCloseFilter, the
 * SnappyRecyclerView rcvFilter, the ScrollView srcView and three plain views vSelect, viewBlack
 * and viewBlack1. inflate turns the layout into a detached view tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up all six children in a fixed order and builds the
 * holder only when every one is found. Otherwise it throws, naming the first absent id.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.tech.catti_camera.views.SnappyRecyclerView;

public final class ViewPreviewFilterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imCloseFilter;

  @NonNull
  public final SnappyRecyclerView rcvFilter;

  @NonNull
  public final ScrollView srcView;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View viewBlack;

  @NonNull
  public final View viewBlack1;

  private ViewPreviewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imCloseFilter, @NonNull SnappyRecyclerView rcvFilter,
      @NonNull ScrollView srcView, @NonNull View vSelect, @NonNull View viewBlack,
      @NonNull View viewBlack1) {
    this.rootView = rootView;
    this.imCloseFilter = imCloseFilter;
    this.rcvFilter = rcvFilter;
    this.srcView = srcView;
    this.vSelect = vSelect;
    this.viewBlack = viewBlack;
    this.viewBlack1 = viewBlack1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is false here, so it only borrows the parent's layout params;
    // when attachToParent is true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_preview_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource id.
    int id;
    // Lookups run in the order imCloseFilter, rcvFilter, srcView, vSelect, viewBlack, viewBlack1;
    // a break leaves id on the first one that failed, so if both viewBlack and viewBlack1 were
    // absent, only viewBlack is reported.
    missingId: {
      id = R.id.imCloseFilter;
      ImageView imCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (imCloseFilter == null) {
        break missingId;
      }

      id = R.id.rcvFilter;
      SnappyRecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.srcView;
      ScrollView srcView = ViewBindings.findChildViewById(rootView, id);
      if (srcView == null) {
        break missingId;
      }

      id = R.id.vSelect;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      id = R.id.viewBlack1;
      View viewBlack1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ViewPreviewFilterBinding((ConstraintLayout) rootView, imCloseFilter, rcvFilter,
          srcView, vSelect, viewBlack, viewBlack1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
