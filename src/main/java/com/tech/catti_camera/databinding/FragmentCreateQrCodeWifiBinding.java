/*
 * Inflates or wraps the fragment_create_qr_code_wifi layout and exposes its LinearLayout root, a
 * CheckBox, two EditText views, a Spinner and a Material TextInputLayout. inflate creates the
 * views and delegates to bind. bind looks up all five children by ID before constructing the
 * holder, and throws on the first one it cannot find. The password EditText and its
 * TextInputLayout are bound as separate fields under separate IDs.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tech.catti_camera.R;

public final class FragmentCreateQrCodeWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxIsHidden;

  @NonNull
  public final EditText editTextNetworkName;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final Spinner spinnerEncryption;

  /**
   * Holds the Material TextInputLayout found under text_input_layout_password. The password
   * EditText is kept apart in editTextPassword.
   */
  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  private FragmentCreateQrCodeWifiBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIsHidden, @NonNull EditText editTextNetworkName,
      @NonNull EditText editTextPassword, @NonNull Spinner spinnerEncryption,
      @NonNull TextInputLayout textInputLayoutPassword) {
    this.rootView = rootView;
    this.checkBoxIsHidden = checkBoxIsHidden;
    this.editTextNetworkName = editTextNetworkName;
    this.editTextPassword = editTextPassword;
    this.spinnerEncryption = spinnerEncryption;
    this.textInputLayoutPassword = textInputLayoutPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQrCodeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQrCodeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attachment. A non-null parent still decides the root's layout
    // parameters, and attachment follows only on request.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_wifi, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQrCodeWifiBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction. id then holds the ID that failed, so the
    // order checkbox, network name, password, spinner, input layout decides which ID is reported
    // when several are absent.
    missingId: {
      id = R.id.check_box_is_hidden;
      CheckBox checkBoxIsHidden = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIsHidden == null) {
        break missingId;
      }

      id = R.id.edit_text_network_name;
      EditText editTextNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (editTextNetworkName == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.spinner_encryption;
      // The result is cast to Spinner at this assignment, so a view of another class with this ID
      // throws ClassCastException instead of yielding null.
      Spinner spinnerEncryption = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEncryption == null) {
        break missingId;
      }

      id = R.id.text_input_layout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new FragmentCreateQrCodeWifiBinding((LinearLayout) rootView, checkBoxIsHidden,
          editTextNetworkName, editTextPassword, spinnerEncryption, textInputLayoutPassword);
    }
    // For example, a missing spinner produces a message whose resource name ends in
    // id/spinner_encryption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
