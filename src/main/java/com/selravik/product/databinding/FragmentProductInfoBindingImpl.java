/*
 * Binds the product info layout to a ProductInfoVM by recording which inputs changed as bits in
 * mDirtyFlags and applying only the matching view updates in executeBindings. Setting the view
 * model, or a change in its productInfoList LiveData, sets a bit and requests a rebind.
 * executeBindings then snapshots and clears the flags, shows or hides llInfo and the divider view
 * by list size, fills llInfo and llRoot through binding adapters, and finally runs the included
 * toolbar binding. The toolbar is a contained binding, so invalidation, pending checks and the
 * lifecycle owner are forwarded to it.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.BR;
import com.selravik.product.R;

public class FragmentProductInfoBindingImpl extends FragmentProductInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots; the include entry says the root view in slot 0 holds
        // the toolbar layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"product_detail_pages_toolbar"},
            new int[] {4},
            new int[] {R.layout.product_detail_pages_toolbar});
        // No views are looked up by plain id; every view is reached through the tagged slots that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-entry array indexed by slot: 0 root LinearLayout, 1 llRoot, 2
        // view, 3 llInfo, 4 the toolbar binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: id 0 for the toolbar and id 1 for the
        // productInfoList LiveData, the same ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selravik.product.databinding.ProductDetailPagesToolbarBinding) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.llInfo.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.view.setTag(null);
        setRootTag(root);
        // Starts with every input marked dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-rebind flag; 0x10 & 0x1a and 0x10 & 0x18 are both
                // nonzero, so both update blocks in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set, or, failing that, if the toolbar still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was not taken.
        boolean variableSet = true;
        if (BR.fragmentTransitionListener == variableId) {
            setFragmentTransitionListener((com.selravik.product.ProductDetailClickListener.FragmentTransitionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selravik.product.model.ProductInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentTransitionListener(@Nullable com.selravik.product.ProductDetailClickListener.FragmentTransitionListener FragmentTransitionListener) {
        // Only stores the listener; no flag is set and no rebind is requested, since no expression
        // in executeBindings reads it.
        this.mFragmentTransitionListener = FragmentTransitionListener;
    }
    public void setViewModel(@Nullable com.selravik.product.model.ProductInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in both masks (0x1a = 0x10|0x8|0x2, 0x18 = 0x10|0x8), so a new view model
            // refreshes the list views and llRoot alike.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 is the toolbar, 1 is the LiveData registered by
        // updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selravik.product.databinding.ProductDetailPagesToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProductInfoList((androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.RetailItemTechnicalInformation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selravik.product.databinding.ProductDetailPagesToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty; any specific field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 lies in neither mask, so here it leads to no view update beyond the
                    // executeBindingsOn(toolbar) call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductInfoList(androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.RetailItemTechnicalInformation>> ViewModelProductInfoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is inside 0x1a but not 0x18, so a new list updates llInfo and the
                    // divider view but leaves llRoot alone.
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
            // Read and cleared together under the lock, so a change arriving mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.selravik.kompis.base.products.model.RetailItemTechnicalInformation> viewModelProductInfoListGetValue = null;
        com.selravik.kompis.base.products.model.RetailItemCommunication mRetailItemCommunication = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.RetailItemTechnicalInformation>> viewModelProductInfoList = null;
        com.selravik.product.model.ProductInfoVM viewModel = mViewModel;
        int viewModelProductInfoListGetValueSizeInt0View = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize = false;

        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.productInfoList
                    viewModelProductInfoList = viewModel.getProductInfoList();
                }
            // Points the slot-1 observer at the current LiveData, dropping the old one when the
            // view model or its LiveData changed.
            updateLiveDataRegistration(1, viewModelProductInfoList);


                if (viewModelProductInfoList != null) {
                    // read viewModel.productInfoList.getValue()
                    viewModelProductInfoListGetValue = viewModelProductInfoList.getValue();
                }


                // Each null step keeps the default false: a null view model, LiveData or value all
                // end as GONE. An empty list gives 0 > 0, false, so GONE; a list of 3 gives
                // VISIBLE.
                if (viewModelProductInfoListGetValue != null) {
                    // read viewModel.productInfoList.getValue().size()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductInfoListGetValue.size());
                }


                if (androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize0 != null) {
                    // read viewModel.productInfoList.getValue().size() > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize = (androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize0) > (0);
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.productInfoList.getValue().size() > 0) ? View.VISIBLE : View.GONE
                viewModelProductInfoListGetValueSizeInt0View = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProductInfoListGetValueSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The communication object is not observed, so only a new view model or a full
        // invalidation (flags 3 or 4) refreshes it.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mRetailItemCommunication
                    mRetailItemCommunication = viewModel.getMRetailItemCommunication();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // The same visibility goes to llInfo and the divider view; the adapter still receives
            // the list, which is null when any earlier read was null.
            this.llInfo.setVisibility(viewModelProductInfoListGetValueSizeInt0View);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductInfoList(this.llInfo, viewModelProductInfoListGetValue);
            this.view.setVisibility(viewModelProductInfoListGetValueSizeInt0View);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives null when the view model is null, so the adapter is called with null after
            // the view model is cleared.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setBenifitListTitleDesp(this.llRoot, mRetailItemCommunication);
        }
        // Runs the toolbar's own pending bindings after this layout's views on every pass,
        // whatever flags were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.productInfoList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.productInfoList.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.productInfoList.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
