/*
 * Binds the chatbot fragment layout: a static table gives each view a slot in the array that
 * mapBindings fills, and the private constructor hands those slots to the superclass fields. Slot
 * 0 is the root ConstraintLayout and slot 1 holds the included default_toolbar binding. This class
 * declares no variables or observed fields, so its dirty-flag cycle only forwards work to the
 * toolbar. invalidateAll marks both bindings dirty, and executeBindings clears this flag and then
 * runs the toolbar's pending bindings.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class FragmentChatbotBindingImpl extends FragmentChatbotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 is the slot count and must equal the count given to mapBindings; the include sits
        // inside slot 0 and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {1},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 must match the indices the private constructor reads, e.g. btn at slot 9
        // becomes the first view argument.
        sViewsWithIds.put(R.id.tv_hi, 2);
        sViewsWithIds.put(R.id.tv_myview, 3);
        sViewsWithIds.put(R.id.tv_lets_do_it, 4);
        sViewsWithIds.put(R.id.tv_awesome, 5);
        sViewsWithIds.put(R.id.tv_scan_surface, 6);
        sViewsWithIds.put(R.id.tv_virtually_place, 7);
        sViewsWithIds.put(R.id.tv_got_it, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.selravik.kompis.base.databinding.DefaultToolbarBinding mboundView0;

    public FragmentChatbotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order; the 0 means there
        // are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.selravik.kompis.base.databinding.DefaultToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding makes it follow this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on slot 0 and then setting the root tag lets this binding be looked up
        // from the root view later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full invalidation also reruns its bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the toolbar runs, so an invalidateAll that
            // arrives meanwhile sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1, the
     * only bit this class uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
