/*
 * Binds one group heading row to a PurchasableHeaderViewModel that it observes. Setting the model
 * or any of its five bound properties sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads only the properties whose bits are set and writes them to the four
 * views: heading text, heading icon, item count, and the toggle's visibility and rotation. All
 * writes to the flags happen under the instance lock, so a change that arrives while binding runs
 * is kept for the next pass.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.PurchasableHeaderViewModel;

/**
 * Binds a group heading of the online tab to its PurchasableHeaderViewModel: text and icon of the
 * group, its item count, and the fold toggle that only the not-available group has.
 */
public class ShoppingListPurchasableHeaderBindingImpl extends ShoppingListPurchasableHeaderBinding  {

    /**
     * Null because the layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all four views are found through their binding tags, so none needs an id
     * lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShoppingListPurchasableHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of four slots with the
        // tagged views, which the private constructor then casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoppingListPurchasableHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the model in slot 0. Views
        // come from slot 0 (root layout), 1 (heading text), 2 (item count) and 3 (toggle).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags only served to find the views during mapping; clearing them leaves the views'
        // tags free once the views are held in fields.
        this.onlineHeaderNumberOfItemsTextView.setTag(null);
        this.onlineHeaderTextView.setTag(null);
        this.shoppingListPurchasableHeaderLayout.setTag(null);
        this.showHideItemsToggle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no property, but every mask in executeBindings includes it, so a
                // full invalidation rewrites every view property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means at least one view still shows an old value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell this layout does not use them.
        boolean variableSet = true;
        if (BR.purchasableHeaderModel == variableId) {
            setPurchasableHeaderModel((PurchasableHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchasableHeaderModel(@Nullable PurchasableHeaderViewModel PurchasableHeaderModel) {
        // Moves the change listener from the previous model to this one; the new model's property
        // changes then arrive in onFieldChange with local field id 0.
        updateRegistration(0, PurchasableHeaderModel);
        this.mPurchasableHeaderModel = PurchasableHeaderModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so replacing the model rereads all five
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchasableHeaderModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id is ignored.
                return onChangePurchasableHeaderModel((PurchasableHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchasableHeaderModel(PurchasableHeaderViewModel PurchasableHeaderModel, int fieldId) {
        // Returning true makes the base class schedule a rebind; BR._all means any property may
        // have changed, so it is treated like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headerIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.unavailableItemsHeader) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A property this layout does not show changed, so no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that lands while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchasableHeaderViewModel purchasableHeaderModel = mPurchasableHeaderModel;
        int purchasableHeaderModelHeaderText = 0;
        int purchasableHeaderModelHeaderIcon = 0;
        java.lang.String purchasableHeaderModelNumberOfItems = null;
        boolean purchasableHeaderModelUnavailableItemsHeader = false;
        int purchasableHeaderModelUnavailableItemsHeaderViewVISIBLEViewGONE = 0;
        boolean purchasableHeaderModelExpanded = false;
        float purchasableHeaderModelExpandedFloat180fFloat0f = 0f;

        // 0x7f covers all seven flags, so a call with nothing dirty skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x40. For example, if only expanded
            // changed, the flags are 0x20: masks 0x43, 0x45, 0x49 and 0x51 miss, 0x61 hits, and
            // only the rotation is rewritten.
            if ((dirtyFlags & 0x43L) != 0) {

                    // With no model, the locals keep their initial values, such as a null count, a
                    // GONE toggle and a rotation of 0.
                    if (purchasableHeaderModel != null) {
                        // read purchasableHeaderModel.headerText
                        purchasableHeaderModelHeaderText = purchasableHeaderModel.getHeaderText();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (purchasableHeaderModel != null) {
                        // read purchasableHeaderModel.headerIcon
                        purchasableHeaderModelHeaderIcon = purchasableHeaderModel.getHeaderIcon();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (purchasableHeaderModel != null) {
                        // read purchasableHeaderModel.numberOfItems
                        purchasableHeaderModelNumberOfItems = purchasableHeaderModel.getNumberOfItems();
                    }
            }
            // The fold toggle shows only on the not-available heading; other headings remove it
            // from layout with GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (purchasableHeaderModel != null) {
                        // read purchasableHeaderModel.unavailableItemsHeader
                        purchasableHeaderModelUnavailableItemsHeader = purchasableHeaderModel.isUnavailableItemsHeader();
                    }

                    // read purchasableHeaderModel.unavailableItemsHeader ? View.VISIBLE : View.GONE
                    purchasableHeaderModelUnavailableItemsHeaderViewVISIBLEViewGONE = ((purchasableHeaderModelUnavailableItemsHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // An expanded group turns the toggle by 180 degrees, and a folded one leaves it at 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (purchasableHeaderModel != null) {
                        // read purchasableHeaderModel.expanded
                        purchasableHeaderModelExpanded = purchasableHeaderModel.isExpanded();
                    }

                    // read purchasableHeaderModel.expanded ? 180f : 0f
                    purchasableHeaderModelExpandedFloat180fFloat0f = ((purchasableHeaderModelExpanded) ? (180f) : (0f));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineHeaderNumberOfItemsTextView, purchasableHeaderModelNumberOfItems);
        }
        // Text and icon have separate masks, so a new icon does not reset the text and the
        // reverse.
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            this.onlineHeaderTextView.setText(purchasableHeaderModelHeaderText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            PurchasableHeaderViewModel.setTextViewDrawableStart(this.onlineHeaderTextView, purchasableHeaderModelHeaderIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.showHideItemsToggle.setVisibility(purchasableHeaderModelUnavailableItemsHeaderViewVISIBLEViewGONE);
        }
        // The rotation is applied only when the build SDK is at least 11; below that the toggle
        // keeps its unrotated look.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.showHideItemsToggle.setRotation(purchasableHeaderModelExpandedFloat180fFloat0f);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchasableHeaderModel
        flag 1 (0x2L): purchasableHeaderModel.headerText
        flag 2 (0x3L): purchasableHeaderModel.headerIcon
        flag 3 (0x4L): purchasableHeaderModel.numberOfItems
        flag 4 (0x5L): purchasableHeaderModel.unavailableItemsHeader
        flag 5 (0x6L): purchasableHeaderModel.expanded
        flag 6 (0x7L): null
    flag mapping end*/
    //end
}
