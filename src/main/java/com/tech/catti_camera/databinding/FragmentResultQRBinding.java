/*
 * Binds the QR result screen layout to twelve typed child views under a ConstraintLayout root.
 * inflate loads R.layout.fragment_result_q_r and passes the root to bind. bind resolves the views
 * one by one in field order. It returns an instance only when every view is found, and otherwise
 * throws with the resource name of the first missing id. A field's declared class must match the
 * view in the layout, or the assignment in bind fails on a cast.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class FragmentResultQRBinding implements ViewBinding {
  /**
   * Private root view that bind obtains by casting; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackResultQR;

  /**
   * A ConstraintLayout Guideline is bound the same way as a visible view, so removing it from the
   * layout breaks bind as well.
   */
  @NonNull
  public final Guideline guildCenter;

  @NonNull
  public final Guideline guildCenterWidth;

  /**
   * Declared as a TextView, so bind requires whatever view carries this id to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView imgCopy;

  @NonNull
  public final TextView imgShare;

  @NonNull
  public final FrameLayout layoutAd;

  /**
   * Declared as plain View, so the layout may use any view class under this id without a cast
   * failure.
   */
  @NonNull
  public final View lineTbAlbum;

  @NonNull
  public final ScrollView scrollResult;

  @NonNull
  public final RelativeLayout tbResultQR;

  @NonNull
  public final TextView tvOpenLink;

  @NonNull
  public final TextView tvResultQR;

  @NonNull
  public final TextViewCustom tvTbResultQR;

  private FragmentResultQRBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackResultQR, @NonNull Guideline guildCenter,
      @NonNull Guideline guildCenterWidth, @NonNull TextView imgCopy, @NonNull TextView imgShare,
      @NonNull FrameLayout layoutAd, @NonNull View lineTbAlbum, @NonNull ScrollView scrollResult,
      @NonNull RelativeLayout tbResultQR, @NonNull TextView tvOpenLink,
      @NonNull TextView tvResultQR, @NonNull TextViewCustom tvTbResultQR) {
    this.rootView = rootView;
    this.btnBackResultQR = btnBackResultQR;
    this.guildCenter = guildCenter;
    this.guildCenterWidth = guildCenterWidth;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.layoutAd = layoutAd;
    this.lineTbAlbum = lineTbAlbum;
    this.scrollResult = scrollResult;
    this.tbResultQR = tbResultQR;
    this.tvOpenLink = tvOpenLink;
    this.tvResultQR = tvResultQR;
    this.tvTbResultQR = tvTbResultQR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultQRBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below attaches the view,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_result_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultQRBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the code after it, and id still holds that lookup's
    // id for the message.
    missingId: {
      id = R.id.btnBackResultQR;
      ImageView btnBackResultQR = ViewBindings.findChildViewById(rootView, id);
      if (btnBackResultQR == null) {
        break missingId;
      }

      id = R.id.guildCenter;
      // Like every lookup here, the generic result is cast to Guideline when assigned, so a view
      // of a different class throws ClassCastException instead of taking the missing-id path.
      Guideline guildCenter = ViewBindings.findChildViewById(rootView, id);
      if (guildCenter == null) {
        break missingId;
      }

      id = R.id.guildCenterWidth;
      Guideline guildCenterWidth = ViewBindings.findChildViewById(rootView, id);
      if (guildCenterWidth == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      TextView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgShare;
      TextView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.lineTbAlbum;
      // Typed as View, so this step can fail only when the id is absent, never on the type.
      View lineTbAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lineTbAlbum == null) {
        break missingId;
      }

      id = R.id.scrollResult;
      ScrollView scrollResult = ViewBindings.findChildViewById(rootView, id);
      if (scrollResult == null) {
        break missingId;
      }

      id = R.id.tbResultQR;
      RelativeLayout tbResultQR = ViewBindings.findChildViewById(rootView, id);
      if (tbResultQR == null) {
        break missingId;
      }

      id = R.id.tvOpenLink;
      TextView tvOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      id = R.id.tvResultQR;
      TextView tvResultQR = ViewBindings.findChildViewById(rootView, id);
      if (tvResultQR == null) {
        break missingId;
      }

      id = R.id.tvTbResultQR;
      TextViewCustom tvTbResultQR = ViewBindings.findChildViewById(rootView, id);
      if (tvTbResultQR == null) {
        break missingId;
      }

      // Built only after all twelve lookups pass; the root must itself be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentResultQRBinding((ConstraintLayout) rootView, btnBackResultQR, guildCenter,
          guildCenterWidth, imgCopy, imgShare, layoutAd, lineTbAlbum, scrollResult, tbResultQR,
          tvOpenLink, tvResultQR, tvTbResultQR);
    }
    // For example, a missing tvOpenLink gives a message ending in
    // com.tech.catti_camera:id/tvOpenLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
