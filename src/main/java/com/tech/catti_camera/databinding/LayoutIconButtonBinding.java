/*
 * Binds layout_icon_button, whose root is a LinearLayout rather than a ConstraintLayout, into
 * three typed child fields: imageViewSchema, layoutImage and textView. inflate produces the tree,
 * and bind looks up the children by ID before constructing, so a binding exists only when all
 * three were found.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class LayoutIconButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSchema;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final TextView textView;

  private LayoutIconButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSchema, @NonNull FrameLayout layoutImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewSchema = imageViewSchema;
    this.layoutImage = layoutImage;
    this.textView = textView;
  }

  /**
   * Returns LinearLayout to match the cast in bind. Changing the layout's root type would mean
   * changing this, the field and that cast together.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. addView attaches when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      return new LayoutIconButtonBinding((LinearLayout) rootView, imageViewSchema, layoutImage,
          textView);
    }
    // id still names the failed lookup: with image_view_schema found but layout_image absent, the
    // message names id/layout_image and text_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
