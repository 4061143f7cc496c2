/*
 * Renders the detail page of one product: the image pager, name, prices, stock and in-store
 * location, ratings, share and buy-online links, plus the add-to-shopping-list, add-to-cart and
 * scan-and-shop actions. Arguments from newInstance are read in onAttach, and the product either
 * comes with them or is fetched by number and type through ProductService into mServiceCallback.
 * Products are shown through refreshUI, which stores them via setRetailItemCommunication, fills
 * the pager and calls refreshValues for text, prices and stock. setRetailItemCommunication also
 * rebinds the shopping-list LiveData and the recently viewed list. Option changes and PDF requests
 * arrive over the event bus only while resumed, and either fetch a variation or start a download.
 * The shared fields mRetailItemCommunication, mStoreID, mQuantity and mFromSL decide which views
 * and actions each path shows.
 */
package com.selravik.product;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LayoutAnimationController;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.IkeaAppManager;
import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.api.ApiHelper.From;
import com.selravik.kompis.base.bus.BusHelper;
import com.selravik.kompis.base.config.model.Share;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.localoffer.model.LocalOfferResponse;
import com.selravik.kompis.base.localoffer.model.StoreOffer;
import com.selravik.kompis.base.localoffer.service.NwpLocalOfferService;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.model.ErrorShoppingBag;
import com.selravik.kompis.base.model.stores.RetailItemAvailability;
import com.selravik.kompis.base.model.stores.StockAvailability;
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.FeeDialogFragment;
import com.selravik.kompis.base.products.ProductPresentationUtil;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.Demand;
import com.selravik.kompis.base.products.model.DisplayPriceInfo;
import com.selravik.kompis.base.products.model.ItemRef;
import com.selravik.kompis.base.products.model.PriceGroup;
import com.selravik.kompis.base.products.model.RetailItemCommPrice;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemCustomerBenefit;
import com.selravik.kompis.base.products.model.RetailItemImage;
import com.selravik.kompis.base.products.model.RetailMedia;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.ui.RichProgressAnimation;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.AppTempStateCache;
import com.selravik.kompis.base.util.BasePriceUtil;
import com.selravik.kompis.base.util.BitmapUtil;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.ConnectivityUtil;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.DateUtil;
import com.selravik.kompis.base.util.IkeaDialogFragment;
import com.selravik.kompis.base.util.IkeaDownloadManager;
import com.selravik.kompis.base.util.IkeaQuantityPickerDialogHelper;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.JavaUtil;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.PermissionUtil;
import com.selravik.kompis.base.util.PriceUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.StringUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.kompis.providers.network.LocalRangeItems;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.ShoppingListProductRepository;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;
import com.selravik.kompis.shoppinglist.cart.util.ShoppingListUiUtil;
import com.selravik.product.adapter.ProductDetailImagePagerAdapter;
import com.selravik.product.analytics.ProductAnalytics;
import com.selravik.product.event.OpenPDFEvent;
import com.selravik.product.event.OptionChangedEvent;
import com.selravik.product.ratings.ProductRatingsAndReviewsActivity;
import com.selravik.product.ratings.model.ProductRating;
import com.selravik.product.stores.StoreListActivity;
import com.selravik.product.view.CustomImagePageIndicator;
import com.selravik.product.view.funkychunks.FunkyChunkLayout;
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfig;
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfigManager;
import com.selravik.storeapp.scanandshop.ui.AddToScanAndShopBottomBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Show the product detail information by providing a product id.
 * Will start to fetch the detail info from server and present based on that the result
 *
 */

public class ProductDetailsFragment extends ContentFragment {

    public static final int TWO_HUNDRED_FIFTY_SIX = 256;

    /**
     * Fragment tag of the child product dialog. showChildProductDialog uses it to find a dialog
     * the child fragment manager already holds, so a second one is not added.
     */
    private static final String CHILD_PRODUCT_POPUP = "CHILD_PRODUCT_POPUP";

    /**
     * Delay handed to mHandler.postDelayed in setOptionChanged before the content scrolls back to
     * the top after a variation switch.
     */
    protected static final long OPTION_CHANGED_DELAY = TimeUnit.MICROSECONDS.toMillis(100);

    /**
     * Saved-state key holding whether mCollectedPopUp was showing; onActivityCreated reopens the
     * popup when it is true.
     */
    private static final String COLLECTED_POPUP = "COLLECTED_POPUP";

    /**
     * Fragment tag of the buy-online dialog. onStart and showBuyOnlinePopUp look it up again so
     * that a dialog already held by the fragment manager is reused.
     */
    private static final String BUY_ONLINE_POPUP = "BUY_ONLINE_POPUP";

    /**
     * Demand text that, like WEEE, sets the title disclaimer flag; it is compared ignoring case in
     * initMeasurementOnlineSellableFeeData.
     */
    private static final String EXCL_LIGHT_SOURCE_S = "Excl light source/s";

    /**
     * Argument key for a serialized RetailItemCommunication. When present, onAttach takes the id
     * and type from it instead of from PRODUCT_ID and PRODUCT_TYPE.
     */
    public static final String PRODUCT = "PRODUCT";

    /**
     * Argument key for the item number, also passed as an extra to the ratings activity.
     */
    public static final String PRODUCT_ID = "PRODUCT_ID";

    /**
     * Saved-state key for the serialized current item, so onActivityCreated can restore it without
     * a new request.
     */
    public static final String RETAIL_ITEM_KEY = "RETAIL_ITEM_KEY";

    /**
     * Second demand text that sets mIsTitleDisclaimer.
     */
    private static final String WEEE = "WEEE";

    /**
     * Argument key for the product's position in the list it was opened from; read into
     * mProductListIndex for page view tracking.
     */
    private static final String PRODUCT_INDEX = "PRODUCT_INDEX";

    /**
     * Saved-state key recording whether the child product dialog was showing, so onActivityCreated
     * can show it again.
     */
    private static final String SUBCHILD_POPUP = "SUBCHILD_POPUP";

    /**
     * Saved-state key for mProductId. Both onCreate and onActivityCreated read it, so a variation
     * picked before recreation is kept.
     */
    private static final String VARIATION_PRODUCT_ID = "VARIATION_PRODUCT_ID";

    /**
     * Saved-state key for mIsVariationLoading; it is written only when mItemRef is set.
     */
    private static final String VARIATION_CHANGE_IN_PROCESS = "VARIATION_CHANGE_IN_PROCESS";

    /**
     * Saved-state key for the ItemRef of the variation being loaded; onResume requests it again
     * when loading had not finished.
     */
    private static final String VARIATION_ITEM_KEY = "VARIATION_ITEM_KEY";

    public static final String PRODUCT_TYPE = "PRODUCT_TYPE";

    /**
     * Argument key for the From value that sets the mFromSL, mFromSearch, mFromScan and
     * mFromScanAndShop flags in onAttach.
     */
    private static final String FROM = "FROM";

    /**
     * Cache file name that the shared product image is written to and then read back from through
     * the FileProvider.
     */
    private static final String PRODUCT_IMAGE = "productimage.jpg";

    /**
     * These four keys and PRODUCT_IMAGE_URL are intent extras for the ratings activity, filled in
     * setRatingClickListener from the loaded rating.
     */
    public static final String PRODUCT_RATING = "PRODUCT_RATING";

    public static final String PRODUCT_RATING_DISPLAY_VALUE = "PRODUCT_RATING_DISPLAY_VALUE";

    public static final String PRODUCT_NBR_REVIEWS = "PRODUCT_NBR_REVIEWS";

    public static final String PRODUCT_NAME = "PRODUCT_NAME";

    public static final String PRODUCT_IMAGE_URL = "PRODUCT_IMAGE_URL";

    /**
     * Request code for the storage permission asked for in downloadPdf; onRequestPermissionsResult
     * ignores any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 3153;

    /**
     * Separator between the start and end dates of a validity range; also appended after the
     * colour and dimension text in the share title.
     */
    private static final String HYPHEN = " - ";

    /**
     * Page dots under the pager. onPause reads its current page, and onDestroy sets it to null.
     */
    protected CustomImagePageIndicator mIndicator;

    protected ViewPager mPager;

    protected ProductDetailImagePagerAdapter mViewPagerAdapter;

    /**
     * the root view of the fragment
     */
    protected CoordinatorLayout mRootView = null;

    /**
     * the main scroll view root that contains all data
     */
    protected NestedScrollView mContentLayout;

    /**
     * The state livedata.
     */
    private LiveData<ShoppingListItemEntity> mItemLiveData;

    /**
     * The shoping cart or list action
     */
    private ShoppingListActionButton mShoppingListActionButton;

    private ShoppingCartManager mShoppingCartManager;

    protected RichProgressAnimation mProgressBar;

    protected RichProgressAnimation mChangeStateProgressBar;

    protected View mChangeStateProgressBarLayout;

    /**
     * Set by applyOptionChanged when a variation request starts. setOptionChanged uses it to
     * scroll back to the top once and then clears it; it is also passed to page view tracking.
     */
    protected boolean mIsOptionChanged;

    /**
     * True when opened from the shopping list (mini pip). It switches the bottom buttons, ties the
     * quantity to the stored list entry, hides the GPR note and keeps the title disclaimer hidden.
     * It also makes variation requests use the favourite store.
     */
    protected boolean mFromSL;

    private boolean mFromSearch;

    private boolean mFromScan;

    /**
     * mFromScanAndShop true if opened from scan and shop or from the local products
     */
    private boolean mFromScanAndShop;

    /**
     * Hosting activity, cast in onAttach; it stays null if the activity is not a
     * BaseLocaleActivity. Strings, colours, toasts and offer lookups throughout use it.
     */
    protected BaseLocaleActivity mParent;

    protected Share mShare;

    /**
     * Item currently shown. onAttach sets it from the arguments, and afterwards it is replaced
     * only through setRetailItemCommunication; the view and click code read it.
     */
    protected RetailItemCommunication mRetailItemCommunication;

    /**
     * Pager page to show. It is saved from the indicator in onPause, set once to the last page for
     * right-to-left languages, and reset to zero after a variation switch.
     */
    protected int mViewPagerCurrentPage;

    private CustomPopUp mCollectedPopUp;

    private CustomInformationPopUp mAlertPopup;

    /**
     * Stays true until setPagerCurrentItem has jumped to the last image once for a right-to-left
     * language; later refreshes keep mViewPagerCurrentPage instead.
     */
    protected boolean mIsAlreadyIndexed = true;

    private ImageView mNew;

    private ImageView mNLP;

    private TextView mNewText;

    private TextView mNLPText;

    private TextView mPriceValue;

    private TextView mMaximumRetailPriceValue;

    private TextView mRegularPriceUnit;

    private TextView mFamilyPriceUnit;

    private View mMaximumRetailPriceGroup;

    private View mPreviousPriceGroup;

    private TextView mPreviousPriceValue;

    private TextView mPreviousPriceText;

    private TextView mRegPriceValidTime;

    private TextView mFamilyPriceValidTime;

    private TextView mFamilyPriceText;

    private TextView mLocalOfferStoreName;

    private TextView mGPR;

    private View mStockItemView;

    private TextView mArticleNumber;

    private TextView mStockMenuInfo;

    private TextView mStockTimeMenuInfo;

    private TextView mStockThirdLine;

    private TextView mSPRProductLocationLink;

    private View mArtLocation;

    private TextView mStockSeeLocation;

    /**
     * Store number used by the stock and product requests. setStore takes it from the favourite
     * store, and updateFavStore swaps it when the favourite changes.
     */
    private String mStoreID;

    private String mStoreName;

    private TextView mType;

    private TextView mName;

    /**
     * Item number of the shown product. applyOptionChanged compares incoming variations with it,
     * and it is cached in AppTempStateCache so the mini pip can recover it when it is empty.
     */
    private String mProductId;

    private String mProductType;

    private int mProductListIndex;

    private TextView mProductItemQty;

    private TextView mNameGlobal;

    private Button mBtnCart;

    private TextView mTitleDisclaimer;

    private TextView mWarning;

    private TextView mColorDimenCabinet;

    /**
     * show the online sellable info
     */
    private TextView mBuyOnlineText;

    /**
     * show the fee related info
     */
    private TextView mIncludingFee;

    /**
     * a horizontal line above the online sellable view
     */
    private View mBuyOnlineTopDivider;

    /**
     * defines is the title part contains disclaimer text or not
     */
    private boolean mIsTitleDisclaimer;

    /**
     * funkychunks includes
     */
    private FunkyChunkLayout mFunkyChunkLayout;

    protected int mScreenWidth;

    /**
     * Quantity to add, or the quantity shown in the mini pip. The shopping-list LiveData observer
     * sets it (the stored quantity in the list, else 1), and so does the quantity picker.
     */
    private int mQuantity;

    private IkeaDialogFragment mBuyOnlinePopUp;

    /**
     * URL of the PDF waiting for the storage permission; onRequestPermissionsResult downloads it
     * once the permission is granted.
     */
    private String mDownloadPfdUrl;

    /**
     * Bus subscriber created in onCreate, registered in onResume and unregistered in onPause, so
     * option and PDF events are handled only while resumed.
     */
    private EventHandler mEventHandler;

    private ImageView mEnergyClassFlag;

    private WebView webViewCountDownTimer;

    private FrameLayout framelayoutTimer;

    private LinearLayout layoutTimer;

    /**
     * Authority string built in shareImage just before FileProvider.getUriForFile is called with
     * it.
     */
    String FILE_PROVIDER_AUTHORITY;

    private LinearLayout storeStockHeaderLayout;

    private LinearLayout storeStockChunk;

    private ImageView expandImageView;

    private Button storeDetailButton;

    private Button changeStoreButton;

    /**
     * view holder for family price
     **/
    private LinearLayout layoutFamilyPrice;

    /**
     * family price value text view
     **/
    private TextView familyPrice;

    /**
     * family price condition text view
     **/
    private TextView familyPriceCondition;

    protected RatingComponent mRatingComponent;

    private String mCurrencySymbol;

    /**
     * True from the start of a variation request until mServiceCallback finishes. It is saved
     * across recreation so onResume can request the variation again.
     */
    private boolean mIsVariationLoading;

    /**
     * Last variation requested by an option change, kept so that it can be saved and reapplied
     * after recreation.
     */
    private ItemRef mItemRef;

    /**
     * Context captured in onAttach and cleared in onDetach; code that runs after detach sees null
     * here.
     */
    private Context context;

    /**
     * Local store offer for the shown item, taken from NwpLocalOfferService's cached list, or
     * null. When NWP is supported, refreshPrice overlays its price.
     */
    private StoreOffer mStoreOfferItem;

    /**
     * True while showLoader's overlay is up, that is during a variation request or a cart add.
     * While it is true, mServiceCallback reports failures with a toast instead of only hiding the
     * progress bar.
     */
    private boolean mIsNeedDisableBgUi;

    /**
     * mScanAndShopEnabled was requirementsFulfilled in config
     */
    private boolean mScanAndShopEnabled = false;

    /**
     * The view that renders the scanandshop UI
     */
    @Nullable
    private AddToScanAndShopBottomBar mAddToScanAndShopBottomBar;

    /**
     * Activity callback that the countdown-timer action uses to open a product list by search
     * label; onAttach casts the activity to it without a guard.
     */
    private WelcomeScreenActions mWelcomeScreenActions;

