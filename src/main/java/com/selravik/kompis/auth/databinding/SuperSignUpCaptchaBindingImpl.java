/*
 * Keeps the captcha row in step with its SuperSignUpField. setModel and the model's change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes the
 * bits, clears them and writes just the views whose bits are set. Bit 0 stands for the whole
 * model, and bits 1 to 4 for captchaImage, value, error and valid, as the mapping at the end
 * lists. The model is watched at local slot 0, the only slot, so onFieldChange sends every change
 * through onChangeModel.
 */
package com.selravik.kompis.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.BR;

/**
 * Shows the captcha image of the super sign-up form, the text typed from it and its error.
 */
public class SuperSignUpCaptchaBindingImpl extends SuperSignUpCaptchaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuperSignUpCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 the captcha image, 2 the
        // typed text and 3 the error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SuperSignUpCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.etValue.setTag(null);
        this.ivCaptcha.setTag(null);
        this.tvError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bits 0 to 5, so the next
                // executeBindings treats every view as dirty.
                mDirtyFlags = 0x3fL;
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
        if (BR.model == variableId) {
            setModel((com.selravik.kompis.auth.supersignup.SuperSignUpField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.selravik.kompis.auth.supersignup.SuperSignUpField Model) {
        // Moves the change listener from the previous model to this one at slot 0; a null model
        // only removes it. Bit 0 then refreshes every view.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selravik.kompis.auth.supersignup.SuperSignUpField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selravik.kompis.auth.supersignup.SuperSignUpField Model, int fieldId) {
        // BR._all sets bit 0, the same as a new model. Ids without a branch return false and set
        // nothing: label has no bit of its own, so the hint follows it only when bit 0 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.captchaImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change reported during the
            // view writes for a later pass instead of wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap modelCaptchaImage = null;
        java.lang.String modelLabel = null;
        java.lang.String modelValue = null;
        java.lang.String modelError = null;
        boolean modelValid = false;
        com.selravik.kompis.auth.supersignup.SuperSignUpField model = mModel;

        // 0x1f covers bits 0 to 4; if any is set, all getters are read together. With a null model
        // the locals stay null and false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (model != null) {
                modelCaptchaImage = model.getCaptchaImage();
                modelLabel = model.getLabel();
                modelValue = model.getValue();
                modelError = model.getError();
                modelValid = model.isValid();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written when bit 0 or its own bit is set. A captchaImage change alone
            // gives 0x2, and 0x2 & 0x3 is nonzero, so only the image is set again.
            this.ivCaptcha.setImageBitmap(modelCaptchaImage);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.etValue.setHint(modelLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, modelValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, modelError);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The error shows whenever valid is false, which a null model also gives.
            this.tvError.setVisibility(modelValid ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.captchaImage
        flag 2 (0x4L): model.value
        flag 3 (0x8L): model.error
        flag 4 (0x10L): model.valid
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
