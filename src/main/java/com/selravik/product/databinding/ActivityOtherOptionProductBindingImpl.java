/*
 * Concrete binding for the other-option product screen. It maps the inflated views into fields,
 * observes six sources from the view model and the included toolbar, and pushes their values into
 * visibility, adapter and image setters. Each setter or observed change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * values whose masks match, applies them, and finally rebinds the toolbar. Local field ids 0 to 5
 * tie each registration to a branch in onFieldChange, and a tap on mboundView5 reaches the view
 * model's clickOnDoneButton through mCallback1.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.product.BR;

/**
 * Implements the generated click listener's Listener so view clicks arrive at
 * _internalCallbackOnClick with their callback id.
 */
public class ActivityOtherOptionProductBindingImpl extends ActivityOtherOptionProductBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 12 slots; slot 1, the RelativeLayout mboundView1, includes the
        // cross_icon_toolbar_with_grey_border layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"cross_icon_toolbar_with_grey_border"},
            new int[] {8},
            new int[] {com.selravik.product.R.layout.cross_icon_toolbar_with_grey_border});
        // Views found by id rather than by binding tag, with their slots: rlRoot 9, btnDone 10,
        // progressBar 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selravik.product.R.id.rlRoot, 9);
        sViewsWithIds.put(com.selravik.product.R.id.btnDone, 10);
        sViewsWithIds.put(com.selravik.product.R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOtherOptionProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 12-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOtherOptionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the local field ids 0 to 5 handled in onFieldChange; the slot numbers cast
        // below must agree with the mapping in the static block.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags the views carried for lookup, now that each one is held in a field.
        this.ivBall.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvCategory.setTag(null);
        this.rvCategoryDetail.setTag(null);
        // Marks the included toolbar binding as contained in this one, so it is rebound through
        // this binding.
        setContainedBinding(this.toolbarOtherOption);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
        // Requests the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is the invalidate-all bit, and every mask tested
                // in executeBindings includes it, so all blocks run, including the click listener
                // setup.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated too, so it rebinds fully in the same pass.
        toolbarOtherOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own bits are
        // clear.
        if (toolbarOtherOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller that sets
        // variables generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.categoryItemClickListener == variableId) {
            setCategoryItemClickListener((com.selravik.product.CategoryOptionClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selravik.product.model.OtherOptionsProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItemClickListener(@Nullable com.selravik.product.CategoryOptionClickListener CategoryItemClickListener) {
        this.mCategoryItemClickListener = CategoryItemClickListener;
        synchronized(this) {
            // Bit 0x40 is in the masks 0x1c4 and 0x1d0 only, so a new listener rebuilds the two
            // RecyclerView adapters and touches nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.categoryItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selravik.product.model.OtherOptionsProductVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every data mask, so a new view model, or null, re-reads and
            // re-registers all of its observed sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to the included toolbar as well; LiveData registrations
        // deliver updates only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarOtherOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // case sets its own dirty bit, and returning true asks the base class to schedule a
        // rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRetailItemCommunication((androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication>) object, fieldId);
            case 2 :
                return onChangeViewModelGprCommSelectionList((androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteria>>) object, fieldId);
            case 3 :
                return onChangeToolbarOtherOption((com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryOptionList((androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue>>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBouncingBallAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; any other property id is
        // ignored and returns false. The five handlers below follow the same pattern with bits 0x2
        // through 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetailItemCommunication(androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> ViewModelRetailItemCommunication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGprCommSelectionList(androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteria>> ViewModelGprCommSelectionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarOtherOption(com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding ToolbarOtherOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryOptionList(androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue>> ViewModelCategoryOptionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBouncingBallAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBouncingBallAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteria> viewModelGprCommSelectionListGetValue = null;
        java.lang.String viewModelCategorySelectionId = null;
        // The variables are read once into locals, so every block in this pass uses the same
        // listener and view model.
        com.selravik.product.CategoryOptionClickListener categoryItemClickListener = mCategoryItemClickListener;
        java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue> viewModelCategoryOptionListGetValue = null;
        int viewModelShowBouncingBallAnimationGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelShowBouncingBallAnimationGetValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShowBouncingBallAnimationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowBouncingBallAnimationGetValue = false;
        com.selravik.product.model.OtherOptionsProductVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        com.selravik.kompis.base.products.model.RetailItemCommunication viewModelRetailItemCommunicationGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteria>> viewModelGprCommSelectionList = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue>> viewModelCategoryOptionList = null;
        androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> viewModelRetailItemCommunication = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBouncingBallAnimation = null;

        // 0x1f7 covers every bit except the toolbar's 0x8, so a change only in the included
        // toolbar skips all view model reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x181 is isLoading (0x1), viewModel (0x80) and invalidate-all (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Observes the current ObservableBoolean in slot 0, so a later change comes
                    // back through onFieldChange case 0 and bit 0x1.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // Example: isLoading true makes mboundView7 VISIBLE. With no view model the
                    // value stays false and the view is GONE.
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 is the retail item LiveData (0x2), a new view model or invalidate-all.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRetailItemCommunication()
                        viewModelRetailItemCommunication = viewModel.getRetailItemCommunication();
                    }
                    // Registers the LiveData in slot 1. The value read below may be null before
                    // the LiveData is first set, and it is passed on unchanged.
                    updateLiveDataRegistration(1, viewModelRetailItemCommunication);


                    if (viewModelRetailItemCommunication != null) {
                        // read viewModel.getRetailItemCommunication().getValue()
                        viewModelRetailItemCommunicationGetValue = viewModelRetailItemCommunication.getValue();
                    }
            }
            // 0x1c4 is the selection criteria list (0x4), the listener (0x40), a new view model or
            // invalidate-all, because the rvCategory adapter uses both the list and the listener.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGprCommSelectionList()
                        viewModelGprCommSelectionList = viewModel.getGprCommSelectionList();
                    }
                    updateLiveDataRegistration(2, viewModelGprCommSelectionList);


                    if (viewModelGprCommSelectionList != null) {
                        // read viewModel.getGprCommSelectionList().getValue()
                        viewModelGprCommSelectionListGetValue = viewModelGprCommSelectionList.getValue();
                    }
            }
            // 0x1d0 is the option list (0x10), the listener, a new view model or invalidate-all.
            // The selection id read alongside is a plain value that is not observed, so a new id
            // shows only when one of these bits triggers.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryOptionList()
                        viewModelCategoryOptionList = viewModel.getCategoryOptionList();
                        // read viewModel.getCategorySelectionId()
                        viewModelCategorySelectionId = viewModel.getCategorySelectionId();
                    }
                    updateLiveDataRegistration(4, viewModelCategoryOptionList);


                    if (viewModelCategoryOptionList != null) {
                        // read viewModel.getCategoryOptionList().getValue()
                        viewModelCategoryOptionListGetValue = viewModelCategoryOptionList.getValue();
                    }
            }
            // 0x1a0 is the bouncing-ball LiveData (0x20), a new view model or invalidate-all.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowBouncingBallAnimation()
                        viewModelShowBouncingBallAnimation = viewModel.getShowBouncingBallAnimation();
                    }
                    updateLiveDataRegistration(5, viewModelShowBouncingBallAnimation);


                    if (viewModelShowBouncingBallAnimation != null) {
                        // read viewModel.getShowBouncingBallAnimation().getValue()
                        viewModelShowBouncingBallAnimationGetValue = viewModelShowBouncingBallAnimation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBouncingBallAnimation().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowBouncingBallAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBouncingBallAnimationGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBouncingBallAnimationGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // safeUnbox turns a null Boolean into false, so until the LiveData holds a
                    // value the ball is GONE and mboundView5 is VISIBLE.
                    viewModelShowBouncingBallAnimationGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowBouncingBallAnimationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBouncingBallAnimationGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // The opposite of the ivBall value, so exactly one of ivBall and mboundView5
                    // is visible after each pass.
                    viewModelShowBouncingBallAnimationGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowBouncingBallAnimationGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.ivBall.setVisibility(viewModelShowBouncingBallAnimationGetValueViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowBouncingBallAnimationGetValueViewGONEViewVISIBLE);
        }
        // Only invalidate-all sets 0x100, so the click listener is attached on the first pass and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // rvCategory gets the selection criteria list, and rvCategoryDetail gets the option values
        // plus the selected id; both adapters share the same click listener.
        if ((dirtyFlags & 0x1c4L) != 0) {
            // api target 1

            com.selravik.product.binding.ProductDetailBindingAdapterKt.setMustBuyProductAdapter(this.rvCategory, viewModelGprCommSelectionListGetValue, categoryItemClickListener);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // api target 1

            com.selravik.product.binding.ProductDetailBindingAdapterKt.setOtherOptionProductAdapter(this.rvCategoryDetail, viewModelCategoryOptionListGetValue, categoryItemClickListener, viewModelCategorySelectionId);
        }
        // The product image goes into the viewPager ImageView from the retail item value, which
        // may be null.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductImage(this.viewPager, viewModelRetailItemCommunicationGetValue);
        }
        // Runs the included toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(toolbarOtherOption);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selravik.product.model.OtherOptionsProductVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before a view model is set does nothing. sourceId is not checked because 1 is
        // the only callback id created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickOnDoneButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.retailItemCommunication
        flag 2 (0x4L): viewModel.gprCommSelectionList
        flag 3 (0x8L): toolbarOtherOption
        flag 4 (0x10L): viewModel.categoryOptionList
        flag 5 (0x20L): viewModel.showBouncingBallAnimation
        flag 6 (0x40L): categoryItemClickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBouncingBallAnimation().getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBouncingBallAnimation().getValue()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.isLoading?View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLoading?View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBouncingBallAnimation().getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBouncingBallAnimation().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
