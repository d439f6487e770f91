/*
 * Binds the layout_ads_app layout, whose root is a RelativeLayout. It exposes ten views found by
 * ID, and also exposes the root itself under the name rlContentView. inflate creates the view tree
 * and passes it to bind. bind looks the IDs up in declaration order and either builds the binding
 * or throws a NullPointerException naming the first ID it could not find. Because rlContentView
 * and getRoot return the same object, a change made through either affects the same view.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class LayoutAdsAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final TextViewCustom btnCancel;

  @NonNull
  public final TextViewCustom btnOk;

  @NonNull
  public final RoundedImageView ivAvatarApp;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvSlogan;

  @NonNull
  public final TextViewCustom tvTitleApp;

  /**
   * Receives the root twice, as rootView and as rlContentView, because bind passes the same cast
   * view for both.
   */
  private LayoutAdsAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgBlur,
      @NonNull TextViewCustom btnCancel, @NonNull TextViewCustom btnOk,
      @NonNull RoundedImageView ivAvatarApp, @NonNull ImageView ivScreen, @NonNull View line,
      @NonNull View lineVertical, @NonNull RelativeLayout rlContentView,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvSlogan,
      @NonNull TextViewCustom tvTitleApp) {
    this.rootView = rootView;
    this.bgBlur = bgBlur;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivAvatarApp = ivAvatarApp;
    this.ivScreen = ivScreen;
    this.line = line;
    this.lineVertical = lineVertical;
    this.rlContentView = rlContentView;
    this.tvDescription = tvDescription;
    this.tvSlogan = tvSlogan;
    this.tvTitleApp = tvTitleApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_ads_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first missing ID in the order bgBlur, btnCancel, btnOk,
   * ivAvatarApp, ivScreen, line, lineVertical, tvDescription, tvSlogan, tvTitleApp. Throws a
   * ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static LayoutAdsAppBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.bgBlur;
      ImageView bgBlur = ViewBindings.findChildViewById(rootView, id);
      if (bgBlur == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextViewCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextViewCustom btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivAvatarApp;
      RoundedImageView ivAvatarApp = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarApp == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      // The root view itself is taken by cast rather than looked up, so no ID check runs for it
      // and it can never cause the break. A root that is not a RelativeLayout fails here, before
      // the remaining three lookups run.
      RelativeLayout rlContentView = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextViewCustom tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvTitleApp;
      TextViewCustom tvTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleApp == null) {
        break missingId;
      }

      return new LayoutAdsAppBinding((RelativeLayout) rootView, bgBlur, btnCancel, btnOk,
          ivAvatarApp, ivScreen, line, lineVertical, rlContentView, tvDescription, tvSlogan,
          tvTitleApp);
    }
    // id holds the last ID assigned before the break. For example, a missing lineVertical leaves
    // id at R.id.lineVertical, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
