/*
 * Gives typed access to the 24 child views of the fragment_setting layout: RelativeLayout rows,
 * their ImageView icons, TextViewCustom labels, a SwitchCompat, a FrameLayout and one plain View.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up every child
 * by id in a fixed order. It either returns an instance with all fields set or throws, naming the
 * first missing id. The fields are final, so a binding always points at the view tree it was
 * created from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;
import com.minenex.common.text.TextViewCustom;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. No public field holds the root in this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, unlike the other btn fields, which are RelativeLayout rows. bind checks
     * that the view with this id has this class.
     */
    @NonNull
    public final ImageView btnBackSetting;

    /**
     * The btn fields from btnFeedBack to btnVibrator all share the RelativeLayout type. Each one
     * must exist as a RelativeLayout under the root, or bind fails.
     */
    @NonNull
    public final RelativeLayout btnFeedBack;

    @NonNull
    public final RelativeLayout btnLanguage;

    @NonNull
    public final RelativeLayout btnPolicy;

    @NonNull
    public final RelativeLayout btnRemoveAds;

    @NonNull
    public final RelativeLayout btnShare;

    @NonNull
    public final RelativeLayout btnVibrator;

    @NonNull
    public final ImageView imgVibrator;

    @NonNull
    public final ImageView ivFeedBack;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivPolicy;

    @NonNull
    public final ImageView ivRemoveAds;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final FrameLayout layoutAd;

    /**
     * Declared as plain View, so any view class with this id is accepted without a cast error.
     */
    @NonNull
    public final View lineTbAlbum;

    /**
     * A SwitchCompat from AppCompat. bind only finds it; it does not set whether it is checked.
     */
    @NonNull
    public final SwitchCompat swVibrator;

    @NonNull
    public final RelativeLayout tbSetting;

    /**
     * The tv fields share the TextViewCustom type. A TextView of another class with one of these
     * ids causes a ClassCastException in bind.
     */
    @NonNull
    public final TextViewCustom tvCurrentVersion;

    @NonNull
    public final TextViewCustom tvFeedBack;

    @NonNull
    public final TextViewCustom tvLanguage;

    @NonNull
    public final TextViewCustom tvPolicy;

    @NonNull
    public final TextViewCustom tvRemoveAds;

    @NonNull
    public final TextViewCustom tvShare;

    @NonNull
    public final TextViewCustom tvTbSetting;

    private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBackSetting, @NonNull RelativeLayout btnFeedBack,
            @NonNull RelativeLayout btnLanguage, @NonNull RelativeLayout btnPolicy,
            @NonNull RelativeLayout btnRemoveAds, @NonNull RelativeLayout btnShare,
            @NonNull RelativeLayout btnVibrator, @NonNull ImageView imgVibrator,
            @NonNull ImageView ivFeedBack, @NonNull ImageView ivLanguage,
            @NonNull ImageView ivPolicy, @NonNull ImageView ivRemoveAds, @NonNull ImageView ivShare,
            @NonNull FrameLayout layoutAd, @NonNull View lineTbAlbum,
            @NonNull SwitchCompat swVibrator, @NonNull RelativeLayout tbSetting,
            @NonNull TextViewCustom tvCurrentVersion, @NonNull TextViewCustom tvFeedBack,
            @NonNull TextViewCustom tvLanguage, @NonNull TextViewCustom tvPolicy,
            @NonNull TextViewCustom tvRemoveAds, @NonNull TextViewCustom tvShare,
            @NonNull TextViewCustom tvTbSetting) {
        this.rootView = rootView;
        this.btnBackSetting = btnBackSetting;
        this.btnFeedBack = btnFeedBack;
        this.btnLanguage = btnLanguage;
        this.btnPolicy = btnPolicy;
        this.btnRemoveAds = btnRemoveAds;
        this.btnShare = btnShare;
        this.btnVibrator = btnVibrator;
        this.imgVibrator = imgVibrator;
        this.ivFeedBack = ivFeedBack;
        this.ivLanguage = ivLanguage;
        this.ivPolicy = ivPolicy;
        this.ivRemoveAds = ivRemoveAds;
        this.ivShare = ivShare;
        this.layoutAd = layoutAd;
        this.lineTbAlbum = lineTbAlbum;
        this.swVibrator = swVibrator;
        this.tbSetting = tbSetting;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvFeedBack = tvFeedBack;
        this.tvLanguage = tvLanguage;
        this.tvPolicy = tvPolicy;
        this.tvRemoveAds = tvRemoveAds;
        this.tvShare = tvShare;
        this.tvTbSetting = tvTbSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; a non-null parent still supplies layout params for
        // the root. When attachToParent is true, parent must be non-null, or the addView call
        // below throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first required id not found under rootView. Throws
     * ClassCastException if a found view or the root has the wrong class.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // All 24 checks share this labeled block. A break skips the return, and the code after the
        // block reads id to name the view that failed. The order of the checks sets which view is
        // reported when several are missing.
        missingId: {
            id = R.id.btnBackSetting;
            // The generic return type is inferred from the variable, so a view with this id that
            // is not an ImageView throws ClassCastException at this assignment.
            ImageView btnBackSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnBackSetting == null) {
                break missingId;
            }

            // The five RelativeLayout rows from btnFeedBack to btnVibrator are checked one after
            // another. A missing row stops the search before any icon or label is looked up.
            id = R.id.btnFeedBack;
            RelativeLayout btnFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedBack == null) {
                break missingId;
            }

            id = R.id.btnLanguage;
            RelativeLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btnPolicy;
            RelativeLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btnRemoveAds;
            RelativeLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btnShare;
            RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnVibrator;
            RelativeLayout btnVibrator = ViewBindings.findChildViewById(rootView, id);
            if (btnVibrator == null) {
                break missingId;
            }

            // From here through ivShare the ImageView icons are checked. imgVibrator comes before
            // the iv fields, so it is reported first if several icons are missing.
            id = R.id.imgVibrator;
            ImageView imgVibrator = ViewBindings.findChildViewById(rootView, id);
            if (imgVibrator == null) {
                break missingId;
            }

            id = R.id.ivFeedBack;
            ImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedBack == null) {
                break missingId;
            }

            id = R.id.ivLanguage;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.ivPolicy;
            ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy == null) {
                break missingId;
            }

            id = R.id.ivRemoveAds;
            ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAds == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // A missing layoutAd is reported only when all rows and icons above it were found.
            id = R.id.layoutAd;
            FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }

            id = R.id.lineTbAlbum;
            // With T inferred as View no real cast takes place, so this lookup can only fail by
            // returning null.
            View lineTbAlbum = ViewBindings.findChildViewById(rootView, id);
            if (lineTbAlbum == null) {
                break missingId;
            }

            id = R.id.swVibrator;
            // A view with this id that is not a SwitchCompat throws ClassCastException here rather
            // than the missing-view exception.
            SwitchCompat swVibrator = ViewBindings.findChildViewById(rootView, id);
            if (swVibrator == null) {
                break missingId;
            }

            id = R.id.tbSetting;
            RelativeLayout tbSetting = ViewBindings.findChildViewById(rootView, id);
            if (tbSetting == null) {
                break missingId;
            }

            // The seven TextViewCustom labels come last, from tvCurrentVersion to tvTbSetting. If
            // tvShare is missing, every earlier view has already been found, and the message ends
            // in "id/tvShare".
            id = R.id.tvCurrentVersion;
            TextViewCustom tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVersion == null) {
                break missingId;
            }

            id = R.id.tvFeedBack;
            TextViewCustom tvFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedBack == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextViewCustom tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvPolicy;
            TextViewCustom tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tvRemoveAds;
            TextViewCustom tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAds == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextViewCustom tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTbSetting;
            TextViewCustom tvTbSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTbSetting == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup passes. A root that is not a
            // ConstraintLayout is reported only when no child is missing.
            return new FragmentSettingBinding((ConstraintLayout) rootView, btnBackSetting,
                    btnFeedBack, btnLanguage, btnPolicy, btnRemoveAds, btnShare, btnVibrator,
                    imgVibrator, ivFeedBack, ivLanguage, ivPolicy, ivRemoveAds, ivShare, layoutAd,
                    lineTbAlbum, swVibrator, tbSetting, tvCurrentVersion, tvFeedBack, tvLanguage,
                    tvPolicy, tvRemoveAds, tvShare, tvTbSetting);
        }
        // getResourceName gives the id's package:type/entry name, so the message shows a readable
        // id rather than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
