/*
 * Binds the save-barcode-as-image layout, whose root is a CoordinatorLayout, to five looked-up
 * child views plus the root itself. inflate loads R.layout.fragment_save_barcode_as_image and
 * passes the root to bind. bind maps snake_case ids such as button_save to camelCase fields and
 * throws on the first id it cannot find. The root appears twice, as the private root returned by
 * getRoot and as the public rootView field, and both fields hold the same object.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class FragmentSaveBarcodeAsImageBinding implements ViewBinding {
  /**
   * Private copy of the layout root returned by getRoot; the public rootView field below refers to
   * the same instance.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Not looked up by id: bind sets it to the root view it was given after the cast, so it always
   * equals root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerSaveAs;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSaveBarcodeAsImageBinding(@NonNull CoordinatorLayout root,
      @NonNull Button buttonSave, @NonNull ProgressBar progressBarLoading,
      @NonNull CoordinatorLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spinnerSaveAs, @NonNull Toolbar toolbar) {
    // root and rootView receive the same object from bind, so changes made through either field
    // affect the same view.
    this.root = root;
    this.buttonSave = buttonSave;
    this.progressBarLoading = progressBarLoading;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.spinnerSaveAs = spinnerSaveAs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSaveBarcodeAsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBarcodeAsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_barcode_as_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBarcodeAsImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids are snake_case; a failed lookup breaks out with id still holding that id for
      // the error message.
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException before scroll_view is looked up.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_save_as;
      Spinner spinnerSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSaveAs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first argument repeats the cast from above, so root and rootView end up holding the
      // same object.
      return new FragmentSaveBarcodeAsImageBinding((CoordinatorLayout) rootView, buttonSave,
          progressBarLoading, rootView_, scrollView, spinnerSaveAs, toolbar);
    }
    // For example, a missing toolbar yields a message ending in com.tech.catti_camera:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
