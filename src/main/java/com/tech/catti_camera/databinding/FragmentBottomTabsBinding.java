/*
 * Binds the fragment_bottom_tabs layout: a ConstraintLayout root containing a bottom navigation
 * bar, a FrameLayout container and an ad area made of a ConstraintLayout and a LinearLayout.
 * inflate produces the tree and hands it to bind. bind looks up the four children in a fixed order
 * and returns a holder only when all are found; otherwise it throws with the name of the first
 * missing ID.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tech.catti_camera.R;

public final class FragmentBottomTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID is adViewGroup in camel case, unlike snake_case IDs such as bottom_navigation_view;
   * renaming it in the layout changes the R.id constant bind depends on.
   */
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root even though both share the type.
   */
  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final FrameLayout layoutFragmentContainer;

  private FragmentBottomTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewGroup, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout layoutAds, @NonNull FrameLayout layoutFragmentContainer) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.bottomNavigationView = bottomNavigationView;
    this.layoutAds = layoutAds;
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the view is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomTabsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: the first null lookup jumps past the return with id
    // still naming that view.
    missingId: {
      id = R.id.adViewGroup;
      LinearLayout adViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_fragment_container;
      FrameLayout layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainer == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-ID error.
      return new FragmentBottomTabsBinding((ConstraintLayout) rootView, adViewGroup,
          bottomNavigationView, layoutAds, layoutFragmentContainer);
    }
    // getResourceName gives the full name, for example com.tech.catti_camera:id/layoutAds, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
