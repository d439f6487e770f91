/*
 * Binds the fragment_create_aztec layout, a FrameLayout root holding a single EditText. inflate
 * builds the tree and calls bind, which either returns the holder or throws, naming the missing
 * ID.
 */
package com.tech.catti_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.catti_camera.R;

public final class FragmentCreateAztecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  private FragmentCreateAztecBinding(@NonNull FrameLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAztecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAztecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the view is added
    // below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_create_aztec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAztecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child: if no view with the edit_text ID is under the root, the lookup
      // returns null and the exception below names it.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast only after edit_text was found, so a root of another type throws
      // ClassCastException at this point.
      return new FragmentCreateAztecBinding((FrameLayout) rootView, editText);
    }
    // Resolves the ID to its full name, com.tech.catti_camera:id/edit_text, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
