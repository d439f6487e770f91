/*
 * Binds the layout_settings_radio_button tree: a root ConstraintLayout holding a delimiter View, a
 * RadioButton and a TextView, each held in a final field. Either inflate overload creates the tree
 * and delegates to bind. bind resolves the three children in order and constructs the binding only
 * when none is null. The first absent child makes it throw, naming that ID.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class LayoutSettingsRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewText;

  /**
   * Private so that the non-null guarantee on every field rests on bind's checks.
   */
  private LayoutSettingsRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiter, @NonNull RadioButton radioButton, @NonNull TextView textViewText) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.radioButton = radioButton;
    this.textViewText = textViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach yields parent-fitted layout params on a
    // returned root that is not yet attached. Attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsRadioButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_view_text;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a ConstraintLayout, but that has all
      // three children, throws ClassCastException rather than NullPointerException.
      return new LayoutSettingsRadioButtonBinding((ConstraintLayout) rootView, delimiter,
          radioButton, textViewText);
    }
    // id was last set just before the failing lookup, so the name looked up here is that of the
    // absent view, e.g. radio_button when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
