/*
 * Writes the welcome text and the continue button's listener from two plain variables. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind. executeBindings then takes and
 * clears the bits under the lock and touches only the views whose variable changed. Nothing is
 * observed, so onFieldChange never marks anything.
 */
package com.selravik.kompis.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.BR;

/**
 * Greets the new account holder by first name; the continue button goes to the listener.
 */
public class FragmentSuperSignUpWelcomeBindingImpl extends FragmentSuperSignUpWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The root, the text and the button all carry binding tags,
        // which place them in slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSuperSignUpWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSuperSignUpWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.tvWelcome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 cover the two variables, so the first pass sets the listener
                // and the text even if neither setter was called.
                mDirtyFlags = 0x7L;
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
        // Returns false for any id other than userFirstName or listener, so the caller can tell
        // the variable was not taken.
        if (BR.userFirstName == variableId) {
            setUserFirstName((java.lang.String) variable);
        } else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserFirstName(@Nullable java.lang.String UserFirstName) {
        this.mUserFirstName = UserFirstName;
        synchronized(this) {
            // Example: calling only setUserFirstName leaves 0x1, so the next pass rewrites the
            // text and keeps the button's current listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userFirstName);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String userFirstName = mUserFirstName;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x2L) != 0) {
            // The stored listener, including null, is passed straight to setOnClickListener.
            this.btnContinue.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The name is formatted into the super_sign_up_welcome string using the resources of
            // the root's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, getRoot().getResources().getString(com.selravik.kompis.auth.R.string.super_sign_up_welcome, userFirstName));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userFirstName
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
