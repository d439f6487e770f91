/*
 * Inflates or wraps the fragment_create_qr_code_vevent layout and exposes its LinearLayout root,
 * two DateTimePickerButton views and three EditText views. inflate produces the tree and hands it
 * to bind. bind resolves each view by ID in a fixed order and only then calls the private
 * constructor, so every field of a returned holder is set. A failed lookup ends in an exception
 * naming the missing resource.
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
import com.tech.catti_camera.views.DateTimePickerButton;

public final class FragmentCreateQrCodeVeventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom DateTimePickerButton, so the view with this ID in the layout must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DateTimePickerButton buttonDateTimeEnd;

  @NonNull
  public final DateTimePickerButton buttonDateTimeStart;

  @NonNull
  public final EditText editTextOrganizer;

  @NonNull
  public final EditText editTextSummary;

  @NonNull
  public final EditText editTextTitle;

  private FragmentCreateQrCodeVeventBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePickerButton buttonDateTimeEnd,
      @NonNull DateTimePickerButton buttonDateTimeStart, @NonNull EditText editTextOrganizer,
      @NonNull EditText editTextSummary, @NonNull EditText editTextTitle) {
    this.rootView = rootView;
    this.buttonDateTimeEnd = buttonDateTimeEnd;
    this.buttonDateTimeStart = buttonDateTimeStart;
    this.editTextOrganizer = editTextOrganizer;
    this.editTextSummary = editTextSummary;
    this.editTextTitle = editTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQrCodeVeventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQrCodeVeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent is used only for layout
    // parameters, and the attach happens below.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_vevent, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQrCodeVeventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run end button, start button, organizer, summary, title. id keeps the last ID tried,
    // so after a break the error names the first missing view in that order.
    missingId: {
      id = R.id.button_date_time_end;
      DateTimePickerButton buttonDateTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateTimeEnd == null) {
        break missingId;
      }

      id = R.id.button_date_time_start;
      DateTimePickerButton buttonDateTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateTimeStart == null) {
        break missingId;
      }

      id = R.id.edit_text_organizer;
      EditText editTextOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (editTextOrganizer == null) {
        break missingId;
      }

      id = R.id.edit_text_summary;
      EditText editTextSummary = ViewBindings.findChildViewById(rootView, id);
      if (editTextSummary == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, end button before start button. Swapping them
      // would still compile, since both share one type.
      return new FragmentCreateQrCodeVeventBinding((LinearLayout) rootView, buttonDateTimeEnd,
          buttonDateTimeStart, editTextOrganizer, editTextSummary, editTextTitle);
    }
    // The resource name has the form package:type/entry, for example ending in
    // id/button_date_time_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
