/*
 * Concrete binding for the language row. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes the bits under the lock, clears them and
 * updates only the views whose inputs changed. setVariable lets generic code set the same values
 * by BR id.
 */
package com.tech.catti_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tech.catti_camera.BR;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also has a binding expression, so all are found by their
        // binding_N tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array by each view's binding tag: slot 0 is
        // the root ConstraintLayout, 1 is ivFlag, 2 is tvLanguage, 3 is tvDefault and 4 is
        // ivCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were needed only for mapBindings, so clearing them leaves the views'
        // tags free.
        this.ivCheck.setTag(null);
        this.ivFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDefault.setTag(null);
        this.tvLanguage.setTag(null);
        // setRootTag marks root with this binding, so DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit and is present in every mask of executeBindings, so the next
                // pass rewrites every view. This also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isDefault == variableId) {
            setIsDefault((boolean) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (BR.lang == variableId) {
            setLang((java.lang.String) variable);
        }
        else if (BR.flagRes == variableId) {
            setFlagRes((int) variable);
        }
        else if (BR.onCheckPress == variableId) {
            setOnCheckPress((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, mark its bit under the lock, notify
     * property observers, then schedule a rebind. Several setters called before one frame share a
     * single executeBindings pass, with their bits ORed together.
     */
    public void setIsDefault(boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDefault);
        super.requestRebind();
    }
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    public void setLang(@Nullable java.lang.String Lang) {
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lang);
        super.requestRebind();
    }
    public void setFlagRes(int FlagRes) {
        this.mFlagRes = FlagRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flagRes);
        super.requestRebind();
    }
    public void setOnCheckPress(@Nullable android.view.View.OnClickListener OnCheckPress) {
        this.mOnCheckPress = OnCheckPress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onCheckPress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDefault = mIsDefault;
        boolean isChecked = mIsChecked;
        java.lang.String lang = mLang;
        int flagRes = mFlagRes;
        android.view.View.OnClickListener onCheckPress = mOnCheckPress;
        int isDefaultViewVISIBLEViewGONE = 0;

        // For example, after setLang alone the flags are 0x4, so only the 0x24 test passes and
        // only tvLanguage's text is set. After invalidateAll (0x20), every test passes.
        if ((dirtyFlags & 0x21L) != 0) {
                // read isDefault ? View.VISIBLE : View.GONE
                isDefaultViewVISIBLEViewGONE = ((isDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.ivCheck.setSelected(isChecked);
            this.mboundView0.setSelected(isChecked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.ivFlag.setImageResource(flagRes);
        }
        // The listener goes on the whole row, so a tap anywhere on it fires onCheckPress; a null
        // value removes the listener.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(onCheckPress);
        }
        // The visibility value is computed under this same 0x21 mask, so its initial 0 is never
        // applied.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.tvDefault.setVisibility(isDefaultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, lang);
        }
    }
    // dirty flag: 0x1 isDefault, 0x2 isChecked, 0x4 lang, 0x8 flagRes, 0x10 onCheckPress, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
