/*
 * Holds a typed reference to the FrameLayout root of dialog_edit_barcode_name and its single
 * EditText. Either inflate overload inflates the layout and passes the root to bind, which finds
 * the EditText by id or throws a NullPointerException naming that id.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class DialogEditBarcodeNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editTextBarcodeName;

  /**
   * Private, so instances come only from bind after the lookup has found the EditText.
   */
  private DialogEditBarcodeNameBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editTextBarcodeName) {
    this.rootView = rootView;
    this.editTextBarcodeName = editTextBarcodeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBarcodeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBarcodeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root is returned; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_barcode_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBarcodeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With only one lookup, the break can only ever report edit_text_barcode_name.
    missingId: {
      id = R.id.edit_text_barcode_name;
      EditText editTextBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBarcodeName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new DialogEditBarcodeNameBinding((FrameLayout) rootView, editTextBarcodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
