/*
 * Binds a MoreDetailVM and a FragmentTransitionListener to a screen with an article-number text, a
 * description with a view-more link, an included toolbar and ten tappable detail rows. Setters and
 * toolbar changes set bits in mDirteyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, reads every availability flag from the view model once, and shows or
 * hides each row together with the view that follows it. Taps on the rows reach
 * _internalCallbackOnClick through numbered OnClickListener objects, and each id is forwarded to
 * one listener method. The constructor must end with invalidateAll so that the first pass binds
 * every view and attaches every click listener.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.BR;
import com.selravik.product.R;

/**
 * Implementing the Listener interface lets each of the ten numbered OnClickListener objects call
 * back into _internalCallbackOnClick with its own id, so one method dispatches all the row clicks.
 */
public class LayoutMoreDetailFragmentBindingImpl extends LayoutMoreDetailFragmentBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots match the array that mapBindings fills: indices 0 to 23 hold views of this
        // layout, and 24 holds the included toolbar's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Declares the toolbar layout as included inside the view at index 0, with its binding
        // stored in slot 24, which the constructor passes to the superclass as toolbar.
        sIncludes.setIncludes(0,
            new String[] {"product_detail_pages_toolbar"},
            new int[] {24},
            new int[] {R.layout.product_detail_pages_toolbar});
        // No view is looked up only by id, so every view this class touches is reached through its
        // binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the item number after it has been formatted by UiUtil2.getFormattedArticle in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The even-numbered LinearLayouts from 4 to 22 are the ten tappable rows. The View numbered
     * one higher than each row (here mboundView11) is always given the same visibility as that
     * row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new listener, 0x4 a new view model and 0x8 a full
     * invalidation. It starts at -1L (all bits set) until the constructor's invalidateAll
     * overwrites it with 0x8, and every read or write happens under synchronized(this).
     */
    private long mDirteyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The ids do not follow the field names: mCallback15 carries id 1 and is attached to
     * mboundView4, and mCallback24 carries id 10 and is attached to mboundView22. The switch in
     * _internalCallbackOnClick relies on these ids.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public LayoutMoreDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 25-element array indexed by binding tag,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutMoreDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The toolbar binding is local field 0,
        // which is why onFieldChange handles only case 0. Slots 2 and 3 become textDesp and
        // textViewMore in the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selravik.product.databinding.ProductDetailPagesToolbarBinding) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to locate this view. Each view is cleared the
        // same way once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.textDesp.setTag(null);
        this.textViewMore.setTag(null);
        // Registers the toolbar as a child binding, so that its property changes arrive here
        // through onFieldChange with local field id 0.
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view, so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.selravik.product.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.selravik.product.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.selravik.product.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.selravik.product.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.selravik.product.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.selravik.product.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.selravik.product.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.selravik.product.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.selravik.product.generated.callback.OnClickListener(this, 4);
        // Must come last: it may schedule executeBindings, which reads the view fields and
        // callback objects assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so any pending bits are replaced. Bit 0x8 alone
                // still covers everything, because executeBindings tests 0xc (0x4|0x8) for
                // visibilities and texts, and 0x8 for click listeners.
                mDirteyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so that a full rebind also refreshes everything
        // it shows.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The toolbar is asked next, because its
            // pending work is only carried out when this binding runs executeBindingsOn.
            if (mDirteyFlags != 0) {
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
        boolean variableSet = true;
        // Only two variable ids are accepted. Any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails with a ClassCastException
        // at the cast.
        if (BR.fragmentTransitionListener == variableId) {
            setFragmentTransitionListener((com.selravik.product.ProductDetailClickListener.FragmentTransitionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selravik.product.model.MoreDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentTransitionListener(@Nullable com.selravik.product.ProductDetailClickListener.FragmentTransitionListener FragmentTransitionListener) {
        this.mFragmentTransitionListener = FragmentTransitionListener;
        synchronized(this) {
            // No view setting in executeBindings depends on bit 0x2. The click handlers read
            // mFragmentTransitionListener at the moment of the tap, so a new listener takes effect
            // on the next click even before the rebind runs.
            mDirteyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, in addition to scheduling the
        // rebind.
        notifyPropertyChanged(BR.fragmentTransitionListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selravik.product.model.MoreDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls under the 0xc mask, so the next pass recomputes visibilities and
            // texts. Since 0x4 & 0x8 is 0, that pass does not reattach the click listeners.
            mDirteyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the toolbar observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false, which means no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selravik.product.databinding.ProductDetailPagesToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selravik.product.databinding.ProductDetailPagesToolbarBinding ToolbarBinding, int fieldId) {
        // Only a change to every property (BR._all) sets bit 0x1 and returns true. A change to a
        // single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirteyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirteyFlags;
            mDirteyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one listener and one view model,
        // even if a setter replaces the fields meanwhile.
        com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
        com.selravik.product.model.MoreDetailVM viewModel = mViewModel;
        RetailItemCommunication viewModelMRetailItemCommunication = null;
        java.lang.String uTILIKEAProductsUiUtilGetFormattedArticleViewModelMRetailItemCommunicationItemNo = null;
        boolean viewModelIsProductBenifitsInfoAvailable = false;
        boolean viewModelIsDesignerThoughtInfoAvaiable = false;
        int viewModelIsDesignerThoughtInfoAvaiableViewVISIBLEViewGONE = 0;
        int viewModelIsProductBenifitsInfoAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsProductSizingAvailable = false;
        int viewModelIsProductSizingAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsFuncSolInfoAvailable = false;
        int viewModelIsFuncSolInfoAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnviormentMaterialInfoAvailable = false;
        int viewModelIsEnviormentMaterialInfoAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsAssemblyAndDocInfoAvaiable = false;
        int viewModelIsAssemblyAndDocInfoAvaiableViewVISIBLEViewGONE = 0;
        boolean viewModelIsGoodToKnowInfoAvailable = false;
        int viewModelIsGoodToKnowInfoAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsCareInstructionInfoAvailableFunction = false;
        int viewModelIsCareInstructionInfoAvailableFunctionViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnergyResourceInfoAvailable = false;
        int viewModelIsEnergyResourceInfoAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsProductDetailInfoAvailable = false;
        int viewModelIsProductDetailInfoAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsTechInfoAvailable = false;
        int viewModelIsTechInfoAvailableViewVISIBLEViewGONE = 0;

        // Runs when the view model was set (0x4) or everything was invalidated (0x8). For example,
        // after setViewModel the flags are 0x4, and 0x4 & 0xc = 0x4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model every availability flag stays false, so every row and its
                // paired view become GONE, and getFormattedArticle receives a null item number.
                if (viewModel != null) {
                    // read viewModel.isProductBenifitsInfoAvailable
                    viewModelIsProductBenifitsInfoAvailable = viewModel.isProductBenifitsInfoAvailable();
                    // read viewModel.isDesignerThoughtInfoAvaiable
                    viewModelIsDesignerThoughtInfoAvaiable = viewModel.isDesignerThoughtInfoAvaiable();
                    // read viewModel.isProductSizingAvailable
                    viewModelIsProductSizingAvailable = viewModel.isProductSizingAvailable();
                    // read viewModel.isFuncSolInfoAvailable
                    viewModelIsFuncSolInfoAvailable = viewModel.isFuncSolInfoAvailable();
                    // read viewModel.isEnviormentMaterialInfoAvailable
                    viewModelIsEnviormentMaterialInfoAvailable = viewModel.isEnviormentMaterialInfoAvailable();
                    // read viewModel.isAssemblyAndDocInfoAvaiable
                    viewModelIsAssemblyAndDocInfoAvaiable = viewModel.isAssemblyAndDocInfoAvaiable();
                    // read viewModel.isGoodToKnowInfoAvailable
                    viewModelIsGoodToKnowInfoAvailable = viewModel.isGoodToKnowInfoAvailable();
                    // read viewModel.isCareInstructionInfoAvailableFunction
                    viewModelIsCareInstructionInfoAvailableFunction = viewModel.isCareInstructionInfoAvailableFunction();
                    // read viewModel.isEnergyResourceInfoAvailable
                    viewModelIsEnergyResourceInfoAvailable = viewModel.isEnergyResourceInfoAvailable();
                    // read viewModel.isProductDetailInfoAvailable
                    viewModelIsProductDetailInfoAvailable = viewModel.isProductDetailInfoAvailable();
                    // read viewModel.isTechInfoAvailable
                    viewModelIsTechInfoAvailable = viewModel.isTechInfoAvailable();
                    // read viewModel.mRetailItemCommunication
                    viewModelMRetailItemCommunication = viewModel.getMRetailItemCommunication();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsProductBenifitsInfoAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsDesignerThoughtInfoAvaiable) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsProductSizingAvailable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsFuncSolInfoAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsEnviormentMaterialInfoAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsAssemblyAndDocInfoAvaiable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsGoodToKnowInfoAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsCareInstructionInfoAvailableFunction) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsEnergyResourceInfoAvailable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsProductDetailInfoAvailable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsTechInfoAvailable) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read viewModelIsDesignerThoughtInfoAvaiable ? View.VISIBLE : View.GONE
                viewModelIsDesignerThoughtInfoAvaiableViewVISIBLEViewGONE = ((viewModelIsDesignerThoughtInfoAvaiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsProductBenifitsInfoAvailable ? View.VISIBLE : View.GONE
                viewModelIsProductBenifitsInfoAvailableViewVISIBLEViewGONE = ((viewModelIsProductBenifitsInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsProductSizingAvailable ? View.VISIBLE : View.GONE
                viewModelIsProductSizingAvailableViewVISIBLEViewGONE = ((viewModelIsProductSizingAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsFuncSolInfoAvailable ? View.VISIBLE : View.GONE
                viewModelIsFuncSolInfoAvailableViewVISIBLEViewGONE = ((viewModelIsFuncSolInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsEnviormentMaterialInfoAvailable ? View.VISIBLE : View.GONE
                viewModelIsEnviormentMaterialInfoAvailableViewVISIBLEViewGONE = ((viewModelIsEnviormentMaterialInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsAssemblyAndDocInfoAvaiable ? View.VISIBLE : View.GONE
                viewModelIsAssemblyAndDocInfoAvaiableViewVISIBLEViewGONE = ((viewModelIsAssemblyAndDocInfoAvaiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsGoodToKnowInfoAvailable ? View.VISIBLE : View.GONE
                viewModelIsGoodToKnowInfoAvailableViewVISIBLEViewGONE = ((viewModelIsGoodToKnowInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsCareInstructionInfoAvailableFunction ? View.VISIBLE : View.GONE
                viewModelIsCareInstructionInfoAvailableFunctionViewVISIBLEViewGONE = ((viewModelIsCareInstructionInfoAvailableFunction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsEnergyResourceInfoAvailable ? View.VISIBLE : View.GONE
                viewModelIsEnergyResourceInfoAvailableViewVISIBLEViewGONE = ((viewModelIsEnergyResourceInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsProductDetailInfoAvailable ? View.VISIBLE : View.GONE
                viewModelIsProductDetailInfoAvailableViewVISIBLEViewGONE = ((viewModelIsProductDetailInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsTechInfoAvailable ? View.VISIBLE : View.GONE
                viewModelIsTechInfoAvailableViewVISIBLEViewGONE = ((viewModelIsTechInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.mRetailItemCommunication.getItemNo()
                uTILIKEAProductsUiUtilGetFormattedArticleViewModelMRetailItemCommunicationItemNo = viewModelMRetailItemCommunication != null ? viewModelMRetailItemCommunication.getItemNo() : null;
                // read UiUtil2.getFormattedArticle(viewModel.mRetailItemCommunication.getItemNo())
                uTILIKEAProductsUiUtilGetFormattedArticleViewModelMRetailItemCommunicationItemNo = com.selravik.kompis.base.util.UiUtil2.getFormattedArticle(uTILIKEAProductsUiUtilGetFormattedArticleViewModelMRetailItemCommunicationItemNo);
        }
        // Applies the values computed above, row by row. For example, if isTechInfoAvailable is
        // true, mboundView20 and mboundView21 both become VISIBLE; if it is false, both become
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, uTILIKEAProductsUiUtilGetFormattedArticleViewModelMRetailItemCommunicationItemNo);
            this.mboundView10.setVisibility(viewModelIsEnviormentMaterialInfoAvailableViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelIsEnviormentMaterialInfoAvailableViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelIsProductDetailInfoAvailableViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelIsProductDetailInfoAvailableViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelIsDesignerThoughtInfoAvaiableViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelIsDesignerThoughtInfoAvaiableViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelIsEnergyResourceInfoAvailableViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelIsEnergyResourceInfoAvailableViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelIsAssemblyAndDocInfoAvaiableViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelIsAssemblyAndDocInfoAvaiableViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelIsTechInfoAvailableViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelIsTechInfoAvailableViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewModelIsFuncSolInfoAvailableViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelIsFuncSolInfoAvailableViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsGoodToKnowInfoAvailableViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsGoodToKnowInfoAvailableViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsProductSizingAvailableViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsProductSizingAvailableViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsCareInstructionInfoAvailableFunctionViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsCareInstructionInfoAvailableFunctionViewVISIBLEViewGONE);
            // The description text follows isProductBenifitsInfoAvailable, while the view-more
            // text keeps whatever visibility the layout or the adapter gives it.
            this.textDesp.setVisibility(viewModelIsProductBenifitsInfoAvailableViewVISIBLEViewGONE);
                // Receives both text views and the current view model, and runs after textDesp's
                // visibility has been set. It runs again on every view-model change or full
                // invalidation.
                com.selravik.product.binding.ProductDetailBindingAdapterKt.setViewMoreLessText(this.textViewMore, this.textDesp, viewModel);
        }
        // Only a full invalidation (0x8) attaches the click listeners. The callback objects are
        // final, so they never need reattaching when only the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView12.setOnClickListener(mCallback19);
            this.mboundView14.setOnClickListener(mCallback20);
            this.mboundView16.setOnClickListener(mCallback21);
            this.mboundView18.setOnClickListener(mCallback22);
            this.mboundView20.setOnClickListener(mCallback23);
            this.mboundView22.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
                // The underline on the view-more text is applied once for each full invalidation,
                // not on each view-model change.
                com.selravik.product.binding.ProductDetailBindingAdapterKt.setUnderlineText(this.textViewMore, true);
        }
        // Runs last, so that the toolbar binds its own pending changes in the same pass as this
        // layout.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that the constructor gave each OnClickListener. An id that matches no
        // case does nothing.
        switch(sourceId) {
            // Id 3 comes from mCallback17 on mboundView8.
            case 3: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnProductCareInfoClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnProductCareInfoClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                // With no listener set, a tap on the row does nothing and throws nothing. Every
                // case below follows the same pattern.
                if (fragmentTransitionListenerOnProductCareInfoClickJavaLangObjectNull) {




                    fragmentTransitionListener.onProductCareInfoClick();
                }
                break;
            }
            // Id 1 comes from mCallback15 on mboundView4.
            case 1: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnGoodToKnowInfoClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnGoodToKnowInfoClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnGoodToKnowInfoClickJavaLangObjectNull) {




                    fragmentTransitionListener.onGoodToKnowInfoClick();
                }
                break;
            }
            // Id 9 comes from mCallback23 on mboundView20.
            case 9: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnTechnicalInfoClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnTechnicalInfoClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnTechnicalInfoClickJavaLangObjectNull) {




                    fragmentTransitionListener.onTechnicalInfoClick();
                }
                break;
            }
            // Id 7 comes from mCallback21 on mboundView16.
            case 7: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnEnergyResourceClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnEnergyResourceClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnEnergyResourceClickJavaLangObjectNull) {




                    fragmentTransitionListener.onEnergyResourceClick();
                }
                break;
            }
            // Id 5 comes from mCallback19 on mboundView12.
            case 5: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnProductDetailClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnProductDetailClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnProductDetailClickJavaLangObjectNull) {




                    fragmentTransitionListener.onProductDetailClick();
                }
                break;
            }
            // Id 6 comes from mCallback20 on mboundView14.
            case 6: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnDesignerThoughtClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnDesignerThoughtClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnDesignerThoughtClickJavaLangObjectNull) {




                    fragmentTransitionListener.onDesignerThoughtClick();
                }
                break;
            }
            // Id 2 comes from mCallback16 on mboundView6.
            case 2: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnProductSizeClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnProductSizeClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnProductSizeClickJavaLangObjectNull) {




                    fragmentTransitionListener.onProductSizeClick();
                }
                break;
            }
            // Id 8 comes from mCallback22 on mboundView18.
            case 8: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnProductAssemblyDocumentsJavaLangObjectNull = false;



                fragmentTransitionListenerOnProductAssemblyDocumentsJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnProductAssemblyDocumentsJavaLangObjectNull) {




                    fragmentTransitionListener.onProductAssemblyDocuments();
                }
                break;
            }
            // Id 10 comes from mCallback24 on mboundView22.
            case 10: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnFunctionSolutionClickJavaLangObjectNull = false;



                fragmentTransitionListenerOnFunctionSolutionClickJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnFunctionSolutionClickJavaLangObjectNull) {




                    fragmentTransitionListener.onFunctionSolutionClick();
                }
                break;
            }
            // Id 4 comes from mCallback18 on mboundView10.
            case 4: {
                // localize variables for thread safety
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                boolean fragmentTransitionListenerOnProductEnviornmentMaterialJavaLangObjectNull = false;



                fragmentTransitionListenerOnProductEnviornmentMaterialJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerOnProductEnviornmentMaterialJavaLangObjectNull) {




                    fragmentTransitionListener.onProductEnviornmentMaterial();
                }
                break;
            }
        }
    }
}
