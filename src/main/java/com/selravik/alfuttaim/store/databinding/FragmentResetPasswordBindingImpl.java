/*
 * Concrete binding for the reset-password layout, which declares no variables and no observed
 * fields, so its work is limited to locating views. mapBindings walks the root and fills a 17-slot
 * array guided by sViewsWithIds. The private constructor hands slots 2 to 16 to the parent
 * constructor and keeps slot 0, the root, and slot 1, the included progress-bar view, for itself.
 * executeBindings only clears the dirty flags.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    /**
     * No included layouts are listed, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent here and
        // are read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.edittext_generatedPassword, 3);
        sViewsWithIds.put(R.id.view_line_generatedPassword, 4);
        sViewsWithIds.put(R.id.textView_generatedPassword_error, 5);
        sViewsWithIds.put(R.id.edittext_newPassword, 6);
        sViewsWithIds.put(R.id.view_line_newPassword, 7);
        sViewsWithIds.put(R.id.textView_error_password, 8);
        sViewsWithIds.put(R.id.etPasswordLayout, 9);
        sViewsWithIds.put(R.id.imageButton_toggle, 10);
        sViewsWithIds.put(R.id.edittext_reEnterPassword, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.view_line_reEnterPassword, 13);
        sViewsWithIds.put(R.id.textView_reEnterPassword_error, 14);
        sViewsWithIds.put(R.id.button_reset, 15);
        sViewsWithIds.put(R.id.view_line_reEnterPa, 16);
    }

    private final LoginProgressbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings hold when
        // writing them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and does not keep the value.
        return true;
    }
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the highest index used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed; the casts fix which slot each
        // parent field receives, e.g. slot 15 becomes the first Button argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            );
        // Stays null when mapping left slot 1 empty; otherwise the included layout gets its own
        // binding.
        this.mboundView0 = (bindings[1] != null) ? LoginProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout placed on the root for view mapping.
        this.mboundView01.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because this layout has no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
}
