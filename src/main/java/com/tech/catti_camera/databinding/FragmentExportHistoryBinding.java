/*
 * Holds the views of the fragment_export_history layout in typed final fields, so callers do not
 * look them up again. Both inflate overloads inflate that layout and then call bind. Callers with
 * a root that is already inflated can call bind directly. bind finds each required child by id in
 * a fixed order, throws at the first one that is missing, and otherwise builds the only kind of
 * instance the private constructor allows.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentExportHistoryBinding implements ViewBinding {
  /**
   * This is the same object as the public rootView field, because bind passes the one root view
   * for both. So getRoot() and rootView always refer to the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final Button buttonExport;

  @NonNull
  public final EditText editTextFileName;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerExportAs;

  @NonNull
  public final Toolbar toolbar;

  private FragmentExportHistoryBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull Button buttonExport, @NonNull EditText editTextFileName,
      @NonNull ProgressBar progressBarLoading, @NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spinnerExportAs,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.buttonExport = buttonExport;
    this.editTextFileName = editTextFileName;
    this.progressBarLoading = progressBarLoading;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.spinnerExportAs = spinnerExportAs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent, if any, only supplies
    // layout params, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_export_history, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that failed.
    // For example, if button_export is found but edit_text_file_name is not, the message names
    // edit_text_file_name and the later ids are never tried.
    missingId: {
      id = R.id.button_export;
      Button buttonExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonExport == null) {
        break missingId;
      }

      id = R.id.edit_text_file_name;
      EditText editTextFileName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFileName == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout, before
      // scroll_view and the later ids are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_export_as;
      Spinner spinnerExportAs = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExportAs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentExportHistoryBinding((CoordinatorLayout) rootView, buttonExport,
          editTextFileName, progressBarLoading, rootLayout, scrollView, spinnerExportAs, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
