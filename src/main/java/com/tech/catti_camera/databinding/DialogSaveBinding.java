/*
 * View binding for dialog_save: inflate creates the view tree, and bind wraps its root.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tech.catti_camera.R;

/**
 * Handles for dialog_save. No view inside it is looked up, so only the root is held.
 */
public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSaveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout params while the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root other than LinearLayout throws ClassCastException.
   */
  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    return new DialogSaveBinding((LinearLayout) rootView);
  }
}
