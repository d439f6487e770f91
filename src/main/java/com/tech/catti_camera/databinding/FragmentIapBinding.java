package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

/**
 * Binding for R.layout.fragment_iap. It has the same contract as the other view bindings: each
 * field is non-null once bind returns.
 */
public final class FragmentIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final ImageView topIap;

  @NonNull
  public final TextViewCustom tvBuyNow;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvPrice;

  @NonNull
  public final TextView tvPriceFake;

  @NonNull
  public final TextViewCustom tvSale;

  @NonNull
  public final TextViewCustom tvUpgrade;

  @NonNull
  public final TextView txtNotNow;

  private FragmentIapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView ivSale, @NonNull ImageView topIap, @NonNull TextViewCustom tvBuyNow,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvPrice,
      @NonNull TextView tvPriceFake, @NonNull TextViewCustom tvSale,
      @NonNull TextViewCustom tvUpgrade, @NonNull TextView txtNotNow) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.ivSale = ivSale;
    this.topIap = topIap;
    this.tvBuyNow = tvBuyNow;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceFake = tvPriceFake;
    this.tvSale = tvSale;
    this.tvUpgrade = tvUpgrade;
    this.txtNotNow = txtNotNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand below, so the inflated root
    // itself gets bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so the first missing id in this sequence is the one named in the
    // exception.
    missingId: {
      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivSale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.topIap;
      ImageView topIap = ViewBindings.findChildViewById(rootView, id);
      if (topIap == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextViewCustom tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFake;
      TextView tvPriceFake = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFake == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextViewCustom tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextViewCustom tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The XML id is txt_not_now, and the field is its camel-case form. Renaming the id in the
      // layout renames the field.
      id = R.id.txt_not_now;
      TextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new FragmentIapBinding((ConstraintLayout) rootView, iv2, ivSale, topIap, tvBuyNow,
          tvDescription, tvPrice, tvPriceFake, tvSale, tvUpgrade, txtNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
