/*
 * Binds the view_flash tree: a root ConstraintLayout holding a Guideline, three TextViewCustom
 * views and a nested ConstraintLayout, each held in a final field. inflate creates the tree and
 * hands it to bind. bind finds all five children in order and constructs the binding only when
 * every one is present. If any is absent, bind throws with that child's resource name.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class ViewFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guildCenter;

  @NonNull
  public final TextViewCustom tvFlashAuto;

  @NonNull
  public final TextViewCustom tvFlashOff;

  @NonNull
  public final TextViewCustom tvFlashOn;

  @NonNull
  public final ConstraintLayout vEnd;

  /**
   * Private, so each instance comes from bind and its five child fields are non-null.
   */
  private ViewFlashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guildCenter,
      @NonNull TextViewCustom tvFlashAuto, @NonNull TextViewCustom tvFlashOff,
      @NonNull TextViewCustom tvFlashOn, @NonNull ConstraintLayout vEnd) {
    this.rootView = rootView;
    this.guildCenter = guildCenter;
    this.tvFlashAuto = tvFlashAuto;
    this.tvFlashOff = tvFlashOff;
    this.tvFlashOn = tvFlashOn;
    this.vEnd = vEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root for it. The call returns the
    // root, and attaching is a separate step that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.guildCenter;
      Guideline guildCenter = ViewBindings.findChildViewById(rootView, id);
      if (guildCenter == null) {
        break missingId;
      }

      id = R.id.tvFlashAuto;
      TextViewCustom tvFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashAuto == null) {
        break missingId;
      }

      id = R.id.tvFlashOff;
      TextViewCustom tvFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashOff == null) {
        break missingId;
      }

      id = R.id.tvFlashOn;
      TextViewCustom tvFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashOn == null) {
        break missingId;
      }

      // vEnd is a ConstraintLayout nested under the root, not the root itself, so it is found by
      // lookup like the other children.
      id = R.id.vEnd;
      ConstraintLayout vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      // Cast after all lookups: a root of another type throws ClassCastException only when all
      // five children were found.
      return new ViewFlashBinding((ConstraintLayout) rootView, guildCenter, tvFlashAuto, tvFlashOff,
          tvFlashOn, vEnd);
    }
    // Example: if tvFlashOn is absent, guildCenter, tvFlashAuto and tvFlashOff were found, id is
    // R.id.tvFlashOn, vEnd is never checked, and the message names tvFlashOn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
