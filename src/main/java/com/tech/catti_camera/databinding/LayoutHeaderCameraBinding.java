/*
 * Binds the layout_header_camera layout into one object holding its root ConstraintLayout and 27
 * child references: ImageViews, TextViewCustom labels, plain Views, two Groups, a Guideline, a
 * nested ConstraintLayout and two nested bindings. inflate creates the tree and passes it to bind.
 * bind resolves each child by ID in the order the fields are declared, wraps the viewFlash and
 * viewHdr views in ViewFlashBinding and ViewHdrBinding, and only then calls the private
 * constructor. A failed lookup stops at the first missing ID, so a constructed instance has every
 * field set.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class LayoutHeaderCameraBinding implements ViewBinding {
  /**
   * Top of the layout_header_camera tree, returned by getRoot; the child views referenced by the
   * other fields are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTime;

  @NonNull
  public final View bgTimeInvisible;

  /**
   * Group and Guideline are ConstraintLayout helper types, but bind finds them by ID like ordinary
   * views, so they must carry the IDs groupShowCamera, groupShowVideo and guildCenter.
   */
  @NonNull
  public final Group groupShowCamera;

  @NonNull
  public final Group groupShowVideo;

  @NonNull
  public final Guideline guildCenter;

  @NonNull
  public final View guildSettingInvisible;

  @NonNull
  public final ImageView imFilter;

  @NonNull
  public final ImageView imFlash;

  @NonNull
  public final ImageView imFlashInvisible;

  @NonNull
  public final ImageView imHdr;

  @NonNull
  public final ImageView imHdrInvisible;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final ImageView imSettingInvisible;

  @NonNull
  public final ImageView imTimer;

  @NonNull
  public final ImageView imTimerInvisible;

  @NonNull
  public final TextViewCustom tvHdrAuto;

  @NonNull
  public final TextViewCustom tvHdrOff;

  @NonNull
  public final TextViewCustom tvHdrOn;

  @NonNull
  public final TextViewCustom tvQualityVideo;

  @NonNull
  public final TextViewCustom tvTimeVideo;

  @NonNull
  public final TextViewCustom tvTimer10;

  @NonNull
  public final TextViewCustom tvTimer3;

  @NonNull
  public final TextViewCustom tvTimerOff;

  @NonNull
  public final View viewDisableTouch;

  /**
   * A nested ConstraintLayout inside the root. The view under the viewEnd ID must be a
   * ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewEnd;

  /**
   * Holds the binding that ViewFlashBinding.bind built over the view with ID viewFlash, not that
   * view itself, giving typed access to the views that binding exposes.
   */
  @NonNull
  public final ViewFlashBinding viewFlash;

  /**
   * Same arrangement as viewFlash, built by ViewHdrBinding.bind over the view with ID viewHdr.
   */
  @NonNull
  public final ViewHdrBinding viewHdr;

  /**
   * Takes the root and all 27 children in the same order bind gathers them. Several arguments
   * share a type, so swapping two such as tvTimer10 and tvTimer3 would compile yet cross the
   * fields. Adding a view means changing the fields, this list and the call in bind together.
   */
  private LayoutHeaderCameraBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTime,
      @NonNull View bgTimeInvisible, @NonNull Group groupShowCamera, @NonNull Group groupShowVideo,
      @NonNull Guideline guildCenter, @NonNull View guildSettingInvisible,
      @NonNull ImageView imFilter, @NonNull ImageView imFlash, @NonNull ImageView imFlashInvisible,
      @NonNull ImageView imHdr, @NonNull ImageView imHdrInvisible, @NonNull ImageView imSetting,
      @NonNull ImageView imSettingInvisible, @NonNull ImageView imTimer,
      @NonNull ImageView imTimerInvisible, @NonNull TextViewCustom tvHdrAuto,
      @NonNull TextViewCustom tvHdrOff, @NonNull TextViewCustom tvHdrOn,
      @NonNull TextViewCustom tvQualityVideo, @NonNull TextViewCustom tvTimeVideo,
      @NonNull TextViewCustom tvTimer10, @NonNull TextViewCustom tvTimer3,
      @NonNull TextViewCustom tvTimerOff, @NonNull View viewDisableTouch,
      @NonNull ConstraintLayout viewEnd, @NonNull ViewFlashBinding viewFlash,
      @NonNull ViewHdrBinding viewHdr) {
    this.rootView = rootView;
    this.bgTime = bgTime;
    this.bgTimeInvisible = bgTimeInvisible;
    this.groupShowCamera = groupShowCamera;
    this.groupShowVideo = groupShowVideo;
    this.guildCenter = guildCenter;
    this.guildSettingInvisible = guildSettingInvisible;
    this.imFilter = imFilter;
    this.imFlash = imFlash;
    this.imFlashInvisible = imFlashInvisible;
    this.imHdr = imHdr;
    this.imHdrInvisible = imHdrInvisible;
    this.imSetting = imSetting;
    this.imSettingInvisible = imSettingInvisible;
    this.imTimer = imTimer;
    this.imTimerInvisible = imTimerInvisible;
    this.tvHdrAuto = tvHdrAuto;
    this.tvHdrOff = tvHdrOff;
    this.tvHdrOn = tvHdrOn;
    this.tvQualityVideo = tvQualityVideo;
    this.tvTimeVideo = tvTimeVideo;
    this.tvTimer10 = tvTimer10;
    this.tvTimer3 = tvTimer3;
    this.tvTimerOff = tvTimerOff;
    this.viewDisableTouch = viewDisableTouch;
    this.viewEnd = viewEnd;
    this.viewFlash = viewFlash;
    this.viewHdr = viewHdr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout rather than View, so callers can use its constraint
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout params and must be added to
    // a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root for that parent
    // without adding it. The explicit addView then attaches it only when asked, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_header_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout at the end runs only after all 27 lookups pass, so a root of
   * another type throws ClassCastException, not the missing-ID exception.
   */
  @NonNull
  public static LayoutHeaderCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // First of 27 lookups; this order decides which ID gets reported when several are missing.
      id = R.id.bgTime;
      View bgTime = ViewBindings.findChildViewById(rootView, id);
      if (bgTime == null) {
        break missingId;
      }

      id = R.id.bgTimeInvisible;
      View bgTimeInvisible = ViewBindings.findChildViewById(rootView, id);
      if (bgTimeInvisible == null) {
        break missingId;
      }

      id = R.id.groupShowCamera;
      Group groupShowCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupShowCamera == null) {
        break missingId;
      }

      id = R.id.groupShowVideo;
      Group groupShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupShowVideo == null) {
        break missingId;
      }

      id = R.id.guildCenter;
      Guideline guildCenter = ViewBindings.findChildViewById(rootView, id);
      if (guildCenter == null) {
        break missingId;
      }

      id = R.id.guildSettingInvisible;
      View guildSettingInvisible = ViewBindings.findChildViewById(rootView, id);
      if (guildSettingInvisible == null) {
        break missingId;
      }

      id = R.id.imFilter;
      ImageView imFilter = ViewBindings.findChildViewById(rootView, id);
      if (imFilter == null) {
        break missingId;
      }

      id = R.id.imFlash;
      ImageView imFlash = ViewBindings.findChildViewById(rootView, id);
      if (imFlash == null) {
        break missingId;
      }

      id = R.id.imFlashInvisible;
      ImageView imFlashInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imFlashInvisible == null) {
        break missingId;
      }

      id = R.id.imHdr;
      ImageView imHdr = ViewBindings.findChildViewById(rootView, id);
      if (imHdr == null) {
        break missingId;
      }

      id = R.id.imHdrInvisible;
      ImageView imHdrInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imHdrInvisible == null) {
        break missingId;
      }

      id = R.id.imSetting;
      ImageView imSetting = ViewBindings.findChildViewById(rootView, id);
      if (imSetting == null) {
        break missingId;
      }

      id = R.id.imSettingInvisible;
      ImageView imSettingInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imSettingInvisible == null) {
        break missingId;
      }

      id = R.id.imTimer;
      ImageView imTimer = ViewBindings.findChildViewById(rootView, id);
      if (imTimer == null) {
        break missingId;
      }

      id = R.id.imTimerInvisible;
      ImageView imTimerInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imTimerInvisible == null) {
        break missingId;
      }

      id = R.id.tvHdrAuto;
      TextViewCustom tvHdrAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvHdrAuto == null) {
        break missingId;
      }

      id = R.id.tvHdrOff;
      TextViewCustom tvHdrOff = ViewBindings.findChildViewById(rootView, id);
      if (tvHdrOff == null) {
        break missingId;
      }

      id = R.id.tvHdrOn;
      TextViewCustom tvHdrOn = ViewBindings.findChildViewById(rootView, id);
      if (tvHdrOn == null) {
        break missingId;
      }

      id = R.id.tvQualityVideo;
      TextViewCustom tvQualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityVideo == null) {
        break missingId;
      }

      id = R.id.tvTimeVideo;
      TextViewCustom tvTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideo == null) {
        break missingId;
      }

      id = R.id.tvTimer10;
      TextViewCustom tvTimer10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer10 == null) {
        break missingId;
      }

      id = R.id.tvTimer3;
      TextViewCustom tvTimer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer3 == null) {
        break missingId;
      }

      id = R.id.tvTimerOff;
      TextViewCustom tvTimerOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOff == null) {
        break missingId;
      }

      id = R.id.viewDisableTouch;
      View viewDisableTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableTouch == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      ConstraintLayout viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewFlash;
      // Fetched as a plain View, since only its presence and the nested bind below need it.
      View viewFlash = ViewBindings.findChildViewById(rootView, id);
      if (viewFlash == null) {
        break missingId;
      }
      // Built straight after its view is found and before viewHdr is looked up, so any exception
      // from ViewFlashBinding.bind surfaces ahead of a missing viewHdr.
      ViewFlashBinding binding_viewFlash = ViewFlashBinding.bind(viewFlash);

      id = R.id.viewHdr;
      View viewHdr = ViewBindings.findChildViewById(rootView, id);
      if (viewHdr == null) {
        break missingId;
      }
      // Last lookup and last nested bind; after this every local is non-null.
      ViewHdrBinding binding_viewHdr = ViewHdrBinding.bind(viewHdr);

      return new LayoutHeaderCameraBinding((ConstraintLayout) rootView, bgTime, bgTimeInvisible,
          groupShowCamera, groupShowVideo, guildCenter, guildSettingInvisible, imFilter, imFlash,
          imFlashInvisible, imHdr, imHdrInvisible, imSetting, imSettingInvisible, imTimer,
          imTimerInvisible, tvHdrAuto, tvHdrOff, tvHdrOn, tvQualityVideo, tvTimeVideo, tvTimer10,
          tvTimer3, tvTimerOff, viewDisableTouch, viewEnd, binding_viewFlash, binding_viewHdr);
    }
    // id still holds the ID that failed: with bgTime and bgTimeInvisible present but
    // groupShowCamera absent, the break leaves id at R.id.groupShowCamera. The message then names
    // it even if later views such as viewHdr are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