    /**
     * Builds the fragment for a product known only by number and type; the detail is fetched later
     * in onResume. It logs a product view with the type and number joined by a comma, so type ART
     * and number 123 give "ART,123".
     */
    public static ProductDetailsFragment newInstance(int index, String productNo, String productType, From from) {
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productNo);
        bundle.putString(PRODUCT_TYPE, productType);
        ProductAnalytics.productViewed(productType + "," + productNo);
        return newInstance(bundle, index, from);
    }

    /**
     * Builds the fragment for an item that is already loaded, passed serialized under PRODUCT. It
     * logs a product view only when the item has a complete id.
     */
    public static ProductDetailsFragment newInstance(int index, RetailItemCommunication retailItemCommunication, From from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT, retailItemCommunication);
        if (retailItemCommunication != null && retailItemCommunication.getCompleteId() != null) {
            ProductAnalytics.productViewed(retailItemCommunication.getCompleteId());
        }
        return newInstance(bundle, index, from);
    }

    /**
     * Same as the indexed overload, but with list index 0 and without logging a product view.
     */
    public static ProductDetailsFragment newInstance(RetailItemCommunication retailItemCommunication, From from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT, retailItemCommunication);
        return newInstance(bundle, 0, from);
    }

    /**
     * Shared tail of the factories: it adds the list index and origin to the bundle and sets the
     * bundle as arguments, which onAttach reads back.
     */
    private static ProductDetailsFragment newInstance(Bundle bundle, int index, From from) {
        bundle.putInt(PRODUCT_INDEX, index);
        bundle.putSerializable(FROM, from);
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mCollectedPopUp is built in onCreate, so this must not run before onCreate.
     */
    private void showCollectedPopUp() {
        mCollectedPopUp.show();
    }

    /**
     * Switches the page to another variation of the product. The item reference is stored first,
     * so it can be saved even when nothing is fetched. The request goes to mServiceCallback, which
     * stores and shows the new item and then clears the loading flag.
     */
    private void applyOptionChanged(ItemRef mItemRef) {
        this.mItemRef = mItemRef;
        // No request is made when the variation has no number or is the product already shown,
        // compared ignoring case; for example "00123" against "00123" returns here.
        if (TextUtils.isEmpty(mItemRef.getItemNo()) || mProductId.equalsIgnoreCase(mItemRef.getItemNo())) {
            return;
        }

        // The option mode active before the switch is reported to tracking, when the option layout
        // has one.
        String oldTrack = mFunkyChunkLayout.getOptionMode();
        if (oldTrack != null) {
            UsageTracker.i().pipOptionChanged(oldTrack);
        }
        // The current id is cached before the switch. The callback is marked valid again, which
        // pairs with the markInvalid calls in onPause and onDestroy.
        AppTempStateCache.i().setTmpProductID(mProductId);
        mServiceCallback.markValid();
        mIsVariationLoading = true;
        showLoader();
        // Normally the current store is used. The mini pip asks for the favourite store instead,
        // or sends an empty store number when there is no favourite store.
        String storeNo = mStoreID;
        if (mFromSL) {
            StoreRef favStore = AppConfigManager.getInstance().getFavStore();
            storeNo = favStore != null ? favStore.getStoreNo() : "";
        }
        ProductService.getInstance().getProductInfo(mItemRef.getItemType(), mItemRef.getItemNo(), storeNo, mServiceCallback);
        ProductAnalytics.productViewed(mItemRef.getItemType() + "," + mItemRef.getItemNo());
        // Lets setOptionChanged scroll to the top once the new item is rendered.
        mIsOptionChanged = true;
    }

    /**
     * Runs after onAttach, so mParent is already set when the collected popup and the store name
     * are built here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventHandler = new EventHandler();
        mCurrencySymbol = AppConfigManager.getCurrencySymbol();
        // Screen width in pixels; on tablets it sizes the square image area in onCreateView.
        mScreenWidth = (int) UiUtil2.getScreenWidth(getActivity());
        mShoppingCartManager = ShoppingCartManager.getInstance();

        // A variation chosen before recreation replaces the id that onAttach read from the
        // arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(VARIATION_PRODUCT_ID)) {
            mProductId = savedInstanceState.getString(VARIATION_PRODUCT_ID);
        }
        mCollectedPopUp = new CustomPopUp.CustomPopUpBuilder(mParent, mParent.getString(R.string.ok), mParent.getString(R.string.item_is_collected_info)).build();
        // The starting store is the favourite store. mStoreID stays null when there is none, and
        // in that case updateFavStore also never switches it later.
        setStore();
        Share config = AppConfigManager.getInstance().getShare();
        if (config != null) {
            mShare = config;
        }
        // The offer callback is made valid here and invalidated only in onDestroy, so it spans the
        // whole fragment lifetime, unlike mServiceCallback. The scan-and-shop config callback
        // registered next is likewise removed in onDestroy.
        mUpdateNwpOfferCallback.markValid();
        //Register ScanAndShopConfig Callback
        ScanAndShopConfigManager.getInstance().registerCallback(mScanAndShopConfigCallback);
    }

    /**
     * Inflates the layout, sizes the tablet layout, binds the views and adds the share icon and
     * the countdown timer. It returns the bare inflated view when there is no context.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        acquireView(inflater, container);
        Context activity = getContext();
        if (activity == null) {
            return mRootView;
        }
        mIndicator = mRootView.findViewById(R.id.indicator);
        // On tablets the info column has a fixed width, and the image area becomes a square that
        // fills the rest. For example, a 1280 px screen with a 400 px info column gives an 880 x
        // 880 image area.
        if (UiUtil2.isTablet(activity)) {
            View productImageSection = mRootView.findViewById(R.id.pager_container);
            View infoSection = mRootView.findViewById(R.id.info_container);
            int infoWidth = (int) getResources().getDimension(R.dimen.product_detail_info_section_width);
            int imageWidth = mScreenWidth - infoWidth;
            infoSection.setLayoutParams(new LinearLayout.LayoutParams(infoWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) productImageSection.getLayoutParams();
            imageLayoutParams.height = imageWidth;
            imageLayoutParams.width = imageWidth;
            productImageSection.setLayoutParams(imageLayoutParams);
        } else {
            ViewGroup infoLayout = mRootView.findViewById(R.id.product_detail_item_layout);
            // Phones get a layout animation that goes from alpha 1 to alpha 1, so the children
            // appear without a visible fade.
            LayoutAnimationController controller = new LayoutAnimationController(new AlphaAnimation(1f, 1f));
            infoLayout.setLayoutAnimation(controller);
        }

        // setupView must run before addShareView and before any refresh, because it binds the view
        // fields the later code writes to.
        setupView(mRootView);
        addShareView(mRootView, inflater, container);

        webViewCountDownTimer = mRootView.findViewById(R.id.countdowntimer_webview);
        framelayoutTimer = mRootView.findViewById(R.id.framelayout_timer);
        layoutTimer = mRootView.findViewById(R.id.layout_countdowntimer);
        // Remote config decides whether the countdown web view is shown. Its layout click goes to
        // mOnClickListener, where the unmatched-id branches run the configured action.
        if (AppRemoteConfig.getInstance().getANDROID_ISCOUNTDOWNTIMERENABLE()) {
            framelayoutTimer.setVisibility(View.VISIBLE);
            loadCountDownTimer();
            layoutTimer.setOnClickListener(mOnClickListener);
        } else {
            framelayoutTimer.setVisibility(View.GONE);
        }

        return mRootView;
    }

    /**
     * Loads the countdown page from the URL in remote config into the web view bound in
     * onCreateView.
     */
    private void loadCountDownTimer() {
        String url = AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERURL();
        UiUtil2.loadWebview(webViewCountDownTimer, url);
    }

    /**
     * The content stays hidden behind the progress bar until refreshUI calls hideProgressBar.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgressBar(mContentLayout);
    }

    /**
     * Re-attaches the click listener to a buy-online dialog found in the child fragment manager,
     * such as one restored after recreation, so that its buttons call into this fragment instance.
     */
    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart, check if dialog is showing");
        if (getChildFragmentManager().findFragmentByTag(BUY_ONLINE_POPUP) != null) {
            Timber.d("Found dialog, reset listener");
            mBuyOnlinePopUp = (IkeaDialogFragment) getChildFragmentManager().findFragmentByTag(BUY_ONLINE_POPUP);
            mBuyOnlinePopUp.setIkeaClickListener(getBuyOnlineClickListener());
        }
    }

    /**
     * Stops bus events and marks the product callback invalid until onResume. The pager page is
     * remembered for the next refresh.
     */
    @Override
    public void onPause() {
        super.onPause();
        BusHelper.unregister(mEventHandler);
        mServiceCallback.markInvalid();
        mViewPagerCurrentPage = mIndicator.getCurrentPage();
    }

    /**
     * Decides on every resume where the item comes from. In the mini pip it is read from the
     * shopping-list repository; otherwise the item in memory is reused, or fetched by id and type
     * when there is none. If the favourite store changed meanwhile, the offer is looked up again
     * and stock is requested for the new store.
     */
    @Override
    public void onResume() {
        super.onResume();
        BusHelper.register(mEventHandler);
        mServiceCallback.markValid();
        // In the mini pip an empty id is recovered from the temp cache, and a known id is written
        // to it.
        if (mFromSL) {
            if (TextUtils.isEmpty(mProductId)) {
                mProductId = AppTempStateCache.i().getTmpProductID();
            } else {
                AppTempStateCache.i().setTmpProductID(mProductId);
            }
            Timber.i("mProductId: %s", mProductId);
            RetailItemCommunication item = ShoppingListRepository.getInstance().getProduct(mProductId, mProductType);
            setRetailItemCommunication(item);
            if (mRetailItemCommunication != null) {
                mStoreOfferItem = NwpLocalOfferService.getInstance(mParent).getLocalOfferProductFromList(mRetailItemCommunication.getItemNo());
                // An offer counts as family-priced when its price type is FAMILY. This, and
                // whether an offer exists at all, go to view tracking.
                boolean isOfferBasedUrl = mStoreOfferItem != null && mStoreOfferItem.getStoreOfferCommunicationPriceType() != null;
                UsageTracker.i().viewPIP(mRetailItemCommunication, !mFromSL, AppConfigManager.getInstance().getFavStore(), mStoreOfferItem != null,
                        isOfferBasedUrl && "FAMILY".equalsIgnoreCase(mStoreOfferItem.getStoreOfferCommunicationPriceType()));
                // updateFavStore has already switched mStoreID, so the offer lookup and the
                // availability request below use the new store.
                if (updateFavStore()) {
                    mStoreOfferItem = NwpLocalOfferService.getInstance(mParent).getLocalOfferProductFromList(mRetailItemCommunication.getItemNo());
                    refreshUI(mRetailItemCommunication);
                    ProductService.getInstance().getProductAvailabilityAsync(mStockAvailabilityServiceCallBack, mStoreID, mRetailItemCommunication);
                } else {
                    refreshUI(mRetailItemCommunication);
                }
            }
        } else {
            Timber.i("mProductId normal: %s", mProductId);
            if (updateFavStore()) {
                if (mRetailItemCommunication != null) {
                    mStoreOfferItem = NwpLocalOfferService.getInstance(mParent).getLocalOfferProductFromList(mRetailItemCommunication.getItemNo());
                    refreshUI(mRetailItemCommunication);
                    ProductService.getInstance().getProductAvailabilityAsync(mStockAvailabilityServiceCallBack, mStoreID, mRetailItemCommunication);
                }
            } else if (mRetailItemCommunication != null) {
                refreshUI(mRetailItemCommunication);
            } else {
                Timber.i("mProductId normal 3: %s, mProductType: %s", mProductId, mProductType);
                // No item and no store change: the product is fetched, and mServiceCallback
                // renders it.
                ProductService.getInstance().getProductInfo(mProductType, mProductId, mStoreID, mServiceCallback);
            }
        }

        // A variation that was still loading when the fragment paused or was recreated is
        // requested again. applyOptionChanged returns early when mProductId already matches it.
        if (mIsVariationLoading && mItemRef != null) {
            // Check if the variation is completed
            applyOptionChanged(mItemRef);
        }
        // Reload the product when no stock information is available
        if (mRetailItemCommunication != null && mRetailItemCommunication.getStockAvailability().getStockAvailability().isEmpty()) {
            // An item without stock entries is fetched again for the current store, so the stock
            // block can be filled.
            ProductService.getInstance().getProductInfo(mRetailItemCommunication.getItemType(), mRetailItemCommunication.getItemNo(), mStoreID, mServiceCallback);
        }
    }

    /**
     * switches to the favourite store when it differs from the current one
     *
     * @return true when the store was updated
     */
    private boolean updateFavStore() {
        StoreRef favStore = AppConfigManager.getInstance().getFavStore();
        // Without both a favourite store and a current store there is nothing to compare, so
        // nothing changes.
        if (favStore == null || mStoreID == null) {
            Timber.e("Cannot update favourite store");
            return false;
        }
        // Same store means no change; for example, favourite 123 with mStoreID 123 returns false.
        if (mStoreID.equals(favStore.getStoreNo())) {
            return false;
        }
        String storeName = favStore.getStoreName();
        // A favourite store without a name is not taken, so the id and the name here always change
        // together.
        if (TextUtils.isEmpty(storeName)) {
            Timber.e("TempStore name was invalid");
            return false;
        }
        mStoreID = favStore.getStoreNo();
        mStoreName = UiUtil2.getFormattedStoreName(context, storeName);
        return true;
    }

    /**
     * takes the favourite store, when there is one, as the store the product is shown for
     */
    private void setStore() {
        // Unlike updateFavStore, it neither compares stores nor checks the name, and it leaves
        // both fields unchanged when there is no favourite store.
        StoreRef favStore = AppConfigManager.getInstance().getFavStore();
        if (favStore != null) {
            mStoreID = favStore.getStoreNo();
            mStoreName = UiUtil2.getFormattedStoreName(mParent, favStore.getStoreName());
        }
    }

    /**
     * Saves the id, both popup states, the item itself and any variation in flight;
     * onActivityCreated reads the same keys back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(VARIATION_PRODUCT_ID, mProductId);
        // mCollectedPopUp is created in onCreate, so it exists by the time state is saved.
        outState.putBoolean(COLLECTED_POPUP, mCollectedPopUp.isShowing());
        outState.putBoolean(SUBCHILD_POPUP, mAlertPopup != null && mAlertPopup.isShowing());

        if (mRetailItemCommunication != null) {
            outState.putSerializable(RETAIL_ITEM_KEY, mRetailItemCommunication);
        }

        // The variation keys are written only when a variation was requested, which is why
        // onActivityCreated checks containsKey first.
        if (mItemRef != null) {
            outState.putBoolean(VARIATION_CHANGE_IN_PROCESS, mIsVariationLoading);
            outState.putSerializable(VARIATION_ITEM_KEY, mItemRef);
        }
    }

    /**
     * Restores what onSaveInstanceState wrote. On a first creation there is no bundle, and the
     * method returns at once.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        // The progress indicator stays visible until a later refreshUI renders the restored item.
        mProgressBar.show();
        mProductId = savedInstanceState.getString(VARIATION_PRODUCT_ID);
        boolean showCnfmDlg = savedInstanceState.getBoolean(COLLECTED_POPUP, false);
        Timber.i("Collected show: %b", showCnfmDlg);
        if (showCnfmDlg) {
            showCollectedPopUp();
        }

        // The restored item goes through setRetailItemCommunication, so the scan-and-shop rules,
        // the mini pip rules and the recently viewed update apply as they do for a fetched item.
        // The store is then reread from the favourite.
        RetailItemCommunication temp = (RetailItemCommunication) savedInstanceState.getSerializable(RETAIL_ITEM_KEY);
        if (temp != null) {
            setRetailItemCommunication(temp);
            if (mRetailItemCommunication != null) {
                mStoreOfferItem = NwpLocalOfferService.getInstance(mParent).getLocalOfferProductFromList(mRetailItemCommunication.getItemNo());
            }
            setStore();
        }

        if (savedInstanceState.containsKey(VARIATION_ITEM_KEY)) {
            ItemRef tempRef = (ItemRef) savedInstanceState.getSerializable(VARIATION_ITEM_KEY);
            if (tempRef != null) {
                mItemRef = tempRef;
                mIsVariationLoading = savedInstanceState.getBoolean(VARIATION_CHANGE_IN_PROCESS);
            }
        }
        // The child product dialog is re-shown through showChildProductDialog, which reuses a
        // dialog the fragment manager already holds.
        if (savedInstanceState.getBoolean(SUBCHILD_POPUP, false)) {
            showChildProductDialog();
        }
    }

    /**
     * keeps the hosting activity and reads the product and origin from the arguments
     *
     * @param activity the hosting activity
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // context keeps the activity until onDetach. acquireView, setUpMiniPip and shareImage cast
        // it to AppCompatActivity.
        context = activity;
        // This is an unguarded cast, so the host activity must implement WelcomeScreenActions or a
        // ClassCastException escapes here, unlike the guarded cast below.
        mWelcomeScreenActions = (WelcomeScreenActions) activity;
        try {
            mParent = (BaseLocaleActivity) activity;
        } catch (ClassCastException exception) {
            Timber.e(exception, "Could not cast activity to a BaseActivity");
        }
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // A product in the arguments supplies the id and type itself; otherwise the id and type
        // strings are used, each defaulting to empty.
        mRetailItemCommunication = JavaUtil.safeValue((RetailItemCommunication) args.getSerializable(PRODUCT), null);
        mProductId = mRetailItemCommunication == null ? args.getString(PRODUCT_ID, "") : mRetailItemCommunication.getItemNo();
        mProductType = mRetailItemCommunication == null ? args.getString(PRODUCT_TYPE, "") : mRetailItemCommunication.getItemType();
        From from = JavaUtil.safeValue((From) args.getSerializable(FROM), From.UNKNOWN);
        mFromScan = from == From.SCAN;
        // A scanned item that is already in the shopping list gets a toast; this runs before the
        // other origin flags are set.
        if (mFromScan) {
            boolean isProductInList = ShoppingListRepository.getInstance().existsInShoppingList(mProductId, mProductType);
            Timber.d("Is scanned item in shopping list: %b", isProductInList);
            if (isProductInList) {
                Toast.makeText(activity, R.string.this_item_is_already_in_your_list, Toast.LENGTH_LONG).show();
            }
        }
        mFromSL = from == From.SHOPPING_LIST;
        mProductListIndex = args.getInt(PRODUCT_INDEX, 0);
        mFromSearch = from == From.SEARCH;
        mFromScan = from == From.SCAN;
        // Both scan-and-shop and the local products list count as a scan-and-shop origin. This
        // enables the bottom bar in mScanAndShopConfigCallback and keeps cached items in
        // setRetailItemCommunication.
        mFromScanAndShop = from == From.SCAN_SHOP || from == From.LOCAL_PRODUCTS;
        // Analytics
        if (from == From.IN_STOCK_NOTIFICATION) {
            Analytics.Notifications.trackNotificationEvent(Analytics.Notifications.NotificationEvent.OPEN_INSTOCK, mProductId);
        }
    }

    /**
     * Child stock and location are refreshed only outside the mini pip, and only for items that
     * have children.
     */
    private void updateLocationForChildItems(@Nullable RetailItemCommunication item) {
        // Only update outside of the shopping list
        if (!mFromSL && RetailItemCommunicationUtil.hasChildItems(item)) {
            ShoppingListUiUtil.updateChildStockAndLocation(item);
        }
    }

    /**
     * Returns the availability of the first stock entry only, or null when the stock list is
     * empty.
     */
    @Nullable
    private RetailItemAvailability getRetailItemAvailability(@Nullable RetailItemCommunication communication) {
        RetailItemAvailability retailItemAvailability = null;
        if (!communication.getStockAvailability().getStockAvailability().isEmpty()) {
            retailItemAvailability = ((StockAvailability) communication.getStockAvailability().getStockAvailability().get(0)).getRetailItemAvailability();
            Timber.i("Stock status: %s", retailItemAvailability.toString());
        }
        return retailItemAvailability;
    }

    /**
     * Fills the text, price, stock and disclaimers for the given item; refreshUI calls it after
     * the pager is set. A null item leaves everything unchanged.
     */
    protected void refreshValues(@Nullable RetailItemCommunication retailItem) {
        if (getActivity() == null || !isAdded()) {
            Timber.e(new IllegalStateException("How did this happen"));
        }
        if (retailItem == null) {
            return;
        }
        updateLocationForChildItems(retailItem);
        // The mini pip always shows stock for the favourite store, so the store is reread on each
        // refresh.
        if (mFromSL) {
            setStore();
        }

        RetailItemAvailability retailItemAvailability = getRetailItemAvailability(retailItem);

        refreshPrice(retailItem);

        // With NWP, the favourite store's offers are requested. mUpdateNwpOfferCallback then
        // reruns only refreshPrice, not refreshValues, so no further request follows from it.
        if (AppConfigManager.getInstance().isNwpSupported()) {
            StoreRef storeRef = AppConfigManager.getInstance().getFavStore();
            if (storeRef != null) {
                NwpLocalOfferService.getInstance(mParent).getLocalStoreOffers(mUpdateNwpOfferCallback, storeRef.getStoreNo());
            }
        }

        String itemNo = retailItem.getItemNo();
        if (itemNo == null) {
            itemNo = "";
        }
        // A missing item number is formatted as an empty string rather than skipped.
        mArticleNumber.setText(UiUtil2.getFormattedArticle(itemNo));

        if (retailItemAvailability != null) {
            setStockInfo(retailItem, retailItemAvailability);
        }
        AppTempStateCache.i().setTmpProductID(mProductId);
        // The option and information chunks are built from the stored item rather than from the
        // argument.
        if (mRetailItemCommunication != null) {
            mFunkyChunkLayout.updateView(mWarning, mRetailItemCommunication, mFromSL, mContentLayout, mIsTitleDisclaimer);
        }
        String type = retailItem.getProductTypeName();
        if (type == null) {
            type = "";
        }

        // The type name is lower-cased in the US locale and then given a capital first letter, so
        // "SOFA BED" becomes "Sofa bed".
        mType.setText(UiUtil2.capitalizeFirstLetter(type.toLowerCase(Locale.US)));
        mName.setText(retailItem.getProductName());

        mParent.setTitle(retailItem.getProductName());

        // The global name is hidden when empty; when it is null, the view is left as it was.
        if (retailItem.getProductNameGlobal() != null) {
            mNameGlobal.setVisibility(retailItem.getProductNameGlobal().length() > 0 ? View.VISIBLE : View.GONE);
            mNameGlobal.setText(retailItem.getProductNameGlobal());
        }

        initMeasurementOnlineSellableFeeData(retailItem);
        mStockMenuInfo.setVisibility(View.VISIBLE);
    }

    /**
     * After a variation loads, scrolls the content to the top and resets the saved pager page to
     * the first image, once per switch.
     */
    protected void setOptionChanged() {
        if (!mIsOptionChanged) {
            return;
        }
        final NestedScrollView contentLayout = mRootView.findViewById(R.id.contentlayout);
        // The flags are cleared inside the posted task, so they stay set until that task runs.
        mHandler.postDelayed(() -> {
            contentLayout.smoothScrollTo(0, 0);
            mIsOptionChanged = false;
            mViewPagerCurrentPage = 0;
        }, OPTION_CHANGED_DELAY);
    }

    /**
     * Shows the colour and dimension text, with the cabinet code on a new line when the item has
     * one. The view is left as it was when the resulting text is empty.
     */
    private void showColorDimen(RetailItemCommunication retailItem) {
        if (retailItem == null) {
            return;
        }
        // Get dimension and cabinet code
        String colorDimenPresentation = RetailItemCommunicationUtil.getColorAndDimenPresentation(retailItem, false);
        // For example, "white, 80x60 cm" with cabinet code A1 becomes "White, 80x60 cm" followed
        // by a new line, the cabinet code label and A1.
        if (!TextUtils.isEmpty(retailItem.getPresentationGroupCodeEn())) {
            colorDimenPresentation = colorDimenPresentation + "\n" + mParent.getResources().getString(R.string.cabinet_code) + retailItem.getPresentationGroupCodeEn();
        }

        if (!UiUtil2.isEmpty(colorDimenPresentation)) {
            mColorDimenCabinet.setVisibility(View.VISIBLE);
            String data = UiUtil2.capitalizeFirstLetter(colorDimenPresentation.trim());
            mColorDimenCabinet.setText(data);
        }
    }

    /**
     * read the measurement and online sellable and show the related view according to the data
     *
     * @param retailItem the PIP data
     */
    private void initMeasurementOnlineSellableFeeData(RetailItemCommunication retailItem) {
        // shareImage later reads this text back from mColorDimenCabinet to build the share title.
        showColorDimen(retailItem);

        // The buy-online link appears only for online-sellable items when the commerce link is
        // enabled. A click opens the confirmation dialog and tracks the current quantity.
        if (AppConfigManager.getInstance().isCommerceLink() && retailItem != null && retailItem.isOnlineSellable()) {
            mBuyOnlineText.setVisibility(View.VISIBLE);
            mBuyOnlineText.setOnClickListener(v -> {
                showBuyOnlinePopUp();
                UsageTracker.i().linkToBuyOnlineClick(retailItem, mQuantity);
            });
        }

        // The divider above the buy-online link shows only when both the link and the third stock
        // line are visible.
        boolean shouldDisplayBuyOnlineTopDivider = mBuyOnlineText.getVisibility() == View.VISIBLE && mStockThirdLine.getVisibility() == View.VISIBLE;
        mBuyOnlineTopDivider.setVisibility(shouldDisplayBuyOnlineTopDivider ? View.VISIBLE : View.GONE);

        // The flag is reset for each item, so a disclaimer from an earlier variation does not
        // carry over.
        mIsTitleDisclaimer = false;

        // The first demand that matches either text sets the flag; null demands are skipped.
        if (retailItem != null && retailItem.getDemandList() != null && !retailItem.getDemandList().getDemand().isEmpty()) {
            for (Demand demand : retailItem.getDemandList().getDemand()) {
                if (demand != null) {
                    if (EXCL_LIGHT_SOURCE_S.equalsIgnoreCase(demand.getDemand()) || WEEE.equalsIgnoreCase(demand.getDemand())) {
                        mIsTitleDisclaimer = true;
                        break;
                    }
                }
            }
        }

        // The disclaimer text is built whenever a URL is configured, but it is made visible only
        // under the condition further down.
        String californiaPropUrl = AppConfigManager.getInstance().getCaliforniaPropUrl();
        if (!TextUtils.isEmpty(californiaPropUrl)) {
            californiaPropUrl = UsageTracker.i().appendTrackingIdToCaliforniaTitleUri(californiaPropUrl);
            // The anchor has an empty href; the click handler passed to removeUnderlines opens the
            // tracked URL instead.
            String link = "<a href=\"\" " + "style=\"text-decoration: none\">" + mParent.getResources().getString(R.string.more_information) + "</a>";
            String text = mParent.getResources().getString(R.string.title_diaclaimer_text) + "<br>" + link;
            final String finalCaliforniaPropUrl = californiaPropUrl;
            Spannable diaclaimerSpan = UiUtil2.removeUnderlines((Spannable) Spannable.Factory.getInstance().newSpannable(UiUtil2.fromHtml(text)), v -> {
                // open the disclaimer url and track leaving the app
                ChromeCustomTabsHelper.openUrl(getActivity(), finalCaliforniaPropUrl);
                UsageTracker.i().trackExitApp("california", finalCaliforniaPropUrl, UsageTracker.ScreenType.PIP);
            });

            mTitleDisclaimer.setClickable(true);
            mTitleDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
            mTitleDisclaimer.setText(diaclaimerSpan);
        }

        // If Title disclaimer is with Excl light source/s then we are showing it here.
        if (mIsTitleDisclaimer && AppConfigManager.getInstance().isLightSourceWarning() && !mFromSL) {
            mTitleDisclaimer.setVisibility(View.VISIBLE);
        }

        // The fee line is shown only when the market enables it.
        if (AppConfigManager.getInstance().isEnablePrf()) {
            updatePrfPrice(retailItem);
        }
    }

    /**
     * Shows "including" followed by the fee under the price when ProductPresentationUtil returns
     * fee text. A click opens the fee dialog with the item as JSON.
     */
    private void updatePrfPrice(RetailItemCommunication retailItem) {
        Context context = getContext();
        if (retailItem == null || context == null) {
            return;
        }

        String priceText = ProductPresentationUtil.getFeeText(context, retailItem);
        if (TextUtils.isEmpty(priceText)) {
            return;
        }
        mIncludingFee.setVisibility(View.VISIBLE);
        String fullText = getString(R.string.including) + " " + priceText;
        mIncludingFee.setText(UiUtil2.fromHtml(fullText));
        // mRetailItemCommunication is serialized at click time, so the dialog gets the current
        // item even after a variation change.
        mIncludingFee.setOnClickListener(v -> FeeDialogFragment.newInstance(new Gson().toJson(mRetailItemCommunication)).show(getChildFragmentManager(), ""));
    }

    /**
     * show an alert for buy online sellable items
     */
    private void showBuyOnlinePopUp() {
        // Guards against a second dialog on repeated taps. A dialog the fragment manager already
        // holds is reused, and only its listener is replaced.
        if (mBuyOnlinePopUp != null && mBuyOnlinePopUp.isShowing()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(BUY_ONLINE_POPUP) != null) {
            mBuyOnlinePopUp = (IkeaDialogFragment) getChildFragmentManager().findFragmentByTag(BUY_ONLINE_POPUP);
        } else {
            String alertMsg = getString(R.string.online_sellable_alert_message);
            String alertTitle = getString(R.string.online_sellable_alert_title).toUpperCase(Locale.getDefault());
            String positiveBtnText = getString(R.string.ok);
            String negativeBtnText = getString(R.string.cancel);
            mBuyOnlinePopUp = IkeaDialogFragment.newInstance(positiveBtnText, negativeBtnText, alertTitle, alertMsg);
            // Not cancelable, so the user has to choose OK or cancel.
            mBuyOnlinePopUp.setCancelable(false);
            mBuyOnlinePopUp.showPopup(getChildFragmentManager(), BUY_ONLINE_POPUP);
        }

        mBuyOnlinePopUp.setIkeaClickListener(getBuyOnlineClickListener());
    }

    /**
     * OK opens the product page of the web shop in a custom tab, built from the retail code,
     * language, item type and item number as path parts. Cancel and the secondary button do
     * nothing.
     */
    private IkeaDialogFragment.IkeaClickListener getBuyOnlineClickListener() {
        return new IkeaDialogFragment.IkeaClickListener() {
            @Override
            public void onPrimaryBtnClick(Activity activity) {
                if (mRetailItemCommunication == null) {
                    return;
                }

                String buyONlineUrl = String.format("%s/%s/%s/catalog/products/%s/%s", "http://m.store.example", AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), mRetailItemCommunication.getItemType(), mRetailItemCommunication.getItemNo());
                // open the buy online url and track leaving the app
                buyONlineUrl = UsageTracker.i().appendTrackingIdToLinkToBuyUri(buyONlineUrl);
                ChromeCustomTabsHelper.openUrl(activity, buyONlineUrl);
                UsageTracker.i().trackExitApp("link_to_buy", buyONlineUrl, UsageTracker.ScreenType.PIP);
            }

            @Override
            public void onCancel() {
                // Nothing to do here
            }

            @Override
            public void onSecondaryBtnClick(Activity activity) {
                // Nothing to do here
            }
        };
    }

    /**
     * Fill in the price information
     */
    private void refreshPrice(RetailItemCommunication retailItem) {
        // Display flags are derived from the item when they are missing; the rest of the method
        // reads only these flags and price groups. The blocks run in this order: badges, BTI, GPR,
        // maximum price, energy label, family price, regular price, previous price, then the local
        // store offer.
        if (retailItem.getDisplayPriceInfo() == null) {
            PriceUtil.updateDisplayPriceInfo(retailItem);
        }
        // Date pattern from config, used for the validity ranges.
        String formatPattern = AppConfigManager.getInstance().getCalendar();


        // Everything toggled below is hidden first, so a flag cleared since the last render also
        // clears its view.
        resetAllViews();

        DisplayPriceInfo displayPriceInfo = retailItem.getDisplayPriceInfo();
        // A missing info object is replaced by an empty one so that the flag checks below can
        // still run.
        if (displayPriceInfo == null) {
            Timber.e("Display price info was null");
            displayPriceInfo = new DisplayPriceInfo();
        }

        // Suffix, unit price and unit suffix of the last shown price, reused for the local store offer
        String valueString = null;
        String pricePrefix = null;
        String unitValueString;
        String unitPricePrefix = null;

        // Currency format pattern shared by every price string below.
        String positiveFormat = BasePriceUtil.getPositiveFormat();
        // NWP markets use text badges; other markets use the image badges loaded in setupView.
        if (displayPriceInfo.isDisplayNewLogo()) {
            if (AppConfigManager.getInstance().isNwpSupported()) {
                mNewText.setVisibility(View.VISIBLE);
            } else {
                mNew.setVisibility(View.VISIBLE);
            }
        }

        // Check if display NLP logo. Will also be true if previous NLP and difference is surpassed
        if (displayPriceInfo.isDisplayNLPLogo()) {
            if (AppConfigManager.getInstance().isNwpSupported()) {
                mNLPText.setVisibility(View.VISIBLE);
            } else {
                mNLP.setVisibility(View.VISIBLE);
            }
            mPreviousPriceText.setText(mParent.getResources().getString(R.string.previous_price));
        }

        // BTI prices get a background and padding taken from resources.
        if (displayPriceInfo.isDisplayBTICommunication()) {
            final Context context = mPriceValue.getContext();
            mPriceValue.setBackgroundResource(R.drawable.bti_bg_drawable);
            Resources resources = context.getResources();
            int leftPadding = (int) resources.getDimension(R.dimen.bti_price_left_padding);
            int rightPadding = (int) resources.getDimension(R.dimen.bti_price_right_padding);
            int bottomPadding = (int) resources.getDimension(R.dimen.bti_price_bottom_padding);
            mPriceValue.setPadding(leftPadding, 0, rightPadding, bottomPadding);
        }


        if (displayPriceInfo.isDisplayGPR() && !mFromSL) {
            mGPR.setVisibility(View.VISIBLE);
        }
        setMaximumRetailPrice();
        setEnergyLabel();

        // Food comparison prices force the unit price line on.
        if (displayPriceInfo.isDisplayFoodComparisonPrice()) {
            displayPriceInfo.setDisplayUnitPrice(true);
        }

        // Family price block. When both the family and the regular flags are set, the regular
        // block runs next and its text replaces this one in mPriceValue.
        if (displayPriceInfo.isDisplayFamilyPrice()) {
            mPriceValue.setTextColor(ContextCompat.getColor(mParent, R.color.black));
            mFamilyPriceText.setVisibility(View.VISIBLE);
            setVatTextColor(R.color.black);

            // Without AREA in the suffix, price and unit price are swapped, so the main text shows
            // the price and the unit line shows the unit price: price 49.99, unit 12.50, suffix
            // /pack and unit suffix /m give 49.99/pack and 12.50/m. With AREA in the suffix, the
            // unit suffix becomes the main suffix and AREA becomes the pk string on the forced
            // unit line, so the same numbers with suffix /AREA give 12.50/m and 49.99/pk.
            PriceGroup famPrice = displayPriceInfo.getFamilyPrice();
            valueString = famPrice.getPriceSuffix();
            unitValueString = famPrice.getPriceUnit();
            unitPricePrefix = famPrice.getPriceUnitSuffix();
            pricePrefix = famPrice.getPrice();
            // due to some area keys we sometimes get the wrong structure. So we need to fix it
            if (valueString.contains("AREA")) {
                CharSequence pk = mParent.getResources().getText(R.string.pk);
                String temp = valueString.replace("AREA", pk);
                displayPriceInfo.setDisplayUnitPrice(true);
                valueString = unitPricePrefix;
                unitPricePrefix = temp;
            } else {
                String temp = pricePrefix;
                pricePrefix = unitValueString;
                unitValueString = temp;
            }

            // After the swap above, unitValueString holds the main price.
            String priceString = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, unitValueString);

            // With a suffix, getPriceAndMetric joins the price and the suffix at two text sizes.
            if (!valueString.isEmpty()) {
                CharSequence formatedPrice = getPriceAndMetric(priceString, valueString);
                mPriceValue.setText(formatedPrice);
            } else {
                mPriceValue.setText(priceString);
            }

            // The unit line needs the flag and both parts. MULTIPACK in the unit suffix is
            // replaced by the piece string, so "/MULTIPACK" becomes "/" followed by that string.
            if (displayPriceInfo.isDisplayUnitPrice() && !pricePrefix.isEmpty() && !unitPricePrefix.isEmpty()) {
                mFamilyPriceUnit.setVisibility(View.VISIBLE);
                if (unitPricePrefix.contains("MULTIPACK")) {
                    unitPricePrefix = unitPricePrefix.replace("MULTIPACK", mParent.getResources().getText(R.string.piece));
                }
                String unitString = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, pricePrefix);
                mFamilyPriceUnit.setText(unitString.concat(unitPricePrefix));
            } else {
                mFamilyPriceUnit.setVisibility(View.GONE);
            }

            // The validity range is shown only for temporary family prices.
            if (displayPriceInfo.isDisplayTempTimeFrame()) {
                mFamilyPriceValidTime.setVisibility(View.VISIBLE);
                CharSequence range = getOfferValidTime(famPrice.getValidFromDateTime(), famPrice.getValidToDateTime());
                mFamilyPriceValidTime.setText(range);
            } else {
                mFamilyPriceValidTime.setVisibility(View.GONE);
            }

            // The regular unit price text is resized in pixels from the dimension resource.
            mRegularPriceUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.product_detail_price_unit));
        }

        // Regular price block. It handles the fields the same way as the family block, but writes
        // to its own unit and validity views.
        if (displayPriceInfo.isDisplayRegPrice()) {
            setVatTextColor(R.color.black);

            PriceGroup regPrice = displayPriceInfo.getRegPrice();
            valueString = regPrice.getPriceSuffix();
            unitValueString = regPrice.getPriceUnit();
            unitPricePrefix = regPrice.getPriceUnitSuffix();
            pricePrefix = regPrice.getPrice();


            // due to some area keys we sometimes get the wrong structure. So we need to fix it
            if (valueString.contains("AREA")) {
                CharSequence pk = mParent.getResources().getText(R.string.pk);
                String temp = valueString.replace("AREA", pk);
                displayPriceInfo.setDisplayUnitPrice(true);
                valueString = unitPricePrefix;
                unitPricePrefix = temp;
            } else {
                String temp = pricePrefix;
                pricePrefix = unitValueString;
                unitValueString = temp;
            }

            String priceString = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, unitValueString);

            if (!valueString.isEmpty()) {
                CharSequence formatedPrice = getPriceAndMetric(priceString, valueString);
                mPriceValue.setText(formatedPrice);
            } else {
                mPriceValue.setText(priceString);
            }

            if (displayPriceInfo.isDisplayUnitPrice() && !pricePrefix.isEmpty() && !unitPricePrefix.isEmpty()) {
                mRegularPriceUnit.setVisibility(View.VISIBLE);
                String unitMeseure = unitPricePrefix;
                if (unitMeseure.contains("MULTIPACK")) {
                    unitMeseure = unitMeseure.replace("MULTIPACK", mParent.getResources().getText(R.string.piece));
                }
                String unitString = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, pricePrefix);
                mRegularPriceUnit.setText(String.format("%s%s", unitString, unitMeseure));
            } else {
                mRegularPriceUnit.setVisibility(View.GONE);
            }

            // The new-lower-price time frame and the TRO disclaimer both write mRegPriceValidTime.
            // The TRO check runs second, so it sets the final visibility.
            if (displayPriceInfo.isDisplayNLPTimeFrame()) {
                mRegPriceValidTime.setVisibility(View.VISIBLE);
                mRegPriceValidTime.setText(String.format("%s%s%s %s", DateUtil.formatDate(regPrice.getValidFromDateTime(), formatPattern), HYPHEN, DateUtil.formatDate(regPrice.getValidToDateTime(), formatPattern), mParent.getString(R.string.or_while_supplies_last)));
            } else {
                mRegPriceValidTime.setVisibility(View.GONE);
            }

            // TRO prices use the TRO colour and show the offer range from getOfferValidTime.
            if (displayPriceInfo.isDisplayTroDisclaimer()) {
                final Context context = mPriceValue.getContext();
                mPriceValue.setTextColor(ContextCompat.getColor(context, R.color.tro_color));
                mRegPriceValidTime.setVisibility(View.VISIBLE);
                CharSequence range = getOfferValidTime(regPrice.getValidFromDateTime(), regPrice.getValidToDateTime());
                mRegPriceValidTime.setText(range);
            } else {
                mRegPriceValidTime.setVisibility(View.GONE);
            }
        }


        // show the previous price group
        if (displayPriceInfo.isDisplayPreviousRegPrice()) {
            // Previous price block, struck through when the price was cut.
            mPreviousPriceGroup.setVisibility(View.VISIBLE);
            PriceGroup previousPrice = displayPriceInfo.getPreviousRegPrice();
            valueString = previousPrice.getPriceSuffix();
            unitValueString = previousPrice.getPriceUnit();
            unitPricePrefix = previousPrice.getPriceUnitSuffix();
            pricePrefix = previousPrice.getPrice();
            float priceValue = previousPrice.getPriceValue();

            // due to some awg keys we sometimes get the wrong structure. So we need to fix it
            if (valueString.contains("AREA")) {
                CharSequence pk = mParent.getResources().getText(R.string.pk);
                String temp = valueString.replace("AREA", pk);
                displayPriceInfo.setDisplayUnitPrice(true);
                valueString = unitPricePrefix;
                unitPricePrefix = temp;
            } else {
                String temp = pricePrefix;
                pricePrefix = unitValueString;
                unitValueString = temp;
            }

            // if price is not valid, show missing price
            String previousPriceString;
            // A zero previous price shows the missing-price text instead of a formatted zero.
            if (priceValue == 0) {
                previousPriceString = getString(R.string.missing_price);
            } else {
                previousPriceString = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, unitValueString);
            }

            // With a suffix, the previous price gets the suffix, plus the unit price after a comma
            // when that is shown: 59.99, /pack and 15.00/m give 59.99/pack, 15.00/m with currency
            // formatting.
            if (!valueString.isEmpty()) {
                String mertic = valueString;
                if (displayPriceInfo.isDisplayUnitPrice() && !pricePrefix.isEmpty() && !unitPricePrefix.isEmpty()) {
                    if (unitPricePrefix.contains("MULTIPACK")) {
                        unitPricePrefix = unitPricePrefix.replace("MULTIPACK", mParent.getResources().getText(R.string.piece));
                    }
                    mertic = String.format("%s, %s%s", valueString, BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, pricePrefix), unitPricePrefix);
                }
                previousPriceString = String.format("%s%s", previousPriceString, mertic);
            }
            mPreviousPriceValue.setText(previousPriceString);
            // The strike-through flag is ORed into the existing paint flags, so the other flags
            // stay set.
            if (displayPriceInfo.isPriceCut()) {
                mPreviousPriceText.setVisibility(View.VISIBLE);
                mPreviousPriceValue.setPaintFlags(mPreviousPriceValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                mPreviousPriceText.setVisibility(View.VISIBLE);
            }
        }

        // The rest of the method overlays a local store offer; it runs only with NWP and only when
        // mStoreOfferItem is set.
        if (!AppConfigManager.getInstance().isNwpSupported()) {
            // No need to update when NWP is not supported
            return;
        }


        if (mStoreOfferItem == null) {
            return;
        }

        // The store name line is shown only when the offer names a store.
        String storeName = mStoreOfferItem.getStoreName();
        if (!TextUtils.isEmpty(storeName)) {
            mLocalOfferStoreName.setText(getString(R.string.local_store_price_only, storeName));
            mLocalOfferStoreName.setVisibility(View.VISIBLE);
        } else {
            mLocalOfferStoreName.setVisibility(View.GONE);
        }

        String priceType = mStoreOfferItem.getStoreOfferCommunicationPriceType();
        // Only the first comm price in the offer's store price list is used.
        RetailItemCommPrice currentLocalStorePrices = (RetailItemCommPrice) mStoreOfferItem.getDynamicStoreOffer().getStorePriceList().getRetailItemCommPrice().get(0);
        float localStorePrice = currentLocalStorePrices.getPrice();
        // Family offers show the family label and use the family validity view. Other offers hide
        // the family label and use the regular views, including the unit price line.
        if (priceType != null && priceType.equalsIgnoreCase("FAMILY")) {
            mFamilyPriceText.setVisibility(View.VISIBLE);
            mPriceValue.setTextColor(ContextCompat.getColor(mParent, R.color.black));

            // The offer price is formatted through PriceUtil and then combined with the suffix
            // left by the last price block shown above.
            String localPrice = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol,
                    String.valueOf(PriceUtil.getFormattedPrice(localStorePrice, true)));
            if (!TextUtils.isEmpty(valueString)) {
                CharSequence formatedPrice = getPriceAndMetric(localPrice, valueString);
                mPriceValue.setText(formatedPrice);
            } else {
                mPriceValue.setText(localPrice);
            }
            mFamilyPriceValidTime.setVisibility(View.VISIBLE);
            CharSequence validToDate = getOfferValidTime(currentLocalStorePrices.getValidFromDateTime(), currentLocalStorePrices.getValidToDateTime());
            mFamilyPriceValidTime.setText(validToDate);
        } else {
            mFamilyPriceText.setVisibility(View.GONE);
            mPriceValue.setTextColor(ContextCompat.getColor(mParent, R.color.black));
            String localPriceValue = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, String.valueOf(PriceUtil.getFormattedPrice(localStorePrice, true)));
            if (!TextUtils.isEmpty(valueString)) {
                CharSequence formatedPrice = getPriceAndMetric(localPriceValue, valueString);
                mPriceValue.setText(formatedPrice);
            } else {
                mPriceValue.setText(localPriceValue);
            }

            if (displayPriceInfo.isDisplayUnitPrice() && !TextUtils.isEmpty(pricePrefix) && !TextUtils.isEmpty(unitPricePrefix)) {
                mRegularPriceUnit.setVisibility(View.VISIBLE);
                String unitMeasure = unitPricePrefix;
                if (unitMeasure.contains("MULTIPACK")) {
                    unitMeasure = unitMeasure.replace("MULTIPACK", mParent.getResources().getText(R.string.piece));
                }
                localPriceValue = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, pricePrefix);
                mRegularPriceUnit.setText(String.format("%s%s", localPriceValue, unitMeasure));
            } else {
                mRegularPriceUnit.setVisibility(View.GONE);
            }
            mRegPriceValidTime.setVisibility(View.VISIBLE);
            CharSequence validToDate = getOfferValidTime(currentLocalStorePrices.getValidFromDateTime(), currentLocalStorePrices.getValidToDateTime());
            mRegPriceValidTime.setText(validToDate);
        }

        // The reference price under an offer is the previous regular price when that is shown,
        // else the regular price.
        PriceGroup previousPrice = null;
        if (displayPriceInfo.isDisplayPreviousRegPrice()) {
            previousPrice = displayPriceInfo.getPreviousRegPrice();
        } else if (displayPriceInfo.isDisplayRegPrice()) {
            previousPrice = displayPriceInfo.getRegPrice();
        }

        if (previousPrice == null) {
            return;
        }
        mPreviousPriceGroup.setVisibility(View.VISIBLE);

        // The same AREA swap as in the blocks above is applied to the reference price.
        valueString = previousPrice.getPriceSuffix();
        unitValueString = previousPrice.getPriceUnit();
        unitPricePrefix = previousPrice.getPriceUnitSuffix();
        pricePrefix = previousPrice.getPrice();

        // due to some awg keys we sometimes get the wrong structure. So we need to fix it
        if (valueString.contains("AREA")) {
            CharSequence pk = mParent.getResources().getText(R.string.pk);
            String temp = valueString.replace("AREA", pk);
            displayPriceInfo.setDisplayUnitPrice(true);
            valueString = unitPricePrefix;
            unitPricePrefix = temp;
        } else {
            String temp = pricePrefix;
            pricePrefix = unitValueString;
            unitValueString = temp;
        }

        String priceString = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat, mCurrencySymbol, unitValueString);
        // The reference reads as price, space, suffix, then optionally a space and the unit
        // suffix: 49.99 and /pack give "49.99 /pack", or "49.99 /pack /m" with unit suffix /m.
        String exactPriceString = String.format("%s %s", priceString, valueString);

        if (displayPriceInfo.isDisplayUnitPrice() && !TextUtils.isEmpty(pricePrefix) && !TextUtils.isEmpty(unitPricePrefix)) {
            String unitMeseure = unitPricePrefix;
            if (unitMeseure.contains("MULTIPACK")) {
                unitMeseure = unitMeseure.replace("MULTIPACK", mParent.getResources().getText(R.string.piece));
            }
            exactPriceString = String.format("%s %s", exactPriceString, unitMeseure);
        }
        mPreviousPriceText.setVisibility(View.VISIBLE);
        mPreviousPriceValue.setText(exactPriceString);
    }

    /**
     * Joins the price, sized by text_size_xl_01, and the suffix, sized by text_size_large_01, into
     * one CharSequence; for example, "49.99" large followed by "/pack" smaller. Each span covers
     * its whole part.
     */
    private CharSequence getPriceAndMetric(String priceString, String valueString) {
        int bigTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_xl_01);
        int smallTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_large_01);
        SpannableString priceSpannableString = new SpannableString(priceString);
        priceSpannableString.setSpan(new AbsoluteSizeSpan(bigTextSize), 0, priceString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString valueSpannableString = new SpannableString(valueString);
        valueSpannableString.setSpan(new AbsoluteSizeSpan(smallTextSize), 0, valueString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return TextUtils.concat(priceSpannableString, valueSpannableString);
    }

    /**
     * Hiding the top prices and labels from screen.
     */
    private void resetAllViews() {
        mMaximumRetailPriceGroup.setVisibility(View.GONE);
        mFamilyPriceText.setVisibility(View.GONE);
        mPreviousPriceGroup.setVisibility(View.GONE);
        mPreviousPriceText.setVisibility(View.GONE);
        // Background and colour are reset because the BTI, family and TRO branches change them.
        mPriceValue.setBackgroundResource(0);
        mPriceValue.setTextColor(Color.BLACK);
        mNew.setVisibility(View.GONE);
        mNewText.setVisibility(View.GONE);
        mNLP.setVisibility(View.GONE);
        mNLPText.setVisibility(View.GONE);
        mGPR.setVisibility(View.GONE);
        mEnergyClassFlag.setVisibility(View.GONE);
    }

    /**
     * Used for stock statuses that the switch in setStockInfo does not list.
     */
    private void removeStockView() {
        mStockItemView.setVisibility(View.GONE);
        mStockMenuInfo.setVisibility(View.GONE);
    }

    /**
     * show the stock information view
     */
    private void showStockView() {
        storeStockHeaderLayout.setVisibility(View.VISIBLE);
        mStockMenuInfo.setVisibility(View.VISIBLE);
        mStockItemView.setVisibility(View.VISIBLE);
        mStockThirdLine.setVisibility(View.VISIBLE);
    }

    /**
     * reads the store information
     */
    private void setStockInfo(RetailItemCommunication retailItemCommunication, RetailItemAvailability retailItemAvailability) {
        // The store name is capitalised when known and empty otherwise; it is then formatted once
        // for the stock messages.
        String storeName = "";
        if (!TextUtils.isEmpty(mStoreName)) {
            String capitalizedName = UiUtil2.capitalizeFirstLetter(mStoreName);
            if (capitalizedName != null) {
                storeName = capitalizedName;
            }
        }

        showStockView();

        String formatPattern = AppConfigManager.getInstance().getCalendar();
        String stockInfo;
        // ProductService computes the status from the whole item, while the restock date comes
        // from the availability passed in.
        ProductService.STOCK_STATUS stockStatus = ProductService.getInstance().getStockStatus(retailItemCommunication);

        // Stock restock date info
        if (stockStatus == ProductService.STOCK_STATUS.NOT_STOCK || stockStatus == ProductService.STOCK_STATUS.LOW_STOCK) {
            // The restock line is shown only for out-of-stock or low-stock items, with the date
            // formatted by the calendar pattern and in bold after the expected-back-in-stock text.
            String expectedDateTobeBackInStock = retailItemAvailability.getRestockDateTime();
            if (!TextUtils.isEmpty(expectedDateTobeBackInStock)) {
                stockInfo = String.format("%1$s <b>%2$s.</b>", getString(R.string.expected_date_to_be_fully_back_in_stock), DateUtil.formatDate(expectedDateTobeBackInStock, formatPattern));
                mStockTimeMenuInfo.setText(UiUtil2.fromHtml(stockInfo));
                mStockTimeMenuInfo.setVisibility(View.VISIBLE);
            } else {
                mStockTimeMenuInfo.setVisibility(View.GONE);
            }
        }

        String formattedStoreName = UiUtil2.getStoreNameWithIkeaAppended(mParent, storeName);
        ProductService.STOCK_STATUS stockSimpleStatus = stockStatus;

        // The location hint is hidden for every status here.
        mStockSeeLocation.setVisibility(View.GONE);

        // Each listed status sets the first line, and some also set the second line. Any other
        // status hides the stock views and returns before the colour update.
        switch (stockSimpleStatus) {
            case IN_STOCK:
                mStockMenuInfo.setText(getString(R.string.new_in_stock_at_ikea, formattedStoreName));
                break;
            case LOW_STOCK:
                mStockMenuInfo.setText(getString(R.string.new_pip_low_in_stock, formattedStoreName));
                break;
            case NOT_STOCK:
                mStockMenuInfo.setText(getString(R.string.new_pip_out_stock, formattedStoreName));
                break;
            case NOT_INFO:
                mStockMenuInfo.setText(getString(R.string.stock_information_not_available));
                if (BasePriceUtil.isFoodType(retailItemCommunication)) {
                    mStockTimeMenuInfo.setText(getString(R.string.food_products_donot_have_stock_information_check_in_store_when_you_visit));
                } else {
                    mStockTimeMenuInfo.setText(getString(R.string.check_in_store));
                }
                // The second line is hidden when its text ended up empty.
                mStockTimeMenuInfo.setVisibility(TextUtils.isEmpty(mStockTimeMenuInfo.getText()) ? View.GONE : View.VISIBLE);
                break;
            case NOT_SALE:
                mStockMenuInfo.setText(getString(R.string.new_pip_not_sold, formattedStoreName));
                break;
            // No service hides the third line; since initMeasurementOnlineSellableFeeData runs
            // later in the same refreshValues pass, the buy-online divider stays hidden too.
            case NO_SERVICE:
                mStockMenuInfo.setText(getString(R.string.no_stock_info));
                mStockThirdLine.setVisibility(View.GONE);
                break;
            case ORDER_IN_STORE:
                mStockMenuInfo.setText(getString(R.string.new_pip_avail_order, formattedStoreName));
                String message = getString(R.string.ask_a_mamber_in_the_store) + " " + getString(R.string.try_checking_other_IKEA_stores);
                mStockTimeMenuInfo.setText(message);
                mStockTimeMenuInfo.setVisibility(View.VISIBLE);
                break;
            case NONE:
                mStockMenuInfo.setText(getString(R.string.stock_information_not_available_message, formattedStoreName));
                mStockTimeMenuInfo.setText(getString(R.string.stock_availabilty_service_disable_message));
                mStockTimeMenuInfo.setVisibility(View.VISIBLE);
                break;
            case EMPTY:
                mStockMenuInfo.setText(R.string.contact_staff_in_store_for_purchase_information);
                break;
            default:
                removeStockView();
                return;
        }
        // Colour and icon are set from the status for each listed case; the default case has
        // already returned.
        UiUtil2.setStockTextColorAndDrawable(context, mStockMenuInfo, stockStatus);
    }

    /**
     * Handles only the storage request from downloadPdf and downloads mDownloadPfdUrl once the
     * permission is both granted and confirmed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            Timber.w("Ignoring request code: %d", requestCode);
            return;
        }
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            FragmentActivity activity = getActivity();
            if (PermissionUtil.checkGrantedPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                IkeaDownloadManager.requestDownload(context, mDownloadPfdUrl);
            }
        }
    }

    /**
     * Below API level 33 the write permission is needed first; newer levels download at once. The
     * URL is stored before asking, so the permission result can use it.
     */
    private void downloadPdf(String downloadPfdUrl) {
        FragmentActivity activity = getActivity();
        Timber.d("Download pdfUrl: %s", downloadPfdUrl);
        mDownloadPfdUrl = downloadPfdUrl;
        if (Build.VERSION.SDK_INT < 33) {
            if (!PermissionUtil.checkGrantedPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            } else {
                IkeaDownloadManager.requestDownload(context, downloadPfdUrl);
            }
        } else {
            IkeaDownloadManager.requestDownload(context, downloadPfdUrl);
        }
    }

    /**
     * initializes the views
     *
     * @param inflater
     * @param container
     */
    protected void acquireView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because onCreateView returns the view to the framework.
        mRootView = (CoordinatorLayout) inflater.inflate(R.layout.product_detail_layout, container, false);
        Toolbar toolbar = mRootView.findViewById(R.id.toolbar);

        // The context from onAttach must be an AppCompatActivity. The toolbar becomes its action
        // bar, and the back icon calls its onBackPressed.
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
        mContentLayout = mRootView.findViewById(R.id.contentlayout);
        mProgressBar = mRootView.findViewById(R.id.content_loading);
        mChangeStateProgressBar = mRootView.findViewById(R.id.content_loading_add_cart);
        mChangeStateProgressBarLayout = mRootView.findViewById(R.id.change_state_progressBar_layout);
        mPager = mRootView.findViewById(R.id.view_pager);
    }

    /**
     * Binds the view fields and click listeners; it must run before any refresh method writes to
     * them.
     */
    protected void setupView(View view) {
        mFunkyChunkLayout = view.findViewById(R.id.funky_chunks);
        mProductItemQty = view.findViewById(R.id.product_qty);
        mProductItemQty.setOnClickListener(this.mOnClickListener);
        mStockItemView = view.findViewById(R.id.product_detail_stock_list);

        mIncludingFee = view.findViewById(R.id.include_fee_text);
        mColorDimenCabinet = view.findViewById(R.id.color_dimension_cabinet_text);

        mBuyOnlineText = view.findViewById(R.id.product_detail_buy_online);
        mTitleDisclaimer = view.findViewById(R.id.title_disclaimer);
        mWarning = view.findViewById(R.id.warning);
        mBuyOnlineTopDivider = view.findViewById(R.id.buy_online_top_divider);

        // The shopping-list action button is set up for mini pip or normal mode from mFromSL,
        // which onAttach set earlier.
        RelativeLayout shoppingListActionButtonView = view.findViewById(R.id.collected_btn);
        mShoppingListActionButton = new ShoppingListActionButton(shoppingListActionButtonView);
        mShoppingListActionButton.setUp(mFromSL);
        shoppingListActionButtonView.setOnClickListener(mOnClickListener);


        mType = view.findViewById(R.id.product_detail_type);
        mName = view.findViewById(R.id.product_detail_name);
        mNameGlobal = view.findViewById(R.id.product_detail_name_global);
        mNew = view.findViewById(R.id.product_new);
        mNewText = view.findViewById(R.id.product_new_text_view);
        mNLP = view.findViewById(R.id.product_new_price_image_view);
        mNLPText = view.findViewById(R.id.product_new_price_text_view);
        mBtnCart = view.findViewById(R.id.btn_add_to_cart);
        // Badge images load from configured URLs only when config is present and NWP is off.
        if (AppConfigManager.getInstance().hasConfig() && !AppConfigManager.getInstance().isNwpSupported()) {
            String newImgUrl = AppConfigManager.getInstance().getNewLogoUrl();
            if (!TextUtils.isEmpty(newImgUrl)) {
                ImageLoader.loadImageAsync(mParent, mNew, newImgUrl);
            }

            String nlpImgUrl = AppConfigManager.getInstance().getNewLowerPriceLogoUrl();
            if (!TextUtils.isEmpty(nlpImgUrl)) {
                ImageLoader.loadImageAsync(mParent, mNLP, nlpImgUrl);
            }

        }

        mPriceValue = view.findViewById(R.id.product_detail_price_value);

        mRegularPriceUnit = view.findViewById(R.id.product_detail_regular_pieces_price);

        mRegPriceValidTime = view.findViewById(R.id.reg_product_valid_datetime);

        mEnergyClassFlag = view.findViewById(R.id.energy_class_flag);

        mMaximumRetailPriceGroup = view.findViewById(R.id.product_maximum_retail_price_layout);
        mMaximumRetailPriceValue = view.findViewById(R.id.product_maximum_retail_price_value);
        // The info button opens the maximum retail price explanation dialog in mOnClickListener.
        mMaximumRetailPriceGroup.findViewById(R.id.product_maximum_retail_price_info_button).setOnClickListener(mOnClickListener);

        mFamilyPriceText = view.findViewById(R.id.family_price_text);
        mRegPriceValidTime.setVisibility(View.GONE);

        mLocalOfferStoreName = view.findViewById(R.id.local_store_price_of_product);
        mLocalOfferStoreName.setVisibility(View.GONE);

        mGPR = view.findViewById(R.id.price_reflects_selected_option);

        mFamilyPriceUnit = view.findViewById(R.id.product_detail_family_pieces_price);

        mFamilyPriceValidTime = view.findViewById(R.id.fam_product_valid_datetime);

        mPreviousPriceGroup = view.findViewById(R.id.product_detail_previous_price_box);
        mPreviousPriceValue = view.findViewById(R.id.product_detail_previous_price_value);
        mPreviousPriceText = view.findViewById(R.id.previous_price_text);

        // The rating component is created before the first refresh, and loadRatings fills it
        // later.
        initRatingLayout(view);

        mArticleNumber = view.findViewById(R.id.product_detail_article_number);
        mStockMenuInfo = view.findViewById(R.id.stock_view_in_stock);
        mStockTimeMenuInfo = view.findViewById(R.id.stock_view_in_stock_info);
        mStockThirdLine = view.findViewById(R.id.stock_last_line);

        // The third stock line is made bold when config asks for it.
        if (AppConfigManager.getInstance().isDisclaimerPIPBold()) {
            mStockThirdLine.setTypeface(mStockThirdLine.getTypeface(), Typeface.BOLD);
        }

        mSPRProductLocationLink = view.findViewById(R.id.spr_product_location_link);
        mSPRProductLocationLink.setOnClickListener(mOnClickListener);
        mArtLocation = view.findViewById(R.id.art_aisle_location);
        mStockSeeLocation = view.findViewById(R.id.stock_see_location);

        mFamilyPriceValidTime.setVisibility(View.GONE);
        mChangeStateProgressBarLayout.setOnClickListener(mOnClickListener);

        storeStockHeaderLayout = view.findViewById(R.id.product_detail_custom_product);
        storeStockHeaderLayout.setOnClickListener(mOnClickListener);
        storeStockChunk = view.findViewById(R.id.store_stock_chunk);
        expandImageView = view.findViewById(R.id.expand_icon);

        storeDetailButton = view.findViewById(R.id.store_detail_button);
        // The button texts are parsed from HTML strings.
        storeDetailButton.setText(UiUtil2.fromHtml(getString(R.string.store_details)));
        storeDetailButton.setOnClickListener(mOnClickListener);

        changeStoreButton = view.findViewById(R.id.change_store_button);
        changeStoreButton.setText(UiUtil2.fromHtml(getString(R.string.change_store)));
        changeStoreButton.setOnClickListener(mOnClickListener);

        layoutFamilyPrice = view.findViewById(R.id.family_price_card);
        familyPrice = view.findViewById(R.id.familyPriceValue);
        familyPriceCondition = view.findViewById(R.id.familyPriceCondition);
        // The mini pip buttons are set up last, and only in shopping-list mode.
        setUpMiniPip(view);
    }

    /**
     * Shows the maximum retail price line only when the market enables it and the price is above
     * zero; a price of 0 keeps the line hidden.
     */
    private void setMaximumRetailPrice() {
        if (mRetailItemCommunication == null || !AppConfigManager.getInstance().isMaximumRetailPriceEnabled()) {
            return;
        }
        float maximumRetailPrice = mRetailItemCommunication.getMaximumRetailPrice();
        if (maximumRetailPrice > 0) {
            String price = BasePriceUtil.getFormattedPrice(maximumRetailPrice, true);
            String cs = AppConfigManager.getCurrencySymbol();
            mMaximumRetailPriceValue.setText(context.getString(com.selravik.kompis.shoppinglist.R.string.product_price_maximum_retail_price_with_currency_symbol, cs, price));
            mMaximumRetailPriceGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the energy label image next to the price when the item has a label URL, and adds an
     * end margin to the price. The click that opens the fiche is set only when there is also an
     * image URL.
     */
    private void setEnergyLabel() {
        if (mRetailItemCommunication == null) {
            return;
        }
        String imageUrl = mRetailItemCommunication.getRetailItemTechnicalInformationSVG().getLabelUrl();

        if (StringUtil.isEmpty(imageUrl) || mEnergyClassFlag == null) {
            return;
        }

        mEnergyClassFlag.setVisibility(View.VISIBLE);
        int horizontalSpacing = (int) getResources().getDimension(R.dimen.energy_class_flag_end_margin);
        ((ViewGroup.MarginLayoutParams) mPriceValue.getLayoutParams()).setMarginEnd(horizontalSpacing);

        ImageLoader.loadImageAsync(getContext(), mEnergyClassFlag, imageUrl);
        if (StringUtil.isEmpty(mRetailItemCommunication.getRetailItemTechnicalInformationSVG().getImageUrl())) {
            return;
        }

        mEnergyClassFlag.setOnClickListener(view -> UiUtil2.openEnergyLabelFiche(mEnergyClassFlag, mRetailItemCommunication));
    }

    private void initRatingLayout(View view) {
        LinearLayout ratingLayout = view.findViewById(R.id.rating_layout);
        AppCompatRatingBar ratingBar = view.findViewById(R.id.rating_bar);
        TextView ratingValueTextView = view.findViewById(R.id.rating_value_text);
        TextView nbrReviewsTextView = view.findViewById(R.id.rating_nbr_reviews_text);
        mRatingComponent = new RatingComponent(ratingLayout, ratingBar, ratingValueTextView, nbrReviewsTextView);
        // set rating click listener
        setRatingClickListener(ratingLayout);
    }

    /**
     * Opens ratings and reviews only once a rating is loaded. It passes the id, type, name and
     * rating values, plus an S4-size image URL when the item has images.
     */
    private void setRatingClickListener(View ratingLayout) {
        ratingLayout.setOnClickListener(view -> {
            if (mRetailItemCommunication != null && mRatingComponent != null && mRatingComponent.getProductRating() != null) {
                Intent intent = new Intent(getActivity(), ProductRatingsAndReviewsActivity.class);
                intent.putExtra(PRODUCT_ID, mProductId);
                intent.putExtra(PRODUCT_TYPE, mProductType);
                intent.putExtra(PRODUCT_NAME, mRetailItemCommunication.getProductName());
                ProductRating rating = mRatingComponent.getProductRating();
                intent.putExtra(PRODUCT_RATING, rating.getAverageOverallRating());
                intent.putExtra(PRODUCT_RATING_DISPLAY_VALUE, rating.getDisplayValue());
                intent.putExtra(PRODUCT_NBR_REVIEWS, rating.getTotalReviewCount());

                if (mRetailItemCommunication.getRetailItemImageList() != null && !mRetailItemCommunication.getRetailItemImageList().getRetailItemImage().isEmpty()) {
                    intent.putExtra(PRODUCT_IMAGE_URL, UiUtil2.getImageURL(RetailItemImage.Size.S4, mRetailItemCommunication.getRetailItemImageList().getRetailItemImage()));
                }

                Analytics.RatingsAndReviews.trackRatingsAndReviewsStart();
                startActivity(intent);
            }
        });
    }

    /**
     * Covers the page with the state overlay during a variation request or a cart add, and
     * disables the quantity field; hideLoader undoes each step.
     */
    private void showLoader() {
        mChangeStateProgressBar.show();
        mChangeStateProgressBarLayout.setVisibility(View.VISIBLE);
        mProductItemQty.setClickable(false);
        mIsNeedDisableBgUi = true;
    }

    private void hideLoader() {
        mChangeStateProgressBar.hide();
        mChangeStateProgressBarLayout.setVisibility(View.GONE);
        mProductItemQty.setClickable(true);
        mIsNeedDisableBgUi = false;
    }

    private void refreshAddToBagButton() {

        if (mRetailItemCommunication.isOnlineSellable()) {
            mBtnCart.setEnabled(true);
        } else {
            mBtnCart.setEnabled(true);
        }
    }

    /**
     * fill the detail layout with given information by retailItemCommunication
     *
     * @param retailItemCommunication item object from server with all names and information
     */
    protected void refreshUI(RetailItemCommunication retailItemCommunication) {
        // Main render path, and its order matters. The page is made visible and the cart button
        // reset before showLocation runs; the item is stored before the pager and values are
        // filled; ratings and scan-and-shop come last.
        mRootView.findViewById(R.id.pip_main_layout).setVisibility(View.VISIBLE);
        mProgressBar.hide();
        initCheckoutButton();
        showLocation();

        // The scroll reset is scheduled before the new values are filled.
        setOptionChanged();

        setRetailItemCommunication(retailItemCommunication);

        // After storing the item, returns when the activity, pager or indicator is gone, so no
        // pager work happens after onDestroy.
        if (retailItemCommunication == null || getActivity() == null || mPager == null || mIndicator == null) {
            return;
        }

        List<RetailMedia> itemList = retailItemCommunication.getRetailItemMediaItems();
        // The adapter is created once and then updated, which keeps its click callback; onDestroy
        // resets it to null.
        if (mViewPagerAdapter == null) {
            mViewPagerAdapter = new ProductDetailImagePagerAdapter(itemList, mProductImageAdapterClicked);
        } else {
            mViewPagerAdapter.updateItemList(itemList);
        }
        mPager.setAdapter(mViewPagerAdapter);
        // The indicator is shown only when there is more than one image.
        if (mViewPagerAdapter.getCount() > 1) {
            mIndicator.setVisibility(View.VISIBLE);
            mIndicator.setViewPager(mPager);
            mIndicator.notifyDataSetChanged();
        } else {
            mIndicator.setVisibility(View.GONE);
        }

        setPagerCurrentItem(itemList);
        refreshValues(retailItemCommunication);

        hideProgressBar(mContentLayout);
        // Ratings load only when the market enables them.
        loadRatings();
        setScanAndShopAction();
    }

    /**
     * Shows or removes the scan-and-shop bottom bar. A bar left from an enabled state is dismissed
     * once the config says disabled, and a new bar is made only for items the bar allows.
     */
    private void setScanAndShopAction() {
        if (!mScanAndShopEnabled && mAddToScanAndShopBottomBar != null) {
            mAddToScanAndShopBottomBar.dismiss();
            mAddToScanAndShopBottomBar = null;
        }

        if (!mScanAndShopEnabled || mRetailItemCommunication == null) {
            return;
        }
        if (!AddToScanAndShopBottomBar.allowedToDisplay(mRetailItemCommunication)) {
            return;
        }

        if ((mAddToScanAndShopBottomBar = AddToScanAndShopBottomBar.make(mRootView)) == null) {
            return;
        }

        LocalRangeItemsHolder mLocalRangeItems = LocalRangeItems.generateFromRetailItem(mRetailItemCommunication);
        if (mLocalRangeItems == null) {
            Timber.e(new IllegalStateException("LocalRangeItemsHolder could not be created "));
            return;
        }

        // Picking a model returns it to the calling activity as a serialized extra under
        // SERIALIZED_KEY and finishes that activity.
        mAddToScanAndShopBottomBar.setLocalRangeItem(mLocalRangeItems, model -> {
            if (model == null) {
                Timber.e(new IllegalStateException("Somehow there is no model"));
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SERIALIZED_KEY", model);
            intent.putExtras(bundle);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                Timber.e(new IllegalStateException("Not attached any more"));
                return;
            }
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
        mAddToScanAndShopBottomBar.show();
    }

    /**
     * Shows the loading indicator and hides the given view
     */
    protected void showProgressBar(View view) {
        mProgressBar.show();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading indicator and shows the given view
     */
    protected void hideProgressBar(View view) {
        mProgressBar.hide();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Invalidates all three service callbacks, drops the pager references and the adapter
     * callback, and unregisters the config callback registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mStockAvailabilityServiceCallBack.markInvalid();
        mServiceCallback.markInvalid();
        mUpdateNwpOfferCallback.markInvalid();
        mPager = null;
        mIndicator = null;
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter.clearCallBack();
            mViewPagerAdapter = null;
        }
        //CallBack Unregister
        ScanAndShopConfigManager.getInstance().unregisterCallback(mScanAndShopConfigCallback);
    }

    /**
     * Ratings are cleared together with the view, since the component was built from view
     * references in initRatingLayout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRatingComponent != null) {
            mRatingComponent.clearRating();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * With result data and request code 1, the pager returns to the first image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult");
        if (data != null && requestCode == 1) {
            updateViewPager(0);
        }
    }

    protected void loadRatings() {
        if (AppConfigManager.getInstance().isRatingAndReviewsEnabled()) {
            mRatingComponent.loadRating(mRetailItemCommunication);
        }
    }

    /**
     * The page is stored even without a pager, so a later setPagerCurrentItem applies it.
     */
    protected void updateViewPager(int page) {
        mViewPagerCurrentPage = page;
        if (mPager != null) {
            mPager.setCurrentItem(mViewPagerCurrentPage, false);
        }
    }

    /**
     * The primary button of the child product dialog opens the include view of the option layout.
     */
    private final CustomInformationPopUp.CustomPopUpClickListener mPopupClickListener = new CustomInformationPopUp.CustomPopUpClickListener() {
        @Override
        public void onPrimaryBtnClick() {
            mFunkyChunkLayout.openIncludeView(false, true);
        }

        @Override
        public void onSecondaryBtnClick() {
            // Nothing applicable here
        }
    };

    /**
     * Shows the package reminder once. A dialog that is already showing returns at once; a dialog
     * the fragment manager holds gets the listener again; otherwise a new one is shown.
     */
    private void showChildProductDialog() {
        if (mAlertPopup != null && mAlertPopup.isShowing()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(CHILD_PRODUCT_POPUP) != null) {
            mAlertPopup = (CustomInformationPopUp) getChildFragmentManager().findFragmentByTag(CHILD_PRODUCT_POPUP);
            mAlertPopup.setListener(mPopupClickListener);
        } else {
            mAlertPopup = CustomInformationPopUp.newInstance(
                    getString(R.string.ok),
                    "", "", null,
                    "",
                    getString(R.string.please_ensure_you_collect_each_package_for_this_product), "");
            mAlertPopup.showPopup(getChildFragmentManager(), CHILD_PRODUCT_POPUP, mPopupClickListener);
        }
    }

    /**
     * Joins all customer benefit texts, each followed by a blank line, so "Soft" and "Washable"
     * give "Soft\n\nWashable\n\n". Returns an empty string when there are none.
     */
    private String getKeyFeature() {
        String keyFeature = "";
        if (mRetailItemCommunication == null || mRetailItemCommunication.getRetailItemCustomerBenefitList() == null) {
            return keyFeature;
        }
        List<RetailItemCustomerBenefit> customerBenefits = mRetailItemCommunication.getRetailItemCustomerBenefitList().getRetailItemCustomerBenefit();
        if (customerBenefits.isEmpty()) {
            return keyFeature;
        }
        StringBuilder builder = new StringBuilder();
        for (RetailItemCustomerBenefit customerBenefit : customerBenefits) {
            builder.append(customerBenefit.getCustomerBenefitText());
            builder.append("\n\n");
        }
        keyFeature = builder.toString();
        return keyFeature;
    }

    /**
     * shows the location for stock items or salesDepartment for availabilty items
     */
    protected void showLocation() {
        // SPR items show the location link that opens the include view; ART items show the aisle
        // and department.
        if (mRetailItemCommunication == null) {
            return;
        }

        String productType = mRetailItemCommunication.getItemType();
        if (productType == null) {
            return;
        }

        // refreshAddToBagButton runs here, after initCheckoutButton has disabled the cart button
        // in refreshUI.
        ProductService.STOCK_STATUS stockStatus = ProductService.getInstance().getStockStatus(mRetailItemCommunication);
        refreshAddToBagButton();

        switch (stockStatus) {
            case ORDER_IN_STORE:
                break;
            default:
                // No status maps to a product location here
        }

        if ("SPR".equalsIgnoreCase(productType)) {
            mSPRProductLocationLink.setVisibility(View.VISIBLE);
        } else if ("ART".equalsIgnoreCase(productType)) {
            showARTLocation(mRetailItemCommunication);
        }
    }

    /**
     * Fills the department, aisle and location of an ART item from its first availability entry.
     * Sales method 0 shows the department, 1 parses the location code, and 2 and 3 ask the user to
     * contact staff.
     */
    private void showARTLocation(RetailItemCommunication retailItemCommunication) {
        TextView artDepartmentText = mArtLocation.findViewById(R.id.art_department_name);
        LinearLayout aisleLocationLayout = mArtLocation.findViewById(R.id.aisle_location);
        TextView aisleValue = mArtLocation.findViewById(R.id.aisle_value);
        TextView locationValue = mArtLocation.findViewById(R.id.location_value);
        mArtLocation.setVisibility(View.VISIBLE);
        RetailItemAvailability availability = getRetailItemAvailability(retailItemCommunication);
        if (availability == null) {
            return; // Nothing to do without retail availability
        }
        String salesMethod = availability.getSalesMethodCode();
        if (salesMethod == null) {
            return;
        }

        String saleLocation = availability.getRecommendedSalesLocation();

        switch (salesMethod) {
            case "0":
                showSalesDepartmentName(artDepartmentText, availability);
                // Showroom market hall items also get the no-location disclaimer.
                if (availability.isShowroomMarketHall()) {
                    showLocationDisclaimer(R.string.lbs_disclaimer_no_location);
                }
                break;
            case "1":
                if (saleLocation.isEmpty()) {
                    showLocationDisclaimer(R.string.contact_staff_in_store_for_purchase_information);
                    return;
                }

                try {

                    // Six-digit codes use the first two digits as the aisle and the next two as
                    // the location, each shown with two digits, so "041200" gives aisle 04 and
                    // location 12. Three-character codes keep the third character as it is, so
                    // "07B" gives 07 and B.
                    if (saleLocation.length() == 6 && Integer.parseInt(saleLocation) >= 0) {
                        // 6 characters: 2 for the aisle and 2 for the location
                        String aisleData = saleLocation.substring(0, 2);
                        String locationData = saleLocation.substring(2, 4);

                        int aisle = Integer.parseInt(aisleData);
                        int location = Integer.parseInt(locationData);
                        aisleValue.setText(String.format(Locale.US, "%02d", aisle));
                        locationValue.setText(String.format(Locale.US, "%02d", location));

                    } else if (saleLocation.length() == 3) {
                        // 3 characters: 2 for the aisle and 1 for the location
                        int aisle = Integer.parseInt(saleLocation.substring(0, 2));

                        if (aisle >= 0) {
                            String location = saleLocation.substring(2, 3);
                            aisleValue.setText(String.format(Locale.US, "%02d", aisle));
                            locationValue.setText(location);
                        }
                    }
                    showSalesDepartmentName(artDepartmentText, availability);
                    aisleLocationLayout.setVisibility(View.VISIBLE);
                } catch (NumberFormatException parseException) {
                    // A code that fails to parse skips both the department text and the aisle
                    // layout.
                    Timber.e(parseException, "sale Location code parsing failed");
                }
                break;
            case "2":
                // Contact Staff
                showLocationDisclaimer(R.string.contact_staff_in_store_for_purchase_information);
                break;
            case "3":
                // Contact Staff
                showLocationDisclaimer(R.string.contact_staff_in_store_for_purchase_information);
                break;
            default:
                Timber.e("Not implemented yet");
        }
    }

    /**
     * Sets the department text only when the helper returns one.
     */
    private void showSalesDepartmentName(TextView facilityTextView, RetailItemAvailability availability) {
        SpannableString stringTxt = RetailItemCommunicationUtil.getFoundInDepartmentText(mParent, availability);
        if (stringTxt != null) {
            facilityTextView.setText(stringTxt);
            facilityTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * receives the option change and pdf events from the event bus
     */
    private class EventHandler {

        /**
         * Variation picked in the option layout.
         */
        @Subscribe
        public void optionChangeEvent(OptionChangedEvent optionChangedEvent) {
            applyOptionChanged(optionChangedEvent.itemRef);
        }

        @Subscribe
        public void openPDFEvent(OpenPDFEvent openPDFEvent) {
            downloadPdf(openPDFEvent.pdfUrl);
        }
    }

    /**
     * Stores a new item and rebinds state to it. In scan-and-shop mode an existing item is kept,
     * and its stock is requested only when it has none. In the mini pip a different item with
     * quantity above zero replaces the old list entry with the same quantity, so switching colour
     * keeps, say, 3 units.
     */
    protected void setRetailItemCommunication(RetailItemCommunication retailItemCommunication) {
        if (retailItemCommunication == null) {
            Timber.w("RetailItemCommunication is null");
        } else {
            RetailItemCommunication oldRetailItemCommunication = mRetailItemCommunication;
            if (oldRetailItemCommunication != null && mFromScanAndShop) {
                if (oldRetailItemCommunication.getStockAvailability().getStockAvailability().isEmpty()) {
                    // The request uses the kept item and the current store, and its answer goes to
                    // mStockAvailabilityServiceCallBack, which redraws the page.
                    ProductService.getInstance().getProductAvailabilityAsync(mStockAvailabilityServiceCallBack, mStoreID, mRetailItemCommunication);
                    Timber.w("Used Cached RetailItemCom for scanAndShop");
                }
                return;
            }
            Timber.d("setRetailItemCommunication: %s, mFromSL: %b, mQuantity: %d, old item: %s", retailItemCommunication.getItemNo(), mFromSL, mQuantity, mRetailItemCommunication);

            if (mFromSL && mRetailItemCommunication != null) {
                String oldProdNo = mRetailItemCommunication.getItemNo();
                String oldProductType = mRetailItemCommunication.getItemType();

                Timber.d("Product changed in mini pip oldNo: %s, oldType: %s, new no: %s, type: %s", oldProdNo, oldProductType, retailItemCommunication.getItemNo(), retailItemCommunication.getItemType());
                // The same number and type, or a zero quantity, means the list is not changed.
                if (!(TextUtils.equals(oldProdNo, retailItemCommunication.getItemNo()) && TextUtils.equals(oldProductType, retailItemCommunication.getItemType())) && mQuantity > 0) {
                    Timber.d("Remove old item and add the new one");
                    ShoppingListRepository.getInstance().deleteShoppingListItem(mRetailItemCommunication);
                    ShoppingListRepository.getInstance().updateShoppingListItem(retailItemCommunication, mQuantity);
                }
            }
            mRetailItemCommunication = retailItemCommunication;

            ShoppingListProductRepository.getInstance().updateProduct(mRetailItemCommunication);

            // The old observer is removed first, so only the current item drives mQuantity and the
            // collected state.
            if (mItemLiveData != null) {
                mItemLiveData.removeObservers(this);
            }

            mItemLiveData = ShoppingListRepository.getInstance().getShoppingListItem(mRetailItemCommunication.getItemNo(), mRetailItemCommunication.getItemType());

            if (mItemLiveData != null) {
                // In the mini pip the stored quantity and collected state are used, defaulting to
                // 1 and not collected when there is no entry; elsewhere the quantity is set to 1.
                mItemLiveData.observe(this, state -> {
                    boolean isCollected = false;
                    if (mFromSL) {
                        mQuantity = state != null ? state.getQuantity() : 1;
                        isCollected = state != null && state.isCollected();
                    } else {
                        mQuantity = 1;
                    }
                    mShoppingListActionButton.toggleCollectedBtn(isCollected, mFromSL);
                    updateQuantityText();
                });
            }


            // collect recently viewed

            if (mRetailItemCommunication != null) {
                // The recently viewed list keeps the newest item first: viewing B in [A, B, C]
                // gives [B, A, C], and a new item D in [A, B, C] gives [D, A, B, C]. indexOf
                // relies on the item's equals.
                List<RetailItemCommunication> itemsRecentViewedProducts = new ArrayList<>();

                if (IkeaAppManager.getRecentViewed() == null) {
                    // first product
                    itemsRecentViewedProducts.add(mRetailItemCommunication);
                    IkeaAppManager.saveRecentViewed(itemsRecentViewedProducts);
                } else {
                    // find current product in recently viewed products list
                    int productIndex = IkeaAppManager.getRecentViewed().indexOf(mRetailItemCommunication);

                    if (productIndex < 0) {
                        // the current product is not in the recently viewed products. add
                        itemsRecentViewedProducts = IkeaAppManager.getRecentViewed();
                        itemsRecentViewedProducts.add(0, mRetailItemCommunication);
                        IkeaAppManager.saveRecentViewed(itemsRecentViewedProducts);
                    } else {
                        // product already is in the recently viewed list. move it to the beginning
                        itemsRecentViewedProducts = IkeaAppManager.getRecentViewed();
                        itemsRecentViewedProducts.remove(productIndex);
                        itemsRecentViewedProducts.add(0, mRetailItemCommunication);
                        IkeaAppManager.saveRecentViewed(itemsRecentViewedProducts);
                    }
                }
            }


            // The family offer card follows the new item: it is shown with the offer texts, or
            // hidden when there is no offer.
            setFamilyPrice();
        }
    }

    private void setVatTextColor(int color) {
        // Intentionally left empty
    }

    /**
     * Builds "from - to" plus the or-while-supplies-last text, with dates in the configured
     * pattern. The result is empty only when both dates are empty, so a single missing date still
     * builds the range.
     */
    private CharSequence getOfferValidTime(String start, String end) {
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            return "";
        }
        StringBuffer sp = new StringBuffer();

        String formatPattern = AppConfigManager.getInstance().getCalendar();
        sp.append(DateUtil.formatDate(start, formatPattern)).append(HYPHEN).append(DateUtil.formatDate(end, formatPattern)).append(' ').append(getString(R.string.or_while_supplies_last));
        return sp;
    }

    /**
     * Applies a picked quantity. Outside the mini pip it only changes the text and the amount to
     * add. In the mini pip with sync working, 0 asks to remove the item and any other value
     * updates the stored quantity; without sync, a toast is shown.
     */
    private void handleQuantityPicked(int quantity) {
        mQuantity = quantity;
        updateQuantityText();
        Context context = getContext();
        if (context == null || mRetailItemCommunication == null || !mFromSL) {
            return;
        }
        if (UiUtil2.isSyncSLWorking()) {
            if (quantity == 0) {
                confirmRemoveItem(mParent);
            } else {
                ShoppingListRepository.getInstance().updateShoppingListItem(mRetailItemCommunication, quantity);
            }
        } else {
            UiUtil2.showCustomToast(R.string.synchronize_disable_message, context);
        }
    }

    /**
     * Updates the product quantity text with qty and unit code in case it is meter
     */
    private void updateQuantityText() {
        // Meter items show the quantity followed by the unit from UiUtil2; other items show the
        // plain number, formatted in the US locale.
        if (mRetailItemCommunication != null && mRetailItemCommunication.isItemUnitCodeMeter() && getContext() != null) {
            String qtyWithUnit = mQuantity + UiUtil2.getQuantityUnit(mRetailItemCommunication, getContext());
            mProductItemQty.setText(qtyWithUnit);
        } else {
            mProductItemQty.setText(String.format(Locale.US, "%d", mQuantity));
        }
    }

    private void confirmRemoveItem(Activity activity) {
        if (activity != null && mRetailItemCommunication != null) {
            ShoppingListUiUtil.showConfirmRemoveItemDialog(activity, mRetailItemCommunication, true);
        }
    }

    /**
     * Adds the share icon to the price layout, at the end and after the family price label, only
     * when both the share config and the app config support sharing.
     */
    private void addShareView(View rootView, LayoutInflater inflater, ViewGroup container) {
        if (isShareSupported()) {
            // main view group
            RelativeLayout pricelayout = rootView.findViewById(R.id.price_relative_layout);
            TextView familypriceTextView = rootView.findViewById(R.id.family_price_text);
            View shareView = inflater.inflate(R.layout.share_view, container, false);
            ImageView shareImage = shareView.findViewById(R.id.shareicon);
            shareImage.setOnClickListener(view -> shareImage());

            // Adding information that share view is related to the familyPrice
            RelativeLayout.LayoutParams shareViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            shareViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            shareViewLayoutParams.addRule(RelativeLayout.END_OF, familypriceTextView.getId());
            shareView.setLayoutParams(shareViewLayoutParams);

            pricelayout.addView(shareView);
        }
    }

    protected boolean isShareSupported() {
        return mShare != null && mShare.isSupported() && AppConfigManager.getInstance().isShareSupported();
    }

    /**
     * Shares the image on the current pager page with a title and product link. The bitmap is
     * saved to the cache file and exposed through the FileProvider, and [productID] in the
     * configured link is replaced by the item number, which SPR items prefix with S, so 123
     * becomes S123.
     */
    protected void shareImage() {
        if (mViewPagerAdapter.getCurrentView() == null) {
            return; // Nothing to do here
        }
        // The current pager view must be an ImageView holding a BitmapDrawable, or the casts
        // throw.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) mViewPagerAdapter.getCurrentView()).getDrawable()).getBitmap();
        BitmapUtil.saveBitmap(bitmap, context, PRODUCT_IMAGE);
        FILE_PROVIDER_AUTHORITY = String.format(Locale.US, "%s%s", "com.selravik.qatar.store", ".fileprovider");
        Uri imageUri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, BitmapUtil.getCacheFile(context, PRODUCT_IMAGE));
        String productUrl = mShare.getLink();
        if (!TextUtils.isEmpty(productUrl) && mRetailItemCommunication != null) {
            String productId = mRetailItemCommunication.getItemNo();
            if (productId != null) {
                productId = "SPR".equalsIgnoreCase(mRetailItemCommunication.getItemType()) ? "S" + productId : productId;
                productUrl = productUrl.replace("[productID]", productId);
            }
        }
        // The title is built from the name, the type and the colour and dimension text, each added
        // only when not empty and followed by a space or separator, and ends with a fixed resource
        // string.
        StringBuilder title = new StringBuilder();

        if (!TextUtils.isEmpty(mName.getText())) {
            title.append(mName.getText());
            title.append(' ');
        }
        if (!TextUtils.isEmpty(mType.getText())) {
            title.append(mType.getText());
            title.append(' ');
        }
        // Append color, dimension and cabinet data to the title
        if (!TextUtils.isEmpty(mColorDimenCabinet.getText())) {
            title.append(mColorDimenCabinet.getText());
            title.append(HYPHEN);
        }
        title.append(getString(R.string.ikea));
        String keyfeature = getKeyFeature();

        shareData((AppCompatActivity) context, title.toString(), keyfeature, productUrl, imageUri);
    }

    /**
     * Sends plain text made of the key features followed by the link, attaches the image as a
     * stream, and uses the title as both title and subject, all through a chooser. Pipe characters
     * in the tracked link are encoded as %7C.
     */
    private void shareData(Activity activity, String title, String keyfeature, String productUrl, Uri imageUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Timber.i("Product Link Url: %s", productUrl);
        String finalUrl = UsageTracker.i().appendTrackingIdToLinkToShareProductUri(productUrl).replaceAll("\\|", "%7C");
        Timber.i("Product Final Link Url: %s", productUrl);
        shareIntent.putExtra(Intent.EXTRA_TEXT, keyfeature + "\n" + finalUrl);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.txt_please_select)));

        // Tracking for share
        UsageTracker.i().trackShare();
        // Product analytics need the complete id, so a share without an item is logged instead of
        // tracked there.
        if (mRetailItemCommunication == null) {
            Timber.e(new IllegalStateException("Cannot share what doesn't exist"));
            return;
        }
        ProductAnalytics.productShared(mRetailItemCommunication.getCompleteId());
    }

    /**
     * The service callback for when the stock availability for a specific store has been received
     */
    private final ServiceCallback<StockAvailabilityResponse> mStockAvailabilityServiceCallBack = new ServiceCallback<StockAvailabilityResponse>() {
        @Override
        public void done(StockAvailabilityResponse responseobj, Exception e) {

            // Empty or missing responses, and answers that arrive when there is no item, are
            // ignored; otherwise the stock is attached to the item and the page is redrawn.
            if (responseobj == null || responseobj.getStockAvailability().isEmpty() || mRetailItemCommunication == null) {
                return;
            } else {
                Timber.i("New Stock info the available");

                mRetailItemCommunication.setStockAvailability(responseobj);
                refreshUI(mRetailItemCommunication);
            }
        }
    };

    /**
     * Runs after the favourite store's offers load and redraws only the prices of the current
     * item.
     */
    private final ServiceCallback<LocalOfferResponse> mUpdateNwpOfferCallback = new ServiceCallback<LocalOfferResponse>() {
        @Override
        public void done(LocalOfferResponse localOfferResponse, Exception e) {
            if (localOfferResponse == null || mRetailItemCommunication == null) {
                return;
            }

            refreshPrice(mRetailItemCommunication);
        }
    };


    /**
     * Shows a location message in the disclaimer view; does nothing before the view exists.
     */
    private void showLocationDisclaimer(@StringRes int errorMessage) {
        View view = getView();
        if (view == null) {
            return;
        }
        TextView errorView = view.findViewById(R.id.navigation_disclaimer);
        if (errorView == null) {
            Timber.e("Disclaimer View not found");
            return;
        }
        errorView.setText(errorMessage);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * the click listener for all click related actions
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves many views and dispatches on the view id. The countdown action
            // is read up front because any id not matched below, such as the countdown timer
            // layout, falls through to it.
            String trackUrl = AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERACTION();
            int id = v.getId();
            if (id == R.id.spr_product_location_link) {
                UsageTracker.i().seeProductLocation();
                mFunkyChunkLayout.openIncludeView(true, false);
            } else if (id == R.id.collected_btn) {
                if (mRetailItemCommunication == null) {
                    return;
                }
                ShoppingListRepository repository = ShoppingListRepository.getInstance();
                // In the mini pip, ordinary items are marked collected and the page closes; SPR
                // items show the package reminder unless they are already collected.
                if (mFromSL) {
                    Timber.i("collected_btn clicked");

                    String itemNo = mRetailItemCommunication.getItemNo();
                    String type = mRetailItemCommunication.getItemType();

                    if (!"SPR".equalsIgnoreCase(type)) {
                        repository.updateCollectItem(itemNo, type, true);
                        mRetailItemCommunication.getQuantity();
                        mRetailItemCommunication.getPrice();
                        UsageTracker.i().handleCollected(mRetailItemCommunication, repository.getShoppingBagId(), "mini pip", true, mQuantity);
                        UsageTracker.i().setBackPressed();
                        mParent.finish();
                    } else if (!TextUtils.isEmpty(itemNo) && repository.isProductCollected(itemNo, type)) {
                        //spr could have different product numbers but same
                        UiUtil2.showCustomToast(R.string.this_product_has_already_been_collected, mParent);
                    } else {
                        showChildProductDialog();
                    }
                } else {
                    if (!UiUtil2.isSyncSLWorking()) {
                        UiUtil2.showCustomToast(R.string.synchronize_disable_message, mParent);
                    }
                    String itemNo = mRetailItemCommunication.getItemNo();
                    String type = mRetailItemCommunication.getItemType();

                    // Adding is capped at 999 units per item: with 995 already in the list, adding
                    // 5 gives 1000 and is refused, while adding 4 is allowed.
                    if (mQuantity + repository.getItemQuantity(itemNo, type) > 999) {
                        Timber.i("The order quantity for product is limited to %d units", 999);
                        UiUtil2.showCustomToast(R.string.quantity_max_msg, mParent);
                        return;
                    }

                    // An item that is already collected is not added again; the collected popup
                    // explains why.
                    if (!TextUtils.isEmpty(itemNo) && repository.isProductCollected(itemNo, type)) {
                        Timber.i("Item already collected");
                        showCollectedPopUp();
                    } else {
                        // The button is disabled while adding and enabled again one second after
                        // the repository answers.
                        mShoppingListActionButton.toggleAddToShoppingList(false);
                        repository.addShoppingListItem(mRetailItemCommunication, mQuantity, new ServiceCallback<Void>() {
                            @Override
                            protected void done(Void unused, Exception e) {
                                mHandler.postDelayed(() -> mShoppingListActionButton.toggleAddToShoppingList(true), 1000L);
                            }
                        });
                        UsageTracker.i().addToSL(mFromSL, mRetailItemCommunication, repository.getShoppingBagId(), mQuantity);
                    }
                }
            } else if (id == R.id.product_qty) {
                if (getActivity() != null) {
                    IkeaQuantityPickerDialogHelper.createNumberPickerDialog(getActivity(), mQuantity, mFromSL,
                            newValue -> {
                                Timber.d("New value: %d", newValue);
                                handleQuantityPicked(newValue);
                            }).show();
                }
            } else if (id == R.id.product_maximum_retail_price_info_button) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(R.string.product_price_maximum_retail_price_info_title);
                dialogBuilder.setMessage(R.string.product_price_maximum_retail_price_info_message);
                dialogBuilder.setPositiveButton(R.string.ok, null);
                dialogBuilder.show();
            } else if (id == R.id.btn_add_to_cart) {
                if (NetworkUtil.isConnectionAvailable(getActivity())) {
                    String itemNo = mRetailItemCommunication.getItemNo();
                    // The same 999 cap is checked against the quantity already in the cart.
                    if (mQuantity + mShoppingCartManager.getItemQuantityOfProductInCart(itemNo) > 999) {
                        Timber.i("The order quantity for product is limited to %d units", 999);
                        UiUtil2.showCustomToast(R.string.quantity_max_msg_cart, mParent);
                    } else {
                        addProduct();
                    }
                } else {
                    ConnectionUIUtil.showNetworkToast(getActivity(), false);
                }
            } else if (id == R.id.product_detail_custom_product) {
                // Expands or collapses the store stock chunk, rotating the arrow to 180 when open
                // and to 360 when closed.
                if (storeStockChunk.getVisibility() == View.VISIBLE) {
                    storeStockChunk.setVisibility(View.GONE);
                    expandImageView.setRotation(360);
                } else {
                    storeStockChunk.setVisibility(View.VISIBLE);
                    expandImageView.setRotation(180);
                }
            } else if (id == R.id.change_store_button) {
                // The store list opens with the current item as an extra.
                startActivity(new Intent(mParent, StoreListActivity.class)
                        .putExtra("RetailItemCommunication", mRetailItemCommunication));
                mParent.overridePendingTransition(R.anim.slide_up_anim, R.anim.no_fade);
            } else if (id == R.id.store_detail_button) {
                // Opens the store details of the favourite store.
                startActivity(ApiHelper.StorePickerActivityApi.getStorePickerActivityIntent(mParent,
                        ApiHelper.StorePickerActivityApi.PickerState.STORE, false, AppConfigManager.getInstance().getFavStore().getStoreNo()));
            } else if (trackUrl.contains("afgikea://https:")) {
                // Any other view, such as the countdown timer, runs the configured countdown action
                trackUrl = trackUrl.replaceAll("afgikea://", "");
                // A web-link action has its scheme prefix removed, and the rest is opened as a web
                // URL.
                UiUtil2.redirectWebUrl(context, trackUrl);
            } else if (trackUrl.contains("afgikea://gena")) {
                // A search action takes the text after the first '=' as the search label, so an
                // action ending in "?label=sofas" opens the list for "sofas".
                String[] separated = trackUrl.split("=");
                mWelcomeScreenActions.navigateToPLPViaSearchLabel(separated[1], separated[1], "", true, true, "", "");
            }
        }
    };

    /**
     * Sets the item's quantity and asks the cart manager to add it, with the overlay up until the
     * answer arrives.
     */
    private void addProduct() {
        showLoader();
        mRetailItemCommunication.setQuantity(String.valueOf(mQuantity));
        try {
            if (getActivity() != null) {
                mShoppingCartManager.addItemToBag(mRetailItemCommunication, new ServiceCallback<Boolean>() {
                    @Override
                    protected void done(Boolean added, Exception e) {
                        if (added != null && added) {

                            hideLoader();
                            Gson gson = new Gson();
                            // After a successful add, an error body stored in preferences is
                            // checked. A matching error code shows the out-of-stock toast;
                            // otherwise the added message with the product name is shown.
                            String json = mParent.getSharedPreferences("bagpref", Context.MODE_PRIVATE).getString("bagerrorbody", "");
                            ErrorShoppingBag errorShoppingBagObj = gson.fromJson(json, ErrorShoppingBag.class);
                            if (errorShoppingBagObj != null && errorShoppingBagObj.getmErrorCode() != null && errorShoppingBagObj.getmErrorCode().equalsIgnoreCase("10001")) {
                                UiUtil2.showCustomToast(R.string.error_message_out_of_stock, context);
                            } else {
                                UiUtil2.showCustomToast(String.format(getString(R.string.product_added_successfully), mRetailItemCommunication.getProductName()), context);
                            }

                        } else {

                            hideLoader();
                            UiUtil2.showCustomToast(R.string.failed_add_product_cart, context);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Timber.e("Some Exception Occured!");
        }
    }

    /**
     * Moves the pager to the saved page. For right-to-left languages the first call goes to the
     * last image, so 5 images give page 4; empty lists are left alone.
     */
    protected void setPagerCurrentItem(List<RetailMedia> retailMediaItems) {
        if (retailMediaItems == null || retailMediaItems.isEmpty()) {
            return; //Can't set if no images
        }

        if (LocaleUtil.isLanguageRTLSupported() && mIsAlreadyIndexed) {
            mViewPagerCurrentPage = retailMediaItems.size() - 1;
            mPager.setCurrentItem(mViewPagerCurrentPage);
            mIsAlreadyIndexed = false;
        } else {
            mPager.setCurrentItem(mViewPagerCurrentPage);
        }
    }

    /**
     * callback when the answer is ready from getProductInfo request
     */
    private final ServiceCallback<List<RetailItemCommunication>> mServiceCallback = new ServiceCallback<List<RetailItemCommunication>>() {
        @Override
        public void done(List<RetailItemCommunication> retailItemCommunications, Exception e) {
            // Only the first returned item is used.
            RetailItemCommunication retailItemCommunication = retailItemCommunications != null && !retailItemCommunications.isEmpty() ? retailItemCommunications.get(0) : null;
            Timber.i("mServiceCallback RetailItemCommunication: %s", retailItemCommunication);

            if (retailItemCommunication != null) {

                Timber.i("RetailItemCommunication Item Number: %s", retailItemCommunication.getItemNo());

                // An item without a number counts as unavailable: during a variation request a
                // toast is shown, otherwise the progress bar is just hidden.
                if (TextUtils.isEmpty(retailItemCommunication.getItemNo())) {
                    if (mIsNeedDisableBgUi) {
                        UiUtil2.showCustomToast(R.string.sorry_the_chosen_product_seem_not_to_be_available_at_the_moment_please_choose_other_options_or_try_again_later, mParent);
                    } else {
                        mProgressBar.hide();
                    }
                } else {
                    if (!ConnectivityUtil.isConnectionAvailable(mParent)) {
                        ConnectionUIUtil.showNetworkToast(mParent, true);
                    }
                    // When the shown item is an SPR with children, the child stock and location of
                    // the new item are refreshed before it is stored.
                    if ((mRetailItemCommunication != null) && "SPR".equalsIgnoreCase(mRetailItemCommunication.getItemType()) && RetailItemCommunicationUtil.hasChildItems(mRetailItemCommunication)) {
                        ShoppingListUiUtil.updateChildStockAndLocation(retailItemCommunication);
                    }
                    setRetailItemCommunication(retailItemCommunication);
                    // The offer lookup and page view tracking use the stored item, which in
                    // scan-and-shop mode can still be the earlier one.
                    mStoreOfferItem = NwpLocalOfferService.getInstance(mParent).getLocalOfferProductFromList(mRetailItemCommunication.getItemNo());
                    boolean isOfferBasedUrl = mStoreOfferItem != null && mStoreOfferItem.getStoreOfferCommunicationPriceType() != null;
                    UsageTracker.i().pipPageViewed(mRetailItemCommunication, !mFromSL, AppConfigManager.getInstance().getFavStore(), mFromSearch, mFromScan,
                            mProductListIndex, mIsOptionChanged, mStoreOfferItem != null, isOfferBasedUrl && "FAMILY".equalsIgnoreCase(mStoreOfferItem.getStoreOfferCommunicationPriceType()));
                    // The current id follows the loaded item when a store name is known.
                    if (mStoreName != null) {
                        mProductId = mRetailItemCommunication.getItemNo();
                    }
                    refreshUI(mRetailItemCommunication);
                }
            } else {
                // Without an item, the toast shown during a variation request depends on
                // connectivity: the network error when offline, otherwise the not-available
                // message. Outside a variation request only the progress bar is hidden.
                if (mIsNeedDisableBgUi) {
                    final int messageToShow = ConnectivityUtil.isConnectionAvailable(mParent) ? R.string.sorry_the_chosen_product_seem_not_to_be_available_at_the_moment_please_choose_other_options_or_try_again_later : R.string.network_error;
                    UiUtil2.showCustomToast(messageToShow, mParent);
                } else {
                    mProgressBar.hide();
                }
                UsageTracker.i().formError("getproductinfo");

            }
            // The loading flag and the overlay are cleared on every answer, successful or not.
            mIsVariationLoading = false;
            hideLoader();
        }
    };


    private BaseManager.ManagerCallback<ScanAndShopConfig> mScanAndShopConfigCallback = list ->
    {
        // Enabled only for scan-and-shop origins and only when the first config entry meets its
        // requirements; an empty list disables it.
        mScanAndShopEnabled = mFromScanAndShop && !list.isEmpty() && list.get(0).isRequirementsFulFilled();
        setScanAndShopAction();
    };

    /**
     * Needs mRetailItemCommunication to be set; it is called at the end of
     * setRetailItemCommunication.
     */
    private void setFamilyPrice() {
        if (mRetailItemCommunication.getIkeaFamilyOffer() != null) {
            layoutFamilyPrice.setVisibility(View.VISIBLE);
            familyPrice.setText(mRetailItemCommunication.getIkeaFamilyOffer().getmMainText());
            familyPriceCondition.setText(mRetailItemCommunication.getIkeaFamilyOffer().getmSubText());
        } else {
            layoutFamilyPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping an image opens the enlarged gallery at that position with a copy of the media list,
     * and tracks the zoom.
     */
    protected ProductDetailImagePagerAdapter.ProductDetailImageCallBack mProductImageAdapterClicked = new ProductDetailImagePagerAdapter.ProductDetailImageCallBack() {
        @Override
        public void mediaSelected(List<RetailMedia> itemList, int position, View view) {
            if (mRetailItemCommunication == null) {
                Timber.e(new IllegalStateException("Impossible selection made"));
            }
            Intent intent = new Intent(mParent, EnlargeImagesActivity.class);
            intent.putExtra("BUNDLE_KEY_RETAIL_MEDIA_ITEMS", new ArrayList<RetailMedia>(itemList));
            intent.putExtra("BUNDLE_KEY_SELECTED_INDEX", position);

            UsageTracker.i().zoomProductImage();
            startActivityForResult(intent, 3498);
        }
    };

    /**
     * Mini pip only: hides add to cart, turns the extra button into a remove button with its icon
     * that confirms before removing, and shows the button row.
     */
    private void setUpMiniPip(View root) {
        if (!mFromSL) {
            return;
        }
        root.findViewById(R.id.btn_add_to_cart).setVisibility(View.GONE);
        final View removeButton = root.findViewById(R.id.delete_from_sl);
        ((TextView) removeButton.findViewById(R.id.button_title)).setText(R.string.remove_item);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_normal);
        ((ImageView) removeButton.findViewById(R.id.button_icon)).setImageDrawable(drawable);

        removeButton.setOnClickListener(v -> confirmRemoveItem((AppCompatActivity) context));
        root.findViewById(R.id.mini_pip_button_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Outside the mini pip the cart button is visible but disabled until refreshAddToBagButton
     * runs from showLocation; in the mini pip it is hidden. The click listener is set in both
     * cases.
     */
    private void initCheckoutButton() {
        if (!mFromSL) {
            mBtnCart.setVisibility(View.VISIBLE);
            mBtnCart.setEnabled(false);
        } else {

            mBtnCart.setVisibility(View.GONE);

        }
        mBtnCart.setOnClickListener(mOnClickListener);
    }
}
