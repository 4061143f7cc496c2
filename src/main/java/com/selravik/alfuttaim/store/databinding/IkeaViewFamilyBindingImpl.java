/*
 * Pushes the member name, card text and show-full-card flag into two included bindings and toggles
 * the code panel. Setters store a value, set a bit, notify and request a rebind. executeBindings
 * snapshots and clears the bits and forwards only the values whose own bit or the full-rebind bit
 * 0x20 is set. It then runs any pending bindings of both includes. The includes are watched as
 * local fields, and invalidation and the lifecycle owner are passed down to them.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.BR;
import com.selravik.alfuttaim.store.R;

/**
 * Hands the member's name and card number to the card face and the code panel, and shows the
 * code panel while showingFullCard is true.
 */
public class IkeaViewFamilyBindingImpl extends IkeaViewFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off slot 0, the root: family_card takes slot 1 and family_card_qr
        // takes slot 2, matching the casts in the constructor. The 4 above is the slot count.
        sIncludes.setIncludes(0,
            new String[] {"family_card", "family_card_qr"},
            new int[] {1, 2},
            new int[] {R.layout.family_card, R.layout.family_card_qr});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, so the array has four entries: the root, the two includes and the button.
        sViewsWithIds.put(R.id.btn_show_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IkeaViewFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IkeaViewFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the two included bindings, handled as fields 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.selravik.alfuttaim.store.databinding.FamilyCardQrBinding) bindings[2]
            , (com.selravik.alfuttaim.store.databinding.FamilyCardBinding) bindings[1]
            );
        // Marks each include as contained in this binding, so its bindings are run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.familyCardCodeLayout);
        setContainedBinding(this.familyCardLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here; the includes are invalidated separately
                // below, because this bit does not reach them.
                mDirtyFlags = 0x20L;
        }
        familyCardLayout.invalidateAll();
        familyCardCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding's executeBindings is what
        // runs theirs.
        if (familyCardLayout.hasPendingBindings()) {
            return true;
        }
        if (familyCardCodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are BR constants, the same ones the setters pass to notifyPropertyChanged.
        if (BR.family == variableId) {
            setFamily((java.lang.String) variable);
        }
        else if (BR.familyCardText == variableId) {
            setFamilyCardText((java.lang.String) variable);
        }
        else if (BR.showingFullCard == variableId) {
            // The cast unboxes to boolean, so variable must be a non-null Boolean; null throws
            // NullPointerException.
            setShowingFullCard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFamily(@Nullable java.lang.String Family) {
        this.mFamily = Family;
        synchronized(this) {
            // 0x4 selects the family branch in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.family);
        super.requestRebind();
    }
    public void setFamilyCardText(@Nullable java.lang.String FamilyCardText) {
        this.mFamilyCardText = FamilyCardText;
        synchronized(this) {
            // 0x8 selects the card-text branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.familyCardText);
        super.requestRebind();
    }
    public void setShowingFullCard(boolean ShowingFullCard) {
        this.mShowingFullCard = ShowingFullCard;
        synchronized(this) {
            // 0x10 selects the visibility branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showingFullCard);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so anything they observe follows this binding's
        // lifecycle.
        familyCardLayout.setLifecycleOwner(lifecycleOwner);
        familyCardCodeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is familyCardCodeLayout and field 1 is familyCardLayout; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFamilyCardCodeLayout((com.selravik.alfuttaim.store.databinding.FamilyCardQrBinding) object, fieldId);
            case 1 :
                return onChangeFamilyCardLayout((com.selravik.alfuttaim.store.databinding.FamilyCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyCardCodeLayout(com.selravik.alfuttaim.store.databinding.FamilyCardQrBinding FamilyCardCodeLayout, int fieldId) {
        // Only a change of everything (BR._all) in the include counts; other property ids return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No branch in executeBindings tests 0x1 or 0x2. Setting a bit only keeps
                    // hasPendingBindings true until the next pass, and that pass runs
                    // executeBindingsOn for the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilyCardLayout(com.selravik.alfuttaim.store.databinding.FamilyCardBinding FamilyCardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The values are read after the flags are taken, so a setter that runs now sets a new bit
        // and is applied by the next pass.
        java.lang.String family = mFamily;
        java.lang.String familyCardText = mFamilyCardText;
        boolean showingFullCard = mShowingFullCard;

        // 0x24 is family (0x4) or full rebind (0x20). After setFamily alone the flags are 0x4, so
        // this branch runs while the 0x28 and 0x30 tests give 0 and nothing else is pushed.
        if ((dirtyFlags & 0x24L) != 0) {
            this.familyCardLayout.setFamily(family);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same card text goes to both includes, the code panel and the card face.
            this.familyCardCodeLayout.setFamilyCardText(familyCardText);
            this.familyCardLayout.setFamilyCardText(familyCardText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // GONE rather than INVISIBLE, so the hidden panel takes no space in the LinearLayout.
            // On the first pass bit 0x20 is set, so the panel is hidden unless showingFullCard is
            // already true.
            this.familyCardCodeLayout.getRoot().setVisibility(showingFullCard ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs after the setters above, so the includes bind the values just given to them in this
        // same pass.
        executeBindingsOn(familyCardLayout);
        executeBindingsOn(familyCardCodeLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyCardCodeLayout
        flag 1 (0x2L): familyCardLayout
        flag 2 (0x4L): family
        flag 3 (0x8L): familyCardText
        flag 4 (0x10L): showingFullCard
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
