/*
 * Provides the one action from the preview screen on to the save-and-share screen, as
 * NavDirections holding only the action id.
 */
package com.tech.catti_camera.framework.presentation.preview;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

public class PreviewFragmentDirections {
  private PreviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPreviewFragmentToSaveAndShareFragment() {
    return new ActionOnlyNavDirections(R.id.action_previewFragment_to_saveAndShareFragment);
  }
}
