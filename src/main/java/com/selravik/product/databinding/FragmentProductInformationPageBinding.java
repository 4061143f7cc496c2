/*
 * Holds typed references to every view of the product information page layout, plus the three
 * values that layout binds to: a page model, a click listener and a fragment transition listener.
 * Callers get an instance through one of the static inflate or bind methods, all of which go
 * through ViewDataBinding with the same layout resource. They then pass the model and listeners
 * through the abstract setters, which a concrete subclass implements. The getters read the
 * protected bindable fields back directly, so each returns null until something assigns that
 * field. Every view field is final and set once in the constructor, so one binding instance stays
 * tied to one view tree for its whole life.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding;
import com.selravik.product.ProductDetailClickListener;
import com.selravik.product.R;
import com.selravik.product.model.PipModel;
import com.selravik.product.view.ProductDetailScrollBarView;

/**
 * Abstract because the code that pushes model and listener values into the views lives in a
 * concrete subclass. This class fixes only the shape of the binding: which views it exposes, which
 * variables it accepts, and how an instance is obtained.
 */
public abstract class FragmentProductInformationPageBinding extends ViewDataBinding {
    /**
     * The view fields below carry a non-null annotation, but nothing in this class checks it. Each
     * field holds exactly the reference handed to the constructor, which is their only assignment.
     */
    @NonNull
    public final LinearLayout addToCartBottomLayout;

    /**
     * Declared as a TextView rather than a Button, so code using this field can only reach
     * TextView and View methods without a cast.
     */
    @NonNull
    public final TextView btAddToCart;

    @NonNull
    public final Button btNetworkSetting;

    @NonNull
    public final Button btOtherOptions;

    @NonNull
    public final TextView callSubtitleText;

    @NonNull
    public final TextView callTitleText;

    @NonNull
    public final ConstraintLayout clAdditionalInformation;

    @NonNull
    public final ConstraintLayout clArtStockView;

    @NonNull
    public final ConstraintLayout clErrorView;

    @NonNull
    public final ConstraintLayout clProductBuyableCnc;

    @NonNull
    public final ConstraintLayout clProductMoreInfo;

    @NonNull
    public final ConstraintLayout clProductReview;

    @NonNull
    public final ConstraintLayout clProductSizing;

    @NonNull
    public final ConstraintLayout clProductStockInformation;

    @NonNull
    public final ConstraintLayout clStockDetailView;

    @NonNull
    public final ConstraintLayout clStockDetails;

    @NonNull
    public final LinearLayout completeWithProducts;

    /**
     * The two fields here are ImageButtons, so they show an image while still receiving clicks
     * like a button.
     */
    @NonNull
    public final ImageButton connectAgent;

    @NonNull
    public final ImageButton disconnectAgent;

    /**
     * The divider fields are typed as plain View, so code can change only generic properties
     * through them, such as visibility, size or background.
     */
    @NonNull
    public final View dividerProductBuyableCnc;

    @NonNull
    public final View dividerProductDetail;

    @NonNull
    public final View dividerProductMoreInfo;

    @NonNull
    public final View dividerProductSizing;

    @NonNull
    public final View dividerProductStockStatus;

    @NonNull
    public final View dividerRating;

    @NonNull
    public final TextView expressInfo;

    @NonNull
    public final LinearLayout expressLayout;

    @NonNull
    public final LinearLayout foryouSlider;

    @NonNull
    public final ConstraintLayout ikeaCallLayout;

    /**
     * Typed with the module's own ProductDetailScrollBarView class, so that view's own methods can
     * be called without casting.
     */
    @NonNull
    public final ProductDetailScrollBarView indicatorView;

    @NonNull
    public final ImageView ivBall;

    @NonNull
    public final ImageView ivErrorIcon;

    @NonNull
    public final ImageView ivProductBuyableCnc;

    @NonNull
    public final ImageView ivProductInformation;

    @NonNull
    public final ImageView ivProductMoreInfo;

    @NonNull
    public final ImageView ivProductSize;

    @NonNull
    public final ImageView ivProductStockStatus;

