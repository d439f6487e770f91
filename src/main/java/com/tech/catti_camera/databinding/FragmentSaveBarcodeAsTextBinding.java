/*
 * Gives typed access to the views of the fragment_save_barcode_as_text layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and throws if one is absent, so every instance holds a full set of views. The constructor is
 * private, so bind is the only way to create an instance.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class FragmentSaveBarcodeAsTextBinding implements ViewBinding {
    /**
     * Returned by getRoot. In an instance built by bind this is the same object as the public
     * rootView field.
     */
    @NonNull
    private final CoordinatorLayout rootView_;

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final ProgressBar progressBarLoading;

    /**
     * This is not a child view. bind passes the cast root here, so this field and getRoot() refer
     * to one CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Spinner spinnerSaveAs;

    @NonNull
    public final Toolbar toolbar;

    private FragmentSaveBarcodeAsTextBinding(@NonNull CoordinatorLayout rootView_, @NonNull Button buttonSave, @NonNull ProgressBar progressBarLoading, @NonNull CoordinatorLayout rootView, @NonNull NestedScrollView scrollView, @NonNull Spinner spinnerSaveAs, @NonNull Toolbar toolbar) {
        this.rootView_ = rootView_;
        this.buttonSave = buttonSave;
        this.progressBarLoading = progressBarLoading;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.spinnerSaveAs = spinnerSaveAs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentSaveBarcodeAsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaveBarcodeAsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params while the addView call below
        // handles attaching. If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_save_barcode_as_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSaveBarcodeAsTextBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to one error path, and id still
        // holds the id that failed. Lookups run in order and stop at the first missing view. If
        // both button_save and toolbar are absent, only button_save is reported.
        missingId: {
            id = R.id.button_save;
            Button buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.progress_bar_loading;
            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a CoordinatorLayout. This cast runs
            // after the first two lookups, so a missing button or progress bar is reported before
            // a wrong root type.
            CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.spinner_save_as;
            Spinner spinnerSaveAs = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSaveAs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSaveBarcodeAsTextBinding((CoordinatorLayout) rootView, buttonSave,
                    progressBarLoading, rootView_, scrollView, spinnerSaveAs, toolbar);
        }
        // getResourceName returns a name in the form package:type/entry. A missing progress bar
        // therefore gives a message ending in "id/progress_bar_loading".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
