/*
 * Gives typed access to the views of the fragment_scan_barcode_from_file layout, including a
 * MyCropImageView from the app's own package. inflate builds the layout and passes it to bind.
 * bind checks four children by id and stores the cast root twice: once as the private value
 * returned by getRoot and once as the public rootView field.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class FragmentScanBarcodeFromFileBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind sets it to the same object as the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final Button buttonScan;

    @NonNull
    public final com.tech.catti_camera.framework.presentation.qr.tabs.scan.file.MyCropImageView cropImageView;

    @NonNull
    public final ProgressBar progressBarLoading;

    /**
     * This field is filled with the cast root view, not a separate child, so it is the same
     * instance as getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private FragmentScanBarcodeFromFileBinding(@NonNull ConstraintLayout rootView_, @NonNull Button buttonScan, @NonNull com.tech.catti_camera.framework.presentation.qr.tabs.scan.file.MyCropImageView cropImageView, @NonNull ProgressBar progressBarLoading, @NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView_ = rootView_;
        this.buttonScan = buttonScan;
        this.cropImageView = cropImageView;
        this.progressBarLoading = progressBarLoading;
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentScanBarcodeFromFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanBarcodeFromFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here. Attaching happens in the
        // addView step, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scan_barcode_from_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanBarcodeFromFileBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the error path with id still set to the view that failed.
        // For example, if crop_image_view is missing, the thrown message names it even when the
        // later progress bar and toolbar exist.
        missingId: {
            id = R.id.button_scan;
            Button buttonScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonScan == null) {
                break missingId;
            }

            id = R.id.crop_image_view;
            // The assignment casts the result to MyCropImageView. A view with this id but a
            // different class throws ClassCastException here rather than the missing-view
            // exception.
            com.tech.catti_camera.framework.presentation.qr.tabs.scan.file.MyCropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.progress_bar_loading;
            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout. This cast comes
            // after three lookups, so a missing button, crop view or progress bar is reported
            // first.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root is passed twice, once as the
            // getRoot value and once as the public rootView field.
            return new FragmentScanBarcodeFromFileBinding((ConstraintLayout) rootView, buttonScan, cropImageView, progressBarLoading, rootView_, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
