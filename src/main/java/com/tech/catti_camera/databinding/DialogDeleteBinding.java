/*
 * Holds typed references to the ConstraintLayout root of dialog_delete and its six required views:
 * a title and content text, Delete and Cancel buttons, and two divider views typed as plain View.
 * Either inflate overload inflates the layout and passes the root to bind, which resolves each
 * view by id in declaration order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom btnCancel;

  @NonNull
  public final TextViewCustom btnDelete;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextViewCustom tvContentAlert;

  @NonNull
  public final TextViewCustom tvTitleAlert;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private DialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnCancel, @NonNull TextViewCustom btnDelete, @NonNull View line,
      @NonNull View lineVertical, @NonNull TextViewCustom tvContentAlert,
      @NonNull TextViewCustom tvTitleAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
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
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root stays detached, and its layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller wants attaching, so inflate returns the layout root
    // itself; the parent gets it via addView below.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On the first null lookup the break leaves the block with id naming that view. Example: if
    // lineVertical is absent, the first three lookups succeed, id is R.id.lineVertical at the
    // break, and tvContentAlert and tvTitleAlert are never searched for.
    missingId: {
      id = R.id.btnCancel;
      TextViewCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // Because findChildViewById is generic, a view with this id that is not a TextViewCustom
      // throws ClassCastException at the assignment rather than failing the null check.
      TextViewCustom btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // The cast requires dialog_delete's root element to be a ConstraintLayout.
      return new DialogDeleteBinding((ConstraintLayout) rootView, btnCancel, btnDelete, line,
          lineVertical, tvContentAlert, tvTitleAlert);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
