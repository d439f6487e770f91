/*
 * Epoxy model for one language row. Each setter calls onMutation before storing its attribute, and
 * handlePreBind and handlePostBind check that the state has not changed since the model was added.
 * At bind time the attributes are pushed into the layout's binding by BR id. Either all of them
 * are set, or, given the previous model, only those that changed. equals and hashCode cover the
 * same attributes, so Epoxy's diffing sees a changed row as changed.
 */
package com.tech.catti_camera;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;

/**
 * Epoxy data-binding model of R.layout.item_language: one row of the language list. Its
 * attributes are the layout's variables, set on the ItemLanguageBinding when the row is bound.
 */
public class ItemLanguageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemLanguageBindingModelBuilder {
  private boolean isDefault;

  private boolean isChecked;

  private String lang;

  private int flagRes;

  /**
   * Compared only as null or non-null in equals, hashCode and the partial bind, so swapping one
   * listener for another does not count as a change.
   */
  private View.OnClickListener onCheckPress;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ItemLanguageBindingModel_ isDefault(boolean isDefault) {
    onMutation();
    this.isDefault = isDefault;
    return this;
  }

  public ItemLanguageBindingModel_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public ItemLanguageBindingModel_ lang(String lang) {
    onMutation();
    this.lang = lang;
    return this;
  }

  public ItemLanguageBindingModel_ flagRes(int flagRes) {
    onMutation();
    this.flagRes = flagRes;
    return this;
  }

  public ItemLanguageBindingModel_ onCheckPress(View.OnClickListener onCheckPress) {
    onMutation();
    this.onCheckPress = onCheckPress;
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Epoxy inflates this layout for the row unless the model is given a different one.
    return R.layout.item_language;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that BR id; this becomes an
    // exception, so a renamed layout variable fails on the first bind.
    if (!binding.setVariable(BR.isDefault, isDefault)) {
      throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isChecked, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.lang, lang)) {
      throw new IllegalStateException("The attribute lang was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.flagRes, flagRes)) {
      throw new IllegalStateException("The attribute flagRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onCheckPress, onCheckPress)) {
      throw new IllegalStateException("The attribute onCheckPress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When previousModel is of another type, nothing is known about the values already bound, so
    // every variable is set.
    if (!(previousModel instanceof ItemLanguageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) previousModel;
    // Only differing attributes are written; for example, if only isChecked flips from false to
    // true, only BR.isChecked is set.
    if ((isDefault != that.isDefault)) {
      binding.setVariable(BR.isDefault, isDefault);
    }
    if ((isChecked != that.isChecked)) {
      binding.setVariable(BR.isChecked, isChecked);
    }
    // Null-safe string comparison: two nulls count as equal, while null against a value counts as
    // a change.
    if ((lang != null ? !lang.equals(that.lang) : that.lang != null)) {
      binding.setVariable(BR.lang, lang);
    }
    if ((flagRes != that.flagRes)) {
      binding.setVariable(BR.flagRes, flagRes);
    }
    // A listener replaced by another non-null one is not rebound here, so the binding keeps the
    // earlier listener object.
    if (((onCheckPress == null) != (that.onCheckPress == null))) {
      binding.setVariable(BR.onCheckPress, onCheckPress);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemLanguageBindingModel_)) {
      return false;
    }
    // super.equals compares what EpoxyModel tracks, such as the id, before the row attributes are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) o;
    if ((isDefault != that.isDefault)) {
      return false;
    }
    if ((isChecked != that.isChecked)) {
      return false;
    }
    if ((lang != null ? !lang.equals(that.lang) : that.lang != null)) {
      return false;
    }
    if ((flagRes != that.flagRes)) {
      return false;
    }
    if (((onCheckPress == null) != (that.onCheckPress == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // The usual 31 multiply-and-add runs over the same fields that equals compares, so equal
    // models hash alike; the listener adds only 1 or 0.
    _result = 31 * _result + (isDefault ? 1 : 0);
    _result = 31 * _result + (isChecked ? 1 : 0);
    _result = 31 * _result + (lang != null ? lang.hashCode() : 0);
    _result = 31 * _result + flagRes;
    _result = 31 * _result + (onCheckPress != null ? 1 : 0);
    return _result;
  }
}
