/*
 * Inflates or wraps the fragment_create_qr_code_vcard layout and holds its LinearLayout root plus
 * eight EditText fields. inflate creates the tree and always ends in bind, which resolves every
 * field by ID before the private constructor runs. As a result, a returned holder never has a null
 * field. If any lookup fails, bind throws before constructing anything, naming the first ID it
 * could not find.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class FragmentCreateQrCodeVcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFax;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextJob;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextOrganization;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextWebsite;

  private FragmentCreateQrCodeVcardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextEmail, @NonNull EditText editTextFax,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextJob,
      @NonNull EditText editTextLastName, @NonNull EditText editTextOrganization,
      @NonNull EditText editTextPhone, @NonNull EditText editTextWebsite) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.editTextFax = editTextFax;
    this.editTextFirstName = editTextFirstName;
    this.editTextJob = editTextJob;
    this.editTextLastName = editTextLastName;
    this.editTextOrganization = editTextOrganization;
    this.editTextPhone = editTextPhone;
    this.editTextWebsite = editTextWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQrCodeVcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQrCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the manual addView below is the only
    // attach. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_vcard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQrCodeVcardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Because id always
    // holds the ID just tried, the message names the first absent view in this order: email, fax,
    // first name, job, last name, organization, phone, website. This holds even when several views
    // are missing.
    missingId: {
      id = R.id.edit_text_email;
      // The generic lookup is cast to EditText at this assignment, so a view with this ID of
      // another class throws ClassCastException rather than returning null.
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_fax;
      EditText editTextFax = ViewBindings.findChildViewById(rootView, id);
      if (editTextFax == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_job;
      EditText editTextJob = ViewBindings.findChildViewById(rootView, id);
      if (editTextJob == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_organization;
      EditText editTextOrganization = ViewBindings.findChildViewById(rootView, id);
      if (editTextOrganization == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_website;
      EditText editTextWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editTextWebsite == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new FragmentCreateQrCodeVcardBinding((LinearLayout) rootView, editTextEmail,
          editTextFax, editTextFirstName, editTextJob, editTextLastName, editTextOrganization,
          editTextPhone, editTextWebsite);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry. For example, a
    // missing phone field gives a message ending in id/edit_text_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
