/*
 * Builds the concrete binding for fragment_add_phone_number_form and drives its rebind cycle. A
 * static table maps each view id to a slot, and mapBindings walks the root view to fill a 36-slot
 * array from that table. The private constructor then casts each slot into the base-class
 * constructor's parameter order. Binding work is tracked in a long of dirty bits. invalidateAll
 * sets a bit and requests a rebind, and executeBindings clears the bits under the same lock. The
 * layout declares no variables and no observed fields, so executeBindings changes no view.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class FragmentAddPhoneNumberFormBindingImpl extends FragmentAddPhoneNumberFormBinding  {

    /**
     * Null because this layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the bindings array. For example,
        // R.id.btn_login maps to 34, the constructor casts bindings[34] to Button, and that value
        // becomes btnLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.textView_mobile, 3);
        sViewsWithIds.put(R.id.tv_change, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.tv_error_phno, 6);
        sViewsWithIds.put(R.id.et_otp, 7);
        sViewsWithIds.put(R.id.view6, 8);
        sViewsWithIds.put(R.id.tv_error_otp, 9);
        sViewsWithIds.put(R.id.tv_join_family, 10);
        sViewsWithIds.put(R.id.tv_timer, 11);
        sViewsWithIds.put(R.id.tv_resend_otp, 12);
        sViewsWithIds.put(R.id.join_family_layout, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.tv_dob, 15);
        sViewsWithIds.put(R.id.view7, 16);
        sViewsWithIds.put(R.id.tv_error_dob, 17);
        sViewsWithIds.put(R.id.tv_nationality, 18);
        sViewsWithIds.put(R.id.view8, 19);
        sViewsWithIds.put(R.id.tv_error_nationality, 20);
        sViewsWithIds.put(R.id.tv_living_situation, 21);
        sViewsWithIds.put(R.id.view9, 22);
        sViewsWithIds.put(R.id.tv_error_living_situation, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.view10, 25);
        sViewsWithIds.put(R.id.tv_error_address, 26);
        sViewsWithIds.put(R.id.tv_gender, 27);
        sViewsWithIds.put(R.id.radioGroup_gender, 28);
        sViewsWithIds.put(R.id.rb_male, 29);
        sViewsWithIds.put(R.id.rb_female, 30);
        sViewsWithIds.put(R.id.tv_preffered_comm, 31);
        sViewsWithIds.put(R.id.tv_sms, 32);
        sViewsWithIds.put(R.id.tv_email, 33);
        sViewsWithIds.put(R.id.btn_login, 34);
        sViewsWithIds.put(R.id.tv_terms, 35);
    }
    /**
     * Slot 0 holds the root ConstraintLayout. It is kept here because the base class exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddPhoneNumberFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one slot for the root plus the 35 ids above, indexes 0 to 35. A new id would need
        // a larger count and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAddPhoneNumberFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts follow the base constructor's parameter order, not
        // slot order: the first argument is slot 34, then slot 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once its slot is filled. setRootTag then stores this binding on
        // the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock that executeBindings uses to clear the flags, so it
            // cannot see a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so a change report never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view is updated because no expression reads from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones start value is replaced with 0x1 by the constructor's invalidateAll. It runs
     * after super() but before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
