/*
 * Holds typed references to the ConstraintLayout root of dialog_delete_media and its three
 * actions: Cancel, Delete and Recover. Both inflate overloads inflate the layout and pass the root
 * to bind, which finds the three views by id and throws a NullPointerException naming the first
 * one that is missing.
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
import com.minenex.common.text.TextViewCustom;

public final class DialogDeleteMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextViewCustom tvDelete;

  @NonNull
  public final TextViewCustom tvRecover;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private DialogDeleteMediaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextViewCustom tvDelete, @NonNull TextViewCustom tvRecover) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRecover = tvRecover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned; attaching happens by
    // hand below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_delete_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to that view. Example: if tv_recover is missing,
    // tv_cancel and tv_delete are found first and the message names tv_recover.
    missingId: {
      id = R.id.tv_cancel;
      // tvCancel is a plain TextView while the other two are TextViewCustom, so each lookup
      // expects a different type; a view whose class does not match its field throws
      // ClassCastException at the assignment.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextViewCustom tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextViewCustom tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      // The cast requires dialog_delete_media's root element to be a ConstraintLayout.
      return new DialogDeleteMediaBinding((ConstraintLayout) rootView, tvCancel, tvDelete,
          tvRecover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