    @NonNull
    public final ImageView ivProductStockStatusArrow;

    /**
     * The two FrameLayout fields here are bare containers; whatever they display must be added to
     * them as child views at runtime or come from the layout itself.
     */
    @NonNull
    public final FrameLayout layoutTabby;

    @NonNull
    public final FrameLayout layoutTamara;

    /**
     * Not a view but a nested binding for an included layout. The views inside that inclusion are
     * reached through its own fields, and its outermost view through getRoot().
     */
    @NonNull
    public final LayoutCountdowntimerBinding layoutTimer;

    @NonNull
    public final LinearLayout layoutVoiceable;

    @NonNull
    public final LinearLayout llChildProducts;

    @NonNull
    public final LinearLayout llLastChecked;

    @NonNull
    public final LinearLayout llProductInformation;

    @NonNull
    public final LinearLayout othersRecommendationSliders;

    /**
     * A ProgressBar; whether it spins or fills depends on its layout attributes, which are not
     * visible from this class.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout recentlyViewedLayout;

    @NonNull
    public final LinearLayout regularPriceLayout;

    @NonNull
    public final LinearLayout reviewRatingLayout;

    @NonNull
    public final RelativeLayout rlRegularPrice;

    @NonNull
    public final RelativeLayout rlRegularPriceTabby;

    @NonNull
    public final RelativeLayout rlRegularPriceTamara;

    /**
     * A RecyclerView shows nothing until it has both a layout manager and an adapter. Neither is
     * set in this class.
     */
    @NonNull
    public final RecyclerView rvProductOptions;

    /**
     * A RatingBar, whose value is a float measured in stars rather than a list of items.
     */
    @NonNull
    public final RatingBar rvRatingBar;

    @NonNull
    public final RecyclerView rvRecentlyViewed;

    @NonNull
    public final LinearLayout similarSlider;

    /**
     * The Space fields take up room in the layout but draw nothing. Changing their size or
     * visibility shifts the views around them.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final Space space2;

    @NonNull
    public final Space spaceImageComponent;

    /**
     * The NestedScrollView that scrolls the page content; scroll position queries and programmatic
     * scrolling go through this field.
     */
    @NonNull
    public final NestedScrollView svMainLayout;

    /**
     * Nested binding for this page's toolbar. Its type, ProductDetailFragmentToolbarBinding,
     * differs from the ProductDetailPagesToolbarBinding used by the size detail binding, so the
     * two toolbar fields are not interchangeable.
     */
    @NonNull
    public final ProductDetailFragmentToolbarBinding toolbar;

    @NonNull
    public final TextView tvArtProductAisle;

    @NonNull
    public final TextView tvArtProductAisleValue;

    @NonNull
    public final TextView tvArtProductBin;

    @NonNull
    public final TextView tvArtProductBinValue;

    @NonNull
    public final TextView tvArtProductDescription;

    @NonNull
    public final TextView tvArtProductId;

    @NonNull
    public final TextView tvArtProductName;

    @NonNull
    public final TextView tvChangeStore;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvDiscountbadge;

    @NonNull
    public final TextView tvErrorDescription;

    @NonNull
    public final TextView tvErrorTitle;

    @NonNull
    public final TextView tvGlobalTag;

    @NonNull
    public final TextView tvIkeaFamilyPrice;

    @NonNull
    public final TextView tvIkeaFamilyPriceValue;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvInterestTamara;

    @NonNull
    public final TextView tvItemInStock;

    @NonNull
    public final TextView tvLastChecked;

    @NonNull
    public final TextView tvNewLowerPrice;

    @NonNull
    public final TextView tvNewProduct;

    @NonNull
    public final TextView tvPreviousPrice;

    @NonNull
    public final TextView tvPricesIncludeVat;

    @NonNull
    public final TextView tvProductBuyableCnc;

    @NonNull
    public final TextView tvProductDescription;

    @NonNull
    public final TextView tvProductInformation;

    @NonNull
    public final TextView tvProductLocation;

    @NonNull
    public final TextView tvProductMoreInfo;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNotAvailable;

