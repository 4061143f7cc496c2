/*
 * Concrete binding for the create-account form: mapBindings walks the view tree and fills a
 * 48-slot array using a static table from view ids to slots. The private constructor then casts
 * each slot to the type the superclass field expects. Slot 0 is the root ConstraintLayout, and
 * slot 1, which has no entry in the id table, is wrapped as a LoginProgressbarBinding when
 * present. Nothing is bound by expression here, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty flag under the object's lock.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null includes table means no layout is merged in as a contained binding; slot 1 is
        // instead read raw and wrapped by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slots 0 and 1 belong to the root and the progress view; each
        // index must match the constructor's bindings[n] read for that view.
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.phno_layout, 4);
        sViewsWithIds.put(R.id.tv_change, 5);
        sViewsWithIds.put(R.id.tv_phoneNumber_countryCode, 6);
        sViewsWithIds.put(R.id.tv_phoneNumber_hint, 7);
        sViewsWithIds.put(R.id.et_phoneNumber, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.tv_error_phone_num, 10);
        sViewsWithIds.put(R.id.et_first_name, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.tv_error_firstName, 13);
        sViewsWithIds.put(R.id.et_last_name, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.tv_error_lastName, 16);
        sViewsWithIds.put(R.id.et_email, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.tv_error_email, 19);
        sViewsWithIds.put(R.id.et_password, 20);
        sViewsWithIds.put(R.id.view6, 21);
        sViewsWithIds.put(R.id.textView_error_password, 22);
        sViewsWithIds.put(R.id.tv_join_family, 23);
        sViewsWithIds.put(R.id.join_family_layout, 24);
        sViewsWithIds.put(R.id.iv_calender, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
        sViewsWithIds.put(R.id.tv_dob, 27);
        sViewsWithIds.put(R.id.view7, 28);
        sViewsWithIds.put(R.id.tv_error_dob, 29);
        sViewsWithIds.put(R.id.tv_nationality, 30);
        sViewsWithIds.put(R.id.view8, 31);
        sViewsWithIds.put(R.id.tv_error_nationality, 32);
        sViewsWithIds.put(R.id.tv_living_situation, 33);
        sViewsWithIds.put(R.id.view9, 34);
        sViewsWithIds.put(R.id.tv_error_living_situation, 35);
        sViewsWithIds.put(R.id.tv_address, 36);
        sViewsWithIds.put(R.id.view10, 37);
        sViewsWithIds.put(R.id.tv_error_address, 38);
        sViewsWithIds.put(R.id.tv_gender, 39);
        sViewsWithIds.put(R.id.radioGroup_gender, 40);
        sViewsWithIds.put(R.id.rb_male, 41);
        sViewsWithIds.put(R.id.rb_female, 42);
        sViewsWithIds.put(R.id.tv_preffered_comm, 43);
        sViewsWithIds.put(R.id.tv_sms, 44);
        sViewsWithIds.put(R.id.tv_email, 45);
        sViewsWithIds.put(R.id.btn_create_join, 46);
        // The highest index, 47, is why 48 slots are requested below.
        sViewsWithIds.put(R.id.tv_terms, 47);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.LoginProgressbarBinding mboundView0;

    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 covers slots 0 to 47, the full range used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots jump around:
        // btn_create_join is slot 46 but the first view argument, and et_email is slot 17 but the
        // second. A view whose XML type changes fails at these casts with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        // Slot 1 may be empty, in which case mboundView0 stays null, matching its @Nullable mark;
        // otherwise the raw view is wrapped with LoginProgressbarBinding.bind.
        this.mboundView0 = bindings[1] != null ? com.selravik.alfuttaim.store.databinding.LoginProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on the slot 0 layout is cleared and the root tag is set, so this binding can
        // later be found from the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Unlike the chatbot binding, no child binding is consulted, so only this flag decides
            // the result.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work, since no expressions depend on
            // variables.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
