/*
 * Wraps an inflated layout_icon_button_with_delimiter view tree and holds its root
 * ConstraintLayout plus five required child views in final fields. Both inflate overloads end in
 * bind, which finds every child by ID before the private constructor runs, so a returned instance
 * never holds a null view. Callers either inflate a new tree here or pass an already inflated tree
 * to bind. Either way, a tree that lacks any of the five IDs fails at once with an exception
 * naming the absent ID.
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

public final class LayoutIconButtonWithDelimiterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewSchema;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutIconButtonWithDelimiterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiter, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewSchema, @NonNull FrameLayout layoutImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.imageViewArrow = imageViewArrow;
    this.imageViewSchema = imageViewSchema;
    this.layoutImage = layoutImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconButtonWithDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconButtonWithDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while the call returns the new root rather than parent. The root is then attached by
    // hand below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_icon_button_with_delimiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconButtonWithDelimiterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.image_view_schema;
      ImageView imageViewSchema = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSchema == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new LayoutIconButtonWithDelimiterBinding((ConstraintLayout) rootView, delimiter,
          imageViewArrow, imageViewSchema, layoutImage, textView);
    }
    // id still holds the last ID tried, which is the absent one, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
