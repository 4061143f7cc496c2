/*
 * Binds the product list screen's layout to a product list view model, turning its LiveData values
 * into text, visibility, elevation and click handling on the views. Construction maps the inflated
 * views, wires the included countdown timer layout and marks everything dirty, so the first pass
 * of executeBindings fills every view. Later, setViewModel or a LiveData change sets bits in
 * mDirtyFlags and requests a rebind; executeBindings then snapshots those bits and refreshes only
 * the affected views. Clicks on the back, menu and filter views go through one shared dispatcher
 * that forwards to the current view model.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

/**
 * Implements the click Listener interface so that each listener object built in the constructor
 * calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slot holds an included layout; it is shared by every instance and filled
     * once in the static block.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for views that are found by id rather than by a
     * binding tag; slots 26 to 33 are filled this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of binding slots (0 to 33), and it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The root at slot 0 includes the countdown timer layout, whose binding lands in slot 25
        // and is later cast to LayoutCountdowntimerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_countdowntimer"},
            new int[] {25},
            new int[] {com.selravik.alfuttaim.store.R.layout.layout_countdowntimer});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no bound expressions; they are exposed only as fields of the parent
        // binding, so each needs just a slot.
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.coordinator_layout, 26);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.app_bar, 27);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.collapsing_toolbar_layout, 28);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.scrollBar, 29);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.toolbar, 30);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.rv_products, 31);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.iv_product_shimmer, 32);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.tv_title_shimmer, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * The shimmer row bindings in slots 14 to 24 are nullable because the constructor binds each
     * one only when mapBindings found a view for its slot.
     */
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding mboundView111;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding mboundView112;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding mboundView113;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding mboundView114;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding mboundView115;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding mboundView121;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding mboundView122;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding mboundView123;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding mboundView124;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding mboundView125;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding mboundView126;
    /**
     * A spacer whose visibility follows the same rule as tvShowingProducts.
     */
    @NonNull
    private final android.widget.Space mboundView5;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Click listeners are created once per instance and attached only on a full rebind, when the
     * 0x1000 bit is set.
     */
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and returns an array with one
     * entry per slot, which the private constructor then casts.
     */
    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must hold 34 entries laid out as declared in sIncludes and sViewsWithIds; each cast
     * below assumes the view type found in that slot.
     */
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, ids 0 to 9, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.selravik.kompis.util.RecommendationScrollBarView) bindings[29]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            );
        // Registers the included countdown binding as a child, so a change reported by it reaches
        // onFieldChange as local field 4.
        setContainedBinding(this.includeCountdownTimer);
        // Clearing the tags that mapBindings used to find bound views gives these views back their
        // tag for other code.
        this.ivBack.setTag(null);
        this.ivHamburger.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Each shimmer row is bound only if its slot is non-null; otherwise the field stays null,
        // which any caller must allow for.
        Object containedBinding_14 = bindings[14];
        this.mboundView111 = containedBinding_14 != null ? com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding.bind((android.view.View)containedBinding_14) : null;
        Object containedBinding_15 = bindings[15];
        this.mboundView112 = containedBinding_15 != null ? com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding.bind((android.view.View)containedBinding_15) : null;
        Object containedBinding_16 = bindings[16];
        this.mboundView113 = containedBinding_16 != null ? com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding.bind((android.view.View)containedBinding_16) : null;
        Object containedBinding_17 = bindings[17];
        this.mboundView114 = containedBinding_17 != null ? com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding.bind((android.view.View)containedBinding_17) : null;
        Object containedBinding_18 = bindings[18];
        this.mboundView115 = containedBinding_18 != null ? com.selravik.alfuttaim.store.databinding.ListRowFilterChipsShimmerBinding.bind((android.view.View)containedBinding_18) : null;
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        Object containedBinding_19 = bindings[19];
        this.mboundView121 = containedBinding_19 != null ? com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding.bind((android.view.View)containedBinding_19) : null;
        Object containedBinding_20 = bindings[20];
        this.mboundView122 = containedBinding_20 != null ? com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding.bind((android.view.View)containedBinding_20) : null;
        Object containedBinding_21 = bindings[21];
        this.mboundView123 = containedBinding_21 != null ? com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding.bind((android.view.View)containedBinding_21) : null;
        Object containedBinding_22 = bindings[22];
        this.mboundView124 = containedBinding_22 != null ? com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding.bind((android.view.View)containedBinding_22) : null;
        Object containedBinding_23 = bindings[23];
        this.mboundView125 = containedBinding_23 != null ? com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding.bind((android.view.View)containedBinding_23) : null;
        Object containedBinding_24 = bindings[24];
        this.mboundView126 = containedBinding_24 != null ? com.selravik.alfuttaim.store.databinding.ListRowProductShimmerBinding.bind((android.view.View)containedBinding_24) : null;
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.myProgressBar.setTag(null);
        this.rvFilterChips.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvCatalog.setTag(null);
        this.tvFilter.setTag(null);
        this.tvShowingProducts.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, so the binding can later be retrieved from the
        // root.
        setRootTag(root);
        // listeners
        mCallback30 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x1000, so the first executeBindings does a full bind.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included countdown timer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask that executeBindings tests, so each section is
                // recomputed and the click listeners are attached again.
                mDirtyFlags = 0x1000L;
        }
        // The included timer keeps its own dirty bits, so it must be invalidated separately.
        includeCountdownTimer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included countdown binding
     * still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCountdownTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id and returns false for any id this layout does not
     * declare; a value of the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAppRemoteConfig((com.selravik.kompis.base.util.AppRemoteConfig) variable);
        }
        else if (185 == variableId) {
            setViewModel((com.selravik.kompis.plp.ProductListViewModel) variable);
        }
        else {
            // Unknown ids are ignored and only reported through the false return.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the config; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setAppRemoteConfig(@Nullable com.selravik.kompis.base.util.AppRemoteConfig AppRemoteConfig) {
        this.mAppRemoteConfig = AppRemoteConfig;
    }

    /**
     * Replacing the view model triggers a rebind that reads every LiveData again from the new
     * instance.
     */
    @Override
    public void setViewModel(@Nullable com.selravik.kompis.plp.ProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every section mask, so each LiveData is fetched again and re-registered,
            // and each view updates; only the listener block, which needs 0x1000, is skipped.
            mDirtyFlags |= 0x800L;
        }
        // Uses the same id that setVariable maps to the view model, so observers of this binding
        // learn that the variable changed.
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so that its LiveData is observed under the same
     * lifecycle as this layout's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCountdownTimer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id, as registered through updateLiveDataRegistration or
     * setContainedBinding, to the handler that sets its dirty bit; returning true asks the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 9 follow the order of the bits: field n sets bit 1 << n, so, for example, field
        // 6 sets 0x40 and field 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTotalProductCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShimmerShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCatalogToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProgressLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeCountdownTimer((com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTotalProductCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAppBarCollapsed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCatalogTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsProductsLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelInspirationalImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks the field dirty; any other fieldId is
     * ignored and returns false, so no rebind is queued.
     */
    private boolean onChangeViewModelShowTotalProductCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTotalProductCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShimmerShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShimmerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCatalogToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCatalogToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The countdown binding has its own bit, 0x10, which appears in no mask in executeBindings;
     * its updates run through executeBindingsOn instead.
     */
    private boolean onChangeIncludeCountdownTimer(com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding IncludeCountdownTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProductCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalProductCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAppBarCollapsed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAppBarCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCatalogTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCatalogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProductsLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProductsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInspirationalImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelInspirationalImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the views whose inputs changed. Bits up to 0x1000 come from mDirtyFlags;
     * higher bits are set on the local copy to record which branch of a boolean was taken, so
     * later blocks read a second operand only when the first one does not already decide the
     * result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means that a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during this pass cannot mix two view
        // models; a null view model leaves every LiveData null and every unboxed boolean false.
        com.selravik.kompis.plp.ProductListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTotalProductCount = null;
        java.lang.Boolean viewModelShowTotalProductCountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTotalProductCountGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShimmerShow = null;
        java.lang.Boolean viewModelShouldShimmerShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValueNot = false;
        int viewModelShouldShimmerShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCatalogToolbarTitle = null;
        java.lang.String viewModelCatalogToolbarTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressLoading = null;
        java.lang.Boolean viewModelIsProgressLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressLoadingGetValue = false;
        int viewModelIsProgressLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalProductCount = null;
        java.lang.Integer viewModelTotalProductCountGetValue = null;
        java.lang.String viewModelTotalProductCountGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCatalogTitle = null;
        java.lang.String viewModelCatalogTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProductsLoaded = null;
        java.lang.Boolean viewModelIsProductsLoadedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProductsLoadedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInspirationalImage = null;
        java.lang.String viewModelInspirationalImageGetValue = null;
        boolean viewModelInspirationalImageGetValueIsEmpty = false;
        float viewModelEmptyInspirationalImageViewDimenMargin0dpViewDimenMargin4dp = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAppBarCollapsed = null;
        java.lang.Boolean viewModelIsAppBarCollapsedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValueNot = false;
        int viewModelShowTotalProductCountAndNotAppBarCollapsedViewVISIBLEViewGONE = 0;
        int viewModelInspirationalImageIsEmptyOrShouldShimmerShowViewGONEViewVISIBLE = 0;
        int notShouldShimmerShowAndAppBarCollapsedViewVISIBLEViewGONE = 0;
        int viewModelIsProductsLoadedAndAppBarCollapsedViewVISIBLEViewGONE = 0;
        int viewModelIsProductsLoadedAndNotAppBarCollapsedViewVISIBLEViewINVISIBLE = 0;
        int shouldShimmerShowOrAppBarCollapsedViewGONEViewVISIBLE = 0;

        // 0x1bef covers fields 0 to 3 and 5 to 9 plus 0x800 and 0x1000, leaving out 0x10 and
        // 0x400, so a change that comes only from the countdown timer skips all view model reads
        // here.
        if ((dirtyFlags & 0x1befL) != 0) {


            // 0x1841 is showTotalProductCount (0x1), isAppBarCollapsed (0x40), 0x800 and 0x1000;
            // collapsing the app bar re-runs this read because the resulting visibility depends on
            // both values.
            if ((dirtyFlags & 0x1841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTotalProductCount
                        viewModelShowTotalProductCount = viewModel.getShowTotalProductCount();
                    }
                    // Registering with a null LiveData drops any observer left from a previous
                    // view model in slot 0.
                    updateLiveDataRegistration(0, viewModelShowTotalProductCount);


                    if (viewModelShowTotalProductCount != null) {
                        // read viewModel.showTotalProductCount.getValue()
                        viewModelShowTotalProductCountGetValue = viewModelShowTotalProductCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTotalProductCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTotalProductCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTotalProductCountGetValue);


                    if ((dirtyFlags & 0x1841L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTotalProductCountGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
            }
            // Shimmer state is read when it, the collapsed state, the view model or a full rebind
            // is dirty, because ivBack, ivHamburger and tvTitle combine both values.
            if ((dirtyFlags & 0x1842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShimmerShow
                        viewModelShouldShimmerShow = viewModel.getShouldShimmerShow();
                    }
                    updateLiveDataRegistration(1, viewModelShouldShimmerShow);


                    if (viewModelShouldShimmerShow != null) {
                        // read viewModel.shouldShimmerShow.getValue()
                        viewModelShouldShimmerShowGetValue = viewModelShouldShimmerShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShimmerShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShimmerShowGetValue);


                    // 0x1802 leaves out the collapsed bit, so it covers only the plain shimmer
                    // container visibility.
                    if ((dirtyFlags & 0x1802L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x1842L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShimmerShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShouldShimmerShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShimmerShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue;
                    if ((dirtyFlags & 0x1842L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValueNot) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.catalogToolbarTitle
                        viewModelCatalogToolbarTitle = viewModel.getCatalogToolbarTitle();
                    }
                    updateLiveDataRegistration(2, viewModelCatalogToolbarTitle);


                    if (viewModelCatalogToolbarTitle != null) {
                        // read viewModel.catalogToolbarTitle.getValue()
                        viewModelCatalogToolbarTitleGetValue = viewModelCatalogToolbarTitle.getValue();
                    }
            }
            // Progress bar visibility: true gives VISIBLE and a null or false value gives GONE.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressLoading
                        viewModelIsProgressLoading = viewModel.isProgressLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsProgressLoading);


                    if (viewModelIsProgressLoading != null) {
                        // read viewModel.isProgressLoading.getValue()
                        viewModelIsProgressLoadingGetValue = viewModelIsProgressLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressLoadingGetValue);


                    if ((dirtyFlags & 0x1808L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressLoadingGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsProgressLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The count is formatted with the showing_products string taken from
            // tvShowingProducts' resources; a null count is passed to String.format as null rather
            // than being unboxed.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalProductCount
                        viewModelTotalProductCount = viewModel.getTotalProductCount();
                    }
                    updateLiveDataRegistration(5, viewModelTotalProductCount);


                    if (viewModelTotalProductCount != null) {
                        // read viewModel.totalProductCount.getValue()
                        viewModelTotalProductCountGetValue = viewModelTotalProductCount.getValue();
                    }


                    // read String.format(@string/showing_products, viewModel.totalProductCount.getValue())
                    viewModelTotalProductCountGetValueToString = java.lang.String.format(tvShowingProducts.getResources().getString(R.string.showing_products),viewModelTotalProductCountGetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.catalogTitle
                        viewModelCatalogTitle = viewModel.getCatalogTitle();
                    }
                    updateLiveDataRegistration(7, viewModelCatalogTitle);


                    if (viewModelCatalogTitle != null) {
                        // read viewModel.catalogTitle.getValue()
                        viewModelCatalogTitleGetValue = viewModelCatalogTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1940L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProductsLoaded
                        viewModelIsProductsLoaded = viewModel.isProductsLoaded();
                    }
                    updateLiveDataRegistration(8, viewModelIsProductsLoaded);


                    if (viewModelIsProductsLoaded != null) {
                        // read viewModel.isProductsLoaded.getValue()
                        viewModelIsProductsLoadedGetValue = viewModelIsProductsLoaded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProductsLoaded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProductsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProductsLoadedGetValue);


                    if ((dirtyFlags & 0x1940L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProductsLoadedGetValue) {
                                dirtyFlags |= 0x1100000000L;
                        }
                        else {
                                dirtyFlags |= 0x880000000L;
                        }
                    }
            }
            // 0x1a02 covers the image (0x200) and shimmer (0x2), since ivProduct's visibility uses
            // both.
            if ((dirtyFlags & 0x1a02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inspirationalImage
                        viewModelInspirationalImage = viewModel.getInspirationalImage();
                    }
                    updateLiveDataRegistration(9, viewModelInspirationalImage);


                    if (viewModelInspirationalImage != null) {
                        // read viewModel.inspirationalImage.getValue()
                        viewModelInspirationalImageGetValue = viewModelInspirationalImage.getValue();
                    }


                    // A null image string leaves isEmpty false, so null counts as a non-empty
                    // image here: the margin_4dp value is used and ivProduct stays visible unless
                    // shimmer is showing.
                    if (viewModelInspirationalImageGetValue != null) {
                        // read viewModel.inspirationalImage.getValue().isEmpty()
                        viewModelInspirationalImageGetValueIsEmpty = viewModelInspirationalImageGetValue.isEmpty();
                    }


                    // 0x1a00 leaves out the shimmer bit, so elevation and the image helpers run
                    // only when the image, the view model or everything is dirty.
                    if ((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelInspirationalImageGetValueIsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x1a02L) != 0) {
                        if(viewModelInspirationalImageGetValueIsEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // An empty string uses margin_0dp and any other value, null included, uses
                    // margin_4dp, both read from ivBack's resources.
                    if ((dirtyFlags & 0x1a00L) != 0) {
                        // read viewModel.inspirationalImage.getValue().isEmpty() ? @dimen/margin_0dp : @dimen/margin_4dp
                        viewModelEmptyInspirationalImageViewDimenMargin0dpViewDimenMargin4dp = ((viewModelInspirationalImageGetValueIsEmpty) ? (ivBack.getResources().getDimension(R.dimen.margin_0dp)) : (ivBack.getResources().getDimension(R.dimen.margin_4dp)));
                    }
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShimmerShow
                    viewModelShouldShimmerShow = viewModel.getShouldShimmerShow();
                }
                updateLiveDataRegistration(1, viewModelShouldShimmerShow);


                if (viewModelShouldShimmerShow != null) {
                    // read viewModel.shouldShimmerShow.getValue()
                    viewModelShouldShimmerShowGetValue = viewModelShouldShimmerShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShimmerShow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShimmerShowGetValue);


                if ((dirtyFlags & 0x1802L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1842L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
        }
        // The mask joins the bits set when showTotalProductCount is true (0x40000), when NOT
        // shimmer is true (0x40000000) and when products are loaded (0x1000000000, 0x100000000),
        // so the collapsed state is read only if some AND can still depend on it.
        if ((dirtyFlags & 0x1140040000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAppBarCollapsed
                    viewModelIsAppBarCollapsed = viewModel.isAppBarCollapsed();
                }
                updateLiveDataRegistration(6, viewModelIsAppBarCollapsed);


                if (viewModelIsAppBarCollapsed != null) {
                    // read viewModel.isAppBarCollapsed.getValue()
                    viewModelIsAppBarCollapsedGetValue = viewModelIsAppBarCollapsed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAppBarCollapsed.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAppBarCollapsedGetValue);


                // The negation is needed only by the two ANDs with NOT collapsed, which are
                // reached when showTotalProductCount (0x40000) or isProductsLoaded (0x100000000)
                // is true.
                if ((dirtyFlags & 0x100040000L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAppBarCollapsed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValue;
                }
        }
        // For example, with showTotalProductCount true and the app bar expanded, the spacer and
        // tvShowingProducts become VISIBLE; once the bar collapses, both become GONE.
        if ((dirtyFlags & 0x1841L) != 0) {

                // read viewModel.showTotalProductCount && !viewModel.isAppBarCollapsed
                boolean showTotalProductCountAndNotAppBarCollapsed = androidxDatabindingViewDataBindingSafeUnboxViewModelShowTotalProductCountGetValue ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValueNot : false;
                if ((dirtyFlags & 0x1841L) != 0) {
                    if(showTotalProductCountAndNotAppBarCollapsed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                viewModelShowTotalProductCountAndNotAppBarCollapsedViewVISIBLEViewGONE = ((showTotalProductCountAndNotAppBarCollapsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // ivProduct is hidden when the image string is empty or shimmer is showing; with a null
        // view model both are false, so ivProduct is VISIBLE.
        if ((dirtyFlags & 0x1a02L) != 0) {

                // read viewModel.inspirationalImage.getValue().isEmpty() || viewModel.shouldShimmerShow
                boolean inspirationalImageEmptyOrShouldShimmerShow = viewModelInspirationalImageGetValueIsEmpty ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue;
                if ((dirtyFlags & 0x1a02L) != 0) {
                    if(inspirationalImageEmptyOrShouldShimmerShow) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                viewModelInspirationalImageIsEmptyOrShouldShimmerShowViewGONEViewVISIBLE = ((inspirationalImageEmptyOrShouldShimmerShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1842L) != 0) {

                // read !viewModel.shouldShimmerShow && viewModel.isAppBarCollapsed
                boolean notShouldShimmerShowAndAppBarCollapsed = androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValueNot ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValue : false;
                if ((dirtyFlags & 0x1842L) != 0) {
                    if(notShouldShimmerShowAndAppBarCollapsed) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                notShouldShimmerShowAndAppBarCollapsedViewVISIBLEViewGONE = ((notShouldShimmerShowAndAppBarCollapsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With products loaded and the bar expanded, rvFilterChips and tvCatalog are VISIBLE and
        // tvFilter GONE; once the bar collapses, the first two turn INVISIBLE and tvFilter
        // VISIBLE; if products are not loaded, all three are hidden.
        if ((dirtyFlags & 0x1940L) != 0) {

                // read viewModel.isProductsLoaded && !viewModel.isAppBarCollapsed
                boolean productsLoadedAndNotAppBarCollapsed = androidxDatabindingViewDataBindingSafeUnboxViewModelIsProductsLoadedGetValue ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValueNot : false;
                // read viewModel.isProductsLoaded && viewModel.isAppBarCollapsed
                boolean productsLoadedAndAppBarCollapsed = androidxDatabindingViewDataBindingSafeUnboxViewModelIsProductsLoadedGetValue ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValue : false;
                if ((dirtyFlags & 0x1940L) != 0) {
                    if(productsLoadedAndNotAppBarCollapsed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1940L) != 0) {
                    if(productsLoadedAndAppBarCollapsed) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                viewModelIsProductsLoadedAndAppBarCollapsedViewVISIBLEViewGONE = ((productsLoadedAndAppBarCollapsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // INVISIBLE rather than GONE keeps rvFilterChips and tvCatalog taking up layout
                // space while they are hidden.
                viewModelIsProductsLoadedAndNotAppBarCollapsedViewVISIBLEViewINVISIBLE = ((productsLoadedAndNotAppBarCollapsed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAppBarCollapsed
                    viewModelIsAppBarCollapsed = viewModel.isAppBarCollapsed();
                }
                updateLiveDataRegistration(6, viewModelIsAppBarCollapsed);


                if (viewModelIsAppBarCollapsed != null) {
                    // read viewModel.isAppBarCollapsed.getValue()
                    viewModelIsAppBarCollapsedGetValue = viewModelIsAppBarCollapsed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAppBarCollapsed.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAppBarCollapsedGetValue);
        }
        // ivBack is VISIBLE only when shimmer is off and the app bar is expanded; either condition
        // being true makes it GONE.
        if ((dirtyFlags & 0x1842L) != 0) {

                // read viewModel.shouldShimmerShow || viewModel.isAppBarCollapsed
                boolean shouldShimmerShowOrAppBarCollapsed = androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShimmerShowGetValue ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelIsAppBarCollapsedGetValue;
                if ((dirtyFlags & 0x1842L) != 0) {
                    if(shouldShimmerShowOrAppBarCollapsed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                shouldShimmerShowOrAppBarCollapsedViewGONEViewVISIBLE = ((shouldShimmerShowOrAppBarCollapsed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Both image helpers get the raw image string, null included, with ivProduct and tvCatalog
        // as targets.
        if ((dirtyFlags & 0x1a00L) != 0) {

            // View.setElevation exists only from API level 21, so older devices keep the default
            // elevation.
            if(getBuildSdkInt() >= 21) {
                this.ivBack.setElevation(viewModelEmptyInspirationalImageViewDimenMargin0dpViewDimenMargin4dp);
            }
                com.selravik.kompis.util.BindingUtil.bindImage(this.ivProduct, viewModelInspirationalImageGetValue);
                com.selravik.kompis.util.BindingUtil.bindMarginForImage(this.tvCatalog, viewModelInspirationalImageGetValue);
        }
        // Only a full rebind sets 0x1000, so listeners are attached once after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {

                this.ivBack.setOnClickListener(mCallback31);
                this.ivHamburger.setOnClickListener(mCallback29);
                this.tvFilter.setOnClickListener(mCallback30);
        }
        // The groups below each apply values computed above under the same mask, so a view is
        // written only when one of its inputs was dirty.
        if ((dirtyFlags & 0x1842L) != 0) {

            this.ivBack.setVisibility(shouldShimmerShowOrAppBarCollapsedViewGONEViewVISIBLE);
            this.ivHamburger.setVisibility(notShouldShimmerShowAndAppBarCollapsedViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(notShouldShimmerShowAndAppBarCollapsedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a02L) != 0) {

            this.ivProduct.setVisibility(viewModelInspirationalImageIsEmptyOrShouldShimmerShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1841L) != 0) {

            this.mboundView5.setVisibility(viewModelShowTotalProductCountAndNotAppBarCollapsedViewVISIBLEViewGONE);
            this.tvShowingProducts.setVisibility(viewModelShowTotalProductCountAndNotAppBarCollapsedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.myProgressBar.setVisibility(viewModelIsProgressLoadingViewVISIBLEViewGONE);
        }
        // These three views share the loaded and collapsed inputs, so they update together.
        if ((dirtyFlags & 0x1940L) != 0) {

            this.rvFilterChips.setVisibility(viewModelIsProductsLoadedAndNotAppBarCollapsedViewVISIBLEViewINVISIBLE);
            this.tvCatalog.setVisibility(viewModelIsProductsLoadedAndNotAppBarCollapsedViewVISIBLEViewINVISIBLE);
            this.tvFilter.setVisibility(viewModelIsProductsLoadedAndAppBarCollapsedViewVISIBLEViewGONE);
        }
        // The shimmer container follows shimmer state alone: VISIBLE when true, GONE when false or
        // null.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.shimmerViewContainer.setVisibility(viewModelShouldShimmerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatalog, viewModelCatalogTitleGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowingProducts, viewModelTotalProductCountGetValueToString);
        }
        // tvTitle's visibility and its text are set under different masks, so a title change does
        // not touch its visibility.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelCatalogToolbarTitleGetValue);
        }
        // Runs the included countdown binding's own pending work after this layout's views are
        // updated.
        executeBindingsOn(includeCountdownTimer);
    }
    /**
     * Dispatches a click by the id given to each listener; the view model is read at click time,
     * so a null view model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is tvFilter's listener and forwards to navigateFilterScreen.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.plp.ProductListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateFilterScreen();
                }
                break;
            }
            // Id 3 is ivBack's listener and calls navigateBack.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.plp.ProductListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
            // Id 1 is ivHamburger's listener and also calls navigateBack.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.plp.ProductListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
