/*
 * Concrete binding for the filter-product layout. It captures the layout's views, observes three
 * LiveData values of FilterProductViewModel and writes them into the views, and sends two clicks
 * back to the view model. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange
 * record changes as bits in mDirtyFlags under a lock, then ask for a rebind. executeBindings later
 * takes those bits, clears them, and updates only the views whose inputs changed, re-registering
 * each LiveData it reads. Clicks arrive through two numbered listener objects and
 * _internalCallbackOnClick, which calls the current view model only if one is set.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class FragmentFilterProductBindingImpl extends FragmentFilterProductBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to the slots 5, 6 and 7 of the bindings array. The constructor reads
        // those slots for nsvFilter, llFilter and viewBottomDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_filter, 5);
        sViewsWithIds.put(R.id.ll_filter, 6);
        sViewsWithIds.put(R.id.view_bottom_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 has source id 1 and is attached to btnClearAll. mCallback23 has source id 2 and
     * is attached to clView. Both are attached in executeBindings and forward to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // View Binding
    public FragmentFilterProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 8 slots, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFilterProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching ids 0 to 2 in
        // updateLiveDataRegistration and onFieldChange. Slot 0 is the root, slots 1 to 4 are the
        // bound views, and slots 5 to 7 come from sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that each bound view carried in the inflated layout, now that the view is
        // held in a field.
        this.btnClearAll.setTag(null);
        this.btnView.setTag(null);
        this.clView.setTag(null);
        this.ivBall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups on the same root view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Runs last, once every field and listener exists, so that the first executeBindings can
        // set the listeners and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x10 instead of ORing it in. Every mask in executeBindings
        // contains 0x10, so one pass refreshes all views and reattaches the listeners. This is why
        // dropping the earlier bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use. Any set bit means a rebind is
        // still owed.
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
        // 185 is the only variable id this binding accepts, and it is the same id that
        // setViewModel reports through notifyPropertyChanged. Any other id leaves everything
        // unchanged and returns false.
        if (185 == variableId) {
            setViewModel((com.selravik.kompis.plp.FilterProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selravik.kompis.plp.FilterProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model re-reads all
            // three LiveData values. It is not in the listener mask 0x10, so the listeners are not
            // reattached. A null view model is accepted: the reads then see null LiveData, and
            // safeUnbox turns the missing booleans into false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0 is
        // isFilterApplied, 1 is totalProductCount and 2 is showBouncingBallAnimation. Returning
        // true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFilterApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalProductCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBouncingBallAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterApplied, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProductCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalProductCount, int fieldId) {
        // Same pattern with bit 0x2, which selects only the product-count text in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBouncingBallAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBouncingBallAnimation, int fieldId) {
        // Same pattern with bit 0x4, which selects only the visibility pair of btnView and ivBall.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock. A change that arrives
        // while the views are being set then records fresh bits and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalProductCountViewGetResourcesGetStringViewTotalProductCountViewModelTotalProductCountGetValue = null;
        float viewModelIsFilterAppliedBtnClearAllAndroidAttrAlphaBtnClearAllAndroidAttrAlphaViewModelIsFilterAppliedGetValueFloat0F = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFilterApplied = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalProductCount = null;
        int viewModelShowBouncingBallAnimationViewGONEViewVISIBLE = 0;
        int viewModelShowBouncingBallAnimationViewVISIBLEViewGONE = 0;
        com.selravik.kompis.plp.FilterProductViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowBouncingBallAnimationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBouncingBallAnimation = null;
        boolean viewModelShowBouncingBallAnimationGetValueAndroidDatabindingSafeUnboxViewModelShowBouncingBallAnimationGetValue = false;
        java.lang.Boolean viewModelIsFilterAppliedGetValue = null;
        java.lang.Integer viewModelTotalProductCountGetValue = null;
        boolean viewModelIsFilterAppliedGetValueAndroidDatabindingSafeUnboxViewModelIsFilterAppliedGetValue = false;

        // 0x1f is the union of every input bit, so nothing is read when no input changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines isFilterApplied (0x1), a new view model (0x8) and full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFilterApplied
                        viewModelIsFilterApplied = viewModel.isFilterApplied();
                    }
                    // Points slot 0 at whichever LiveData is current, so a replaced or null view
                    // model no longer dirties this binding through the old LiveData.
                    updateLiveDataRegistration(0, viewModelIsFilterApplied);


                    // Example: a value of true gives btnClearAll enabled with alpha 1.0f. A value
                    // of false, or a null value (safeUnbox turns it into false), gives it disabled
                    // with alpha 0.4f.
                    if (viewModelIsFilterApplied != null) {
                        // read viewModel.isFilterApplied.getValue()
                        viewModelIsFilterAppliedGetValue = viewModelIsFilterApplied.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFilterApplied.getValue())
                    viewModelIsFilterAppliedGetValueAndroidDatabindingSafeUnboxViewModelIsFilterAppliedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterAppliedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsFilterAppliedGetValueAndroidDatabindingSafeUnboxViewModelIsFilterAppliedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isFilterApplied.getValue() ? 1.0f : 0.4f
                    viewModelIsFilterAppliedBtnClearAllAndroidAttrAlphaBtnClearAllAndroidAttrAlphaViewModelIsFilterAppliedGetValueFloat0F = ((viewModelIsFilterAppliedGetValueAndroidDatabindingSafeUnboxViewModelIsFilterAppliedGetValue) ? (1.0f) : (0.4f));
            }
            // 0x1a combines the product count (0x2) with 0x8 and 0x10. The text is rebuilt from
            // the format resource, which is read through btnView's resources.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalProductCount
                        viewModelTotalProductCount = viewModel.getTotalProductCount();
                    }
                    updateLiveDataRegistration(1, viewModelTotalProductCount);


                    // If either the LiveData or its value is null, null is passed to String.format
                    // as the count argument.
                    if (viewModelTotalProductCount != null) {
                        // read viewModel.totalProductCount.getValue()
                        viewModelTotalProductCountGetValue = viewModelTotalProductCount.getValue();
                    }


                    // read String.format(view.getResources().getString(R.string.view_total_product_count), (viewModel.totalProductCount.getValue()))
                    viewModelTotalProductCountViewGetResourcesGetStringViewTotalProductCountViewModelTotalProductCountGetValue = java.lang.String.format(btnView.getResources().getString(R.string.view_total_product_count), ((viewModelTotalProductCountGetValue)));
            }
            // 0x1c combines the bouncing-ball flag (0x4) with 0x8 and 0x10. One boolean gives two
            // opposite visibilities: true makes btnView GONE and ivBall VISIBLE, and false or null
            // does the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBouncingBallAnimation
                        viewModelShowBouncingBallAnimation = viewModel.getShowBouncingBallAnimation();
                    }
                    // Slot 2 is re-registered the same way as slots 0 and 1.
                    updateLiveDataRegistration(2, viewModelShowBouncingBallAnimation);


                    if (viewModelShowBouncingBallAnimation != null) {
                        // read viewModel.showBouncingBallAnimation.getValue()
                        viewModelShowBouncingBallAnimationGetValue = viewModelShowBouncingBallAnimation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBouncingBallAnimation.getValue())
                    viewModelShowBouncingBallAnimationGetValueAndroidDatabindingSafeUnboxViewModelShowBouncingBallAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBouncingBallAnimationGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowBouncingBallAnimationGetValueAndroidDatabindingSafeUnboxViewModelShowBouncingBallAnimationGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBouncingBallAnimation.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowBouncingBallAnimationViewGONEViewVISIBLE = ((viewModelShowBouncingBallAnimationGetValueAndroidDatabindingSafeUnboxViewModelShowBouncingBallAnimationGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBouncingBallAnimation.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowBouncingBallAnimationViewVISIBLEViewGONE = ((viewModelShowBouncingBallAnimationGetValueAndroidDatabindingSafeUnboxViewModelShowBouncingBallAnimationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.btnClearAll.setEnabled(viewModelIsFilterAppliedGetValueAndroidDatabindingSafeUnboxViewModelIsFilterAppliedGetValue);
            // setAlpha is applied only when the build SDK is 11 or higher. setEnabled above runs
            // on every level.
            if (getBuildSdkInt() >= 11) {
                    this.btnClearAll.setAlpha(viewModelIsFilterAppliedBtnClearAllAndroidAttrAlphaBtnClearAllAndroidAttrAlphaViewModelIsFilterAppliedGetValueFloat0F);
            }
        }
        // The listeners depend on no data, so they are set only on full invalidation: on the first
        // pass and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnClearAll.setOnClickListener(mCallback22);
            this.clView.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnView, viewModelTotalProductCountViewGetResourcesGetStringViewTotalProductCountViewModelTotalProductCountGetValue);
        }
        // Both visibilities are set in the same pass, so the count button and the ball never show
        // or hide out of step.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.btnView.setVisibility(viewModelShowBouncingBallAnimationViewGONEViewVISIBLE);
            this.ivBall.setVisibility(viewModelShowBouncingBallAnimationViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor: 1 comes from
        // btnClearAll and 2 from clView.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.plp.FilterProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same reference even if setViewModel runs in between. Without a view model the
                // click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewAllFilters();
                }
                break;
            }
            // The clear-all click follows the same null-guarded pattern and calls clearAllFilters.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.plp.FilterProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearAllFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFilterApplied
        flag 1 (0x2L): viewModel.totalProductCount
        flag 2 (0x4L): viewModel.showBouncingBallAnimation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showBouncingBallAnimation.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showBouncingBallAnimation.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showBouncingBallAnimation.getValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.showBouncingBallAnimation.getValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isFilterApplied.getValue() ? 1.0f : 0.4f
        flag 10 (0x400L): viewModel.isFilterApplied.getValue() ? 1.0f : 0.4f
    flag mapping end*/
}
