/*
 * Holds typed references to the ConstraintLayout root of dialog_alert and its six required views:
 * a title and content text, OK and Cancel buttons, and two divider views typed as plain View. Both
 * inflate overloads inflate the layout and pass the root to bind, which finds each view by id in
 * declaration order and fails with a NullPointerException naming the first id it cannot find.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom btnCancel;

  @NonNull
  public final TextViewCustom btnOk;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextViewCustom tvContentAlert;

  @NonNull
  public final TextViewCustom tvTitleAlert;

  /**
   * Private, so instances come only from bind once all six lookups have succeeded.
   */
  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnCancel, @NonNull TextViewCustom btnOk, @NonNull View line,
      @NonNull View lineVertical, @NonNull TextViewCustom tvContentAlert,
      @NonNull TextViewCustom tvTitleAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.line = line;
    this.lineVertical = lineVertical;
    this.tvContentAlert = tvContentAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so inflate returns the layout root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for. Example:
    // when btnOk is missing, btnCancel is found, id becomes R.id.btnOk, the break skips the
    // remaining four lookups, and the message names btnOk.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so if the view with this id is not a TextViewCustom the
      // assignment throws ClassCastException instead of reaching the null check.
      TextViewCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextViewCustom btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvContentAlert;
      TextViewCustom tvContentAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleAlert;
      TextViewCustom tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // The cast requires dialog_alert's root element to be a ConstraintLayout.
      return new DialogAlertBinding((ConstraintLayout) rootView, btnCancel, btnOk, line,
          lineVertical, tvContentAlert, tvTitleAlert);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
