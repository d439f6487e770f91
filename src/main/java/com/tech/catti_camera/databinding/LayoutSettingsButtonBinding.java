/*
 * Binds the layout_settings_button tree: a root ConstraintLayout holding a SwitchCompat and two
 * TextViews, each held in a final field. inflate builds the tree and always passes it through
 * bind. bind returns a binding only when all three children resolve. Otherwise it throws a
 * NullPointerException naming the first absent one, checking switch_button, then text_view_hint,
 * then text_view_text.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class LayoutSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewText;

  /**
   * Only bind calls this, so each view passed here has already been found non-null.
   */
  private LayoutSettingsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchButton, @NonNull TextView textViewHint,
      @NonNull TextView textViewText) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.textViewHint = textViewHint;
    this.textViewText = textViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params for parent and returns
    // the root itself. attachToParent true then adds it by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_settings_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_text;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a wrong root type shows up as
      // ClassCastException only when every child was present.
      return new LayoutSettingsButtonBinding((ConstraintLayout) rootView, switchButton,
          textViewHint, textViewText);
    }
    // Example: if only text_view_hint is absent, id is R.id.text_view_hint here and the message
    // names it; text_view_text was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
