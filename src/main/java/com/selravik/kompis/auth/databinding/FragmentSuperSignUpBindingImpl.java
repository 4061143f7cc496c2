/*
 * Keeps the form error text in step with a SuperSignUpModel. setSignUpModel registers the model in
 * observed slot 0, and its property changes come back through onFieldChange as dirty bits.
 * executeBindings then reads the model once per pass and updates only the parts those bits touch.
 * The text shows getError, and the view is hidden whenever isValid is true. Bits are set and taken
 * under the binding's own lock, so a change that arrives mid-pass is kept for the next pass.
 */
package com.selravik.kompis.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.BR;
import com.selravik.kompis.auth.R;

/**
 * Shows the super sign-up form's own error, the one the account service answers with.
 */
public class FragmentSuperSignUpBindingImpl extends FragmentSuperSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound expressions are found by id: scroll view in slot 2, fields container
        // in 3 and progress bar in 4. Slots 0 and 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.fields_container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views

    public FragmentSuperSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSuperSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single registration slot that
        // setSignUpModel uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags the layout put on the two views that carry expressions.
        this.superSignUpRoot.setTag(null);
        this.tvFormError.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the model, error and valid bits, so the first pass writes both the error
                // text and its visibility.
                mDirtyFlags = 0xfL;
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
        if (BR.signUpModel == variableId) {
            setSignUpModel((com.selravik.kompis.auth.supersignup.SuperSignUpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpModel(@Nullable com.selravik.kompis.auth.supersignup.SuperSignUpModel SignUpModel) {
        // Moves observation to the new model before storing it, so changes from the previous model
        // stop arriving here.
        updateRegistration(0, SignUpModel);
        this.mSignUpModel = SignUpModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signUpModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpModel((com.selravik.kompis.auth.supersignup.SuperSignUpModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpModel(com.selravik.kompis.auth.supersignup.SuperSignUpModel SignUpModel, int fieldId) {
        // BR._all means every property changed. It is treated like a new model, whose bit all
        // three masks in executeBindings include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpModelError = null;
        boolean signUpModelValid = false;
        com.selravik.kompis.auth.supersignup.SuperSignUpModel signUpModel = mSignUpModel;

        // Example: a change to valid alone gives 0x4. This check passes, so both getters run. The
        // 0x3 check fails, so the text is left alone. The 0x5 check passes, so visibility is
        // updated.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, the text is set to null and the view stays visible, because valid
            // keeps its default of false.
            if (signUpModel != null) {
                signUpModelError = signUpModel.getError();
                signUpModelValid = signUpModel.isValid();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormError, signUpModelError);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvFormError.setVisibility(signUpModelValid ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpModel
        flag 1 (0x2L): signUpModel.error
        flag 2 (0x4L): signUpModel.valid
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
