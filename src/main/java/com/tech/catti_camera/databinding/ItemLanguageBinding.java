/*
 * Declares the row's four view references and five bindable values. A concrete subclass implements
 * the setters, records which values changed and pushes them into the views.
 */
package com.tech.catti_camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base for R.layout.item_language, a row of the language list. The Epoxy
 * model ItemLanguageBindingModel_ inflates it through DataBindingUtil and sets its variables.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Change these values through the setters: assigning a field directly marks nothing dirty, so
   * the views keep showing the old value.
   */
  @Bindable
  protected boolean mIsDefault;

  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected String mLang;

  @Bindable
  protected int mFlagRes;

  @Bindable
  protected View.OnClickListener mOnCheckPress;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ItemLanguageBindingImpl passes 0 because all five values come in through plain setters.
   */
  protected ItemLanguageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivCheck, @NonNull ImageView ivFlag,
      @NonNull TextView tvDefault, @NonNull TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivFlag = ivFlag;
    this.tvDefault = tvDefault;
    this.tvLanguage = tvLanguage;
  }

  public abstract void setIsDefault(boolean isDefault);

  public abstract void setIsChecked(boolean isChecked);

  public abstract void setLang(@Nullable String lang);

  public abstract void setFlagRes(int flagRes);

  public abstract void setOnCheckPress(@Nullable View.OnClickListener onCheckPress);
}
