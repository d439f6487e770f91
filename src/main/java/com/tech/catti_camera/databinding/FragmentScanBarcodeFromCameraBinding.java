/*
 * Gives typed access to the views of the fragment_scan_barcode_from_camera layout, including a
 * CodeScannerView from the code scanner library. The inflate overloads build the layout and pass
 * its root to bind. bind looks up ten required children and either returns a fully filled instance
 * or throws, naming the first id it could not find. A caller creates the binding once per view
 * tree and reads the final fields from then on.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.tech.catti_camera.R;

public final class FragmentScanBarcodeFromCameraBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Unlike some bindings, there is no public
     * field for the root here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView buttonDecreaseZoom;

    @NonNull
    public final ImageView buttonIncreaseZoom;

    @NonNull
    public final ImageView imageViewFlash;

    @NonNull
    public final ImageView imageViewScanFromFile;

    @NonNull
    public final FrameLayout layoutFlashContainer;

    @NonNull
    public final FrameLayout layoutScanFromFileContainer;

    /**
     * This type comes from the code scanner library. bind only checks that a view with this id
     * exists and has this type; it does not configure the view.
     */
    @NonNull
    public final CodeScannerView scannerView;

    @NonNull
    public final SeekBar seekBarZoom;

    @NonNull
    public final TextView textViewFlash;

    @NonNull
    public final TextView textViewScanFromFile;

    private FragmentScanBarcodeFromCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView buttonDecreaseZoom, @NonNull ImageView buttonIncreaseZoom,
            @NonNull ImageView imageViewFlash, @NonNull ImageView imageViewScanFromFile,
            @NonNull FrameLayout layoutFlashContainer,
            @NonNull FrameLayout layoutScanFromFileContainer, @NonNull CodeScannerView scannerView,
            @NonNull SeekBar seekBarZoom, @NonNull TextView textViewFlash,
            @NonNull TextView textViewScanFromFile) {
        this.rootView = rootView;
        this.buttonDecreaseZoom = buttonDecreaseZoom;
        this.buttonIncreaseZoom = buttonIncreaseZoom;
        this.imageViewFlash = imageViewFlash;
        this.imageViewScanFromFile = imageViewScanFromFile;
        this.layoutFlashContainer = layoutFlashContainer;
        this.layoutScanFromFileContainer = layoutScanFromFileContainer;
        this.scannerView = scannerView;
        this.seekBarZoom = seekBarZoom;
        this.textViewFlash = textViewFlash;
        this.textViewScanFromFile = textViewScanFromFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanBarcodeFromCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanBarcodeFromCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the root. The parent is still used
        // for layout params when it is non-null. Attaching is done below only when asked, and that
        // step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scan_barcode_from_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The returned binding keeps references to views under rootView. It stays valid only as long
     * as those views are the ones on screen.
     */
    @NonNull
    public static FragmentScanBarcodeFromCameraBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Each failed check breaks to the code after this block, skipping the return. id then
        // names the view that was missing. Ten views are checked, from button_decrease_zoom to
        // text_view_scan_from_file. The first one missing is the one reported, even if others are
        // also absent.
        missingId: {
            id = R.id.button_decrease_zoom;
            // findChildViewById is generic, so assigning the result to ImageView adds a cast. A
            // view that has this id but a different class throws ClassCastException here instead
            // of taking the missing-view path.
            ImageView buttonDecreaseZoom = ViewBindings.findChildViewById(rootView, id);
            if (buttonDecreaseZoom == null) {
                break missingId;
            }

            id = R.id.button_increase_zoom;
            ImageView buttonIncreaseZoom = ViewBindings.findChildViewById(rootView, id);
            if (buttonIncreaseZoom == null) {
                break missingId;
            }

            id = R.id.image_view_flash;
            ImageView imageViewFlash = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFlash == null) {
                break missingId;
            }

            id = R.id.image_view_scan_from_file;
            ImageView imageViewScanFromFile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewScanFromFile == null) {
                break missingId;
            }

            id = R.id.layout_flash_container;
            FrameLayout layoutFlashContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlashContainer == null) {
                break missingId;
            }

            id = R.id.layout_scan_from_file_container;
            FrameLayout layoutScanFromFileContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutScanFromFileContainer == null) {
                break missingId;
            }

            // The scanner view is checked like the others. Its absence produces the same
            // missing-view exception with scanner_view in the name.
            id = R.id.scanner_view;
            CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }

            id = R.id.seek_bar_zoom;
            SeekBar seekBarZoom = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZoom == null) {
                break missingId;
            }

            id = R.id.text_view_flash;
            TextView textViewFlash = ViewBindings.findChildViewById(rootView, id);
            if (textViewFlash == null) {
                break missingId;
            }

            id = R.id.text_view_scan_from_file;
            TextView textViewScanFromFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewScanFromFile == null) {
                break missingId;
            }

            // The root cast happens only here, after all ten lookups pass. A root that is not a
            // ConstraintLayout throws ClassCastException only when every child was found.
            return new FragmentScanBarcodeFromCameraBinding((ConstraintLayout) rootView,
                    buttonDecreaseZoom, buttonIncreaseZoom, imageViewFlash, imageViewScanFromFile,
                    layoutFlashContainer, layoutScanFromFileContainer, scannerView, seekBarZoom,
                    textViewFlash, textViewScanFromFile);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message. For
        // example, a missing seek bar gives a name ending in "id/seek_bar_zoom".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
