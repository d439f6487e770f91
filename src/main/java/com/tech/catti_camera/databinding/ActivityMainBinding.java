/*
 * Holds typed references to the RelativeLayout root of activity_main and to its three required
 * child views. Both inflate overloads inflate the layout and hand the root to bind, which looks up
 * each child by id in a fixed order. The first id that is not found stops the lookup and is
 * reported in a NullPointerException.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerMain;

  @NonNull
  public final ImageView imgBgLogo;

  @NonNull
  public final ConstraintLayout viewShowOpenApp;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerMain, @NonNull ImageView imgBgLogo,
      @NonNull ConstraintLayout viewShowOpenApp) {
    this.rootView = rootView;
    this.fragmentContainerMain = fragmentContainerMain;
    this.imgBgLogo = imgBgLogo;
    this.viewShowOpenApp = viewShowOpenApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is left unattached and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching, because inflating with attach true
    // would return the parent instead of the layout root; the view is then added by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block is left by break only on a failed lookup, so the code after it runs only
    // with id holding the missing view's id. Example: if imgBgLogo is absent, id is R.id.imgBgLogo
    // when the break happens and viewShowOpenApp is never looked up.
    missingId: {
      id = R.id.fragmentContainerMain;
      FragmentContainerView fragmentContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMain == null) {
        break missingId;
      }

      id = R.id.imgBgLogo;
      ImageView imgBgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLogo == null) {
        break missingId;
      }

      id = R.id.viewShowOpenApp;
      ConstraintLayout viewShowOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (viewShowOpenApp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainerMain, imgBgLogo,
          viewShowOpenApp);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
