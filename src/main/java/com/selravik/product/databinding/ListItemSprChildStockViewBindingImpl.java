/*
 * Fills the child-product stock row from a RetailItemCommChild. setItem stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings then takes the bits, reads each needed item field
 * once, derives the texts and visibilities, and writes them to the eight TextViews in a single
 * pass. An aisle or location equal to "N/A", ignoring case, hides the aisle and bin rows and shows
 * the contact-store-personnel message instead. A null item leaves every read value null or 0, so
 * both the rows and the contact message stay hidden.
 */
package com.selravik.product.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.product.BR;
import com.selravik.product.R;

public class ListItemSprChildStockViewBindingImpl extends ListItemSprChildStockViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSprChildStockViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests nine slots: the root ConstraintLayout at 0 and the eight TextViews at 1 through
        // 8. Both tables are null, so the views are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemSprChildStockViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. Name is 1, description 2, id 3, aisle label and
        // value 4 and 5, bin label and value 6 and 7, and contact message 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) removes the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.tvChildProductAisle.setTag(null);
        this.tvChildProductAisleValue.setTag(null);
        this.tvChildProductBin.setTag(null);
        this.tvChildProductBinValue.setTag(null);
        this.tvChildProductDescription.setTag(null);
        this.tvChildProductId.setTag(null);
        this.tvChildProductName.setTag(null);
        this.tvContactStorePersonnel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings checks, so the first pass
                // fills every view even if setItem has not been called.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.selravik.kompis.base.products.model.RetailItemCommChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selravik.kompis.base.products.model.RetailItemCommChild Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit, which, like the full-rebind bit, makes executeBindings recompute
            // and rewrite every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setItem that arrives during the
            // view updates set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.selravik.kompis.base.products.model.RetailItemCommChild item = mItem;
        // item.productTypeName
        java.lang.String itemProductTypeName = null;
        // item.location
        java.lang.String itemLocation = null;
        // item.aisle
        java.lang.String itemAisle = null;
        // item.quantity
        int itemQuantity = 0;
        // item.productName
        java.lang.String itemProductName = null;
        // item.itemNo
        java.lang.String itemNo = null;
        // item.aisle.equalsIgnoreCase("N/A")
        boolean itemAisleEqualsIgnoreCaseNA = false;
        // aisle or location is "N/A"
        boolean itemAisleOrLocationNA = false;
        // item.productTypeName is not empty and longer than one character
        boolean itemProductTypeNameLength1 = false;
        // UiUtil2.isLanguageRTLSupported()
        boolean uiUtil2IsLanguageRTLSupported = false;
        java.lang.String formattedArticle = null;
        java.lang.String childItemQuantity = null;
        java.lang.String productNameText = null;
        java.lang.String productDescriptionText = null;
        int locationVisibility = 0;
        int contactStorePersonnelVisibility = 0;

        // 0x3 covers the item bit and the full-rebind bit, so either one recomputes every derived
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemNo = item.getItemNo();
                itemLocation = item.getLocation();
                itemAisle = item.getAisle();
                itemProductTypeName = item.getProductTypeName();
                itemQuantity = item.getQuantity();
                itemProductName = item.getProductName();
            }
            // Called even when itemNo is null, as it is for a null item.
            formattedArticle = UiUtil2.getFormattedArticle(itemNo);
            if (itemAisle != null) {
                itemAisleEqualsIgnoreCaseNA = itemAisle.equalsIgnoreCase("N/A");
            }
            // Example: aisle "n/a" with location "B12" gives true, which hides both rows and shows
            // the contact message. A null location by itself counts as false here.
            itemAisleOrLocationNA = itemAisleEqualsIgnoreCaseNA
                    || (itemLocation != null && itemLocation.equalsIgnoreCase("N/A"));
            // An empty or null type name gives an empty description, and so does a one-character
            // name. Longer names go through UiUtil2.capitalizeFirstLetter.
            itemProductTypeNameLength1 = !TextUtils.isEmpty(itemProductTypeName) && itemProductTypeName.length() > 1;
            uiUtil2IsLanguageRTLSupported = UiUtil2.isLanguageRTLSupported();
            // The quantity string is read from the name view's resources on each pass. The text
            // direction then decides whether the name or the quantity goes first to String.format.
            childItemQuantity = tvChildProductName.getResources().getString(R.string.child_item_quantity);
            // argument order depends on the text direction
            productNameText = uiUtil2IsLanguageRTLSupported
                    ? java.lang.String.format(childItemQuantity, itemProductName, Integer.valueOf(itemQuantity))
                    : java.lang.String.format(childItemQuantity, Integer.valueOf(itemQuantity), itemProductName);
            productDescriptionText = itemProductTypeNameLength1 ? UiUtil2.capitalizeFirstLetter(itemProductTypeName) : "";
            // aisle and bin are hidden when either is missing or not available
            locationVisibility = (itemAisleOrLocationNA || itemAisle == null || itemLocation == null)
                    ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: aisle "A1" with a null location makes locationVisibility GONE, and this
            // also stays GONE, since neither value is "N/A".
            contactStorePersonnelVisibility = itemAisleOrLocationNA ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four aisle and bin views share locationVisibility, so the pairs are always shown
            // or hidden together.
            this.tvChildProductAisle.setVisibility(locationVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildProductAisleValue, itemAisle);
            this.tvChildProductAisleValue.setVisibility(locationVisibility);
            this.tvChildProductBin.setVisibility(locationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildProductBinValue, itemLocation);
            this.tvChildProductBinValue.setVisibility(locationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildProductDescription, productDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildProductId, formattedArticle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildProductName, productNameText);
            // Set in the same pass as the aisle and bin visibility. Any single "N/A" flips the two
            // to opposite states.
            this.tvContactStorePersonnel.setVisibility(contactStorePersonnelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