    @NonNull
    public final TextView tvProductReview;

    @NonNull
    public final TextView tvProductSizing;

    @NonNull
    public final TextView tvProductSizingValue;

    @NonNull
    public final TextView tvProductStockStatus;

    @NonNull
    public final TextView tvRecentlyViewed;

    @NonNull
    public final TextView tvRegularPrice;

    @NonNull
    public final TextView tvRegularPriceCart;

    @NonNull
    public final TextView tvRegularPriceForFamilyMembers;

    @NonNull
    public final TextView tvRegularPriceLabel;

    @NonNull
    public final TextView tvRegularPriceTabby;

    @NonNull
    public final TextView tvRegularPriceTamara;

    @NonNull
    public final TextView tvRegularPriceUnit;

    @NonNull
    public final TextView tvRegularPriceValidTime;

    @NonNull
    public final TextView tvReview;

    @NonNull
    public final TextView tvStockLastCheckedDate;

    @NonNull
    public final TextView tvStockLastCheckedTime;

    @NonNull
    public final TextView tvStoreDetails;

    @NonNull
    public final TextView tvTopSeller;

    @NonNull
    public final TextView tvTroTitle;

    @NonNull
    public final ConstraintLayout voiceLayout;

    /**
     * A ViewPager from the androidx viewpager library, so its pages come from a PagerAdapter set
     * on it rather than from a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager vpProductImage;

    @Bindable
    protected PipModel mViewModel;

    /**
     * Click listener variable. Like the model, it stays null until a setter assigns it, and the
     * getter below returns it unchanged.
     */
    @Bindable
    protected ProductDetailClickListener mClickListener;

    /**
     * Second listener variable, typed with the transition listener nested in
     * ProductDetailClickListener; it is held separately from the click listener above.
     */
    @Bindable
    protected ProductDetailClickListener.FragmentTransitionListener mFragmentTransitionListener;

