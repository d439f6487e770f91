/*
 * Typed handles to the barcode result screen's views: the toolbar, the barcode image, its text and
 * date, and three buttons. inflate builds the layout and hands the root to bind, which looks up
 * each child by id in a fixed order. The first id not found stops the search, and its resource
 * name becomes the exception message.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

/**
 * Binding for fragment_barcode. Seven child views are required, and bind throws if any one is
 * absent.
 */
public final class FragmentBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSaveAsImage;

  @NonNull
  public final Button buttonSaveAsText;

  @NonNull
  public final Button buttonShowImage;

  @NonNull
  public final ImageView imageViewBarcode;

  @NonNull
  public final TextView textViewBarcodeText;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSaveAsImage, @NonNull Button buttonSaveAsText,
      @NonNull Button buttonShowImage, @NonNull ImageView imageViewBarcode,
      @NonNull TextView textViewBarcodeText, @NonNull TextView textViewDate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSaveAsImage = buttonSaveAsImage;
    this.buttonSaveAsText = buttonSaveAsText;
    this.buttonShowImage = buttonShowImage;
    this.imageViewBarcode = imageViewBarcode;
    this.textViewBarcodeText = textViewBarcodeText;
    this.textViewDate = textViewDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent afterwards, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // and the code after the block reports it.
    missingId: {
      id = R.id.button_save_as_image;
      // findChildViewById looks below the root, so the view need not be a direct child.
      Button buttonSaveAsImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAsImage == null) {
        break missingId;
      }

      // Order matters only for the message: if two views are missing, the earlier one in this
      // sequence is named.
      id = R.id.button_save_as_text;
      Button buttonSaveAsText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAsText == null) {
        break missingId;
      }

      id = R.id.button_show_image;
      Button buttonShowImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowImage == null) {
        break missingId;
      }

      id = R.id.image_view_barcode;
      ImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_text;
      TextView textViewBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcodeText == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout variant with another root type fails here
      // with a ClassCastException.
      return new FragmentBarcodeBinding((LinearLayout) rootView, buttonSaveAsImage,
          buttonSaveAsText, buttonShowImage, imageViewBarcode, textViewBarcodeText, textViewDate,
          toolbar);
    }
    // getResourceName gives the package:type/name form, such as one ending in id/toolbar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
