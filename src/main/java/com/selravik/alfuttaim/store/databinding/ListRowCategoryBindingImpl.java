/*
 * Implements the category row as follows. Each setter records which input changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later drains those bits and pushes only the
 * affected values into the views. The element's selection state controls whether the cancel icon,
 * subcategory list, "all" label and dividers are visible, and sets the title size. BindingUtil
 * fills the subcategory container. Two click callbacks forward taps on the row area and on the
 * "all" label to the listener, reading the current fields at tap time.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class ListRowCategoryBindingImpl extends ListRowCategoryBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks catalogElement, 0x2 position, 0x4 listener and 0x8 a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ListRowCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected from the layout into the bindings array. The private
        // constructor then picks each one out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListRowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clears each view's tag once the view has been collected into bindings.
        this.ivCancelCategory.setTag(null);
        this.llSubcategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAll.setTag(null);
        this.tvCategory.setTag(null);
        this.viewBottomDivider.setTag(null);
        this.viewTopDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them. 0x8 alone satisfies the 0xd, 0x9 and 0x8
        // checks in executeBindings, so every block runs, including attaching the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each recognised variable id to its typed setter. Unknown ids return false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (15 == variableId) {
            setCatalogElement((com.selravik.kompis.base.browse.model.CatalogElementList) variable);
        }
        else if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogElement(@Nullable com.selravik.kompis.base.browse.model.CatalogElementList CatalogElement) {
        this.mCatalogElement = CatalogElement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position sets only bit 0x2. No view-update block in executeBindings tests that bit, so
        // nothing changes on screen. The value is used only when the row is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Bits set by setters during this pass are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.browse.model.CatalogElementList catalogElement = mCatalogElement;
        java.lang.Integer position = mPosition;
        com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener listener = mListener;
        java.lang.String categoryTvCategoryAndroidStringCatalogElementName = null;
        int catalogElementIsCategorySelectedViewVISIBLEViewGONE = 0;
        float catalogElementIsCategorySelectedBooleanPropertyContainerIsSelectedCategoryTvCategoryAndroidDimenTextSize16spTvCategoryAndroidDimenTextSize14sp = 0f;
        boolean catalogElementIsCategorySelected = false;

        // 0xd covers catalogElement, listener or full invalidation. The derived values are
        // recomputed even when only the listener changed, but in that case only
        // showSubCategoryList uses the result.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null element, selection stays false and the name stays null. The
                // selection views then become GONE, the title gets null text and the 14sp
                // dimension.
                if (catalogElement != null) {
                    // read catalogElement.isCategorySelected()
                    catalogElementIsCategorySelected = catalogElement.isCategorySelected();
                    // read catalogElement.getName()
                    categoryTvCategoryAndroidStringCatalogElementName = catalogElement.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(catalogElementIsCategorySelected) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read catalogElement.isCategorySelected() ? View.VISIBLE : View.GONE
                catalogElementIsCategorySelectedViewVISIBLEViewGONE = ((catalogElementIsCategorySelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read catalogElement.isCategorySelected() ? @dimen/text_size_16sp : @dimen/text_size_14sp
                catalogElementIsCategorySelectedBooleanPropertyContainerIsSelectedCategoryTvCategoryAndroidDimenTextSize16spTvCategoryAndroidDimenTextSize14sp = ((catalogElementIsCategorySelected) ? (tvCategory.getResources().getDimension(R.dimen.text_size_16sp)) : (tvCategory.getResources().getDimension(R.dimen.text_size_14sp)));
        }
        // 0x9 is catalogElement or full invalidation. For example, setCatalogElement with a
        // selected element leaves flags at 0x1. This block then shows the cancel icon, subcategory
        // list, "all" label and both dividers, and sizes the title with text_size_16sp.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivCancelCategory.setVisibility(catalogElementIsCategorySelectedViewVISIBLEViewGONE);
            this.llSubcategory.setVisibility(catalogElementIsCategorySelectedViewVISIBLEViewGONE);
            this.tvAll.setVisibility(catalogElementIsCategorySelectedViewVISIBLEViewGONE);
            // bindCategoryFont receives the element itself rather than a derived value, so it sees
            // null when no element is set.
            com.selravik.kompis.util.BindingUtil.bindCategoryFont(this.tvCategory, catalogElement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryTvCategoryAndroidStringCatalogElementName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvCategory, catalogElementIsCategorySelectedBooleanPropertyContainerIsSelectedCategoryTvCategoryAndroidDimenTextSize16spTvCategoryAndroidDimenTextSize14sp);
            this.viewBottomDivider.setVisibility(catalogElementIsCategorySelectedViewVISIBLEViewGONE);
            this.viewTopDivider.setVisibility(catalogElementIsCategorySelectedViewVISIBLEViewGONE);
        }
        // Runs for element, listener or full invalidation, so the subcategory container is rebuilt
        // whenever either of its inputs changes.
        if ((dirtyFlags & 0xdL) != 0) {

            com.selravik.kompis.util.BindingUtil.showSubCategoryList(this.llSubcategory, catalogElement, listener);
        }
        // The callback objects never change, so they are attached only on full invalidation. On
        // each tap they read the fields as they are at that moment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(this.mCallback46);
            this.tvAll.setOnClickListener(this.mCallback47);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback46;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. 1 comes from the
        // row area mboundView2 and 2 from the "all" label.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // catalogElement
                com.selravik.kompis.base.browse.model.CatalogElementList catalogElement = mCatalogElement;
                // position
                java.lang.Integer position = mPosition;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;
                // listener
                com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener listener = mListener;



                // With no listener the tap does nothing. catalogElement and position are passed
                // through even when null.
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.categoryItemClick(catalogElement, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // catalogElement
                com.selravik.kompis.base.browse.model.CatalogElementList catalogElement = mCatalogElement;
                // listener
                com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A null listener makes the "all" tap a no-op. A null element is still forwarded.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.subCategoryClick(catalogElement);
                }
                break;
            }
        }
    }
}
