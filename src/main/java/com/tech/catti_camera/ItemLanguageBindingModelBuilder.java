/*
 * Chainable setters for an item_language row as used by ModelCollector.itemLanguage. Each returns
 * the builder, and id sets the key Epoxy uses to tell rows apart.
 */
package com.tech.catti_camera;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import java.lang.CharSequence;

@EpoxyBuildScope
public interface ItemLanguageBindingModelBuilder {
  ItemLanguageBindingModelBuilder isDefault(boolean isDefault);

  ItemLanguageBindingModelBuilder isChecked(boolean isChecked);

  ItemLanguageBindingModelBuilder lang(String lang);

  ItemLanguageBindingModelBuilder flagRes(int flagRes);

  ItemLanguageBindingModelBuilder onCheckPress(View.OnClickListener onCheckPress);

  ItemLanguageBindingModelBuilder id(@Nullable CharSequence key);
}
