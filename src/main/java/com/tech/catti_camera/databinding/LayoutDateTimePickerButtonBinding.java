/*
 * Wraps the layout_date_time_picker_button layout as a root ConstraintLayout with two TextViews,
 * textViewDateTime and textViewHint. Both inflate overloads end in bind, which must find both
 * children before the private constructor runs, so no constructed instance holds a null field.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class LayoutDateTimePickerButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewHint;

  private LayoutDateTimePickerButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDateTime, @NonNull TextView textViewHint) {
    this.rootView = rootView;
    this.textViewDateTime = textViewDateTime;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimePickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimePickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, without attaching. addView attaches only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_date_time_picker_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks text_view_date_time before text_view_hint, so when both are missing only
   * text_view_date_time is named. A root that is not a ConstraintLayout throws ClassCastException
   * at the constructor call.
   */
  @NonNull
  public static LayoutDateTimePickerButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.text_view_date_time;
      TextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      return new LayoutDateTimePickerButtonBinding((ConstraintLayout) rootView, textViewDateTime,
          textViewHint);
    }
    // getResourceName turns the failing int ID back into a readable resource name and runs only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
