/*
 * Wraps the fragment_barcode_history_list layout, whose root is itself the RecyclerView, so the
 * one view is exposed under two names. bind makes no child lookup; it only checks for null and
 * casts.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tech.catti_camera.R;

public final class FragmentBarcodeHistoryListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  private FragmentBarcodeHistoryListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewHistory) {
    this.rootView = rootView;
    this.recyclerViewHistory = recyclerViewHistory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barcode_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeHistoryListBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root: recyclerViewHistory and getRoot() return one instance. This cast
    // throws ClassCastException if the layout root is any other view type.
    RecyclerView recyclerViewHistory = (RecyclerView) rootView;

    return new FragmentBarcodeHistoryListBinding((RecyclerView) rootView, recyclerViewHistory);
  }
}
