/*
 * Binding for the barcode creation screen: seven IconButton fields, a create Button, two
 * containers, a NestedScrollView and a toolbar. inflate turns the layout into views and passes the
 * root to bind, which finds the twelve required children one by one. Callers reach those views
 * through the public final fields and reach the LinearLayout root through getRoot. A missing child
 * ends bind with a NullPointerException naming it.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.tech.catti_camera.views.IconButton;

/**
 * Typed references to the views of R.layout.fragment_create_barcode. bind throws rather than leave
 * a field unset, so every field is non-null on any instance it returns.
 */
public final class FragmentCreateBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton buttonAztec;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final IconButton buttonUpcA;

  @NonNull
  public final IconButton buttonUpcE;

  @NonNull
  public final IconButton buttonUrl;

  @NonNull
  public final IconButton buttonVcard;

  @NonNull
  public final IconButton buttonVevent;

  @NonNull
  public final IconButton buttonWifi;

  @NonNull
  public final LinearLayout layoutBarcodeKinds;

  @NonNull
  public final FrameLayout layoutForm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes in every view after checking that it
   * is non-null.
   */
  private FragmentCreateBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton buttonAztec, @NonNull Button buttonCreate,
      @NonNull IconButton buttonUpcA, @NonNull IconButton buttonUpcE,
      @NonNull IconButton buttonUrl, @NonNull IconButton buttonVcard,
      @NonNull IconButton buttonVevent, @NonNull IconButton buttonWifi,
      @NonNull LinearLayout layoutBarcodeKinds, @NonNull FrameLayout layoutForm,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAztec = buttonAztec;
    this.buttonCreate = buttonCreate;
    this.buttonUpcA = buttonUpcA;
    this.buttonUpcE = buttonUpcE;
    this.buttonUrl = buttonUrl;
    this.buttonVcard = buttonVcard;
    this.buttonVevent = buttonVevent;
    this.buttonWifi = buttonWifi;
    this.layoutBarcodeKinds = layoutBarcodeKinds;
    this.layoutForm = layoutForm;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so the root's layout_ attributes in the XML get no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView only when asked returns the layout root itself
    // rather than parent, while parent's params still shape the root.
    View root = inflater.inflate(R.layout.fragment_create_barcode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_aztec;
      // The result is cast to the variable's type, so a view of another class at this id fails
      // here with a ClassCastException rather than the missing-view exception.
      IconButton buttonAztec = ViewBindings.findChildViewById(rootView, id);
      if (buttonAztec == null) {
        break missingId;
      }

      // Views are found in the order of the constructor's parameters, so if several are missing,
      // button_aztec is reported before button_create, and so on.
      id = R.id.button_create;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.button_upc_a;
      IconButton buttonUpcA = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpcA == null) {
        break missingId;
      }

      id = R.id.button_upc_e;
      IconButton buttonUpcE = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpcE == null) {
        break missingId;
      }

      id = R.id.button_url;
      IconButton buttonUrl = ViewBindings.findChildViewById(rootView, id);
      if (buttonUrl == null) {
        break missingId;
      }

      id = R.id.button_vcard;
      IconButton buttonVcard = ViewBindings.findChildViewById(rootView, id);
      if (buttonVcard == null) {
        break missingId;
      }

      id = R.id.button_vevent;
      IconButton buttonVevent = ViewBindings.findChildViewById(rootView, id);
      if (buttonVevent == null) {
        break missingId;
      }

      id = R.id.button_wifi;
      IconButton buttonWifi = ViewBindings.findChildViewById(rootView, id);
      if (buttonWifi == null) {
        break missingId;
      }

      id = R.id.layout_barcode_kinds;
      LinearLayout layoutBarcodeKinds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeKinds == null) {
        break missingId;
      }

      id = R.id.layout_form;
      FrameLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Each binding searches only under its own root, so sharing R.id.toolbar with other layouts
      // does no harm.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's type; a layout whose root is another class
      // fails here.
      return new FragmentCreateBarcodeBinding((LinearLayout) rootView, buttonAztec, buttonCreate,
          buttonUpcA, buttonUpcE, buttonUrl, buttonVcard, buttonVevent, buttonWifi,
          layoutBarcodeKinds, layoutForm, scrollView, toolbar);
    }
    // id still holds the value set just before the failing lookup, so the message names that view
    // as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no caller ever sees a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
