/*
 * Inflates or wraps the fragment_export layout and exposes its ConstraintLayout root along with
 * fourteen child views as final fields. These are an ImageView, a plain View, a FrameLayout, a
 * SeekBarExport, a RelativeLayout and nine TextViewCustom views. inflate creates the tree and
 * always finishes in bind. bind resolves all fourteen IDs in a fixed order before calling the
 * private constructor, so a returned holder has every field set. When an ID is not found, bind
 * stops at that ID and throws, naming it.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.tech.catti_camera.custom_view.SeekBarExport;
import com.minenex.common.text.TextViewCustom;

public final class FragmentExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackExportSlowMotion;

  /**
   * Declared only as View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View lineTbAlbum;

  /**
   * Declared as FrameLayout, so the view with this ID must be a FrameLayout or subclass; callers
   * get container methods on it directly.
   */
  @NonNull
  public final FrameLayout nativeGroup;

  /**
   * Typed as the custom SeekBarExport; a view of another class under this ID makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final SeekBarExport seekbar;

  @NonNull
  public final RelativeLayout tbExportSlowMotion;

  /**
   * The TextViewCustom fields all come from the same external text library. The layout's views
   * under these IDs must be that class or a subclass.
   */
  @NonNull
  public final TextViewCustom tvEstimateTime;

  @NonNull
  public final TextViewCustom tvEstimateTimeContent;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNameContent;

  @NonNull
  public final TextViewCustom tvSize;

  @NonNull
  public final TextViewCustom tvSizeContent;

  @NonNull
  public final TextViewCustom tvTbExportSlowMotion;

  @NonNull
  public final TextViewCustom tvType;

  @NonNull
  public final TextViewCustom tvTypeContent;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share the
   * TextViewCustom type, so a swap would compile and bind views to the wrong fields.
   */
  private FragmentExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackExportSlowMotion, @NonNull View lineTbAlbum,
      @NonNull FrameLayout nativeGroup, @NonNull SeekBarExport seekbar,
      @NonNull RelativeLayout tbExportSlowMotion, @NonNull TextViewCustom tvEstimateTime,
      @NonNull TextViewCustom tvEstimateTimeContent, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvNameContent, @NonNull TextViewCustom tvSize,
      @NonNull TextViewCustom tvSizeContent, @NonNull TextViewCustom tvTbExportSlowMotion,
      @NonNull TextViewCustom tvType, @NonNull TextViewCustom tvTypeContent) {
    this.rootView = rootView;
    this.btnBackExportSlowMotion = btnBackExportSlowMotion;
    this.lineTbAlbum = lineTbAlbum;
    this.nativeGroup = nativeGroup;
    this.seekbar = seekbar;
    this.tbExportSlowMotion = tbExportSlowMotion;
    this.tvEstimateTime = tvEstimateTime;
    this.tvEstimateTimeContent = tvEstimateTimeContent;
    this.tvName = tvName;
    this.tvNameContent = tvNameContent;
    this.tvSize = tvSize;
    this.tvSizeContent = tvSizeContent;
    this.tvTbExportSlowMotion = tvTbExportSlowMotion;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. A non-null parent still sets its layout
    // parameters, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_export, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the error path with id set to the ID just tried. The reported
    // ID is therefore the first missing one in declaration order. For example, if both tvSize and
    // tvType are absent, only tvSize is named.
    missingId: {
      id = R.id.btnBackExportSlowMotion;
      ImageView btnBackExportSlowMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnBackExportSlowMotion == null) {
        break missingId;
      }

      id = R.id.lineTbAlbum;
      // The lookup is generic, so the type at each assignment decides the cast. Here View accepts
      // anything, while the typed lookups below throw ClassCastException on a class mismatch.
      View lineTbAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lineTbAlbum == null) {
        break missingId;
      }

      id = R.id.nativeGroup;
      FrameLayout nativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (nativeGroup == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBarExport seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tbExportSlowMotion;
      RelativeLayout tbExportSlowMotion = ViewBindings.findChildViewById(rootView, id);
      if (tbExportSlowMotion == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextViewCustom tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvEstimateTimeContent;
      TextViewCustom tvEstimateTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTimeContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameContent;
      TextViewCustom tvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextViewCustom tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeContent;
      TextViewCustom tvSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeContent == null) {
        break missingId;
      }

      id = R.id.tvTbExportSlowMotion;
      TextViewCustom tvTbExportSlowMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvTbExportSlowMotion == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextViewCustom tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other top view class fails here
      // with ClassCastException. This happens only after all fourteen children have been found.
      return new FragmentExportBinding((ConstraintLayout) rootView, btnBackExportSlowMotion,
          lineTbAlbum, nativeGroup, seekbar, tbExportSlowMotion, tvEstimateTime, tvEstimateTimeContent,
          tvName, tvNameContent, tvSize, tvSizeContent, tvTbExportSlowMotion, tvType, tvTypeContent);
    }
    // getResourceName gives a package:type/entry name. A missing seekbar, for example, yields a
    // message ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
