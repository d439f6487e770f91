/*
 * Binds the fragment_barcode_image layout: a CoordinatorLayout root holding a toolbar, a scroll
 * view, a square barcode image on a background frame, and two text views. inflate creates the view
 * tree and passes it to bind, which resolves each child by ID in a fixed order and throws if one
 * is absent. The root appears twice: once as the public rootView field and once as the private
 * field that getRoot returns.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.tech.catti_camera.views.SquareImageView;

public final class FragmentBarcodeImageBinding implements ViewBinding {
  /**
   * Holds the same CoordinatorLayout object as the public rootView field; getRoot reads this one.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final SquareImageView imageViewBarcode;

  @NonNull
  public final FrameLayout layoutBarcodeImageBackground;

  /**
   * Points at the root itself rather than a descendant; bind fills it by casting the view it was
   * given, not by searching.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewBarcodeText;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBarcodeImageBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull SquareImageView imageViewBarcode,
      @NonNull FrameLayout layoutBarcodeImageBackground, @NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView textViewBarcodeText,
      @NonNull TextView textViewDate, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.imageViewBarcode = imageViewBarcode;
    this.layoutBarcodeImageBackground = layoutBarcodeImageBackground;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textViewBarcodeText = textViewBarcodeText;
    this.textViewDate = textViewDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBarcodeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here and done by addView below, so parent only lends layout
    // params; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_barcode_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeImageBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its ID is written to id, so a break leaves the ID of the first missing
    // view for the error message after the block.
    missingId: {
      id = R.id.image_view_barcode;
      SquareImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }

      id = R.id.layout_barcode_image_background;
      FrameLayout layoutBarcodeImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeImageBackground == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view. The cast runs between the background
      // and scroll_view checks, so a non-CoordinatorLayout root throws ClassCastException before
      // the later IDs are tried.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The same root object is passed twice, as rootLayout and as rootView1, so getRoot() and the
      // rootView field always agree.
      return new FragmentBarcodeImageBinding((CoordinatorLayout) rootView, imageViewBarcode,
          layoutBarcodeImageBackground, rootView1, scrollView, textViewBarcodeText, textViewDate,
          toolbar);
    }
    // Converts the saved numeric ID into a name like com.tech.catti_camera:id/scroll_view for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
