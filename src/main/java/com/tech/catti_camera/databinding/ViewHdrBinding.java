/*
 * Gives typed access to the children of the view_hdr layout: a Guideline, the three TextViewCustom
 * views tvHdrAuto, tvHdrOff and tvHdrOn, and a nested ConstraintLayout vEnd. Both inflate
 * overloads build the view tree from the layout and pass it to bind. bind finds each child by id
 * and either returns one holder with all fields set or throws. getRoot returns the view bind
 * received, so callers add or show that view rather than any child.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class ViewHdrBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot; bind casts its argument to this type before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guildCenter;

  @NonNull
  public final TextViewCustom tvHdrAuto;

  @NonNull
  public final TextViewCustom tvHdrOff;

  @NonNull
  public final TextViewCustom tvHdrOn;

  @NonNull
  public final ConstraintLayout vEnd;

  private ViewHdrBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guildCenter,
      @NonNull TextViewCustom tvHdrAuto, @NonNull TextViewCustom tvHdrOff,
      @NonNull TextViewCustom tvHdrOn, @NonNull ConstraintLayout vEnd) {
    this.rootView = rootView;
    this.guildCenter = guildCenter;
    this.tvHdrAuto = tvHdrAuto;
    this.tvHdrOff = tvHdrOff;
    this.tvHdrOn = tvHdrOn;
    this.vEnd = vEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching is done by addView
    // below, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.view_hdr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHdrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the child being sought,
    // skipping the return; for example, a missing tvHdrOff leaves id at R.id.tvHdrOff for the
    // message.
    missingId: {
      id = R.id.guildCenter;
      Guideline guildCenter = ViewBindings.findChildViewById(rootView, id);
      if (guildCenter == null) {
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

      id = R.id.vEnd;
      ConstraintLayout vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      return new ViewHdrBinding((ConstraintLayout) rootView, guildCenter, tvHdrAuto, tvHdrOff,
          tvHdrOn, vEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