    /**
     * Parameters arrive in the same order as the fields, and every one must be passed
     * positionally. Swapping two arguments of the same type, for example two TextViews, still
     * compiles but wires each field to the wrong view. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its tracking of observed local fields.
     */
    protected FragmentProductInformationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addToCartBottomLayout, TextView btAddToCart, Button btNetworkSetting,
        Button btOtherOptions, TextView callSubtitleText, TextView callTitleText,
        ConstraintLayout clAdditionalInformation, ConstraintLayout clArtStockView,
        ConstraintLayout clErrorView, ConstraintLayout clProductBuyableCnc,
        ConstraintLayout clProductMoreInfo, ConstraintLayout clProductReview,
        ConstraintLayout clProductSizing, ConstraintLayout clProductStockInformation,
        ConstraintLayout clStockDetailView, ConstraintLayout clStockDetails,
        LinearLayout completeWithProducts, ImageButton connectAgent, ImageButton disconnectAgent,
        View dividerProductBuyableCnc, View dividerProductDetail, View dividerProductMoreInfo,
        View dividerProductSizing, View dividerProductStockStatus, View dividerRating,
        TextView expressInfo, LinearLayout expressLayout, LinearLayout foryouSlider,
        ConstraintLayout ikeaCallLayout, ProductDetailScrollBarView indicatorView, ImageView ivBall,
        ImageView ivErrorIcon, ImageView ivProductBuyableCnc, ImageView ivProductInformation,
        ImageView ivProductMoreInfo, ImageView ivProductSize, ImageView ivProductStockStatus,
        ImageView ivProductStockStatusArrow, FrameLayout layoutTabby, FrameLayout layoutTamara,
        LayoutCountdowntimerBinding layoutTimer, LinearLayout layoutVoiceable,
        LinearLayout llChildProducts, LinearLayout llLastChecked, LinearLayout llProductInformation,
        LinearLayout othersRecommendationSliders, ProgressBar progressBar,
        ConstraintLayout recentlyViewedLayout, LinearLayout regularPriceLayout,
        LinearLayout reviewRatingLayout, RelativeLayout rlRegularPrice,
        RelativeLayout rlRegularPriceTabby, RelativeLayout rlRegularPriceTamara,
        RecyclerView rvProductOptions, RatingBar rvRatingBar, RecyclerView rvRecentlyViewed,
        LinearLayout similarSlider, Space space, Space space2, Space spaceImageComponent,
        NestedScrollView svMainLayout, ProductDetailFragmentToolbarBinding toolbar,
        TextView tvArtProductAisle, TextView tvArtProductAisleValue, TextView tvArtProductBin,
        TextView tvArtProductBinValue, TextView tvArtProductDescription,
        TextView tvArtProductId, TextView tvArtProductName, TextView tvChangeStore,
        TextView tvClear, TextView tvDiscountbadge, TextView tvErrorDescription,
        TextView tvErrorTitle, TextView tvGlobalTag, TextView tvIkeaFamilyPrice,
        TextView tvIkeaFamilyPriceValue, TextView tvInterest, TextView tvInterestTamara,
        TextView tvItemInStock, TextView tvLastChecked, TextView tvNewLowerPrice,
        TextView tvNewProduct, TextView tvPreviousPrice, TextView tvPricesIncludeVat,
        TextView tvProductBuyableCnc, TextView tvProductDescription, TextView tvProductInformation,
        TextView tvProductLocation, TextView tvProductMoreInfo, TextView tvProductName,
        TextView tvProductNotAvailable, TextView tvProductReview, TextView tvProductSizing,
        TextView tvProductSizingValue, TextView tvProductStockStatus, TextView tvRecentlyViewed,
        TextView tvRegularPrice, TextView tvRegularPriceCart,
        TextView tvRegularPriceForFamilyMembers, TextView tvRegularPriceLabel,
        TextView tvRegularPriceTabby, TextView tvRegularPriceTamara, TextView tvRegularPriceUnit,
        TextView tvRegularPriceValidTime, TextView tvReview, TextView tvStockLastCheckedDate,
        TextView tvStockLastCheckedTime, TextView tvStoreDetails, TextView tvTopSeller,
        TextView tvTroTitle, ConstraintLayout voiceLayout, ViewPager vpProductImage) {
        // Java requires the super call to run first. It hands the binding component, the root view
        // and the observed field count to the base class before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment below copies a reference as it was passed. No view is looked up by id or
        // validated here, so the fields hold exactly what the caller supplied.
        this.addToCartBottomLayout = addToCartBottomLayout;
        this.btAddToCart = btAddToCart;
        this.btNetworkSetting = btNetworkSetting;
        this.btOtherOptions = btOtherOptions;
        this.callSubtitleText = callSubtitleText;
        this.callTitleText = callTitleText;
        this.clAdditionalInformation = clAdditionalInformation;
        this.clArtStockView = clArtStockView;
        this.clErrorView = clErrorView;
        this.clProductBuyableCnc = clProductBuyableCnc;
        this.clProductMoreInfo = clProductMoreInfo;
        this.clProductReview = clProductReview;
        this.clProductSizing = clProductSizing;
        this.clProductStockInformation = clProductStockInformation;
        this.clStockDetailView = clStockDetailView;
        this.clStockDetails = clStockDetails;
        this.completeWithProducts = completeWithProducts;
        this.connectAgent = connectAgent;
        this.disconnectAgent = disconnectAgent;
        this.dividerProductBuyableCnc = dividerProductBuyableCnc;
        this.dividerProductDetail = dividerProductDetail;
        this.dividerProductMoreInfo = dividerProductMoreInfo;
        this.dividerProductSizing = dividerProductSizing;
        this.dividerProductStockStatus = dividerProductStockStatus;
        this.dividerRating = dividerRating;
        this.expressInfo = expressInfo;
        this.expressLayout = expressLayout;
        this.foryouSlider = foryouSlider;
        this.ikeaCallLayout = ikeaCallLayout;
        this.indicatorView = indicatorView;
        this.ivBall = ivBall;
        this.ivErrorIcon = ivErrorIcon;
        this.ivProductBuyableCnc = ivProductBuyableCnc;
        this.ivProductInformation = ivProductInformation;
        this.ivProductMoreInfo = ivProductMoreInfo;
        this.ivProductSize = ivProductSize;
        this.ivProductStockStatus = ivProductStockStatus;
        this.ivProductStockStatusArrow = ivProductStockStatusArrow;
        this.layoutTabby = layoutTabby;
        this.layoutTamara = layoutTamara;
        // layoutTimer is stored as an already built nested binding; this constructor does not
        // create or bind it.
        this.layoutTimer = layoutTimer;
        this.layoutVoiceable = layoutVoiceable;
        this.llChildProducts = llChildProducts;
        this.llLastChecked = llLastChecked;
        this.llProductInformation = llProductInformation;
        this.othersRecommendationSliders = othersRecommendationSliders;
        this.progressBar = progressBar;
        this.recentlyViewedLayout = recentlyViewedLayout;
        this.regularPriceLayout = regularPriceLayout;
        this.reviewRatingLayout = reviewRatingLayout;
        this.rlRegularPrice = rlRegularPrice;
        this.rlRegularPriceTabby = rlRegularPriceTabby;
        this.rlRegularPriceTamara = rlRegularPriceTamara;
        this.rvProductOptions = rvProductOptions;
        this.rvRatingBar = rvRatingBar;
        this.rvRecentlyViewed = rvRecentlyViewed;
        this.similarSlider = similarSlider;
        this.space = space;
        this.space2 = space2;
        this.spaceImageComponent = spaceImageComponent;
        this.svMainLayout = svMainLayout;
        // The toolbar nested binding is likewise taken ready-made from the caller.
        this.toolbar = toolbar;
        this.tvArtProductAisle = tvArtProductAisle;
        this.tvArtProductAisleValue = tvArtProductAisleValue;
        this.tvArtProductBin = tvArtProductBin;
        this.tvArtProductBinValue = tvArtProductBinValue;
        this.tvArtProductDescription = tvArtProductDescription;
        this.tvArtProductId = tvArtProductId;
        this.tvArtProductName = tvArtProductName;
        this.tvChangeStore = tvChangeStore;
        this.tvClear = tvClear;
        this.tvDiscountbadge = tvDiscountbadge;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorTitle = tvErrorTitle;
        this.tvGlobalTag = tvGlobalTag;
        this.tvIkeaFamilyPrice = tvIkeaFamilyPrice;
        this.tvIkeaFamilyPriceValue = tvIkeaFamilyPriceValue;
        this.tvInterest = tvInterest;
        this.tvInterestTamara = tvInterestTamara;
        this.tvItemInStock = tvItemInStock;
        this.tvLastChecked = tvLastChecked;
        this.tvNewLowerPrice = tvNewLowerPrice;
        this.tvNewProduct = tvNewProduct;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvPricesIncludeVat = tvPricesIncludeVat;
        this.tvProductBuyableCnc = tvProductBuyableCnc;
        this.tvProductDescription = tvProductDescription;
        this.tvProductInformation = tvProductInformation;
        this.tvProductLocation = tvProductLocation;
        this.tvProductMoreInfo = tvProductMoreInfo;
        this.tvProductName = tvProductName;
        this.tvProductNotAvailable = tvProductNotAvailable;
        this.tvProductReview = tvProductReview;
        this.tvProductSizing = tvProductSizing;
        this.tvProductSizingValue = tvProductSizingValue;
        this.tvProductStockStatus = tvProductStockStatus;
        this.tvRecentlyViewed = tvRecentlyViewed;
        this.tvRegularPrice = tvRegularPrice;
        this.tvRegularPriceCart = tvRegularPriceCart;
        this.tvRegularPriceForFamilyMembers = tvRegularPriceForFamilyMembers;
        this.tvRegularPriceLabel = tvRegularPriceLabel;
        this.tvRegularPriceTabby = tvRegularPriceTabby;
        this.tvRegularPriceTamara = tvRegularPriceTamara;
        this.tvRegularPriceUnit = tvRegularPriceUnit;
        this.tvRegularPriceValidTime = tvRegularPriceValidTime;
        this.tvReview = tvReview;
        this.tvStockLastCheckedDate = tvStockLastCheckedDate;
        this.tvStockLastCheckedTime = tvStockLastCheckedTime;
        this.tvStoreDetails = tvStoreDetails;
        this.tvTopSeller = tvTopSeller;
        this.tvTroTitle = tvTroTitle;
        this.voiceLayout = voiceLayout;
        // Java requires every final field to be assigned exactly once before the constructor ends.
        // Dropping any of these lines, or adding a second assignment, would not compile.
        this.vpProductImage = vpProductImage;
    }

    /**
     * Accepts null, which is also the field's starting value. What happens to the views on null is
     * left to the concrete implementation.
     */
    public abstract void setViewModel(@Nullable PipModel viewModel);

    @Nullable
    public PipModel getViewModel() {
        // Returns the field directly, with no copy and no fallback. It is null until something
        // assigns mViewModel.
        return mViewModel;
    }

    /**
     * Abstract like the model setter. The getter below only reflects a value if the implementation
     * stores it in mClickListener.
     */
    public abstract void setClickListener(@Nullable ProductDetailClickListener clickListener);

    @Nullable
    public ProductDetailClickListener getClickListener() {
        // Reads the protected field as is; no listener is created on demand.
        return mClickListener;
    }

    /**
     * Setter for the transition listener, accepting null like the other two variables.
     */
    public abstract void setFragmentTransitionListener(
        @Nullable ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener);

    @Nullable
    public ProductDetailClickListener.FragmentTransitionListener getFragmentTransitionListener() {
        // Returns the stored transition listener, or null while none has been assigned.
        return mFragmentTransitionListener;
    }

    /**
     * Standard LayoutInflater rules apply. If attachToRoot is true, the inflated tree is added to
     * root at once; if false, root is used only to compute layout parameters for the new tree.
     */
    @NonNull
    public static FragmentProductInformationPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil's default component. That is
        // whatever was last set through DataBindingUtil.setDefaultComponent, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
    * The recommended approach is to call the method without passing in a DataBindingComponent and
    * use {@link DataBindingUtil#getDefaultComponent()}
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @NonNull
    @Deprecated
    public static FragmentProductInformationPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates fragment_product_information_page and returns the binding built
        // for it. The explicit type argument lets the result be returned as this class without a
        // cast.
        return ViewDataBinding.<FragmentProductInformationPageBinding>inflateInternal(inflater, R.layout.fragment_product_information_page, root, attachToRoot, component);
    }

    /**
     * For callers with no parent at hand: the result is neither attached to anything nor sized by
     * a parent.
     */
    @NonNull
    public static FragmentProductInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component as the other non-deprecated entry points, then goes
        // through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
    * The recommended approach is to call the method without passing in a DataBindingComponent and
    * use {@link DataBindingUtil#getDefaultComponent()}
    * @Deprecated Use {@link #inflate(LayoutInflater)}
    */
    @NonNull
    @Deprecated
    public static FragmentProductInformationPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root with attachToRoot false. Without a parent, the layout parameters
        // declared on the layout's outermost element are not applied, and the caller must attach
        // the returned root view itself.
        return ViewDataBinding.<FragmentProductInformationPageBinding>inflateInternal(inflater, R.layout.fragment_product_information_page, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one. The view should be the root
     * of this same layout, since the resource id below is what tells the library which binding to
     * build.
     */
    @NonNull
    public static FragmentProductInformationPageBinding bind(@NonNull View view) {
        // Routes through the two-argument form with the default component, mirroring the inflate
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
    * The recommended approach is to call the method without passing in a DataBindingComponent and
    * use {@link DataBindingUtil#getDefaultComponent()}
    * @Deprecated Use {@link #bind(View)}
    */
    @NonNull
    @Deprecated
    public static FragmentProductInformationPageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The static ViewDataBinding.bind returns the base binding type, hence the cast. Passing
        // the layout id makes the library build the binding that matches
        // fragment_product_information_page for this view.
        return (FragmentProductInformationPageBinding)bind(component, view, R.layout.fragment_product_information_page);
    }
}
