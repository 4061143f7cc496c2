/*
 * Keeps a product detail screen's views in step with a PipModel view model and two listener
 * objects. Two static tables tell mapBindings which of 116 slots each view or included layout
 * fills. The constructor hands those views to the superclass, clears their tags and builds
 * thirteen click callbacks. Setters and observable change handlers OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags, reads only the view model
 * values whose bits are set, re-registers observers and applies visibility, text and adapter calls
 * before binding the toolbar and countdown timer includes. Each click reaches
 * _internalCallbackOnClick with its callback id and goes to whichever listener or view model is
 * set at that moment.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.product.BR;

/**
 * Implementing the callback Listener lets every OnClickListener built in the constructor route
 * back into _internalCallbackOnClick with its own integer id, so one switch handles all thirteen
 * clickable views instead of one listener class per view.
 */
public class FragmentProductInformationPageBindingImpl extends FragmentProductInformationPageBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include tags under the root: their layout names, the binding slots they fill
     * and their layout resources. It is built once in the static block and shared by every
     * instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 116 is the size of the bindings array that mapBindings fills. Slots below 54 hold views
        // found through tags, 54 and 55 hold the two includes, and 56 to 115 hold the views listed
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(116);
        // Inside root slot 0, the toolbar include lands in slot 54 and the countdown timer include
        // in slot 55. The private constructor casts those two slots to
        // ProductDetailFragmentToolbarBinding and LayoutCountdowntimerBinding, so the order of the
        // three arrays must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"product_detail_fragment_toolbar", "layout_countdowntimer"},
            new int[] {54, 55},
            new int[] {com.selravik.product.R.layout.product_detail_fragment_toolbar, com.selravik.kompis.base.R.layout.layout_countdowntimer});
        // Views that have an id but no tag are looked up by id during mapBindings and stored at
        // the slot paired with that id. The sixty entries fill slots 56 to 115 with no gaps, so
        // another entry would need slot 116 and a larger array size in both places that pass 116.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 56 becomes the NestedScrollView argument of the superclass constructor. Views from
        // this table are found by id, so the constructor does not call setTag(null) on them.
        sViewsWithIds.put(com.selravik.product.R.id.sv_main_layout, 56);
        sViewsWithIds.put(com.selravik.product.R.id.space_image_component, 57);
        sViewsWithIds.put(com.selravik.product.R.id.rl_regular_price, 58);
        sViewsWithIds.put(com.selravik.product.R.id.tv_ikea_family_price_value, 59);
        sViewsWithIds.put(com.selravik.product.R.id.regular_price_layout, 60);
        sViewsWithIds.put(com.selravik.product.R.id.tv_regular_price_label, 61);
        sViewsWithIds.put(com.selravik.product.R.id.tv_regular_price_unit, 62);
        sViewsWithIds.put(com.selravik.product.R.id.tv_regular_price_valid_time, 63);
        sViewsWithIds.put(com.selravik.product.R.id.ll_product_information, 64);
        sViewsWithIds.put(com.selravik.product.R.id.iv_product_information, 65);
        sViewsWithIds.put(com.selravik.product.R.id.rl_regular_price_tabby, 66);
        sViewsWithIds.put(com.selravik.product.R.id.tv_interest, 67);
        sViewsWithIds.put(com.selravik.product.R.id.rl_regular_price_tamara, 68);
        sViewsWithIds.put(com.selravik.product.R.id.tv_interest_tamara, 69);
        sViewsWithIds.put(com.selravik.product.R.id.divider_product_detail, 70);
        sViewsWithIds.put(com.selravik.product.R.id.tv_product_review, 71);
        sViewsWithIds.put(com.selravik.product.R.id.review_rating_layout, 72);
        sViewsWithIds.put(com.selravik.product.R.id.divider_rating, 73);
        sViewsWithIds.put(com.selravik.product.R.id.cl_product_buyable_cnc, 74);
        sViewsWithIds.put(com.selravik.product.R.id.iv_product_buyable_cnc, 75);
        sViewsWithIds.put(com.selravik.product.R.id.divider_product_buyable_cnc, 76);
        sViewsWithIds.put(com.selravik.product.R.id.cl_product_stock_information, 77);
        sViewsWithIds.put(com.selravik.product.R.id.iv_product_stock_status, 78);
        sViewsWithIds.put(com.selravik.product.R.id.iv_product_stock_status_arrow, 79);
        sViewsWithIds.put(com.selravik.product.R.id.cl_stock_details, 80);
        sViewsWithIds.put(com.selravik.product.R.id.space, 81);
        sViewsWithIds.put(com.selravik.product.R.id.tv_last_checked, 82);
        sViewsWithIds.put(com.selravik.product.R.id.space2, 83);
        sViewsWithIds.put(com.selravik.product.R.id.cl_art_stock_view, 84);
        sViewsWithIds.put(com.selravik.product.R.id.tv_product_location, 85);
        sViewsWithIds.put(com.selravik.product.R.id.tv_art_product_name, 86);
        sViewsWithIds.put(com.selravik.product.R.id.tv_art_product_description, 87);
        sViewsWithIds.put(com.selravik.product.R.id.tv_art_product_id, 88);
        sViewsWithIds.put(com.selravik.product.R.id.tv_art_product_aisle, 89);
        sViewsWithIds.put(com.selravik.product.R.id.tv_art_product_aisle_value, 90);
        sViewsWithIds.put(com.selravik.product.R.id.tv_art_product_bin, 91);
        sViewsWithIds.put(com.selravik.product.R.id.tv_art_product_bin_value, 92);
        sViewsWithIds.put(com.selravik.product.R.id.ll_child_products, 93);
        sViewsWithIds.put(com.selravik.product.R.id.divider_product_stock_status, 94);
        sViewsWithIds.put(com.selravik.product.R.id.tv_product_sizing, 95);
        sViewsWithIds.put(com.selravik.product.R.id.iv_product_size, 96);
        sViewsWithIds.put(com.selravik.product.R.id.divider_product_sizing, 97);
        sViewsWithIds.put(com.selravik.product.R.id.tv_product_more_info, 98);
        sViewsWithIds.put(com.selravik.product.R.id.iv_product_more_info, 99);
        sViewsWithIds.put(com.selravik.product.R.id.divider_product_more_info, 100);
        sViewsWithIds.put(com.selravik.product.R.id.similar_slider, 101);
        sViewsWithIds.put(com.selravik.product.R.id.othersRecommendationSliders, 102);
        sViewsWithIds.put(com.selravik.product.R.id.foryouSlider, 103);
        sViewsWithIds.put(com.selravik.product.R.id.tv_recently_viewed, 104);
        sViewsWithIds.put(com.selravik.product.R.id.rv_recently_viewed, 105);
        sViewsWithIds.put(com.selravik.product.R.id.cl_additional_information, 106);
        sViewsWithIds.put(com.selravik.product.R.id.tv_prices_include_vat, 107);
        sViewsWithIds.put(com.selravik.product.R.id.voice_layout, 108);
        sViewsWithIds.put(com.selravik.product.R.id.connect_agent, 109);
        sViewsWithIds.put(com.selravik.product.R.id.disconnect_agent, 110);
        sViewsWithIds.put(com.selravik.product.R.id.call_title_text, 111);
        sViewsWithIds.put(com.selravik.product.R.id.call_subtitle_text, 112);
        sViewsWithIds.put(com.selravik.product.R.id.tv_error_title, 113);
        sViewsWithIds.put(com.selravik.product.R.id.iv_error_icon, 114);
        sViewsWithIds.put(com.selravik.product.R.id.tv_error_description, 115);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child of the root at slot 1, held here because the superclass keeps no field for it. Its
     * visibility follows showProductDetails, together with the toolbar and timer roots.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * ImageView at slot 17. Its drawable switches between ic_ques_pip and ic_close_pip with
     * showExpressInfo, and its click sends callback id 1, which calls manageExpress() on the view
     * model.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback field wraps this binding with a fixed id, and that id is the field's number
     * minus 27: mCallback28 carries 1 and mCallback40 carries 13. The id picks the case in
     * _internalCallbackOnClick. The callbacks hold no listener of their own, so they are attached
     * once and still reach whatever listener is set later.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the inflated root once, using the include table and the id table, and
     * returns 116 slots. The private constructor then casts those slots to their view types.
     */
    public FragmentProductInformationPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast must match the view type at that slot in the
     * layout, or construction fails with a ClassCastException.
     */
    private FragmentProductInformationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 17 is the number of local observable slots this binding watches, matching
        // cases 0 to 16 in onFieldChange. The long list that follows must keep the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageButton) bindings[109]
            , (android.widget.ImageButton) bindings[110]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[100]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[73]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.selravik.product.view.ProductDetailScrollBarView) bindings[5]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding) bindings[55]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.ProgressBar) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RatingBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.Space) bindings[81]
            , (android.widget.Space) bindings[83]
            , (android.widget.Space) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[56]
            , (com.selravik.product.databinding.ProductDetailFragmentToolbarBinding) bindings[54]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // mapBindings located these views through their tags. Once the superclass holds the
        // references, each tag is reset to null.
        this.addToCartBottomLayout.setTag(null);
        this.btAddToCart.setTag(null);
        this.btNetworkSetting.setTag(null);
        this.btOtherOptions.setTag(null);
        this.clErrorView.setTag(null);
        this.clProductMoreInfo.setTag(null);
        this.clProductReview.setTag(null);
        this.clProductSizing.setTag(null);
        this.clStockDetailView.setTag(null);
        this.completeWithProducts.setTag(null);
        this.expressInfo.setTag(null);
        this.expressLayout.setTag(null);
        this.ikeaCallLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.ivBall.setTag(null);
        this.layoutTabby.setTag(null);
        this.layoutTamara.setTag(null);
        // Registers the included timer binding as a child, like the toolbar further down.
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
        // both children explicitly.
        setContainedBinding(this.layoutTimer);
        this.layoutVoiceable.setTag(null);
        this.llLastChecked.setTag(null);
        // The three views kept in private fields are cast here from slots 0, 1 and 17, because the
        // superclass has no fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.progressBar.setTag(null);
        this.recentlyViewedLayout.setTag(null);
        this.rvProductOptions.setTag(null);
        this.rvRatingBar.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvChangeStore.setTag(null);
        this.tvClear.setTag(null);
        this.tvDiscountbadge.setTag(null);
        this.tvGlobalTag.setTag(null);
        this.tvIkeaFamilyPrice.setTag(null);
        this.tvItemInStock.setTag(null);
        this.tvNewLowerPrice.setTag(null);
        this.tvNewProduct.setTag(null);
        this.tvPreviousPrice.setTag(null);
        this.tvProductBuyableCnc.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductInformation.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductNotAvailable.setTag(null);
        this.tvProductSizingValue.setTag(null);
        this.tvProductStockStatus.setTag(null);
        this.tvRegularPrice.setTag(null);
        this.tvRegularPriceCart.setTag(null);
        this.tvRegularPriceForFamilyMembers.setTag(null);
        this.tvRegularPriceTabby.setTag(null);
        this.tvRegularPriceTamara.setTag(null);
        this.tvReview.setTag(null);
        this.tvStockLastCheckedDate.setTag(null);
        this.tvStockLastCheckedTime.setTag(null);
        this.tvStoreDetails.setTag(null);
        this.tvTopSeller.setTag(null);
        this.tvTroTitle.setTag(null);
        this.vpProductImage.setTag(null);
        // Stores this binding on the root view so that a lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.selravik.product.generated.callback.OnClickListener(this, 12);
        mCallback28 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.selravik.product.generated.callback.OnClickListener(this, 10);
        mCallback38 = new com.selravik.product.generated.callback.OnClickListener(this, 11);
        mCallback35 = new com.selravik.product.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.selravik.product.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.selravik.product.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.selravik.product.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.selravik.product.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.selravik.product.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.selravik.product.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.selravik.product.generated.callback.OnClickListener(this, 13);
        mCallback29 = new com.selravik.product.generated.callback.OnClickListener(this, 2);
        // Marks the full-invalidation bit, so the first pass sets every view, attaches all click
        // listeners and reads the remote config values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x100000 is part of every mask that
        // executeBindings tests. It also replaces the -1 the dirty field starts with. The one-time
        // blocks for listeners and remote config run only while this bit is set.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated directly
        // rather than through this binding's flags.
        toolbar.invalidateAll();
        layoutTimer.invalidateAll();
        // Schedules executeBindings instead of running it now. Bits set before the pass runs
        // accumulate in mDirtyFlags and are all handled by that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the shared flag field under the same lock the setters and change handlers use. A
        // pending bind in either include also counts as pending for this binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a generic variable id to its typed setter. An unknown id returns false, so the
        // caller can tell that nothing was set. A value of the wrong type fails with a
        // ClassCastException at the cast, while null passes through to the setter.
        boolean variableSet = true;
        if (BR.fragmentTransitionListener == variableId) {
            setFragmentTransitionListener((com.selravik.product.ProductDetailClickListener.FragmentTransitionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selravik.product.model.PipModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.selravik.product.ProductDetailClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentTransitionListener(@Nullable com.selravik.product.ProductDetailClickListener.FragmentTransitionListener FragmentTransitionListener) {
        // The transition listener sets bit 0x20000, which appears only in the setProductImages
        // mask 0x162000. Outside a full pass, only the image pager is rebound. Click ids 5, 8 and
        // 9 read this field when clicked and need no rebind.
        this.mFragmentTransitionListener = FragmentTransitionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.fragmentTransitionListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selravik.product.model.PipModel ViewModel) {
        // Bit 0x40000 is part of every view-model mask (0x140001, 0x142002 and the rest). A new
        // view model therefore rereads all its observables and moves every observer slot to the
        // new objects. The toolbar also receives it through the 0x140000 branch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.selravik.product.ProductDetailClickListener ClickListener) {
        // Bit 0x80000 appears only in the masks 0x180000, 0x1c2000 and 0x1c2020. A new click
        // listener therefore rebinds the toolbar listener, the colour options list and the stock
        // status views, while the click callbacks read mClickListener at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData slots registered in executeBindings (5, 6, 8, 10 and 13) are observed
        // against this owner. Both includes get the same owner, so all LiveData on the screen
        // follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Slot n marks bit 1<<n: for example, slot 13, the
        // retailItemCommunication LiveData, marks 0x2000. Returning true reports a change that
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowExpressInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProductDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowCompleteWith((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowLastUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStockAvailabilityResponse((androidx.lifecycle.LiveData<com.selravik.kompis.base.model.stores.StockAvailabilityResponse>) object, fieldId);
            case 6 :
                return onChangeViewModelStockLastCheckedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowStockText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowBouncingBallAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeToolbar((com.selravik.product.databinding.ProductDetailFragmentToolbarBinding) object, fieldId);
            case 10 :
                return onChangeViewModelStockLastCheckedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowStockDetailView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsExpressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRetailItemCommunication((androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication>) object, fieldId);
            case 14 :
                return onChangeViewModelShowErrorView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeLayoutTimer((com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding) object, fieldId);
            case 16 :
                return onChangeViewModelShowReviewLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unrecognised slot reports no change and marks nothing dirty.
        return false;
    }
    /**
     * Slot 0, showExpressInfo. Only a fieldId equal to BR._all sets 0x1; any other id returns
     * false and leaves the flags unchanged. The same test applies in every handler below. Bit 0x1
     * drives the expressInfo visibility and the mboundView17 drawable.
     */
    private boolean onChangeViewModelShowExpressInfo(androidx.databinding.ObservableBoolean ViewModelShowExpressInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, showProductDetails, bit 0x2. It rebinds the visibility of mboundView1 and of the
     * toolbar and timer roots, the voice call layout, and addToCartBottomLayout.
     */
    private boolean onChangeViewModelShowProductDetails(androidx.databinding.ObservableBoolean ViewModelShowProductDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, showCompleteWith, bit 0x4. Only the completeWithProducts visibility depends on it.
     */
    private boolean onChangeViewModelShowCompleteWith(androidx.databinding.ObservableBoolean ViewModelShowCompleteWith, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, showLastUpdate, bit 0x8. It rebinds only the llLastChecked visibility.
     */
    private boolean onChangeViewModelShowLastUpdate(androidx.databinding.ObservableBoolean ViewModelShowLastUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, showProgressBar, bit 0x10. It rebinds only the progressBar visibility.
     */
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the stock availability LiveData, bit 0x20. Its value feeds getItemsInStock and
     * setProductStockStatus.
     */
    private boolean onChangeViewModelStockAvailabilityResponse(androidx.lifecycle.LiveData<com.selravik.kompis.base.model.stores.StockAvailabilityResponse> ViewModelStockAvailabilityResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. It rebinds only the tvStockLastCheckedTime text.
     */
    private boolean onChangeViewModelStockLastCheckedTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelStockLastCheckedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, showStockText, bit 0x80. It rebinds only the tvItemInStock visibility.
     */
    private boolean onChangeViewModelShowStockText(androidx.databinding.ObservableBoolean ViewModelShowStockText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the bouncing ball LiveData, bit 0x100. It switches between ivBall and the
     * add-to-cart button with its cart price.
     */
    private boolean onChangeViewModelShowBouncingBallAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBouncingBallAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 belongs to the included toolbar binding. Its bit 0x200 is in no mask of
     * executeBindings, so its only effect is that a pass runs, and that pass ends with
     * executeBindingsOn for the toolbar.
     */
    private boolean onChangeToolbar(com.selravik.product.databinding.ProductDetailFragmentToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. It rebinds only the tvStockLastCheckedDate text.
     */
    private boolean onChangeViewModelStockLastCheckedDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelStockLastCheckedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, showStockDetailView, bit 0x800. It rebinds only the clStockDetailView visibility.
     */
    private boolean onChangeViewModelShowStockDetailView(androidx.databinding.ObservableBoolean ViewModelShowStockDetailView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, isExpressVisible, bit 0x1000. It drives the expressLayout visibility together with
     * the express remote-config switch.
     */
    private boolean onChangeViewModelIsExpressVisible(androidx.databinding.ObservableBoolean ViewModelIsExpressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the product data LiveData, bit 0x2000. It reruns nearly every product adapter, the
     * product name, the colour options, stock status, the image pager and the add-to-cart layout
     * visibility.
     */
    private boolean onChangeViewModelRetailItemCommunication(androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> ViewModelRetailItemCommunication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, showErrorView, bit 0x4000. It rebinds only the clErrorView visibility.
     */
    private boolean onChangeViewModelShowErrorView(androidx.databinding.ObservableBoolean ViewModelShowErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the included countdown timer binding. Like slot 9, its bit 0x8000 is tested by no
     * mask here, and it only causes a pass that ends with executeBindingsOn for the timer.
     */
    private boolean onChangeLayoutTimer(com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding LayoutTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, showReviewLayout, bit 0x10000. It rebinds only the clProductReview visibility.
     */
    private boolean onChangeViewModelShowReviewLayout(androidx.databinding.ObservableBoolean ViewModelShowReviewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three bound variables are read once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
        com.selravik.product.model.PipModel viewModel = mViewModel;
        com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
        // These locals start as null, false or 0, and 0 equals View.VISIBLE. Each one is applied
        // to a view only under a mask that also covers the branch computing it.
        java.lang.String topSellerGetTopSellerTitle = null;
        int voiceableVisibility = 0;
        int progressBarVisibility = 0;
        androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> viewModelRetailItemCommunication = null;
        int reviewLayoutVisibility = 0;
        int twilioVoiceVisibility = 0;
        java.lang.String viewModelStockLastCheckedTimeGetValue = null;
        int ballVisibility = 0;
        java.lang.String viewModelStockLastCheckedDateGetValue = null;
        int errorViewVisibility = 0;
        boolean viewModelIsExpressVisibleGetOn = false;
        int lastUpdateVisibility = 0;
        int stockTextVisibility = 0;
        int addToCartVisibility = 0;
        boolean showProductDetailsOn = false;
        java.lang.String viewModelRetailItemCommunicationGetValueGetProductName = null;
        android.graphics.drawable.Drawable expressInfoDrawable = null;
        int expressInfoVisibility = 0;
        int completeWithVisibility = 0;
        int stockDetailVisibility = 0;
        int productDetailsVisibility = 0;
        com.selravik.kompis.base.model.stores.StockAvailabilityResponse stockResponse = null;
        com.selravik.kompis.base.products.model.RetailItemCommunication viewModelRetailItemCommunicationGetValue = null;

        // Runs only on a full invalidation. It reads the top seller title and the voiceable switch
        // from AppRemoteConfig, so later config changes reach these views only after another
        // invalidateAll.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read com.selravik.kompis.base.util.AppRemoteConfig.getInstance()
            com.selravik.kompis.base.util.AppRemoteConfig appRemoteConfigInstance = com.selravik.kompis.base.util.AppRemoteConfig.getInstance();
            // read com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getTopSellerTitle()
            topSellerGetTopSellerTitle = com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getTopSellerTitle();
            if((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= com.selravik.kompis.base.IkeaAppManager.getRecentViewed() != null ? 0x40000000000L : 0x20000000000L;
            }
            // If getInstance() returns null, the switch stays false and layoutVoiceable is set to
            // GONE.
            boolean appRemoteConfigInstanceGetANDROID_VOICEABLE_ENABLE = false;
            if (appRemoteConfigInstance != null) {
                // read com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getANDROID_VOICEABLE_ENABLE()
                appRemoteConfigInstanceGetANDROID_VOICEABLE_ENABLE = appRemoteConfigInstance.getANDROID_VOICEABLE_ENABLE();
            }
            if((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= appRemoteConfigInstanceGetANDROID_VOICEABLE_ENABLE ? 0x40000000L : 0x20000000L;
            }
            if((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= com.selravik.kompis.base.IkeaAppManager.getRecentViewed() != null && com.selravik.kompis.base.IkeaAppManager.getRecentViewed().size() > 1
                            ? 0x1000000000000000L : 0x800000000000000L;
            }
            // read com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getANDROID_VOICEABLE_ENABLE() ? View.VISIBLE : View.GONE
            voiceableVisibility = appRemoteConfigInstanceGetANDROID_VOICEABLE_ENABLE ? View.VISIBLE : View.GONE;
        }

        // 0x1f7dff is the union of every bit tested below except 0x200 and 0x8000, the two include
        // bits. For example, a showStockText change (0x80) enters this block, while a toolbar-only
        // change (0x200) skips every view-model read.
        if ((dirtyFlags & 0x1f7dffL) != 0) {

            // Entered on a full pass, a new view model or a slot 0 change.
            if ((dirtyFlags & 0x140001L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowExpressInfo = null;
                    if (viewModel != null) {
                        // read viewModel.showExpressInfo
                        viewModelShowExpressInfo = viewModel.getShowExpressInfo();
                    }
                    // Passes the freshly read observable, which is null when there is no view
                    // model, so slot 0 always tracks the object the current view model exposes.
                    // Changes to it return through onFieldChange case 0.
                    updateRegistration(0, viewModelShowExpressInfo);

                    // With no view model or observable the flag stays false, so expressInfo is
                    // GONE and mboundView17 shows ic_ques_pip. True gives VISIBLE and
                    // ic_close_pip. The drawable is loaded with mboundView17's own context.
                    boolean viewModelShowExpressInfoGetOn = false;
                    if (viewModelShowExpressInfo != null) {
                        // read viewModel.showExpressInfo.get()
                        viewModelShowExpressInfoGetOn = viewModelShowExpressInfo.get();
                    }
                if((dirtyFlags & 0x140001L) != 0) {
                    if(viewModelShowExpressInfoGetOn) {
                            dirtyFlags |= 0x404000000L;
                    }
                    else {
                            dirtyFlags |= 0x202000000L;
                    }
                }

                    // read viewModel.showExpressInfo.get() ? View.VISIBLE : View.GONE
                    expressInfoVisibility = viewModelShowExpressInfoGetOn ? View.VISIBLE : View.GONE;
                    // read viewModel.showExpressInfo.get() ? @drawable/ic_close_pip : @drawable/ic_ques_pip
                    expressInfoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(),
                            viewModelShowExpressInfoGetOn ? com.selravik.product.R.drawable.ic_close_pip : com.selravik.product.R.drawable.ic_ques_pip);
            }

            // Mask 0x142002 also includes the product data bit 0x2000, because
            // addToCartBottomLayout needs both showProductDetails and isOnlineSellable. A product
            // data change alone therefore still rereads showProductDetails here.
            if ((dirtyFlags & 0x142002L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowProductDetails = null;
                    if (viewModel != null) {
                        // read viewModel.showProductDetails
                        viewModelShowProductDetails = viewModel.getShowProductDetails();
                    }
                    updateRegistration(1, viewModelShowProductDetails);
                    if (viewModelShowProductDetails != null) {
                        // read viewModel.showProductDetails.get()
                        showProductDetailsOn = viewModelShowProductDetails.get();
                    }
                // Bit 0x1000000000 is set only when details are shown, and it is what allows the
                // isOnlineSellable read further down. With details hidden, that read is skipped.
                if((dirtyFlags & 0x142002L) != 0) {
                    if(showProductDetailsOn) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x140002L) != 0) {
                    if(showProductDetailsOn) {
                            dirtyFlags |= 0x40100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20080000000000L;
                    }
                }
                // Outputs that depend only on showProductDetails use the narrower mask 0x140002,
                // so a product data change (0x2000) does not redo them. The Apputils voice check
                // is called only while details are shown; hidden details make the call layout GONE
                // without calling it.
                if((dirtyFlags & 0x140002L) != 0) {
                    boolean apputilsTwilioVoiceEnabled = false;
                    if (showProductDetailsOn) {
                        // read com.selravik.kompis.base.util.Apputils.isTwilioVoiceEnabled()
                        apputilsTwilioVoiceEnabled = com.selravik.kompis.base.util.Apputils.isTwilioVoiceEnabled();
                    }
                    // read viewModel.showProductDetails.get() ? View.VISIBLE : View.GONE
                    productDetailsVisibility = showProductDetailsOn ? View.VISIBLE : View.GONE;
                    if(apputilsTwilioVoiceEnabled) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                    twilioVoiceVisibility = apputilsTwilioVoiceEnabled ? View.VISIBLE : View.GONE;
                }
            }

            // showCompleteWith, showLastUpdate and showProgressBar each follow one pattern. Each
            // reads its ObservableBoolean, re-registers its slot, treats a missing observable as
            // false, and maps true to VISIBLE and false to GONE.
            if ((dirtyFlags & 0x140004L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowCompleteWith = null;
                    if (viewModel != null) {
                        // read viewModel.showCompleteWith
                        viewModelShowCompleteWith = viewModel.getShowCompleteWith();
                    }
                    updateRegistration(2, viewModelShowCompleteWith);
                    boolean viewModelShowCompleteWithGetOn = false;
                    if (viewModelShowCompleteWith != null) {
                        // read viewModel.showCompleteWith.get()
                        viewModelShowCompleteWithGetOn = viewModelShowCompleteWith.get();
                    }
                if((dirtyFlags & 0x140004L) != 0) {
                    if(viewModelShowCompleteWithGetOn) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }

                    // read viewModel.showCompleteWith.get() ? View.VISIBLE : View.GONE
                    completeWithVisibility = viewModelShowCompleteWithGetOn ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x140008L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowLastUpdate = null;
                    if (viewModel != null) {
                        // read viewModel.showLastUpdate
                        viewModelShowLastUpdate = viewModel.getShowLastUpdate();
                    }
                    updateRegistration(3, viewModelShowLastUpdate);
                    boolean viewModelShowLastUpdateGetOn = false;
                    if (viewModelShowLastUpdate != null) {
                        // read viewModel.showLastUpdate.get()
                        viewModelShowLastUpdateGetOn = viewModelShowLastUpdate.get();
                    }
                if((dirtyFlags & 0x140008L) != 0) {
                    if(viewModelShowLastUpdateGetOn) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.showLastUpdate.get() ? View.VISIBLE : View.GONE
                    lastUpdateVisibility = viewModelShowLastUpdateGetOn ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x140010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowProgressBar = null;
                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    updateRegistration(4, viewModelShowProgressBar);
                    boolean viewModelShowProgressBarGetOn = false;
                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.get()
                        viewModelShowProgressBarGetOn = viewModelShowProgressBar.get();
                    }
                if((dirtyFlags & 0x140010L) != 0) {
                    if(viewModelShowProgressBarGetOn) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                    progressBarVisibility = viewModelShowProgressBarGetOn ? View.VISIBLE : View.GONE;
            }

            // Mask 0x1c2020 matches the setProductStockStatus call further down, which also takes
            // the click listener and the product data. Rereading stockResponse whenever any of
            // those change gives that call a current value. getItemsInStock uses the smaller mask
            // 0x142020.
            if ((dirtyFlags & 0x1c2020L) != 0) {
                    androidx.lifecycle.LiveData<com.selravik.kompis.base.model.stores.StockAvailabilityResponse> viewModelStockAvailabilityResponse = null;
                    if (viewModel != null) {
                        // read viewModel.stockAvailabilityResponse
                        viewModelStockAvailabilityResponse = viewModel.getStockAvailabilityResponse();
                    }
                    // Slot 5 is a LiveData registration, so it only receives updates while a
                    // lifecycle owner is set. stockResponse stays null when there is no view model
                    // or no value.
                    updateLiveDataRegistration(5, viewModelStockAvailabilityResponse);

                    if (viewModelStockAvailabilityResponse != null) {
                        // read viewModel.stockAvailabilityResponse.getValue()
                        stockResponse = viewModelStockAvailabilityResponse.getValue();
                    }
            }

            // The time and the date strings each have their own slot and mask. A time change
            // (0x40) rebinds only tvStockLastCheckedTime, and a date change (0x400) only
            // tvStockLastCheckedDate.
            if ((dirtyFlags & 0x140040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelStockLastCheckedTime = null;
                    if (viewModel != null) {
                        // read viewModel.stockLastCheckedTime
                        viewModelStockLastCheckedTime = viewModel.getStockLastCheckedTime();
                    }
                    updateLiveDataRegistration(6, viewModelStockLastCheckedTime);

                    if (viewModelStockLastCheckedTime != null) {
                        // read viewModel.stockLastCheckedTime.getValue()
                        viewModelStockLastCheckedTimeGetValue = viewModelStockLastCheckedTime.getValue();
                    }
            }
            // Entered on a full pass, a new view model or a slot 7 change. A missing observable
            // leaves tvItemInStock GONE.
            if ((dirtyFlags & 0x140080L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowStockText = null;
                    if (viewModel != null) {
                        // read viewModel.showStockText
                        viewModelShowStockText = viewModel.getShowStockText();
                    }
                    updateRegistration(7, viewModelShowStockText);

                    boolean viewModelShowStockTextGetOn = false;
                    if (viewModelShowStockText != null) {
                        // read viewModel.showStockText.get()
                        viewModelShowStockTextGetOn = viewModelShowStockText.get();
                    }
                if((dirtyFlags & 0x140080L) != 0) {
                    if(viewModelShowStockTextGetOn) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }

                    // read viewModel.showStockText.get() ? View.VISIBLE : View.GONE
                    stockTextVisibility = viewModelShowStockTextGetOn ? View.VISIBLE : View.GONE;
            }
            // safeUnbox turns a missing LiveData or a null value into false. By default the ball
            // is GONE while btAddToCart and tvRegularPriceCart are VISIBLE; true swaps them, so
            // only one of the two states shows at a time.
            if ((dirtyFlags & 0x140100L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBouncingBallAnimation = null;
                    if (viewModel != null) {
                        // read viewModel.showBouncingBallAnimation
                        viewModelShowBouncingBallAnimation = viewModel.getShowBouncingBallAnimation();
                    }
                    updateLiveDataRegistration(8, viewModelShowBouncingBallAnimation);

                    // read safeUnbox(viewModel.showBouncingBallAnimation.getValue())
                    boolean showBouncingBallAnimation = safeUnbox(viewModelShowBouncingBallAnimation != null
                            ? viewModelShowBouncingBallAnimation.getValue() : null);
                if((dirtyFlags & 0x140100L) != 0) {
                    if(showBouncingBallAnimation) {
                            dirtyFlags |= 0x400400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200200000000000L;
                    }
                }

                    // read safeUnbox(viewModel.showBouncingBallAnimation.getValue()) ? View.VISIBLE : View.GONE
                    ballVisibility = showBouncingBallAnimation ? View.VISIBLE : View.GONE;
                    // read !safeUnbox(viewModel.showBouncingBallAnimation.getValue()) ? View.VISIBLE : View.GONE
                    addToCartVisibility = showBouncingBallAnimation ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x140400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelStockLastCheckedDate = null;
                    if (viewModel != null) {
                        // read viewModel.stockLastCheckedDate
                        viewModelStockLastCheckedDate = viewModel.getStockLastCheckedDate();
                    }
                    updateLiveDataRegistration(10, viewModelStockLastCheckedDate);

                    if (viewModelStockLastCheckedDate != null) {
                        // read viewModel.stockLastCheckedDate.getValue()
                        viewModelStockLastCheckedDateGetValue = viewModelStockLastCheckedDate.getValue();
                    }
            }
            // Entered on a full pass, a new view model or a slot 11 change. A missing observable
            // leaves clStockDetailView GONE.
            if ((dirtyFlags & 0x140800L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowStockDetailView = null;
                    if (viewModel != null) {
                        // read viewModel.showStockDetailView
                        viewModelShowStockDetailView = viewModel.getShowStockDetailView();
                    }
                    updateRegistration(11, viewModelShowStockDetailView);

                    boolean viewModelShowStockDetailViewGetOn = false;
                    if (viewModelShowStockDetailView != null) {
                        // read viewModel.showStockDetailView.get()
                        viewModelShowStockDetailViewGetOn = viewModelShowStockDetailView.get();
                    }
                if((dirtyFlags & 0x140800L) != 0) {
                    if(viewModelShowStockDetailViewGetOn) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }

                    // read viewModel.showStockDetailView.get() ? View.VISIBLE : View.GONE
                    stockDetailVisibility = viewModelShowStockDetailViewGetOn ? View.VISIBLE : View.GONE;
            }
            // The isExpressVisible value goes into a method-wide local, because the expressLayout
            // visibility is worked out after this block by combining it with the remote config
            // switch.
            if ((dirtyFlags & 0x141000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsExpressVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isExpressVisible
                        viewModelIsExpressVisible = viewModel.isExpressVisible();
                    }
                    updateRegistration(12, viewModelIsExpressVisible);

                    if (viewModelIsExpressVisible != null) {
                        // read viewModel.isExpressVisible.get()
                        viewModelIsExpressVisibleGetOn = viewModelIsExpressVisible.get();
                    }
                // Setting 0x4000000000000000 only when express is visible is what allows the
                // ANDROID_EXPRESS_ENABLE read further down. When express is hidden, the config
                // lookup is skipped.
                if((dirtyFlags & 0x141000L) != 0) {
                    if(viewModelIsExpressVisibleGetOn) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }
            // 0x1e2020 is the union of the masks of every call that takes the product value
            // (0x142000, 0x1c2000, 0x142020, 0x1c2020 and 0x162000), so each of those calls finds
            // the value already read.
            if ((dirtyFlags & 0x1e2020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.retailItemCommunication
                        viewModelRetailItemCommunication = viewModel.getRetailItemCommunication();
                    }
                    updateLiveDataRegistration(13, viewModelRetailItemCommunication);

                    if (viewModelRetailItemCommunication != null) {
                        // read viewModel.retailItemCommunication.getValue()
                        viewModelRetailItemCommunicationGetValue = viewModelRetailItemCommunication.getValue();
                    }
                // The product name is used only by tvProductName, which is bound under 0x142000. A
                // change to the click listener alone therefore skips this getter.
                if((dirtyFlags & 0x142000L) != 0) {
                        if (viewModelRetailItemCommunicationGetValue != null) {
                            // read viewModel.retailItemCommunication.getValue().getProductName()
                            viewModelRetailItemCommunicationGetValueGetProductName = viewModelRetailItemCommunicationGetValue.getProductName();
                        }
                }
            }
            // Entered on a full pass, a new view model or a slot 14 change. A missing observable
            // leaves clErrorView GONE.
            if ((dirtyFlags & 0x144000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowErrorView = null;
                    if (viewModel != null) {
                        // read viewModel.showErrorView
                        viewModelShowErrorView = viewModel.getShowErrorView();
                    }
                    updateRegistration(14, viewModelShowErrorView);

                    boolean viewModelShowErrorViewGetOn = false;
                    if (viewModelShowErrorView != null) {
                        // read viewModel.showErrorView.get()
                        viewModelShowErrorViewGetOn = viewModelShowErrorView.get();
                    }
                if((dirtyFlags & 0x144000L) != 0) {
                    if(viewModelShowErrorViewGetOn) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read viewModel.showErrorView.get() ? View.VISIBLE : View.GONE
                    errorViewVisibility = viewModelShowErrorViewGetOn ? View.VISIBLE : View.GONE;
            }
            // Entered on a full pass, a new view model or a slot 16 change. A missing observable
            // leaves clProductReview GONE.
            if ((dirtyFlags & 0x150000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowReviewLayout = null;
                    if (viewModel != null) {
                        // read viewModel.showReviewLayout
                        viewModelShowReviewLayout = viewModel.getShowReviewLayout();
                    }
                    updateRegistration(16, viewModelShowReviewLayout);

                    boolean viewModelShowReviewLayoutGetOn = false;
                    if (viewModelShowReviewLayout != null) {
                        // read viewModel.showReviewLayout.get()
                        viewModelShowReviewLayoutGetOn = viewModelShowReviewLayout.get();
                    }
                if((dirtyFlags & 0x150000L) != 0) {
                    if(viewModelShowReviewLayoutGetOn) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read viewModel.showReviewLayout.get() ? View.VISIBLE : View.GONE
                    reviewLayoutVisibility = viewModelShowReviewLayoutGetOn ? View.VISIBLE : View.GONE;
            }
        }

        // Starts false and is read from AppRemoteConfig only if isExpressVisible set its bit in
        // this pass. A null config instance leaves it false.
        boolean androidExpressEnable = false;
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
                com.selravik.kompis.base.util.AppRemoteConfig appRemoteConfigInstance = com.selravik.kompis.base.util.AppRemoteConfig.getInstance();
                if (appRemoteConfigInstance != null) {
                    // read com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getANDROID_EXPRESS_ENABLE()
                    androidExpressEnable = appRemoteConfigInstance.getANDROID_EXPRESS_ENABLE();
                }
        }
        // The product value may not have been read above: a lone showProductDetails change (0x2)
        // falls outside 0x1e2020. Bit 0x1000000000, set only when details are shown, triggers a
        // fresh LiveData read and slot 13 registration, so isOnlineSellable comes from the current
        // value.
        boolean isOnlineSellable = false;
        if ((dirtyFlags & 0x1000000000L) != 0) {
                androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> viewModelRetailItemCommunication1 =
                        viewModel != null ? viewModel.getRetailItemCommunication() : viewModelRetailItemCommunication;
                updateLiveDataRegistration(13, viewModelRetailItemCommunication1);

                if (viewModelRetailItemCommunication1 != null) {
                    // read viewModel.retailItemCommunication.getValue()
                    viewModelRetailItemCommunicationGetValue = viewModelRetailItemCommunication1.getValue();
                }
                // A null product value leaves isOnlineSellable false.
                if (viewModelRetailItemCommunicationGetValue != null) {
                    // read viewModel.retailItemCommunication.getValue().isOnlineSellable()
                    isOnlineSellable = viewModelRetailItemCommunicationGetValue.isOnlineSellable();
                }
        }
        int addToCartBottomLayoutVisibility = 0;
        // addToCartBottomLayout is VISIBLE only when details are shown and the product is online
        // sellable. For example, details true with sellable false gives GONE, and details false
        // forces false even if a sellable value was read.
        if ((dirtyFlags & 0x142002L) != 0) {
            // read viewModel.showProductDetails.get() ? isOnlineSellable() : false
            if (!showProductDetailsOn) {
                    isOnlineSellable = false;
            }
            if((dirtyFlags & 0x142002L) != 0) {
                if(isOnlineSellable) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            addToCartBottomLayoutVisibility = isOnlineSellable ? View.VISIBLE : View.GONE;
        }
        int expressLayoutVisibility = 0;
        // expressLayout is VISIBLE only when isExpressVisible and ANDROID_EXPRESS_ENABLE are both
        // true. For example, visible with the config switch off gives GONE.
        if ((dirtyFlags & 0x141000L) != 0) {
            // read viewModel.isExpressVisible.get() ? getANDROID_EXPRESS_ENABLE() : false
            if (!viewModelIsExpressVisibleGetOn) {
                    androidExpressEnable = false;
            }
            if((dirtyFlags & 0x141000L) != 0) {
                if(androidExpressEnable) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            expressLayoutVisibility = androidExpressEnable ? View.VISIBLE : View.GONE;
        }

        // Click listeners and one-off values are set only on a full invalidation. The callbacks
        // look up the current listener or view model when clicked, so changing those does not
        // require reattaching them.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.addToCartBottomLayout.setOnClickListener(mCallback39);
            this.btNetworkSetting.setOnClickListener(mCallback40);
            this.btOtherOptions.setOnClickListener(mCallback31);
            // showErrorView receives the error container with its title, description and icon only
            // on a full pass. After that, only the clErrorView visibility changes, under 0x144000.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.showErrorView(this.clErrorView, this.tvErrorTitle, this.tvErrorDescription, this.ivErrorIcon);
            this.clProductMoreInfo.setOnClickListener(mCallback36);
            this.clProductReview.setOnClickListener(mCallback32);
            this.clProductSizing.setOnClickListener(mCallback35);
            this.layoutTabby.setOnClickListener(mCallback29);
            this.layoutTamara.setOnClickListener(mCallback30);
            this.layoutVoiceable.setOnClickListener(mCallback37);
            this.layoutVoiceable.setVisibility(voiceableVisibility);
            this.mboundView17.setOnClickListener(mCallback28);
            // The recently viewed section shows only when getRecentViewed() is non-null and holds
            // more than one entry; one entry gives GONE. This is evaluated only on a full
            // invalidation, not on any observable change.
            this.recentlyViewedLayout.setVisibility(com.selravik.kompis.base.IkeaAppManager.getRecentViewed() != null
                    && com.selravik.kompis.base.IkeaAppManager.getRecentViewed().size() > 1 ? View.VISIBLE : View.GONE);
            this.tvChangeStore.setOnClickListener(mCallback34);
            this.tvClear.setOnClickListener(mCallback38);
            this.tvStoreDetails.setOnClickListener(mCallback33);
            // tvTopSeller first gets the remote config title. On the same full pass,
            // bindPlpDisplayTopSellerTagPrice also receives tvTopSeller further down, so that
            // adapter is the last to act on this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSeller, topSellerGetTopSellerTitle);
        }
        if ((dirtyFlags & 0x142002L) != 0) {
            // Uses the combined result of showProductDetails and isOnlineSellable computed above.
            this.addToCartBottomLayout.setVisibility(addToCartBottomLayoutVisibility);
        }
        // btAddToCart and tvRegularPriceCart share one value, the opposite of the ivBall
        // visibility.
        if ((dirtyFlags & 0x140100L) != 0) {
            this.btAddToCart.setVisibility(addToCartVisibility);
            this.ivBall.setVisibility(ballVisibility);
            this.tvRegularPriceCart.setVisibility(addToCartVisibility);
        }
        // Every adapter in this block gets the current product value. That value is null when
        // there is no view model or the LiveData holds nothing, and each adapter sets its view
        // state from whatever it receives.
        if ((dirtyFlags & 0x142000L) != 0) {
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setCustomizeButton(this.btOtherOptions, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductImageScrollbar(this.indicatorView, this.vpProductImage, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindTabby(this.layoutTabby, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindTamara(this.layoutTamara, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindpipRatingValue(this.rvRatingBar, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindDiscountBadge(this.tvDiscountbadge, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayGlobalTagPrice(this.tvGlobalTag, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayFamilyPrice(this.tvIkeaFamilyPrice, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayNewLowerPrice(this.tvNewLowerPrice, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayNewLogo(this.tvNewProduct, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpPreviousPrice(this.tvPreviousPrice, viewModelRetailItemCommunicationGetValue);
            // tvProductBuyableCnc and clProductBuyableCnc are also passed to
            // setProductStockStatus, which runs later in the same pass whenever its mask is set.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.showBuyableCnCMessage(this.tvProductBuyableCnc, viewModelRetailItemCommunicationGetValue, this.clProductBuyableCnc);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpProductDescription(this.tvProductDescription, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.showSoldSeparatelyInformation(this.tvProductInformation, this.ivProductInformation, viewModelRetailItemCommunicationGetValue, this.llProductInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelRetailItemCommunicationGetValueGetProductName);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.showNotAvailableView(this.tvProductNotAvailable, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductSizingDetails(this.tvProductSizingValue, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpRegularPrice(this.tvRegularPrice, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindCartPrice(this.tvRegularPriceCart, viewModelRetailItemCommunicationGetValue);
            // tvRegularPriceUnit and tvRegularPriceValidTime were already passed to
            // bindPlpRegularPrice. This family price call comes second, so whatever it sets on
            // those two views replaces what the first call set.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpFamilyPrice(this.tvRegularPriceForFamilyMembers, this.tvRegularPriceLabel, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, this.tvIkeaFamilyPriceValue, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindTabbyPrice(this.tvRegularPriceTabby, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindTamaraPrice(this.tvRegularPriceTamara, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindpipRatingText(this.tvReview, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayTopSellerTagPrice(this.tvTopSeller, viewModelRetailItemCommunicationGetValue);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpTroTitle(this.tvTroTitle, viewModelRetailItemCommunicationGetValue);
        }
        if ((dirtyFlags & 0x144000L) != 0) {
            this.clErrorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x150000L) != 0) {
            this.clProductReview.setVisibility(reviewLayoutVisibility);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            this.clStockDetailView.setVisibility(stockDetailVisibility);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            this.completeWithProducts.setVisibility(completeWithVisibility);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            this.expressInfo.setVisibility(expressInfoVisibility);
            // The drawable chosen from showExpressInfo is applied through the image view adapter,
            // in the same block as the expressInfo visibility.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, expressInfoDrawable);
        }
        if ((dirtyFlags & 0x141000L) != 0) {
            this.expressLayout.setVisibility(expressLayoutVisibility);
        }
        if ((dirtyFlags & 0x140002L) != 0) {
            this.ikeaCallLayout.setVisibility(twilioVoiceVisibility);
            // One visibility drives mboundView1 and the roots of both includes, so hiding product
            // details also hides the toolbar and the timer. The call layout uses its own voice
            // result, computed under the same mask.
            this.layoutTimer.getRoot().setVisibility(productDetailsVisibility);
            this.mboundView1.setVisibility(productDetailsVisibility);
            this.toolbar.getRoot().setVisibility(productDetailsVisibility);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            this.llLastChecked.setVisibility(lastUpdateVisibility);
        }
        if ((dirtyFlags & 0x140010L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1c2000L) != 0) {
            // The colour options list depends on the product value and the click listener, so it
            // reruns when either changes (mask 0x1c2000).
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductColourOptionsImages(this.rvProductOptions, viewModelRetailItemCommunicationGetValue, clickListener);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The toolbar gets the same click listener and view model as this binding. Its own
            // pass runs at the end through executeBindingsOn.
            this.toolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            this.tvItemInStock.setVisibility(stockTextVisibility);
        }
        if ((dirtyFlags & 0x142020L) != 0) {
            // tvItemInStock gets its visibility first, then getItemsInStock receives the product
            // and stock values whenever either of them changes.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.getItemsInStock(this.tvItemInStock, viewModelRetailItemCommunicationGetValue, stockResponse);
        }
        if ((dirtyFlags & 0x1c2020L) != 0) {
            // Most views passed here come from the id table. This call reruns when the product
            // value, the stock response or the click listener changes, and it runs after
            // showBuyableCnCMessage on the two buyable views they share.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductStockStatus(this.tvProductStockStatus, this.ivProductStockStatus, this.ivProductStockStatusArrow, this.tvProductLocation, this.clArtStockView, this.tvArtProductAisleValue, this.tvArtProductBinValue, this.tvArtProductName, this.tvArtProductDescription, this.tvArtProductId, this.llChildProducts, this.clProductStockInformation, viewModelRetailItemCommunicationGetValue, stockResponse, this.clProductBuyableCnc, this.tvProductBuyableCnc, clickListener);
        }
        if ((dirtyFlags & 0x140400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockLastCheckedDate, viewModelStockLastCheckedDateGetValue);
        }
        if ((dirtyFlags & 0x140040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockLastCheckedTime, viewModelStockLastCheckedTimeGetValue);
        }
        if ((dirtyFlags & 0x162000L) != 0) {
            // The only call that uses the transition listener, so its mask 0x162000 includes bit
            // 0x20000 along with the product data bit.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductImages(this.vpProductImage, viewModelRetailItemCommunicationGetValue, fragmentTransitionListener);
        }
        // The includes are bound last, after the toolbar has received this pass's listener and
        // view model, so they render with current values.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutTimer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id stored in the callback: 1 mboundView17, 2 mCallback29's layout, 3
        // mCallback30's layout, 4 btOtherOptions, 5 clProductReview, 6 tvStoreDetails, 7
        // tvChangeStore, 8 clProductSizing, 9 clProductMoreInfo, 10 layoutVoiceable, 11 tvClear,
        // 12 addToCartBottomLayout, 13 btNetworkSetting. Each case reads the field when clicked
        // and does nothing if what it needs is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.selravik.product.model.PipModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model the click on mboundView17 is ignored. Otherwise
                // manageExpress() runs on the current view model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.manageExpress();
                }
                break;
            }
            case 2: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // Goes to the click listener, not the view model. A click before setClickListener
                // has been called does nothing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onTabbyClick();
                }
                break;
            }
            case 3: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // Same null guard as id 2, calling the listener method for the layout given
                // mCallback30.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onTamaraClick();
                }
                break;
            }
            case 4: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // The btOtherOptions click needs only the click listener. No product value is
                // passed.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onProductOtherOptionsClick();
                }
                break;
            }
            case 5: {
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                // fragmentTransitionListener != null
                boolean fragmentTransitionListenerJavaLangObjectNull = false;

                // The review layout click goes to the transition listener, not the click listener.
                // It is ignored until setFragmentTransitionListener has provided one.
                fragmentTransitionListenerJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerJavaLangObjectNull) {

                    fragmentTransitionListener.onRatingClick();
                }
                break;
            }
            case 6: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // viewModel
                com.selravik.product.model.PipModel viewModel = mViewModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // viewModel.retailItemCommunication
                androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> viewModelRetailItemCommunication = null;
                // clickListener != null && viewModel != null
                boolean clickListenerJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Needs both a click listener and a view model, and also a non-null LiveData. The
                // LiveData's current value is passed on as it is, so the listener can receive null
                // when no product is loaded.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                clickListenerJavaLangObjectNullViewModelJavaLangObjectNull = (clickListenerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (clickListenerJavaLangObjectNullViewModelJavaLangObjectNull) {

                    // viewModel.retailItemCommunication
                    viewModelRetailItemCommunication = viewModel.getRetailItemCommunication();
                    if (viewModelRetailItemCommunication != null) {
                        clickListener.onStoreDetailsClick(viewModelRetailItemCommunication.getValue());
                    }
                }
                break;
            }
            case 7: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // viewModel
                com.selravik.product.model.PipModel viewModel = mViewModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // viewModel.retailItemCommunication
                androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> viewModelRetailItemCommunication = null;
                // clickListener != null && viewModel != null
                boolean clickListenerJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard as id 6, but calls onStoreChangeClick with the current product value.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                clickListenerJavaLangObjectNullViewModelJavaLangObjectNull = (clickListenerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (clickListenerJavaLangObjectNullViewModelJavaLangObjectNull) {

                    // viewModel.retailItemCommunication
                    viewModelRetailItemCommunication = viewModel.getRetailItemCommunication();
                    if (viewModelRetailItemCommunication != null) {
                        clickListener.onStoreChangeClick(viewModelRetailItemCommunication.getValue());
                    }
                }
                break;
            }
            case 8: {
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                // fragmentTransitionListener != null
                boolean fragmentTransitionListenerJavaLangObjectNull = false;

                // The sizing click goes to the transition listener and is ignored while that
                // listener is null.
                fragmentTransitionListenerJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerJavaLangObjectNull) {

                    fragmentTransitionListener.onProductSizingClick();
                }
                break;
            }
            case 9: {
                // fragmentTransitionListener
                com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener = mFragmentTransitionListener;
                // fragmentTransitionListener != null
                boolean fragmentTransitionListenerJavaLangObjectNull = false;

                // The more-info click also goes to the transition listener, with the same null
                // guard as id 8.
                fragmentTransitionListenerJavaLangObjectNull = (fragmentTransitionListener) != (null);
                if (fragmentTransitionListenerJavaLangObjectNull) {

                    fragmentTransitionListener.onProductMoreInfoClick();
                }
                break;
            }
            case 10: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // The layoutVoiceable click goes to the click listener. That layout is shown only
                // when the remote config switch read on a full pass is on.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onVoiceableClick();
                }
                break;
            }
            case 11: {
                // viewModel
                com.selravik.product.model.PipModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The tvClear click runs clearRecentViewed() on the view model. The recently
                // viewed visibility here is only rechecked on a full invalidation.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearRecentViewed();
                }
                break;
            }
            case 12: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // viewModel
                com.selravik.product.model.PipModel viewModel = mViewModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // viewModel.retailItemCommunication
                androidx.lifecycle.LiveData<com.selravik.kompis.base.products.model.RetailItemCommunication> viewModelRetailItemCommunication = null;
                // clickListener != null && viewModel != null
                boolean clickListenerJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard as ids 6 and 7. The current product value goes to
                // onAddToShoppingBagClick. This handler does not itself check showProductDetails
                // or isOnlineSellable; it relies on that layout's visibility.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                clickListenerJavaLangObjectNullViewModelJavaLangObjectNull = (clickListenerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (clickListenerJavaLangObjectNullViewModelJavaLangObjectNull) {

                    // viewModel.retailItemCommunication
                    viewModelRetailItemCommunication = viewModel.getRetailItemCommunication();
                    if (viewModelRetailItemCommunication != null) {
                        clickListener.onAddToShoppingBagClick(viewModelRetailItemCommunication.getValue());
                    }
                }
                break;
            }
            case 13: {
                // clickListener
                com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // The btNetworkSetting click needs only the click listener and passes no data. The
                // button was given its click listener on the first full pass.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onNetworkSettingButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
