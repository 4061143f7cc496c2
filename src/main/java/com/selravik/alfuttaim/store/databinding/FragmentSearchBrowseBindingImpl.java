/*
 * Binds the search-and-browse screen's views to a SearchBrowseViewModel. It captures 43 view slots
 * from the inflated layout, wires six click listeners to view-model actions, and sets visibility
 * from the view model's three Boolean LiveData values and from app-wide singleton state. Changes
 * are recorded as bits in mDirtyFlags (0x1, 0x2 and 0x4 for the three LiveData, 0x8 for a new view
 * model, 0x10 for a full refresh). executeBindings applies them in one pass after requestRebind.
 * onFieldChange and executeBindings share the LiveData slot numbers 0, 1 and 2, and the
 * constructor must end with invalidateAll so the first pass sets every listener and visibility.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.alfuttaim.store.generated.callback.OnClickListener;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.IkeaAppManager;
import com.selravik.kompis.base.model.SliderResponseModel;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.util.BindingUtil;

/**
 * Acts as the OnClickListener.Listener for all six callback objects, so each click comes back here
 * with its source id and lands in _internalCallbackOnClick.
 */
public class FragmentSearchBrowseBindingImpl extends FragmentSearchBrowseBinding implements OnClickListener.Listener {

    /**
     * No include table is passed to mapBindings; the shimmer row includes are instead bound one by
     * one in the constructor from their array slots.
     */
    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
                sIncludes = null;
                // Maps views that carry an id but no expression to fixed slots 38 to 42 of the
                // bindings array; the constructor reads those slots as the nested scroll view,
                // inner constraint layout, search label, search products view and browse products
                // list.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.nsv_search_browse, 38);
        sViewsWithIds.put(R.id.constraint_layout, 39);
        sViewsWithIds.put(R.id.tv_search, 40);
        sViewsWithIds.put(R.id.search_products_view, 41);
        sViewsWithIds.put(R.id.rv_browse_products, 42);
    }
    // views
    @NonNull
        private final android.widget.LinearLayout mboundView10;
    /**
     * Included row bindings may be null: each is created only when its slot in the bindings array
     * was filled.
     */
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowBrowseProductShimmerBinding mboundView101;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowBrowseProductShimmerBinding mboundView102;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowBrowseProductShimmerBinding mboundView103;
    @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
        private final android.widget.LinearLayout mboundView16;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowPopularItemsLabelShimmerBinding mboundView161;
    @NonNull
        private final android.widget.LinearLayout mboundView17;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBrowseShimmerBinding mboundView171;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBrowseShimmerBinding mboundView172;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBrowseShimmerBinding mboundView173;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBrowseShimmerBinding mboundView174;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBrowseShimmerBinding mboundView175;
    @NonNull
        private final android.widget.LinearLayout mboundView8;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowPopularItemsLabelShimmerBinding mboundView81;
    @NonNull
        private final android.widget.LinearLayout mboundView9;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowBrowseProductShimmerBinding mboundView91;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowBrowseProductShimmerBinding mboundView92;
    @NonNull
        private final com.selravik.alfuttaim.store.databinding.ListRowBrowseProductShimmerBinding mboundView93;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

        /**
         * Bit set of pending changes, guarded by synchronized(this); it starts as all ones so
         * hasPendingBindings reports true until the constructor's invalidateAll narrows it to
         * 0x10.
         */
        private long mDirtyFlags = -1L;
    public FragmentSearchBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 43-entry array (slots 0 to 42), using
        // sViewsWithIds for the id-only views; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching localFieldId cases 0 to 2 in
        // onFieldChange; slot 0 of the array is the coordinator layout used as the root.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.Space) bindings[24]
            , (android.widget.ImageButton) bindings[2]
            );
        // Each captured view's tag is cleared once the view is held in a field; the root gets its
        // own binding tag back from setRootTag below.
        this.btnLogin.setTag(null);
        this.btnSignup.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.etSearch.setTag(null);
        this.hsvBrowseProducts.setTag(null);
        this.llMultipleSlider.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = bindings[29] != null ? ListRowBrowseProductShimmerBinding.bind((android.view.View) bindings[29]) : null;
        this.mboundView102 = bindings[30] != null ? ListRowBrowseProductShimmerBinding.bind((android.view.View) bindings[30]) : null;
        this.mboundView103 = bindings[31] != null ? ListRowBrowseProductShimmerBinding.bind((android.view.View) bindings[31]) : null;
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView161 = bindings[32] != null ? ListRowPopularItemsLabelShimmerBinding.bind((android.view.View) bindings[32]) : null;
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView171 = bindings[33] != null ? ListRowMultipleSliderBrowseShimmerBinding.bind((android.view.View) bindings[33]) : null;
        this.mboundView172 = bindings[34] != null ? ListRowMultipleSliderBrowseShimmerBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView173 = bindings[35] != null ? ListRowMultipleSliderBrowseShimmerBinding.bind((android.view.View) bindings[35]) : null;
        this.mboundView174 = bindings[36] != null ? ListRowMultipleSliderBrowseShimmerBinding.bind((android.view.View) bindings[36]) : null;
        this.mboundView175 = bindings[37] != null ? ListRowMultipleSliderBrowseShimmerBinding.bind((android.view.View) bindings[37]) : null;
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = bindings[25] != null ? ListRowPopularItemsLabelShimmerBinding.bind((android.view.View) bindings[25]) : null;
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = bindings[26] != null ? ListRowBrowseProductShimmerBinding.bind((android.view.View) bindings[26]) : null;
        this.mboundView92 = bindings[27] != null ? ListRowBrowseProductShimmerBinding.bind((android.view.View) bindings[27]) : null;
        this.mboundView93 = bindings[28] != null ? ListRowBrowseProductShimmerBinding.bind((android.view.View) bindings[28]) : null;
        this.rvRecentlyViewed.setTag(null);
        this.scanProduct.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.shimmerViewSliderContainer.setTag(null);
        this.tvBrowseProducts.setTag(null);
        this.tvClear.setTag(null);
        this.tvMakeMost.setTag(null);
        this.tvRecentlyViewed.setTag(null);
        this.tvSignupOrLogin.setTag(null);
        this.tvViewAllBrowseProducts.setTag(null);
        this.viewLoginSignup.setTag(null);
        this.viewSpace.setTag(null);
        this.visualSearch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 4);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 search
        // field, 2 clear text, 3 view-all text, 4 browse-products container, 5 sign-up button, 6
        // login button; the id is the field suffix minus 11, e.g. mCallback15 is id 4.
        mCallback16 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 3);
        // Must run last: it sets the full-refresh bit 0x10 so the first executeBindings attaches
        // every listener and computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; no pending work is lost because every branch mask in
                // executeBindings (0x19, 0x1a, 0x1c and the 0x10 block) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a queued full refresh, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 185: id of the viewModel variable
        if (185 == variableId) {
            setViewModel((com.selravik.kompis.searchbrowse.SearchBrowseViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selravik.kompis.searchbrowse.SearchBrowseViewModel ViewModel) {
        // Assigning the field alone is not enough: bit 0x8 makes the next pass re-read all three
        // LiveData and move the observers onto the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 185 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 shimmer, 1 browse products visible, 2 slider shimmer; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShimmerShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBrowseProductsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShimmerShowForSlider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed value changed
    private boolean onChangeViewModelShouldShimmerShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShimmerShow, int fieldId) {
        // Only a whole-value change sets bit 0x1; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBrowseProductsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBrowseProductsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShimmerShowForSlider(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShimmerShowForSlider, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // gets its own pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
        // These locals default to 0, which is View.VISIBLE, but each is applied only under the
        // same mask that computed it.
        int multipleSliderVisibility = 0;
        int shimmerVisibility = 0;
        int browseProductsVisibility = 0;
        int shimmerSliderVisibility = 0;

        // App-wide state (login, feature switches, recent-viewed list, slider data) is read only
        // on a full refresh, so a later change to it shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
                SliderResponseModel multipleSliderBrowse = IkeaAppManager.getMultipleSliderBrowse();
                // flags for the static expressions bound below
                dirtyFlags |= AppConfigManager.getInstance().isBarcodeScanEnable() ? 0x100L : 0x80L;
                dirtyFlags |= UserService.getInstance().getUser().isLoggedIn() ? 0x4000L : 0x2000L;
                dirtyFlags |= IkeaAppManager.getRecentViewed() != null ? 0x1000L : 0x800L;
                dirtyFlags |= AppConfigManager.getInstance().isVisualSearchEnabled() ? 0x10000L : 0x8000L;
                dirtyFlags |= IkeaAppManager.getRecentViewed() != null && IkeaAppManager.getRecentViewed().size() > 0 ? 0x100000L : 0x80000L;
                dirtyFlags |= multipleSliderBrowse != null ? 0x40000L : 0x20000L;
                // Example: a null slider response hides llMultipleSlider with View.GONE; any
                // non-null response shows it.
                multipleSliderVisibility = multipleSliderBrowse != null ? View.VISIBLE : View.GONE;
        }

        // 0x1f covers the three LiveData bits, the view-model bit 0x8 and the full-refresh bit
        // 0x10; each block below tests its own LiveData bit plus 0x18.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: shouldShimmerShow posts true and onFieldChange sets 0x1, so dirtyFlags
                // is 0x1; 0x1 & 0x19 is nonzero and this block yields VISIBLE, the 0x1a and 0x1c
                // blocks are skipped, and only shimmerViewContainer is updated further down.
                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShimmerShow = null;
                        if (viewModel != null) {
                            // read viewModel.shouldShimmerShow
                            viewModelShouldShimmerShow = viewModel.getShouldShimmerShow();
                        }
                        // Moves observer slot 0 onto the current LiveData, or drops it when the
                        // view model or its LiveData is null, so a replaced view model's old
                        // LiveData stops driving rebinds.
                        updateLiveDataRegistration(0, viewModelShouldShimmerShow);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShimmerShow.getValue())
                        boolean shouldShimmerShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShimmerShow != null ? viewModelShouldShimmerShow.getValue() : null);
                        if(shouldShimmerShow) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                        shimmerVisibility = shouldShimmerShow ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBrowseProducts = null;
                        if (viewModel != null) {
                            // read viewModel.isBrowseProductsVisible
                            viewModelIsBrowseProducts = viewModel.isBrowseProductsVisible();
                        }
                        // Same pattern in slot 1; a null value leaves the browse-products
                        // scroller, its label and its view-all link GONE.
                        updateLiveDataRegistration(1, viewModelIsBrowseProducts);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBrowseProductsVisible.getValue())
                        boolean browseProductsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBrowseProducts != null ? viewModelIsBrowseProducts.getValue() : null);
                        if(browseProductsVisible) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                        browseProductsVisibility = browseProductsVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShimmerShowForSlider = null;
                        if (viewModel != null) {
                            // read viewModel.shouldShimmerShowForSlider
                            viewModelShouldShimmerShowForSlider = viewModel.getShouldShimmerShowForSlider();
                        }
                        // Slot 2 observes the slider shimmer LiveData; a null value again maps to
                        // GONE.
                        updateLiveDataRegistration(2, viewModelShouldShimmerShowForSlider);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShimmerShowForSlider.getValue())
                        boolean shouldShimmerShowForSlider = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShimmerShowForSlider != null ? viewModelShouldShimmerShowForSlider.getValue() : null);
                        if(shouldShimmerShowForSlider) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                        shimmerSliderVisibility = shouldShimmerShowForSlider ? View.VISIBLE : View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
                // Listeners are attached only on a full refresh; the callback objects are final,
                // so later passes have nothing new to attach.
                this.btnLogin.setOnClickListener(mCallback17);
                // Example: for a logged-in user this block hides the login and sign-up buttons,
                // two prompt texts, the sign-up view and the spacer; a guest sees all six.
                this.btnLogin.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.GONE : View.VISIBLE);
                this.btnSignup.setOnClickListener(mCallback16);
                this.btnSignup.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.GONE : View.VISIBLE);
                this.etSearch.setOnClickListener(mCallback12);
                this.llMultipleSlider.setVisibility(multipleSliderVisibility);
                this.mboundView14.setOnClickListener(mCallback15);
                // Passes the current language code to BindingUtil together with the
                // browse-products container.
                BindingUtil.bindMarginEndForBrowseProductView(this.mboundView14, AppConfigManager.getInstance().getLanguageCode());
                // The recently-viewed list, its label and the clear link show only when
                // getRecentViewed() is non-null and holds at least one entry; an empty list hides
                // them just as null does.
                this.rvRecentlyViewed.setVisibility(IkeaAppManager.getRecentViewed() != null && IkeaAppManager.getRecentViewed().size() > 0 ? View.VISIBLE : View.GONE);
                this.scanProduct.setVisibility(AppConfigManager.getInstance().isBarcodeScanEnable() ? View.VISIBLE : View.GONE);
                this.tvClear.setOnClickListener(mCallback13);
                this.tvClear.setVisibility(IkeaAppManager.getRecentViewed() != null && IkeaAppManager.getRecentViewed().size() > 0 ? View.VISIBLE : View.GONE);
                this.tvMakeMost.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.GONE : View.VISIBLE);
                this.tvRecentlyViewed.setVisibility(IkeaAppManager.getRecentViewed() != null && IkeaAppManager.getRecentViewed().size() > 0 ? View.VISIBLE : View.GONE);
                this.tvSignupOrLogin.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.GONE : View.VISIBLE);
                this.tvViewAllBrowseProducts.setOnClickListener(mCallback14);
                this.viewLoginSignup.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.GONE : View.VISIBLE);
                this.viewSpace.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.GONE : View.VISIBLE);
                this.visualSearch.setVisibility(AppConfigManager.getInstance().isVisualSearchEnabled() ? View.VISIBLE : View.GONE);
        }
        // Runs after the 0x10 block, so on a full refresh tvViewAllBrowseProducts gets its
        // listener there and its visibility here from the LiveData value.
        if ((dirtyFlags & 0x1aL) != 0) {
                this.hsvBrowseProducts.setVisibility(browseProductsVisibility);
                this.tvBrowseProducts.setVisibility(browseProductsVisibility);
                this.tvViewAllBrowseProducts.setVisibility(browseProductsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.shimmerViewContainer.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.shimmerViewSliderContainer.setVisibility(shimmerSliderVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; the view model is read
        // once into a local, and a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearRecentViewed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewAllBrowseProducts();
                }
                break;
            }
            // The browse-products container triggers the same view-model action as the view-all
            // text in case 3.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewAllBrowseProducts();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveToSignupScreen();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveToLoginScreen();
                }
                break;
            }
        }
    }
}
