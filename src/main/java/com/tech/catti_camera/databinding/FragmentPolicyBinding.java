/*
 * Binds the policy screen layout to typed view fields. inflate loads R.layout.fragment_policy,
 * attaches it to a parent only on request, and passes the root to bind. bind looks up the three
 * required child views by id under a LinearLayout root, so a returned instance has every field
 * set.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextViewCustom tvPolicy;

  @NonNull
  public final TextViewCustom tvTitlePolicy;

  private FragmentPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextViewCustom tvPolicy, @NonNull TextViewCustom tvTitlePolicy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvPolicy = tvPolicy;
    this.tvTitlePolicy = tvTitlePolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; addView below does that, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found, and later ids are never tried.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextViewCustom tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitlePolicy;
      TextViewCustom tvTitlePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePolicy == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown even though all three lookups passed.
      return new FragmentPolicyBinding((LinearLayout) rootView, btnBack, tvPolicy, tvTitlePolicy);
    }
    // getResourceName gives package:type/entry form, so a missing btnBack produces a message
    // ending in com.tech.catti_camera:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
