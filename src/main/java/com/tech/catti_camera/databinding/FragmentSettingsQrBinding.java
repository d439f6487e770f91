/*
 * Holds typed references to the views of the fragment_settings_qr layout: a CoordinatorLayout
 * root, one AppBarLayout, one Toolbar, one NestedScrollView, one TextView, one plain View and
 * twenty-one SettingsButton views. The inflate overloads turn the layout resource into a view tree
 * and pass it to bind. bind looks up every required child by id and calls the private constructor
 * only after all of them are found, so an instance never holds a missing reference. A missing
 * child stops bind at the first failed lookup and raises a NullPointerException naming that id.
 * The object keeps no other state and is built once per inflated tree.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tech.catti_camera.R;
import com.tech.catti_camera.views.SettingsButton;

/**
 * Implements ViewBinding so callers reach the root through getRoot. Every field is final and set
 * once in the constructor, so a binding always points at the tree it was built from.
 */
public final class FragmentSettingsQrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is CoordinatorLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The SettingsButton fields all come from bind's lookups and are never reassigned; they appear
   * here in the same order as the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final SettingsButton buttonAppVersion;

  @NonNull
  public final SettingsButton buttonCheckUpdates;

  @NonNull
  public final SettingsButton buttonChooseCamera;

  @NonNull
  public final SettingsButton buttonChooseSearchEngine;

  @NonNull
  public final SettingsButton buttonChooseTheme;

  @NonNull
  public final SettingsButton buttonClearHistory;

  @NonNull
  public final SettingsButton buttonConfirmScansManually;

  @NonNull
  public final SettingsButton buttonContinuousScanning;

  @NonNull
  public final SettingsButton buttonCopyToClipboard;

  @NonNull
  public final SettingsButton buttonDoNotSaveDuplicates;

  @NonNull
  public final SettingsButton buttonEnableErrorReports;

  @NonNull
  public final SettingsButton buttonFlashlight;

  @NonNull
  public final SettingsButton buttonInverseBarcodeColorsInDarkTheme;

  @NonNull
  public final SettingsButton buttonOpenLinksAutomatically;

  @NonNull
  public final SettingsButton buttonPermissions;

  @NonNull
  public final SettingsButton buttonSaveCreatedBarcodes;

  @NonNull
  public final SettingsButton buttonSaveScannedBarcodes;

  @NonNull
  public final SettingsButton buttonSelectSupportedFormats;

  @NonNull
  public final SettingsButton buttonSimpleAutoFocus;

  @NonNull
  public final SettingsButton buttonSourceCode;

  @NonNull
  public final SettingsButton buttonVibrate;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View delimiterAppearance;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewAppearanceTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. Twenty-one parameters share the
   * SettingsButton type, so swapping two of them in the call from bind would still compile but
   * would attach each field to the wrong view.
   */
  private FragmentSettingsQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SettingsButton buttonAppVersion,
      @NonNull SettingsButton buttonCheckUpdates, @NonNull SettingsButton buttonChooseCamera,
      @NonNull SettingsButton buttonChooseSearchEngine, @NonNull SettingsButton buttonChooseTheme,
      @NonNull SettingsButton buttonClearHistory,
      @NonNull SettingsButton buttonConfirmScansManually,
      @NonNull SettingsButton buttonContinuousScanning,
      @NonNull SettingsButton buttonCopyToClipboard,
      @NonNull SettingsButton buttonDoNotSaveDuplicates,
      @NonNull SettingsButton buttonEnableErrorReports, @NonNull SettingsButton buttonFlashlight,
      @NonNull SettingsButton buttonInverseBarcodeColorsInDarkTheme,
      @NonNull SettingsButton buttonOpenLinksAutomatically, @NonNull SettingsButton buttonPermissions,
      @NonNull SettingsButton buttonSaveCreatedBarcodes,
      @NonNull SettingsButton buttonSaveScannedBarcodes,
      @NonNull SettingsButton buttonSelectSupportedFormats,
      @NonNull SettingsButton buttonSimpleAutoFocus, @NonNull SettingsButton buttonSourceCode,
      @NonNull SettingsButton buttonVibrate, @NonNull View delimiterAppearance,
      @NonNull NestedScrollView scrollView, @NonNull TextView textViewAppearanceTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonAppVersion = buttonAppVersion;
    this.buttonCheckUpdates = buttonCheckUpdates;
    this.buttonChooseCamera = buttonChooseCamera;
    this.buttonChooseSearchEngine = buttonChooseSearchEngine;
    this.buttonChooseTheme = buttonChooseTheme;
    this.buttonClearHistory = buttonClearHistory;
    this.buttonConfirmScansManually = buttonConfirmScansManually;
    this.buttonContinuousScanning = buttonContinuousScanning;
    this.buttonCopyToClipboard = buttonCopyToClipboard;
    this.buttonDoNotSaveDuplicates = buttonDoNotSaveDuplicates;
    this.buttonEnableErrorReports = buttonEnableErrorReports;
    this.buttonFlashlight = buttonFlashlight;
    this.buttonInverseBarcodeColorsInDarkTheme = buttonInverseBarcodeColorsInDarkTheme;
    this.buttonOpenLinksAutomatically = buttonOpenLinksAutomatically;
    this.buttonPermissions = buttonPermissions;
    this.buttonSaveCreatedBarcodes = buttonSaveCreatedBarcodes;
    this.buttonSaveScannedBarcodes = buttonSaveScannedBarcodes;
    this.buttonSelectSupportedFormats = buttonSelectSupportedFormats;
    this.buttonSimpleAutoFocus = buttonSimpleAutoFocus;
    this.buttonSourceCode = buttonSourceCode;
    this.buttonVibrate = buttonVibrate;
    this.delimiterAppearance = delimiterAppearance;
    this.scrollView = scrollView;
    this.textViewAppearanceTitle = textViewAppearanceTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object that was passed to bind, already narrowed to CoordinatorLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no parent from which to build layout params, so the root's
   * layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentSettingsQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always false here and handled by the next step instead.
    View root = inflater.inflate(R.layout.fragment_settings_qr, parent, false);
    // attachToParent may only be true with a non-null parent, because parent.addView is called on
    // it directly and adds the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a lookup fails the exception leaves
    // an already attached but unbound tree in the parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree that is already inflated. rootView must be the CoordinatorLayout at
   * the top of this layout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingsQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block to the error code after it; reaching the
    // return inside means all twenty-six lookups succeeded.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing: if
      // both app_bar_layout and toolbar are absent, the exception names only app_bar_layout,
      // because the first break ends the search.
      id = R.id.app_bar_layout;
      // The found view is cast to the declared variable type, so a view that has this id but a
      // different class throws ClassCastException instead of yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_app_version;
      SettingsButton buttonAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppVersion == null) {
        break missingId;
      }

      id = R.id.button_check_updates;
      SettingsButton buttonCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckUpdates == null) {
        break missingId;
      }

      id = R.id.button_choose_camera;
      SettingsButton buttonChooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseCamera == null) {
        break missingId;
      }

      id = R.id.button_choose_search_engine;
      SettingsButton buttonChooseSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseSearchEngine == null) {
        break missingId;
      }

      id = R.id.button_choose_theme;
      SettingsButton buttonChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseTheme == null) {
        break missingId;
      }

      id = R.id.button_clear_history;
      SettingsButton buttonClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearHistory == null) {
        break missingId;
      }

      id = R.id.button_confirm_scans_manually;
      SettingsButton buttonConfirmScansManually = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmScansManually == null) {
        break missingId;
      }

      id = R.id.button_continuous_scanning;
      SettingsButton buttonContinuousScanning = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuousScanning == null) {
        break missingId;
      }

      id = R.id.button_copy_to_clipboard;
      SettingsButton buttonCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.button_do_not_save_duplicates;
      SettingsButton buttonDoNotSaveDuplicates = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoNotSaveDuplicates == null) {
        break missingId;
      }

      id = R.id.button_enable_error_reports;
      SettingsButton buttonEnableErrorReports = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnableErrorReports == null) {
        break missingId;
      }

      id = R.id.button_flashlight;
      SettingsButton buttonFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlashlight == null) {
        break missingId;
      }

      id = R.id.button_inverse_barcode_colors_in_dark_theme;
      SettingsButton buttonInverseBarcodeColorsInDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonInverseBarcodeColorsInDarkTheme == null) {
        break missingId;
      }

      id = R.id.button_open_links_automatically;
      SettingsButton buttonOpenLinksAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenLinksAutomatically == null) {
        break missingId;
      }

      id = R.id.button_permissions;
      SettingsButton buttonPermissions = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermissions == null) {
        break missingId;
      }

      id = R.id.button_save_created_barcodes;
      SettingsButton buttonSaveCreatedBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCreatedBarcodes == null) {
        break missingId;
      }

      id = R.id.button_save_scanned_barcodes;
      SettingsButton buttonSaveScannedBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveScannedBarcodes == null) {
        break missingId;
      }

      id = R.id.button_select_supported_formats;
      SettingsButton buttonSelectSupportedFormats = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectSupportedFormats == null) {
        break missingId;
      }

      id = R.id.button_simple_auto_focus;
      SettingsButton buttonSimpleAutoFocus = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleAutoFocus == null) {
        break missingId;
      }

      id = R.id.button_source_code;
      SettingsButton buttonSourceCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSourceCode == null) {
        break missingId;
      }

      id = R.id.button_vibrate;
      SettingsButton buttonVibrate = ViewBindings.findChildViewById(rootView, id);
      if (buttonVibrate == null) {
        break missingId;
      }

      // Declared as View, so any view class carrying this id satisfies the lookup.
      id = R.id.delimiter_appearance;
      View delimiterAppearance = ViewBindings.findChildViewById(rootView, id);
      if (delimiterAppearance == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_appearance_title;
      TextView textViewAppearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppearanceTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast happens only
      // here, after every child was found.
      return new FragmentSettingsQrBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonAppVersion, buttonCheckUpdates, buttonChooseCamera, buttonChooseSearchEngine,
          buttonChooseTheme, buttonClearHistory, buttonConfirmScansManually,
          buttonContinuousScanning, buttonCopyToClipboard, buttonDoNotSaveDuplicates,
          buttonEnableErrorReports, buttonFlashlight, buttonInverseBarcodeColorsInDarkTheme,
          buttonOpenLinksAutomatically, buttonPermissions, buttonSaveCreatedBarcodes,
          buttonSaveScannedBarcodes, buttonSelectSupportedFormats, buttonSimpleAutoFocus,
          buttonSourceCode, buttonVibrate, delimiterAppearance, scrollView,
          textViewAppearanceTitle, toolbar);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null;
    // getResourceName turns it into the readable package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a layout lacking any required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
