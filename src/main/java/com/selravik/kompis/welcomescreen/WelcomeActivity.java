/*
 * Hosts the app's main tabbed shell: a bottom TabLayout whose tabs swap fragments into one content
 * container, plus a right drawer, a voice-call bar and snackbars. Navigation requests come from
 * tab taps, the WelcomeScreenActions callbacks, the menu sheet, inbox and in-app links, push
 * payloads, and scanner or search results. They all end in updateContentFragment,
 * updateContentFragmentWithAnimation or selectTabByTag. onCreate builds the tabs, replays any
 * launch deep link and starts a chained location-then-notification permission flow through
 * activity-result launchers. Listeners are registered and released in matching lifecycle pairs,
 * and fields such as indexoftab and the from* flags carry state between callbacks for back
 * handling and tab-indicator restores.
 */
package com.selravik.kompis.welcomescreen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringDef;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.MobileCore;
import com.clevertap.android.geofence.CTGeofenceAPI;
import com.clevertap.android.geofence.CTGeofenceSettings;
import com.clevertap.android.geofence.interfaces.CTGeofenceEventsListener;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selravik.kompis.AccountActivity;
import com.selravik.kompis.BaseActivity;
import com.selravik.kompis.CommonWebView;
import com.selravik.kompis.IkeaApplication;
import com.selravik.kompis.SFMActivity;
import com.selravik.kompis.analytics.AppAnalytics;
import com.selravik.kompis.awareness.notifications.FencesServiceWorkManager;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.AppPreferenceManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.ModelPreferences;
import com.selravik.kompis.base.activities.UpdateViewFromPIP;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.aep.AdobeECIDManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.browse.service.CatalogService;
import com.selravik.kompis.base.bus.BusHelper;
import com.selravik.kompis.base.bus.CartEventDataModel;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.config.model.KillSwitchConfig;
import com.selravik.kompis.base.config.model.SurveyNotification;
import com.selravik.kompis.base.fragments.StateFragment;
import com.selravik.kompis.base.killswitch.KillSwitchManager;
import com.selravik.kompis.base.location.IkeaLocationManager;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.APIStatus;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.Apputils;
import com.selravik.kompis.base.util.BlockingMessageHelper;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.IkeaDialogFragment;
import com.selravik.kompis.base.util.IkeaDialogListenerAdapter;
import com.selravik.kompis.base.util.JavaUtil;
import com.selravik.kompis.base.util.LocationUtil;
import com.selravik.kompis.base.util.PermissionUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.util.Util;
import com.selravik.kompis.base.voicecall.VoiceCallResult;
import com.selravik.kompis.campaign.CampaignListFragment;
import com.selravik.kompis.campaign.CampaignViewFragment;
import com.selravik.kompis.category.BrowseProductFragment;
import com.selravik.kompis.category.BrowseProductListFragment;
import com.selravik.kompis.flashbanner.BannerData;
import com.selravik.kompis.fragments.HomeFragment;
import com.selravik.kompis.fragments.ProfileFragment;
import com.selravik.kompis.fragments.WebViewFragment;
import com.selravik.kompis.giftcard.GiftCard;
import com.selravik.kompis.giftwallet.GiftWallet;
import com.selravik.kompis.inboxapp.InboxAppBottomSheet;
import com.selravik.kompis.inboxapp.InboxAppViewModel;
import com.selravik.kompis.inboxapp.adapter.InboxAppAdapter;
import com.selravik.kompis.mcommerce.deliveryprice.providers.DeliveryPriceRepository;
import com.selravik.kompis.menu.MenuOptionFragment;
import com.selravik.kompis.menu.model.Menu;
import com.selravik.kompis.menu.model.MenuOptions;
import com.selravik.kompis.offer.OfferListFragment;
import com.selravik.kompis.lanleza.di.Di;
import com.selravik.kompis.lanleza.model.IkeaBuilding;
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult;
import com.selravik.kompis.lanleza.services.IkeaProximityListener;
import com.selravik.kompis.lanleza.services.IkeaProximityService;
import com.selravik.kompis.lanleza.ui.locationpermission.LocationPermissionActivity;
import com.selravik.kompis.lanleza.utils.NavigationUtils;
import com.selravik.kompis.lanleza.utils.ObserverUtilsKt;
import com.selravik.kompis.plp.ProductListFragment;
import com.selravik.kompis.plp.ProductListViewModel;
import com.selravik.kompis.promotion.NewProductsListFragment;
import com.selravik.kompis.promotion.PopularListFragment;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.ScanAndShopCart;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.providers.shoppinglist.network.SyncEventModel;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncService;
import com.selravik.kompis.searchbrowse.SearchBrowseFragment;
import com.selravik.kompis.shoppinglist.shopping.ShoppingCartFragment;
import com.selravik.kompis.shoppinglist.shopping.ShoppingListFragment;
import com.selravik.kompis.shoppinglist.util.ShoppingListUtil;
import com.selravik.kompis.siksearch.SikSearchActivity;
import com.selravik.kompis.survey.SurveyDatabase;
import com.selravik.kompis.survey.SurveyRepository;
import com.selravik.kompis.trackorder.TrackOrder;
import com.selravik.kompis.utils.SCAN_MODE;
import com.selravik.kompis.view.BadgeTextView;
import com.selravik.kompis.virtualstore.VirtualStoreWebView;
import com.selravik.product.AssemblyDocAttachmentFragment;
import com.selravik.product.MaterialCareFragment;
import com.selravik.product.MoreDetailFragment;
import com.selravik.product.ProductInfoFragment;
import com.selravik.product.ProductInformationPageFragment;
import com.selravik.product.ProductSizeAndDetailFragment;
import com.selravik.product.model.PipModel;
import com.selravik.qatar.store.R;
import com.selravik.storeapp.scanandshop.ScanAndShopFragment;
import com.selravik.storeapp.scanandshop.cart.ScanAndShopCartChanged;
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfig;
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfigManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.JvmStatic;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements many callback interfaces so fragments, bottom sheets, config managers and SDKs can
 * call back into this one activity. It alone owns the content container, so every screen change
 * they ask for goes through its fragment helpers.
 */
@SuppressLint({"NewApi", "InvalidAnalyticsName"})
public class WelcomeActivity extends BaseActivity implements WelcomeScreenActions,
        TabLayout.OnTabSelectedListener, ScanAndShopCartChanged,
        AppConfigManager.FavoriteStoreListener, IkeaLocationManager.LocationCallback, ProviderInstaller.ProviderInstallListener, MenuOptionFragment.moreOptionAdapterClick, CTInboxListener, InboxAppAdapter.DeepLinking, UpdateViewFromPIP {

    // Tab tags: each tab stores one of these strings through setTag, and getTab, selectTabByTag
    // and the switches in onTabSelection and onTabReselected match on them. A tab's position can
    // therefore shift, as when the scan tab is inserted, without breaking lookups.
    public static final String TAB_HOME = "home";
    public static final String TAB_BROWSE_PRODUCT = "browse_product";
    public static final String TAB_SHOPPING_CART = "shopping_cart";
    public static final String TAB_SHOPPING_LIST = "shopping_list";
    public static final String TAB_PROFILE = "profile";
    public static final String TAB_MENU_OPTION = "menu_options";
    // Bundle key for the selected tab position, written in onSaveInstanceState and read back in
    // onCreate. It stores a position, not a tag.
    private static final String SELECTED_TAB_INDEX = "tab_index";
    public static final String TAB_SCAN_AND_SHOP_LIST = "scan_and_shop_list";
    // Static, so once the shopping-list issue snackbar has shown, it stays suppressed for later
    // instances of this activity in the same process. Only onShoppingCartIssue sets it.
    private static boolean sShoppingCartIssueSnackbarHaveBeenShown;
    private final Handler mHandler = new Handler();
    // Event-bus subscriber. It is registered in onResume and unregistered in onPause, so
    // cart-count events reach it only while this screen is in the foreground.
    private EventHandler mEventHandler;
    private BadgeTextView mShoppingCartTabBadge;
    private BadgeTextView mShoppingListTabBadge;
    private BadgeTextView mScanAndShopTabBadge;
    private ImageView mShoppingCartTabImageView;
    private ImageView mShoppingListTabImageView;
    private ImageView mScanAndShopListTabImageView;
    private TabLayout mTabLayout;
    private static final String DIALOG_FRAG_TAG = "DIALOG_FRAG_NOTIFICATION_PERMISSION_TAG";

    private boolean mShowSearchFabOnbrowse;
    private Snackbar mNetworkSnackbar;
    private String mRequestedScanMode;
    // Position of the last content tab chosen in onTabSelection, from 0 for home to 3 for the
    // list. The menu tab never updates it, so setScrollPosition(indexoftab, ...) can move the
    // indicator back after the menu sheet or a link-out closes.
    private int indexoftab = 0;
    private String action;
    // fromSetting is set when the settings activity is opened from the menu. fromScanSearch is set
    // on any vision launch and also by onRestart. onRestart recreates the activity only when the
    // first is true and the second is false.
    private boolean fromSetting = false;
    private boolean fromScanSearch = false;
    private CleverTapAPI cleverTapDefaultInstance;
    // Measured once by the layout listener added in onResume and passed to
    // MenuOptionFragment.newInstance. It stays 0 until the first layout pass.
    int tabBarHeight;
    // Set to 4 only by deepLinkingUrl for a profile link. Together with fromNotificationIcon,
    // onBackPressed uses it to send the next back press to the home tab, then resets it to 0.
    private int tabposition = 0;
    private boolean fromNotificationIcon = false;
    private boolean fromProfileIcon = false;
    private InboxAppViewModel viewModel;
    private WelcomeViewModelImpl welcomeViewModel;

    // Public flag set from outside this class. onBackPressed consumes it to reopen the browse
    // drawer when backing out of a product list.
    public boolean shouldRightDrawerOpenForBrowseProducts = false;
    private DrawerLayout drawerLayout;
    private ConstraintLayout ikeaCallLayout;
    private ImageButton connectAgent, disconnectAgent;
    private TextView callTitleText, callSubtitleText;

    // Listens for login-state changes from UserService; it is added in onCreate and removed in
    // onDestroy. Only a logout with isLoginSync true produces visible output, an error dialog.
    private final UserService.UserLoginStateListener mLoginListener = new UserService.UserLoginStateListener() {
        @Override
        public void onLoginStarted(final boolean isAutoLogin, final String oldShoppingBagId) {
        }

        @Override
        public void onLogout(final boolean isLoginSync) {
            if (isLoginSync) {
                showAccountSyncErrorDialog();
            }

        }

        private void showAccountSyncErrorDialog() {
            // showAllowStateLoss lets the dialog appear even if the logout callback fires after
            // the activity has saved its state.
            IkeaDialogFragment.newInstance(
                    getString(io.dorrevia.ui.R.string.ok),
                    getString(io.dorrevia.ui.R.string.log_out_disable_title),
                    getString(io.dorrevia.ui.R.string.log_out_disable_message))
                    .showAllowStateLoss(getSupportFragmentManager(), null);
        }

        @Override
        public void onLogout() {
        }
    };
    // Set in onActivityResult and consumed by the next onResume, which switches to the browse tab
    // and clears it.
    private boolean mNeedToShowBrowseProductScreen = false;
    // Refreshed from AppConfigManager in the kill-switch callback. openVisualSearchActivity does
    // nothing while it is false.
    private boolean mIsVisualSearchEnabled = false;
    // Driven by the scan-and-shop config callback. It decides whether updateDynamicTabs shows the
    // scan tab, which scan mode openScannerActivity uses and whether onCartChanged touches a
    // badge. It starts false, so the first updateDynamicTabs in onCreate adds no scan tab.
    private boolean mScanAndShopEnabled = false;

    // Category id recorded by showProductCategory; onBackPressed blanks it.
    private String mSearchCategoryId;
    // Three launchers registered in onCreate chain the permission flow: location settings, then
    // fine location, then background location, each ending in checkNotificationPermission.
    private ActivityResultLauncher<String> foregroundPermissionLauncher;
    private ActivityResultLauncher<String> backgroundPermissionLauncher;
    private ActivityResultLauncher<Intent> locationSettingsLauncher;
    private FusedLocationProviderClient mfusedclient;
    private LocationCallback mlocatiobcallback;
    private GoogleSignInClient signInClient;

    // Banners handed to every new HomeFragment. They are taken from the launch intent, else from
    // ModelPreferences, and the field can still be null if neither holds a list.
    private ArrayList<BannerData> flashBannerList = new ArrayList<>();
    private String assurance_session_url = "";

    @SuppressLint("SuspiciousIndentation")
    @Override
    protected void onCreate(final Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        ((IkeaApplication) getApplication()).setHasUserVisitedWelcomeScreen(true);
        // Created before anything can deliver events; BusHelper.register in onResume and
        // unregister in onPause both act on this one instance.
        mEventHandler = new EventHandler();
        // Inbox setup is skipped when CleverTapManager has no instance to give.
        cleverTapDefaultInstance = CleverTapManager.getInstance();
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance.setCTNotificationInboxListener(this);
            cleverTapDefaultInstance.initializeInbox();
        }

        setContentView(io.dorrevia.ui.R.layout.welcome_activity);
        ikeaCallLayout = findViewById(io.dorrevia.ui.R.id.ikea_call_layout);
        connectAgent = findViewById(io.dorrevia.ui.R.id.connect_agent);
        disconnectAgent = findViewById(io.dorrevia.ui.R.id.disconnect_agent);
        callTitleText = findViewById(io.dorrevia.ui.R.id.call_title_text);
        callSubtitleText = findViewById(io.dorrevia.ui.R.id.call_subtitle_text);
        disconnectAgent.setOnClickListener(view -> callEndedByUser());
        // Both view models are scoped to this activity, so anything asking the provider for these
        // classes on this activity gets the same instances. The unread inbox count is computed at
        // once.
        welcomeViewModel = ViewModelProviders.of(this).get(WelcomeViewModelImpl.class);
        viewModel = ViewModelProviders.of(this).get(InboxAppViewModel.class);
        viewModel.setUnreadCount();

        int savedIndex = 0;
        // getParcelableArrayListExtra returns null when the extra is absent, which triggers the
        // preference fallback below.
        flashBannerList = getIntent().getParcelableArrayListExtra("flashbannerlist");
        assurance_session_url = getIntent().getStringExtra("assurance_session_url");

        mTabLayout = findViewById(io.dorrevia.ui.R.id.bottom_navigation);
        drawerLayout = findViewById(io.dorrevia.ui.R.id.drawer_layout);
        // Locked closed, so the user cannot swipe the drawer open; openRightDrawer still opens it
        // from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (flashBannerList == null) {
            // The anonymous TypeToken subclass carries the List<BannerData> generic type so the
            // Gson-backed preferences can rebuild the list.
            List<BannerData> prefbannerList = ModelPreferences.getList("flashbannerlist", new TypeToken<List<BannerData>>() {
            }.getType());
            if (prefbannerList != null) flashBannerList = (ArrayList<BannerData>) prefbannerList;
        }
        // On a restore, only the saved tab position is read. The fragment manager restores the
        // content fragment itself, so adding HomeFragment again and restarting the list sync are
        // both skipped.
        if (saveInstanceState != null) {
            if (saveInstanceState.containsKey(SELECTED_TAB_INDEX)) {
                savedIndex = saveInstanceState.getInt(SELECTED_TAB_INDEX, 0);
            }
        } else {
            // First launch only: home goes in without a back-stack entry, so back from it falls
            // through to the activity.
            updateContentFragmentWithAnimation(HomeFragment.newInstance(flashBannerList),
                    false);

            Timber.d("Start shopping list sync");
            // One sync event per fresh start; a rotation or other restore does not post another.
            ShoppingListSyncService.getInstance().postShoppingListSyncEvent(new SyncEventModel("event_sync"));
        }

        // Sets up the static tabs
        setupStaticTabs();

        // Sets up the dynamic tabs
        updateDynamicTabs();

        // With savedIndex 0 the home tab is already selected, from being added first, so select()
        // goes through onTabReselected, which for TAB_HOME still runs onTabSelection. A restored
        // index such as 2 fires onTabSelected and loads that tab's fragment.
        TabLayout.Tab tab = mTabLayout.getTabAt(savedIndex);
        if (tab != null) {
            tab.select();

        }

        // Sends the launch intent through the same path a later intent takes, so an in-app
        // notification link in it is handled on first start, once the tabs exist.
        if (saveInstanceState == null) {
            onNewIntent(getIntent());
        }

        // These registrations on long-lived singletons are undone in onDestroy.
        AppConfigManager.getInstance().registerFavoriteStoreCallback(this);
        ScanAndShopCart.getInstance().registerShoppingCartChangedReceiver(this);

        // A one-time WorkManager job for FencesServiceWorkManager is queued on each creation. Its
        // state is only logged, by the observer below keyed on request.getId().
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FencesServiceWorkManager.class).build();
        WorkManager.getInstance(WelcomeActivity.this).enqueue(request);

        updateSurveyNotifications();

        // Any non-empty error list puts the shopping-list badge in its error state. The observer
        // is tied to this activity's lifecycle, so it stops on destroy.
        ShoppingListRepository.getInstance().getShoppingListErrors().observe(this, list -> {
            boolean hasIssues = (list != null && !list.isEmpty());
            Timber.d("ShoppingList error data changed, hasIssues: %b", hasIssues);
            onShoppingCartIssue(hasIssues);
        });
        // Marks the online tab state as true; onEnteredStore later writes false.
        ShoppingListUtil.saveShoppingListOnlineTabState(this, true);
        UserService.getInstance().addLoginListener(mLoginListener);

        // Updating Google Play services security provider.
        ProviderInstaller.installIfNeededAsync(this, this);

        //observing the work request state of FencesService
        WorkManager.getInstance(WelcomeActivity.this).getWorkInfoByIdLiveData(request.getId())
                .observe(WelcomeActivity.this, workStatus -> Timber.i("Work status of FencesService %s", workStatus.getState().name()));

        // Push payload path: a serialized map under the extra payload. doDeeplinking removes the
        // extra so onRestart does not replay it, and an empty map is ignored.
        if (getIntent().getSerializableExtra("payload") != null) {
            HashMap<String, Object> map = (HashMap<String, Object>) getIntent().getSerializableExtra("payload");
            if (map != null && map.size() > 0) {
                Timber.v("Payload received in welcome activity %s", map.get("payload"));
                doDeeplinking(map);
            }
        }

        // Creates the sign-in and fused location clients and seeds the current location from the
        // last known fix.
        buildGoogleApiClient();
        clearSFMLoginPrefValue();
        AdobeECIDManager.getECID();

        // An Assurance session starts only when the launch intent carried a session URL.
        if (assurance_session_url != null && assurance_session_url != "") {
            Assurance.startSession(assurance_session_url);
        }

        // Launchers are registered here in onCreate because the Activity Result API requires
        // registration before the activity is started. The checks at the end of onCreate may also
        // launch them immediately, so they must exist first.
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Location services are rechecked on return from system settings, since the
                    // user may have left them off. Either way the flow continues toward the
                    // notification prompt.
                    if (checkLocationServiceStatus()) {
                        checkForegroundLocationPermissionStatus();
                    } else {
                        checkNotificationPermission();
                    }
                }
        );

        foregroundPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        // On Q and later, a separate background-location request follows unless it
                        // was already marked denied. Below Q, or when already marked, both flags
                        // are set and the flow moves on to notifications.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !AppPreferenceManager.isBackgroundPermissionDenied())
                            askPermissionForBackgroundUsage();
                        else {
                            AppPreferenceManager.setForegroundPermissionDenied(true);
                            AppPreferenceManager.setBackgroundPermissionDenied(true);
                            checkNotificationPermission();
                        }
                    } else {
                        // A refusal sets both flags, so this flow does not offer either prompt
                        // again.
                        AppPreferenceManager.setForegroundPermissionDenied(true);
                        AppPreferenceManager.setBackgroundPermissionDenied(true);
                        checkNotificationPermission();
                    }
                }
        );
        backgroundPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // The notification check runs first whatever the answer. Both flags are set in
                    // either case, and CleverTap geofencing starts only after background access is
                    // granted.
                    checkNotificationPermission();
                    if (isGranted) {
                        AppPreferenceManager.setForegroundPermissionDenied(true);
                        AppPreferenceManager.setBackgroundPermissionDenied(true);
                        initialiseClevertapGeofence();
                    } else {
                        AppPreferenceManager.setForegroundPermissionDenied(true);
                        AppPreferenceManager.setBackgroundPermissionDenied(true);
                    }
                }
        );

        // Entry point of the permission chain: the location-services dialog if all providers are
        // off, else the foreground permission check.
        if (!checkLocationServiceStatus()) {
            openLocationServiceDialog();
        } else {
            checkForegroundLocationPermissionStatus();
        }
        observeViewModel();

        // Each VoiceCallResult emitted by voiceCallViewModel, which comes from BaseActivity,
        // redraws the call bar.
        voiceCallViewModel.getVoiceCallResult().observe(this, voiceCallResult -> {
            updateVoiceCallUI(voiceCallResult);
        });
    }

    // Refreshes the page title reported to an ongoing voice call through updateScreen. It does
    // nothing when no call is in progress or the name is null or empty.
    public void updatePageTitleOnVoiceable(String fragmentName) {
        if (fragmentName != null && fragmentName != "" && voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
            updateScreen(fragmentName);
        }
    }

    // Results with no event are ignored. A result whose call is not ongoing resets the view
    // model's call context and hides the bar. An ongoing one shows the bar and styles it by event
    // name, and an unknown event name leaves the bar's contents unchanged.
    private void updateVoiceCallUI(VoiceCallResult voiceCallResult) {
        if (voiceCallResult != null && voiceCallResult.getEvent() != null && voiceCallResult.getEvent() != "") {
            if (!voiceCallResult.isVoiceCallOnGoing()) {
                voiceCallViewModel.setPageTitle("");
                voiceCallViewModel.setInitiatedFrom("");
                voiceCallViewModel.setRetailItemCommunication(null);
                connectAgent.setVisibility(View.VISIBLE);
                disconnectAgent.setVisibility(View.GONE);
                callTitleText.setText(voiceCallResult.getTitle());
                callSubtitleText.setVisibility(View.GONE);
                ikeaCallLayout.setVisibility(View.GONE);
                // The error snackbar shows once per flag, because the flag is cleared first. Its
                // text depends on whether an agent answered.
                if (voiceCallViewModel.getShowCallErrorMessage()) {
                    voiceCallViewModel.setShowCallErrorMessage(false);
                    if (voiceCallResult.getDidAgentPickedTheCall()) {
                        showSnackbarVoiceCall(getString(io.dorrevia.ui.R.string.call_end), false);
                    } else {
                        showSnackbarVoiceCall(getString(io.dorrevia.ui.R.string.agent_unavailable), false);
                    }
                }
            } else {
                ikeaCallLayout.setVisibility(View.VISIBLE);
                // CONNECTING_TO_AGENT shows title and subtitle, CONNECTED_TO_AGENT hides the
                // subtitle, and PARTICIPANT_CONNECTED shows the subtitle only when it is
                // non-empty.
                if ("CONNECTING_TO_AGENT".equals(voiceCallResult.getEvent())) {
                    connectAgent.setVisibility(View.GONE);
                    disconnectAgent.setVisibility(View.VISIBLE);
                    callTitleText.setText(voiceCallResult.getTitle());
                    callSubtitleText.setVisibility(View.VISIBLE);
                    callSubtitleText.setText(voiceCallResult.getSubTitle());
                } else if ("CONNECTED_TO_AGENT".equals(voiceCallResult.getEvent())) {
                    connectAgent.setVisibility(View.GONE);
                    disconnectAgent.setVisibility(View.VISIBLE);
                    callTitleText.setText(voiceCallResult.getTitle());
                    callSubtitleText.setVisibility(View.GONE);
                } else if ("PARTICIPANT_CONNECTED".equals(voiceCallResult.getEvent())) {
                    connectAgent.setVisibility(View.GONE);
                    disconnectAgent.setVisibility(View.VISIBLE);
                    callTitleText.setText(voiceCallResult.getTitle());
                    if (voiceCallResult.getSubTitle() != null && voiceCallResult.getSubTitle() != "") {
                        callSubtitleText.setVisibility(View.VISIBLE);
                        callSubtitleText.setText(voiceCallResult.getSubTitle());
                    } else {
                        callSubtitleText.setVisibility(View.GONE);
                    }
                }

            }
        }
    }

    // Decides whether to explain and ask for fine location. When it is granted, the flow goes
    // straight to the notification check. When it is not granted and not yet marked, the
    // foreground flag is set before the popup shows, so later calls skip the popup while the flag
    // stays set. When it is not granted and already marked, nothing follows, not even the
    // notification check.
    private void checkForegroundLocationPermissionStatus() {
        boolean isForegroundLocGranted = false;
        isForegroundLocGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isBackgroundLocGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isBackgroundLocGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        if (!isForegroundLocGranted) {
            if (!AppPreferenceManager.isForegroundPermissionDenied()) {
                AppPreferenceManager.setForegroundPermissionDenied(true);
                showForegroundLocationPermissionPopUpMessage();
            }
        } else {
            checkNotificationPermission();
        }
    }

    // OK starts the system request through foregroundPermissionLauncher. Cancel marks both
    // location flags and continues to the notification check. setCancelable(false) forces one of
    // these two paths.
    private void showForegroundLocationPermissionPopUpMessage() {
        CustomPopUp.CustomPopUpBuilder builder = new CustomPopUp.CustomPopUpBuilder(this, getString(io.dorrevia.ui.R.string.ok), getString(io.dorrevia.ui.R.string.permission_needed));
        String appName = getString(io.dorrevia.ui.R.string.country_qatar);
        String subTitle = String.format(getString(io.dorrevia.ui.R.string.background_location_permission_needed), appName);
        builder.setBodyText(subTitle);
        builder.setSecondaryButtonText(getString(io.dorrevia.ui.R.string.cancel));
        builder.setCancelable(false);
        builder.setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
            @Override
            public void onPrimaryBtnClick() {
                requestForegroundPermissions();
            }

            @Override
            public void onSecondaryBtnClick() {
                AppPreferenceManager.setForegroundPermissionDenied(true);
                AppPreferenceManager.setBackgroundPermissionDenied(true);
                checkNotificationPermission();
            }
        });

        CustomPopUp customPopUp = builder.build();
        customPopUp.show();
        observeViewModel();
    }

    // Turns the view model's streams into LiveData through toLiveData and observes them with this
    // activity's lifecycle. Any emission of the sign-in status, whatever its value, starts the
    // proximity service and invokes the proximity listener. It runs from onCreate and again from
    // showForegroundLocationPermissionPopUpMessage.
    private void observeViewModel() {

        LiveData<APIStatus> signInStatus = ObserverUtilsKt.toLiveData(welcomeViewModel.getLoginSuccess());
        LiveData<List<IkeaBuildingSearchResult>> buildings = ObserverUtilsKt.toLiveData(welcomeViewModel.getBuildings());
        signInStatus.observe(this, success -> {
            startService(new Intent(getApplicationContext(), IkeaProximityService.class));
            IkeaProximityListener.Companion.getInstance().invoke();
        });

        buildings.observe(
                this,
                ikeaBuildings -> {
                    // Only the first search result's store name is used; a null or empty list
                    // leaves the selected store unchanged.
                    if (ikeaBuildings != null && !ikeaBuildings.isEmpty()) {
                        Di.INSTANCE.getBuildingManager().setSelectedStore(ikeaBuildings.get(0).getStoreName());
                    }
                }
        );
    }

    private void requestForegroundPermissions() {
        foregroundPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // The guards are rechecked because this runs after a user answer. Before Q there is no
    // separate background-location permission, and a set flag means it was already asked.
    private void requestBackgroundPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !AppPreferenceManager.isBackgroundPermissionDenied()) {
            backgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
    }

    // Settings returns through locationSettingsLauncher, whose callback resumes the chain. The
    // secondary button skips location and goes to the notification check.
    private void openLocationServiceDialog() {
        LocationUtil.showLocationDisabledDialog(this, new CustomPopUp.CustomPopupClickListenerAdapter() {
            @Override
            public void onPrimaryBtnClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                locationSettingsLauncher.launch(intent);
            }

            @Override
            public void onSecondaryBtnClick() {
                checkNotificationPermission();
            }
        }).show();
    }

    // Builds the CleverTap profile map and pushes it on every onResume. Base fields are pushed for
    // everyone. For a logged-in user, identity fields are added to the same map, which then goes
    // to CleverTapManager.sendOnloginProperties along with an Adobe login event.
    private void sendUserPropertiesToClevertap() {
        HashMap<String, Object> profileUpdate = new HashMap<>();

        profileUpdate.put("country", AppConfigManager.getInstance().getCountryCode());
        profileUpdate.put("language", AppConfigManager.getInstance().getLanguageCode());
        profileUpdate.put("platform", "Android");
        profileUpdate.put("storeId", AppConfigManager.getInstance().getFavStoreId());
        profileUpdate.put("MSG-email", true);
        profileUpdate.put("MSG-push", true);
        profileUpdate.put("MSG-sms", true);
        profileUpdate.put("appVersion", "1.2.2");
        CleverTapManager.getInstance().pushProfile(profileUpdate);

        User user = UserService.getInstance().getUser();
        if (user.isLoggedIn()) {
            profileUpdate.put("email", user.getEmail());
            profileUpdate.put("firstName", user.getFirstName());
            profileUpdate.put("lastName", user.getLastName());
            profileUpdate.put("Name", user.getUserName());
            profileUpdate.put("Identity", user.getUserId());
            CleverTapManager.sendOnloginProperties(profileUpdate);
            AdobeEventLogger.pushLoginEvent(user, "1.2.2", "login");
        }
        Timber.v("user properties on app launch : %s", profileUpdate);
    }

    // Keeps survey subscriptions in line with config and the favorite store. An unsupported device
    // returns untouched, a missing survey config unsubscribes, and a missing favorite store
    // returns without change. Otherwise it subscribes with the retail code, language, store
    // number, namespace and type. It runs in onCreate and on each favorite-store change.
    private void updateSurveyNotifications() {
        if (!AppConfigManager.getInstance().isSurveySupported(this)) {
            Timber.d("Survey is not supported on this configuration / device");
            return;
        }

        SurveyNotification surveyNotification = AppConfigManager.getInstance().getSurveyConfig();

        SurveyRepository surveyRepository = SurveyRepository.getInstance(SurveyDatabase.getInstance(getApplicationContext()));
        if (surveyNotification == null) {
            surveyRepository.unsubscribeForSurveyNotifications(getApplicationContext());
            return;
        }

        StoreRef storeRef = AppConfigManager.getInstance().getFavStore();

        if (storeRef == null) {
            return;
        }

        String countryCode = AppConfigManager.getInstance().getRetailCode();
        String languageCode = AppConfigManager.getInstance().getLanguageCode();
        String storeCode = storeRef.getStoreNo();

        surveyRepository.updateMessagesAndSubscribe(getApplicationContext(), countryCode, languageCode, storeCode, surveyNotification.getNamespace(), surveyNotification.getType());

    }

    // Unregistering before super.onPause stops cart events as soon as the activity starts leaving
    // the foreground.
    @Override
    protected void onPause() {
        BusHelper.unregister(mEventHandler);
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        BusHelper.register(mEventHandler);

        // Runs the browse-tab switch deferred by onActivityResult, which Android calls before
        // onResume.
        if (mNeedToShowBrowseProductScreen) {
            searchProductAction(null);
            mNeedToShowBrowseProductScreen = false;
        }
        // The FCM token is fetched on every resume and handed to Adobe MobileCore as the push
        // identifier. A failed task is only logged, and an IllegalArgumentException from this call
        // is logged instead of ending the resume.
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Timber.d("Fetching FCM registration token failed : %s", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String token = task.getResult();
                            MobileCore.setPushIdentifier(token);
                        }
                    });
        } catch (IllegalArgumentException iae) {
            Timber.d("IllegalArgumentException - Check if google-services.json is added and is correctly configured." +
                    " \nError message: %s", iae.getLocalizedMessage());
        }

        // Badges and the scan tab are refreshed here because cart events arrive only while
        // registered, and config may have changed while the activity was paused.
        updateBadge();
        updateDynamicTabs();
        CatalogService.getInstance().getTopElementsAsync();
        sendUserPropertiesToClevertap();
        updateShoppingListBadge();

        // One-shot intent flags: each is reset to false after use, so a later resume with the same
        // intent does not open the list again. Visual search opens a ProductListFragment in its
        // visual-search form, and barcode opens one with the searchQueryText value.
        if (getIntent() != null) {
            boolean isFromVs = getIntent().getBooleanExtra("IS_FROM_VISUAL_SEARCH", false);
            if (isFromVs) {
                updateContentFragment(ProductListFragment.newInstance(isFromVs), true);
                getIntent().putExtra("IS_FROM_VISUAL_SEARCH", false);
            }
            boolean isFromBarcode = getIntent().getBooleanExtra("IS_FROM_BARCODE", false);
            if (isFromBarcode) {
                updateContentFragment(ProductListFragment.newInstance(getIntent().getStringExtra("searchQueryText"), "", "", false, false, "", ""), true);
                getIntent().putExtra("IS_FROM_BARCODE", false);
            }
        }
        // Measures the tab bar once after layout, then detaches itself. A new listener is added on
        // every resume.
        mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tabBarHeight = mTabLayout.getHeight();
                        mTabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }

    // True when either the GPS or the network provider is enabled; false only when both are off.
    private boolean checkLocationServiceStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGPSEnabled || isNetworkEnabled;
    }

    // Configures and starts CleverTap geofencing; it is reached only from the
    // background-permission callback after a grant. Objects.requireNonNull throws
    // NullPointerException when CleverTapManager has no instance. Once initialised it asks for a
    // location and ignores an IllegalStateException from triggerLocation.
    private void initialiseClevertapGeofence() {
        CTGeofenceSettings ctGeofenceSettings = new CTGeofenceSettings.Builder()
                .enableBackgroundLocationUpdates(true)
                .setLogLevel(0x00000002)
                .setLocationAccuracy((byte) 1)
                .setLocationFetchMode((byte) 1)
                .setGeofenceMonitoringCount(99)
                .setInterval(3000)
                .setFastestInterval(3000)
                .setSmallestDisplacement(10f)
                .setGeofenceNotificationResponsiveness(0)
                .build();

        CTGeofenceAPI.getInstance(getApplicationContext()).init(ctGeofenceSettings, Objects.requireNonNull(CleverTapManager.getInstance()));
        CTGeofenceAPI.getInstance(getApplicationContext()).setOnGeofenceApiInitializedListener(
                () -> {
                    Timber.tag("Geofence").e("Geofence API initialized");

                    try {
                        CTGeofenceAPI.getInstance(getApplicationContext()).triggerLocation();
                    } catch (IllegalStateException ise) {
                    }
                });


        // Each location update is sent through cleverTapDefaultInstance as a CTGeofence Location
        // event. The event carries latitude, longitude and the current time in epoch milliseconds,
        // all as strings.
        CTGeofenceAPI.getInstance(getApplicationContext()).setCtLocationUpdatesListener(location -> {
            if (location != null && String.valueOf(location.getLatitude()) != null && String.valueOf(location.getLongitude()) != null) {
                Map<String, Object> prodViewedAction = new HashMap<String, Object>();
                prodViewedAction.put("Latitude", String.valueOf(location.getLatitude()));
                prodViewedAction.put("Longitude", String.valueOf(location.getLongitude()));
                prodViewedAction.put("Time", String.valueOf(System.currentTimeMillis()));
                cleverTapDefaultInstance.pushEvent("CTGeofence Location", prodViewedAction);
                Timber.tag("Location").e(String.valueOf(location.getLatitude()) + " " + String.valueOf(location.getLongitude()));
            }
        });

        // Geofence enter and exit events are only logged.
        CTGeofenceAPI.getInstance(getApplicationContext()).setCtGeofenceEventsListener(new CTGeofenceEventsListener() {
            @Override
            public void onGeofenceEnteredEvent(JSONObject jsonObject) {
                Timber.tag("Geofence").e("Geofence Entered");
            }

            @Override
            public void onGeofenceExitedEvent(JSONObject jsonObject) {
                Timber.tag("Geofence").e("Geofence Exited");
            }
        });
    }

    // Both branches request the background permission, so the rationale result does not change
    // what happens. requestBackgroundPermissions still applies its own guards.
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void askPermissionForBackgroundUsage() {
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        if (shouldShowRationale) {
            requestBackgroundPermissions();
        } else {
            requestBackgroundPermissions();

        }

    }

    // Observes the item count with this activity's lifecycle and triggers a load from the
    // database; a null count shows as 0. It runs from every onResume.
    private void updateShoppingListBadge() {

        // Updates the shopping list tab badge.
        ShoppingListRepository.getInstance().getTotalNumberOfItemsIgnoreMeter().observe(this, qnt -> {
            runOnUiThread(() -> {
                int nQnt = 0;
                if (qnt != null) {
                    nQnt = qnt.intValue();
                }
                mShoppingListTabBadge.updateCount(true, nQnt);
            });
        });
        ShoppingListRepository.getInstance().getShoppingListItemsFromDB();
    }

    // setIntent makes later getIntent reads, such as the one-shot flags in onResume and the
    // payload check in onRestart, see this newest intent.
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (intent.hasExtra("clevertap_in_app_notification")) {
            String clevertapDeeplinkUrl = intent.getStringExtra("clevertap_in_app_notification");
            handleClevertapDeepLinkUrl(clevertapDeeplinkUrl);
        }

    }

    // CleverTap in-app button callback: a non-empty action value is trimmed and routed like an
    // in-app notification link.
    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {
        if (payload != null && payload.containsKey("action") && payload.get("action") != null && payload.get("action") != "") {
            handleClevertapDeepLinkUrl(payload.get("action").toString().trim());
        }
    }

    // Routes a link by substring in a fixed order, and the first match wins. Web links are tested
    // first, and addtocart comes before cart because it contains cart. Any link that merely
    // contains cart, browse, plp and so on is taken by the earliest such test. A parsing exception
    // is logged and the link is dropped without navigation.
    private void handleClevertapDeepLinkUrl(String deepLinkUrl) {
        if (deepLinkUrl != null && deepLinkUrl != "") {
            try {

                if (deepLinkUrl.contains("afgikea://https:")) {
                    String url = deepLinkUrl;
                    // The scheme prefix is removed and the rest opens as a web URL.
                    UiUtil2.redirectWebUrl(this, url.replace("afgikea://", ""));

                } else if (deepLinkUrl.contains("addtocart")) {
                    addProductToCart(Uri.parse(deepLinkUrl).getQueryParameter("productId"));

                } else if (deepLinkUrl.contains("cart")) {
                    showShoppingCart();

                } else if (deepLinkUrl.contains("browse")) {
                    showBrowseProducts();

                } else if (deepLinkUrl.contains("plp")) {
                    String categoryIdWithFilterAndSort = deepLinkUrl;
                    String categoryId = Util.getCategory(categoryIdWithFilterAndSort);
                    String filter = Util.getFilterFromAction(categoryIdWithFilterAndSort);
                    String sort = Util.getSortFromAction(categoryIdWithFilterAndSort);
                    navigateToProductList(categoryId, "", filter, sort);

                } else if (deepLinkUrl.contains("pip")) {
                    // Expects the type in the first pair and the id in the second. For a link
                    // ending ?t=T&n=N, tempList is [...?t=T, n=N], so productType is T and
                    // productId is N. A link without & or = throws, and the catch below drops it.
                    String[] tempList = deepLinkUrl.split("&");
                    String[] tempList1 = tempList[0].split("=");
                    String productId = tempList[1].split("=")[1];
                    String productType = tempList1[1];

                    navigateToProduct(productId, productType);

                } else if (deepLinkUrl.contains("profile")) {
                    showProfileScreen();

                } else if (deepLinkUrl.contains("searchresult")) {
                    // The label is the text between the first and second =; for a link ending
                    // ?q=sofa it is sofa.
                    String searchLabel = deepLinkUrl.split("=")[1];
                    String filter = Util.getFilterFromAction(deepLinkUrl);
                    String sort = Util.getSortFromAction(deepLinkUrl);
                    boolean seasonal = false;

                    navigateToPLPViaSearchLabel(searchLabel, "", "", seasonal, false, filter, sort);

                } else if (deepLinkUrl.contains("gena")) {
                    String genaGroup = Util.getGenaGroupName(deepLinkUrl);
                    String filter = Util.getFilterFromAction(deepLinkUrl);
                    String sort = Util.getSortFromAction(deepLinkUrl);
                    String screen_title = "";
                    boolean seasonal = true;
                    boolean isCountDownTimerClicked = false;

                    navigateToPLPViaSearchLabel(screen_title, genaGroup, "", seasonal, isCountDownTimerClicked, filter, sort);

                } else if (deepLinkUrl.contains("sfm")) {
                    openSFM();

                } else if (deepLinkUrl.contains("afgikea://virtualstore")) {
                    navigateToVirtualStore(true);

                } else if (deepLinkUrl.contains("afgikea://giftwallet")) {
                    navigateToGiftWallet(true);

                } else if (deepLinkUrl.contains("afgikea://list")) {
                    showShoppingList();
                } else if (deepLinkUrl.contains("afgikea://giftcard")) {
                    navigateToGiftCard(true);
                } else if (deepLinkUrl.contains("afgikea://selfserve")) {
                    navigateToSelfServe(true, getResources().getString(io.dorrevia.ui.R.string.selfserve));
                } else if (deepLinkUrl.contains("afgikea://whatsapp")) {
                    navigateToWhatsapp(true);
                } else if (deepLinkUrl.contains("afgikea://talktoexpert")) {
                    navigateToTwilioVoiceCall("voiceable_clevertap_deeplink_url_clicked");
                } else if (deepLinkUrl.contains("afgikea://mapview")) {

                    // categoryId is read from the link and passed to the map-view launcher. This
                    // path does not send the analytics that navigateToIndoorMap sends.
                    String categoryId = Util.getStringFromUrlString(deepLinkUrl, "categoryId");
                    NavigationUtils navigationUtils = new NavigationUtils();
                    navigationUtils.launchMapView(this, categoryId);

                } else if (deepLinkUrl.contains("afgikea://appsettings")) {
                    navigateToAppPermissions();
                } else if (deepLinkUrl.contains("afgikea://notificationsettings")) {
                    navigateToNotificationPermission();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    // Shows the notification dialog only if notifications are off and the user has not denied it
    // before. Every branch of the location permission chain ends here.
    private void checkNotificationPermission() {
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()
                && !AppPreferenceManager.isNotificationPermissionDenied()) {
            showDialogForPermissionNotification();
        }
    }

    // Settings opens the app's notification page. Deny stores a flag that keeps
    // checkNotificationPermission from asking again. Tapping outside cannot dismiss the dialog.
    private void showDialogForPermissionNotification() {

        IkeaDialogFragment dialogFragment = IkeaDialogFragment.newInstance(getString(io.dorrevia.ui.R.string.settings), getString(io.dorrevia.ui.R.string.deny),
                String.format(getString(io.dorrevia.ui.R.string.notification_title), getString(io.dorrevia.ui.R.string.ikea_app_name)),
                getString(io.dorrevia.ui.R.string.notification_message));

        dialogFragment.setCancelable(false);
        dialogFragment.setIkeaClickListener(new IkeaDialogListenerAdapter() {
            @Override
            public void onPrimaryBtnClick(final Activity activity) {
                Intent intent = new Intent();
                // From O on, the official action and package extra are used; older versions use
                // the literal action with the app_package and app_uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }
                startActivity(intent);
                dialogFragment.dismiss();
            }

            @Override
            public void onSecondaryBtnClick(final Activity activity) {
                AppPreferenceManager.setNotificationPermissionDenied(true);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.showPopup(getSupportFragmentManager(), DIALOG_FRAG_TAG);

    }

    // Routes a push payload's wzrk_dl link. The intent extra is removed first and the saved
    // payload preference is cleared in finally, so each payload is handled once. A payload without
    // wzrk_dl, or any exception during routing, lands on the home tab.
    private void doDeeplinking(HashMap<String, Object> payload) {

        getIntent().removeExtra("payload");
        Timber.d("on notification callback received: %s", payload);
        try {

            if (payload.containsKey("wzrk_dl")) {
                action = payload.get("wzrk_dl").toString();
                Timber.e("action %s", action);

                // The product id is the productId query value, and a null or empty id adds
                // nothing. This path passes false to fetchRetailItemCommunicationObject, where
                // addProductToCart passes true.
                if (action.contains("afgikea://addtocart")) {
                    String productId = Util.getStringFromUrlString(action.trim(), "productId");
                    if (productId != null && productId != "") {
                        fetchRetailItemCommunicationObject(productId, false);
                    }

                } else if (action.contains("afgikea://cart")) {
                    showShoppingCart();

                } else if (action.contains("afgikea://list")) {
                    showShoppingList();

                } else if (action.contains("afgikea://browse")) {
                    showBrowseProducts();

                } else if (action.contains("afgikea://plp")) {
                    // The category is the text between the first and second =; for a link ending
                    // plp?c=123 it is 123. The title comes from title_en when the language code is
                    // en, else from title_ar. Filter and sort come from the payload, not from the
                    // link.
                    String categoryIdWithFilterAndSort = action.split("=")[1];
                    String screen_title = "";
                    String filter = "";
                    String sort = "";
                    if (AppConfigManager.getInstance().getLanguageCode().equals("en")) {
                        if (payload.containsKey("title_en")) {
                            screen_title = payload.get("title_en").toString();
                        }
                    } else {
                        if (payload.containsKey("title_ar")) {
                            screen_title = payload.get("title_ar").toString();
                        }
                    }
                    if (payload.containsKey("filter") && payload.get("filter") != null) {
                        filter = payload.get("filter").toString();
                    }
                    if (payload.containsKey("sort") && payload.get("sort") != null) {
                        sort = payload.get("sort").toString();
                    }
                    navigateToProductList(categoryIdWithFilterAndSort, screen_title, filter, sort);

                } else if (action.contains("afgikea://pip")) {
                    // Same split as for in-app links: for a link ending ?t=T&n=N, productType is T
                    // and productId is N. A malformed link throws, and the catch sends the user
                    // home.
                    String[] tempList = action.split("&");
                    String[] tempList1 = tempList[0].split("=");
                    String productId = tempList[1].split("=")[1];
                    String productType = tempList1[1];

                    navigateToProduct(productId, productType);

                } else if (action.contains("afgikea://profile")) {
                    showProfileScreen();

                } else if (action.contains("afgikea://searchresult")) {
                    String searchLabel = action.split("=")[1];
                    String screen_title = "";
                    String filter = "";
                    String sort = "";
                    if (AppConfigManager.getInstance().getLanguageCode().equals("en")) {
                        if (payload.containsKey("title_en")) {
                            screen_title = payload.get("title_en").toString();
                        }
                    } else {
                        if (payload.containsKey("title_ar")) {
                            screen_title = payload.get("title_ar").toString();
                        }
                    }
                    if (payload.containsKey("filter") && payload.get("filter") != null) {
                        filter = payload.get("filter").toString();
                    }
                    if (payload.containsKey("sort") && payload.get("sort") != null) {
                        sort = payload.get("sort").toString();
                    }
                    navigateToPLPViaSearchLabel(searchLabel, screen_title, "", false, false, filter, sort);

                } else if (action.contains("afgikea://https:")) {
                    // replaceAll treats its first argument as a regex; this one has no special
                    // characters, so every occurrence of the scheme prefix is removed.
                    UiUtil2.redirectWebUrl(this, action.replaceAll("afgikea://", ""));

                } else if (action.contains("afgikea://gena")) {
                    // The gena group is the text after the first =. inspirational_image goes into
                    // the locationUrl slot, and seasonal is true.
                    String genaGroup = action.split("=")[1];
                    String screen_title = "";
                    String filter = "";
                    String sort = "";
                    String inspirationalImage = "";
                    if (AppConfigManager.getInstance().getLanguageCode().equals("en")) {
                        if (payload.containsKey("title_en")) {
                            screen_title = payload.get("title_en").toString();
                        }
                    } else {
                        if (payload.containsKey("title_ar")) {
                            screen_title = payload.get("title_ar").toString();
                        }
                    }
                    if (payload.containsKey("filter") && payload.get("filter") != null) {
                        filter = payload.get("filter").toString();
                    }
                    if (payload.containsKey("sort") && payload.get("sort") != null) {
                        sort = payload.get("sort").toString();
                    }
                    if (payload.containsKey("inspirational_image")) {
                        inspirationalImage = payload.get("inspirational_image").toString();
                    }
                    navigateToPLPViaSearchLabel(screen_title, genaGroup, inspirationalImage, true, false, filter, sort);

                } else if (action.contains("afgikea://home")) {
                    selectTabByTag(TAB_HOME);

                } else if (action.contains("afgikea://sfm")) {
                   openSFM();

                } else if (action.contains("afgikea://trackorder")) {
                    // Track order, gift card, self serve and gift wallet open here as
                    // WebViewFragments on the back stack, while the menu and in-app paths start
                    // activities instead.
                    Fragment fragment = WebViewFragment.newInstance(AppRemoteConfig.getInstance().getTrackOrderURL(),
                            getString(io.dorrevia.ui.R.string.track_order));
                    opnWebViewFragment(fragment);

                } else if (action.contains("afgikea://giftcard")) {
                    Fragment fragment = WebViewFragment.newInstance(AppRemoteConfig.getInstance().getGiftCardURL(),
                            getString(io.dorrevia.ui.R.string.gift_card));
                    opnWebViewFragment(fragment);

                } else if (action.contains("afgikea://selfserve")) {
                    Fragment fragment = WebViewFragment.newInstance(AppRemoteConfig.getInstance().getSelfServeURL(),
                            getString(io.dorrevia.ui.R.string.selfserve));
                    opnWebViewFragment(fragment);
                } else if (action.contains("afgikea://whatsapp")) {
                    navigateToWhatsapp(false);
                } else if (action.contains("afgikea://talktoexpert")) {
                    navigateToTwilioVoiceCall("voiceable_notification_clicked");
                } else if (action.contains("afgikea://giftwallet")) {
                    Fragment fragment = WebViewFragment.newInstance(AppRemoteConfig.getInstance().getGiftWalletURL(),
                            getString(io.dorrevia.ui.R.string.gift_wallet));
                    opnWebViewFragment(fragment);
                } else if (action.isEmpty()) {
                    // Reached only for an empty link, since an empty action contains none of the
                    // earlier substrings.
                    selectTabByTag(TAB_HOME);
                } else if (action.contains("afgikea://mapview")) {
                    String categoryId = Util.getStringFromUrlString(action.trim(), "categoryId");
                    navigateToIndoorMap(categoryId, "notification");
                } else if (action.contains("afgikea://appsettings")) {
                    // The settings screens open after a 1000 ms delay, posted to the current
                    // thread's looper.
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    navigateToAppPermissions();
                                }
                            },
                            1000);
                } else if (action.contains("afgikea://notificationsettings")) {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    navigateToNotificationPermission();
                                }
                            },
                            1000);

                }
            } else {
                selectTabByTag(TAB_HOME);
            }

        } catch (Exception e) {
            Timber.e(e);
            selectTabByTag(TAB_HOME);
        } finally {
            ModelPreferences.clear("payload");
        }
    }

    private void openSFM() {
        Intent intent = new Intent(this, SFMActivity.class);
        startActivity(intent);
    }

    // Builds the cart tab from the badge layout. The icon and badge views are kept in fields so
    // updateBadge and the event handler can change them later, and the tag goes on both the view
    // and the tab.
    void setUpShoppingCartTab() {
        final View view = View.inflate(this, R.layout.tab_with_badge, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setTag(TAB_SHOPPING_CART);

        mShoppingCartTabImageView = view.findViewById(R.id.nav_icon);
        setShoppingCartTabIcon(R.drawable.ic_tab_bar_shopping_cart);

        mShoppingCartTabBadge = view.findViewById(R.id.tab_badge);
        mShoppingCartTabBadge.updateCartCount(false, ShoppingCartManager.getInstance().getTotalProductInCart());
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view).setTag(TAB_SHOPPING_CART));
    }

    // Updates the cart badge without animation, then resets the CleverTap cart properties to zeros
    // when the cart is empty. It does nothing before the cart tab exists.
    private void updateBadge() {
        if (mShoppingCartTabBadge != null) {
            int totalProductInCart = ShoppingCartManager.getInstance().getTotalProductInCart();
            mShoppingCartTabBadge.updateCartCount(false, totalProductInCart);
            if (totalProductInCart == 0) {
                CleverTapManager.setUserCartProperties(new CartEventDataModel(0, 0, 0.0d, new ArrayList<>(), new ArrayList<>()));
            }
        }
    }

    // Adds or removes the scan tab to match mScanAndShopEnabled. When disabled, it removes an
    // existing tab. When enabled with the tab already present, it does nothing, so repeated calls
    // from onResume and the config callbacks never duplicate it.
    private void updateDynamicTabs() {
        // Scan and shop tab
        TabLayout.Tab shopAndScanTab = getTab(TAB_SCAN_AND_SHOP_LIST);

        // Removes the tab when scan and shop is disabled
        if (!mScanAndShopEnabled) {
            if (shopAndScanTab != null) {
                mTabLayout.removeTab(shopAndScanTab);
            }
            return;
        }

        if (shopAndScanTab != null) {
            return;
        }

        final View view = View.inflate(this, R.layout.tab_with_badge, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view tag is TAB_SHOPPING_LIST while the tab tag set below is TAB_SCAN_AND_SHOP_LIST;
        // getTab and selectTabByTag read only the tab tag.
        view.setTag(TAB_SHOPPING_LIST);

        // Sets the icon and sets the badge
        mScanAndShopListTabImageView = view.findViewById(R.id.nav_icon);
        mScanAndShopListTabImageView.setImageResource(io.dorrevia.ui.R.drawable.ic_scan_shop);
        mScanAndShopTabBadge = view.findViewById(R.id.tab_badge);
        mScanAndShopTabBadge.updateCount(false, ScanAndShopCart.getInstance().getShoppingItemCount());

        // Adds the tab in front of the last tab.
        int insertIndex = mTabLayout.getTabCount() - 1;
        // Inserts before the last tab, the menu. With the five static tabs the count is 5, so the
        // scan tab goes to index 4 and the menu moves to 5.
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view).setTag(TAB_SCAN_AND_SHOP_LIST), insertIndex);
    }

    // Linear search on tab tags; it returns the first match, or null when no tab has the tag.
    private TabLayout.Tab getTab(final @tabName String tag) {
        TabLayout.Tab tagLayout = null;

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            if (tab != null && tag.equals(tab.getTag())) {
                tagLayout = tab;
                break;
            }
        }

        return tagLayout;
    }

    // Search results come back to onActivityResult with request code 22. That falls into its
    // non-256 branch, which opens a product page when both product extras are set.
    public void launchSearch(final View view) {
        AppAnalytics.searchFieldClicked();
        startActivityForResult(new Intent(getApplicationContext(), SikSearchActivity.class), 22);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // Rebuilds the fixed tabs in the order home, browse, cart, list, menu. The selection listener
    // is removed first and added last, so the automatic selection of the first added tab does not
    // load a fragment during the rebuild.
    private void setupStaticTabs() {
        mTabLayout.removeAllTabs();
        mTabLayout.removeOnTabSelectedListener(this);
        TabLayout.Tab home = mTabLayout.newTab();
        Drawable homeIcon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_tab_bar_home);
        home.setCustomView(R.layout.scaled_tab);
        if (home.getCustomView() != null) {
            ImageView imageView = home.getCustomView().findViewById(R.id.tab_image);
            imageView.setImageDrawable(homeIcon);
        }
        // Each scaled tab gets its drawable both in the custom view's tab_image and through
        // setIcon.
        mTabLayout.addTab(home.setIcon(R.drawable.ic_tab_bar_home).setTag(TAB_HOME));

        TabLayout.Tab browseProduct = mTabLayout.newTab();
        Drawable browseProductIcon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_tab_bar_search_browse);
        browseProduct.setCustomView(R.layout.scaled_tab);
        if (browseProduct.getCustomView() != null) {
            ImageView imageView = browseProduct.getCustomView().findViewById(R.id.tab_image);
            imageView.setImageDrawable(browseProductIcon);
        }
        mTabLayout.addTab(browseProduct.setIcon(R.drawable.ic_tab_bar_search_browse).setTag(TAB_BROWSE_PRODUCT));

        setUpShoppingCartTab();

        final View view = View.inflate(this, R.layout.tab_with_badge, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setTag(TAB_SHOPPING_LIST);

        mShoppingListTabImageView = view.findViewById(R.id.nav_icon);
        setShoppingListTabIcon(R.drawable.ic_tab_bar_shopping_list);

        mShoppingListTabBadge = view.findViewById(R.id.tab_badge);
        mShoppingListTabBadge.updateCount(false, ShoppingListRepository.getInstance().getShoppingItemCount());
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view).setTag(TAB_SHOPPING_LIST));

        TabLayout.Tab mMenuOption = mTabLayout.newTab();
        Drawable menuOptionIcon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_more);
        mMenuOption.setCustomView(R.layout.scaled_tab);
        if (mMenuOption.getCustomView() != null) {
            ImageView imageView = mMenuOption.getCustomView().findViewById(R.id.tab_image);
            imageView.setImageDrawable(menuOptionIcon);
        }
        mTabLayout.addTab(mMenuOption.setIcon(R.drawable.ic_more).setTag(TAB_MENU_OPTION));
        mTabLayout.addOnTabSelectedListener(this);
    }

    // Swaps the list tab's icon. The kill-switch callback uses it to show the cart icon on the
    // list tab when isNwpSupported is true.
    private void setShoppingListTabIcon(final @DrawableRes int iconId) {
        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), iconId);
        mShoppingListTabImageView.setImageDrawable(drawable);
    }

    private void setShoppingCartTabIcon(final @DrawableRes int iconId) {
        Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), iconId);
        mShoppingCartTabImageView.setImageDrawable(drawable);
    }

    // Undoes the onCreate registrations on the singletons, which would otherwise keep referring to
    // this destroyed activity, and drops any pending mHandler messages.
    @Override
    protected void onDestroy() {
        ((IkeaApplication) getApplication()).setHasUserVisitedWelcomeScreen(false);
        AppConfigManager.getInstance().unregisterFavoriteStoreCallback(this);
        ScanAndShopCart.getInstance().unregisterShoppingCartChangedReceiver(this);
        UserService.getInstance().removeLoginListener(mLoginListener);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Swaps the content fragment, tagging it with its simple class name. A product page opened
    // over a product list is added and the list hidden, so the list keeps its view and state
    // underneath; everything else replaces. A back-stack entry is added only when no fragment with
    // that tag exists yet, so a second product page opened from a first replaces it without a new
    // entry. Exceptions, such as a commit after state was saved, are swallowed and the change is
    // lost.
    private void updateContentFragment(final Fragment fragment, final boolean addToBackStack) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().
                    beginTransaction();
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content);
            if (currentFragment instanceof ProductListFragment && fragment instanceof ProductInformationPageFragment) {
                transaction.add(io.dorrevia.ui.R.id.content, fragment, fragment.getClass().getSimpleName());
                transaction.hide(currentFragment);
            } else {
                transaction.replace(io.dorrevia.ui.R.id.content, fragment, fragment.getClass().getSimpleName());
            }

            if (addToBackStack && getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) == null) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commit();
        } catch (Exception e) {
        }

    }

    // Always adds a back-stack entry, with no duplicate-tag check; exceptions are swallowed as in
    // updateContentFragment.
    private void opnWebViewFragment(final Fragment fragment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().
                    beginTransaction();

            transaction.replace(io.dorrevia.ui.R.id.content, fragment, fragment.getClass().getSimpleName());
            transaction.addToBackStack(fragment.getClass().getSimpleName());

            transaction.commit();
        } catch (Exception e) {
        }

    }

    public void showHideBottomTabNavigation(boolean needToShow) {
        if (needToShow) {
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    // Fade transition for tab-level swaps. commitAllowingStateLoss lets it run even after state
    // was saved, where commit would throw.
    private void updateContentFragmentWithAnimation(final Fragment fragment, final boolean addToBackStack) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().
                    beginTransaction();
            transaction.setCustomAnimations(io.dorrevia.ui.R.anim.fade_in,
                    io.dorrevia.ui.R.anim.fade_out,
                    io.dorrevia.ui.R.anim.fade_out,
                    io.dorrevia.ui.R.anim.fade_in);
            transaction.replace(io.dorrevia.ui.R.id.content, fragment, fragment.getClass().getSimpleName());
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }

    }

    @Override
    public void scanAction() {
        openScannerActivity();
    }

    @Override
    public void visualSearch() {
        openVisualSearchActivity();
    }

    // categoryName is ignored; this only selects the browse tab.
    @Override
    public void searchProductAction(final String categoryName) {
        selectTabByTag(TAB_BROWSE_PRODUCT);
    }

    @Override
    public void
    showProductCategory(final String categoryId, final boolean isSeasonal) {
        mSearchCategoryId = categoryId;
        mShowSearchFabOnbrowse = false;
        updateContentFragment(BrowseProductListFragment.newInstance(categoryId, isSeasonal, false), true);
    }

    // Long snackbar in the shared coordinator, with a close action when asked for.
    @Override
    public void showSnackbarVoiceCall(String text, boolean shouldContainCrossButton) {
        Snackbar snackbar = Snackbar.make(findViewById(io.dorrevia.ui.R.id.coordinator_for_snackbar), text,
                Snackbar.LENGTH_LONG);
        if (shouldContainCrossButton) {
            snackbar.setAction(io.dorrevia.ui.R.string.close,
                    view -> snackbar.dismiss());
        }
        UiUtil2.setIkeaSnackbarStyle(getApplicationContext(), snackbar);
        snackbar.show();
    }

    // The kill-switch, location and scan-and-shop callbacks are active only between onStart and
    // onStop, so their updates arrive while the screen is visible.
    @Override
    protected void onStart() {
        super.onStart();
        KillSwitchManager.getInstance().registerCallback(mKillSwitchCallback);
        IkeaLocationManager.getInstance().registerCallback(this);
        ScanAndShopConfigManager.getInstance().registerCallback(mScanAndShopCallback);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KillSwitchManager.getInstance().unregisterCallback(mKillSwitchCallback);
        IkeaLocationManager.getInstance().unregisterCallback(this);
        ScanAndShopConfigManager.getInstance().unregisterCallback(mScanAndShopCallback);
    }

    @Override
    public void productSelectedAction(RetailItemCommunication product, int position,
                                      boolean isSearchResult) {
        // Search results are tagged SEARCH and any other selection UNKNOWN when the product page
        // is opened.
        ApiHelper.From source = ApiHelper.From.UNKNOWN;
        if (isSearchResult) {
            source = ApiHelper.From.SEARCH;
        }
        updateContentFragment(ProductInformationPageFragment.newInstance(0, product.getItemNo(),
                product.getItemType(), source), true);
    }

    @Override
    public void showCampaignList() {
        UsageTracker.i().viewCampaignList();
        updateContentFragment(new CampaignListFragment(), true);
    }

    @Override
    public void showCampaignDetail(final Campaign campaign) {
        CampaignViewFragment campaignFragment = new CampaignViewFragment();
        campaignFragment.setCampaign(campaign);
        updateContentFragment(campaignFragment, true);
    }

    @Override
    public void showOfferList() {
        // The offer-list view is tracked only when a favorite store exists; the list opens either
        // way.
        final StoreRef favStore = AppConfigManager.getInstance().getFavStore();
        if (favStore != null) {
            UsageTracker.i().viewNWPStoreOfferList(favStore.getStoreNo(), favStore.getStoreName());
        }
        updateContentFragment(new OfferListFragment(), true);
    }

    @Override
    public void showProductDetail(final RetailItemCommunication product) {
        updateContentFragment(ProductInformationPageFragment.newInstance(0,
                product.getItemNo(), product.getItemType(), ApiHelper.From.UNKNOWN), true);
    }


    @Override
    public void showNewProductsList() {
        updateContentFragment(new NewProductsListFragment(), true);
    }

    @Override
    public void showPopularProductsList() {
        updateContentFragment(new PopularListFragment(), true);
    }

    @Override
    public void showShoppingList() {
        selectTabByTag(TAB_SHOPPING_LIST);
    }

    @Override
    public void showShoppingCart() {
        selectTabByTag(TAB_SHOPPING_CART);
    }

    // Passes true, where the push-payload addtocart path passes false.
    @Override
    public void addProductToCart(String productNumber) {
        fetchRetailItemCommunicationObject(productNumber, true);
    }


    @Override
    public void showBrowseProducts() {
        selectTabByTag(TAB_BROWSE_PRODUCT);
    }

    // This variant fades in ProfileFragment with a back-stack entry. The View overload also clears
    // the back stack and sets fromProfileIcon.
    @Override
    public void showProfileScreen() {
        updateContentFragmentWithAnimation(new ProfileFragment(), true);
    }

    @Override
    public void navigateToAppPermissions() {
        Apputils.navigateToAppSetting(this);
    }

    @Override
    public void navigateToNotificationPermission() {
        Apputils.navigateToNotificationSetting(this);
    }

    @Override
    public void navigateToProduct(String productNumber, String productType) {
        Timber.d("Navigate to PIP.");
        updateContentFragment(ProductInformationPageFragment.newInstance(0,
                productNumber, productType, ApiHelper.From.UNKNOWN), true);
    }


    @Override
    public void navigateToProductList(String CatalogId, String diaplayName, String filter, String sort) {
        Timber.d("Navigate to product list.");

        // Pushes a category_viewed event with the display name, which is empty for in-app links.
        HashMap<String, Object> categoryViewed = new HashMap<String, Object>();
        categoryViewed.put("category_viewed", diaplayName);
        CleverTapManager.pushEvent("category_viewed", categoryViewed);

        updateContentFragment(ProductListFragment.newInstance(CatalogId, diaplayName, filter, sort), true);
    }

    @Override
    public void navigateToPLPViaSearchLabel(String label, String genaGroup, String locationUrl, boolean isSeasonal, boolean isCountDownTimerClicked, String filter, String sort) {
        Timber.d("Navigate to product list via search label.");
        updateContentFragment(ProductListFragment.newInstance(label, genaGroup, locationUrl, isSeasonal, isCountDownTimerClicked, filter, sort), true);
    }

    // The first argument to ProductSizeAndDetailFragment.newInstance differs by entry point: 0 for
    // the product-page sizing action, 1 for list size and 2 for list detail.
    @Override
    public void onProductSizingClickPIP(RetailItemCommunication itemCommunication) {
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(0, itemCommunication), true);
    }

    @Override
    public void onProductMoreInfoClickPIP(RetailItemCommunication itemCommunication) {
        updateContentFragment(MoreDetailFragment.newInstance(itemCommunication), true);
    }

    @Override
    public void onProductSizeClickPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(1, itemCommunication), true);
    }

    @Override
    public void onProductCareInfoClickPLP(RetailItemCommunication itemCommunication) {
        // MaterialCareFragment gets a literal key (Care, Material or GoodToKnow), while
        // ProductInfoFragment gets a localized title string.
        updateContentFragment(MaterialCareFragment.newInstance("Care", itemCommunication), true);
    }

    @Override
    public void onProductEnviornmentMaterialPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(MaterialCareFragment.newInstance("Material", itemCommunication), true);
    }

    @Override
    public void onProductDetailClickPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(2, itemCommunication), true);
    }

    @Override
    public void onProductAssemblyDocumentsPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(AssemblyDocAttachmentFragment.newInstance(itemCommunication), true);
    }

    @Override
    public void onDesignerThoughtClickPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(io.dorrevia.ui.R.string.designer_thoughts), itemCommunication), true);
    }

    @Override
    public void onEnergyResourceClickPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(io.dorrevia.ui.R.string.energy_resource), itemCommunication), true);
    }

    @Override
    public void onTechnicalInfoClickPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(io.dorrevia.ui.R.string.techinical_information), itemCommunication), true);
    }

    @Override
    public void onFunctionSolutionClickPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(io.dorrevia.ui.R.string.func_sol), itemCommunication), true);
    }

    @Override
    public void onGoodToKnowInfoClickPLP(RetailItemCommunication itemCommunication) {
        updateContentFragment(MaterialCareFragment.newInstance("GoodToKnow", itemCommunication), true);
    }

    // Back handling in priority order. The tab bar is always shown again first. An open right
    // drawer just closes. A StateFragment with state consumes the press. With an empty back stack
    // off the first tab, back goes home. After an inbox profile link or the profile icon, it goes
    // home and clears the flag. Otherwise default back runs.
    @Override
    public void onBackPressed() {
        showHideBottomTabNavigation(true);
        if (isRightDrawerOpen()) {
            closeRightDrawer();
            return;
        }

        doBackHandlingOfVoicableUI();

        Fragment fragment = getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content);

        // Reopening the browse drawer does not end the press; it continues to the checks below.
        if (shouldRightDrawerOpenForBrowseProducts && fragment instanceof ProductListFragment) {
            shouldRightDrawerOpenForBrowseProducts = false;
            setRightFragmentInContainer(new BrowseProductFragment());
            openRightDrawer();
        }
        if (!TextUtils.isEmpty(mSearchCategoryId)) {
            mSearchCategoryId = "";
        }

        // By the time the StateFragment consumes the press, the drawer reopen and the category
        // reset above have already run.
        if (fragment instanceof StateFragment && ((StateFragment) fragment).hasState()) {
            return;
        }
        // Example: on the cart tab with no back stack, the first back selects home. The next back,
        // at position 0 with no flags set, reaches super.onBackPressed.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && mTabLayout.getSelectedTabPosition() != 0) {
            selectTabByTag(TAB_HOME);
        } else if (tabposition == 4 && fromNotificationIcon) {
            tabposition = 0;
            fromNotificationIcon = false;
            selectTabByTag(TAB_HOME);
        } else if (fromProfileIcon) {
            fromProfileIcon = false;
            selectTabByTag(TAB_HOME);
        } else {
            super.onBackPressed();
        }

    }

    // Shows the call bar only while a call is ongoing and the content is not a product page.
    // Leaving a product page or the cart is checked 300 ms later, after the pop has finished.
    // Other screens are checked at once, before this press's pop runs.
    public void doBackHandlingOfVoicableUI() {

        Fragment fragment = getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content);
        if (fragment instanceof ProductInformationPageFragment) {
            // give the back navigation time to change the current fragment
            new Handler().postDelayed(() -> {
                // only update once the product page has been left
                if (!(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment)) {
                    if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing() && !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment))
                        ikeaCallLayout.setVisibility(View.VISIBLE);
                    else
                        ikeaCallLayout.setVisibility(View.GONE);
                    updatePageTitleOnVoiceable(getCurrentFragmentName());
                }
            }, 300);
        } else if (fragment instanceof ShoppingCartFragment) {
            // give the back navigation time to change the current fragment
            new Handler().postDelayed(() -> {
                // only update once the shopping cart has been left
                if (!(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ShoppingCartFragment)) {
                    if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing() && !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment))
                        ikeaCallLayout.setVisibility(View.VISIBLE);
                    else
                        ikeaCallLayout.setVisibility(View.GONE);
                    updatePageTitleOnVoiceable(getCurrentFragmentName());
                }
            }, 300);
        } else {
            if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing() && !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment))
                ikeaCallLayout.setVisibility(View.VISIBLE);
            else
                ikeaCallLayout.setVisibility(View.GONE);
            updatePageTitleOnVoiceable(getCurrentFragmentName());
        }
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        onTabSelection(tab);
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

    }

    // Reselecting reloads home, cart, list or the menu sheet, and browse also clears the back
    // stack first. The scan tab falls to default and only clears the back stack.
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
        final @tabName String tag = (String) tab.getTag();

        if (tag != null) {
            switch (tag) {
                case TAB_SHOPPING_CART:
                case TAB_SHOPPING_LIST:
                case TAB_HOME:
                case TAB_MENU_OPTION:
                    onTabSelection(tab);
                    break;
                case TAB_BROWSE_PRODUCT:
                    clearBackStack();
                    onTabSelection(tab);
                    break;
                default:
                    clearBackStack();
                    break;
            }
        }
    }

    // Loads the fragment for a selected tab. Content tabs clear the back stack, replace without a
    // back entry and record indexoftab. The menu tab opens a bottom sheet only if the remote menu
    // has an enabled option. The scan tab loads its fragment with camera permission, else asks for
    // it with the SCAN_COLLECT request code.
    private void onTabSelection(final TabLayout.Tab tab) {

        doBackHandlingOfVoicableUI();

        final @tabName String tag = (String) tab.getTag();

        if (tag != null) {
            switch (tag) {
                case TAB_HOME:
                    indexoftab = 0;
                    clearBackStack();
                    updateContentFragmentWithAnimation(HomeFragment.newInstance(flashBannerList), false);
                    break;
                case TAB_BROWSE_PRODUCT:
                    indexoftab = 1;
                    clearBackStack();
                    updateContentFragmentWithAnimation(new SearchBrowseFragment(), false);
                    break;
                case TAB_SHOPPING_CART:
                    indexoftab = 2;
                    clearBackStack();
                    updateContentFragmentWithAnimation(new ShoppingCartFragment(), false);
                    break;
                case TAB_SHOPPING_LIST:
                    indexoftab = 3;
                    clearBackStack();
                    // Opening the list tab clears the badge's error state.
                    mShoppingListTabBadge.setErrorState(false);
                    updateContentFragmentWithAnimation(new ShoppingListFragment(), false);
                    break;
                case TAB_MENU_OPTION:
                    if (checkMenuOption()) {
                        MenuOptionFragment bottomSheetFragment = MenuOptionFragment.newInstance(tabBarHeight);
                        bottomSheetFragment.show(getSupportFragmentManager(), "Bottom");
                    }
                    break;
                case TAB_SCAN_AND_SHOP_LIST:
                    SCAN_MODE mode = SCAN_MODE.SCAN_COLLECT;
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        updateContentFragmentWithAnimation(new ScanAndShopFragment(), false);
                    } else {
                        PermissionUtil.showIkeaScanPermissionDialog(this, mode.getRequestCode());
                    }
                    break;
                default:
                    Timber.e("Tab click not handled");
                    break;
            }
        }
    }


    // Selecting an already-selected tab goes to onTabReselected, any other to onTabSelected. An
    // unknown tag selects nothing.
    public void selectTabByTag(final @tabName String tag) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (tag.equals(mTabLayout.getTabAt(i).getTag())) {
                mTabLayout.getTabAt(i).select();
                break;
            }
        }
    }

    // Pops every back-stack entry. It is skipped after onSaveInstanceState, when popBackStack
    // would throw IllegalStateException.
    private void clearBackStack() {
        if (getSupportFragmentManager() != null && !getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void openScannerActivity() {
        openScannerActivity(null);
    }

    // With scan-and-shop enabled the mode is SCAN_COLLECT, otherwise BARCODE. Without camera
    // permission, the scan permission dialog is shown with that mode's request code, and
    // onPermissionGranted resumes later. With permission, a back camera and barcode scanning
    // enabled in config are also required, else an error popup shows.
    public void openScannerActivity(final View view) {
        AppAnalytics.scannerButtonClicked();
        CleverTapManager.pushEvent("barcode_scan");
        final SCAN_MODE mode;

        if (mScanAndShopEnabled) {
            mode = SCAN_MODE.SCAN_COLLECT;
        } else {
            mode = SCAN_MODE.BARCODE;
        }

        if (!PermissionUtil.checkGrantedPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtil.showIkeaScanPermissionDialog(this, mode.getRequestCode());
        } else {
            final boolean barCodeEnabled = AppConfigManager.getInstance().isBarcodeScanEnable();
            boolean hasCamera = UiUtil2.hasBackCamera(this);
            if (hasCamera && barCodeEnabled) {
                startVisionActivity(mode);
            } else {
                Timber.d("hasBackCamera: %b, isBarCodeEnabled: %b", hasCamera, barCodeEnabled);
                showCameraErrorPopUp(getString(io.dorrevia.ui.R.string.scan_hardware_error));
            }
        }

    }

    private void openVisualSearchActivity() {
        openVisualSearchActivity(null);
    }


    // Does nothing while config has visual search disabled.
    public void openVisualSearchActivity(final View view) {
        if (mIsVisualSearchEnabled) {
            Analytics.VisualSearchEvents.trackSSEvent("visual_search_clicked", "visual_search_clicked");
            CleverTapManager.getInstance().pushEvent("visual_search_clicked");
            Timber.d("hasBackCamera: %b, isVisualSearchEnabled: %b", UiUtil2.hasBackCamera(this), mIsVisualSearchEnabled);
            startVisionActivity(SCAN_MODE.IMAGE);
        }
    }

    // BARCODE and IMAGE launch vision activities with request code 256 and set fromScanSearch,
    // which keeps onRestart from recreating the screen. SCAN_COLLECT only swaps in the scan
    // fragment, without a back entry.
    private void startVisionActivity(final SCAN_MODE scanMode) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (SCAN_MODE.BARCODE == scanMode) {
                fromScanSearch = true;
                startActivityForResult(ApiHelper.VisionApi.getVisionStartIntent(this, scanMode.name()), 256);
            } else if (SCAN_MODE.IMAGE == scanMode) {
                fromScanSearch = true;
                startActivityForResult(ApiHelper.VisionApi.getVisualSearchStartIntent(this, scanMode.name()), 256);
            } else if (SCAN_MODE.SCAN_COLLECT == scanMode) {
                updateContentFragment(new ScanAndShopFragment(), false);
            }
        } else {
            // We do not have the needed permission.
            final int permissionRequestCode = scanMode.getRequestCode();
            PermissionUtil.showIkeaScanPermissionDialog(this, permissionRequestCode);
        }
    }

    private void showCameraErrorPopUp(final String msg) {
        CustomPopUp cameraErrorPopUp = new CustomPopUp.CustomPopUpBuilder(this,
                getString(io.dorrevia.ui.R.string.ok),
                msg).build();
        cameraErrorPopUp.show();
    }

    // Saves the selected tab position that onCreate reads back.
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_TAB_INDEX, mTabLayout.getSelectedTabPosition());
    }

    // Permission callback from BaseActivity. Only camera grants matter, and the request code says
    // which scan to resume. The BARCODE code goes back through openScannerActivity, which re-runs
    // the camera and config checks.
    @Override
    protected void onPermissionGranted(@NonNull final String permission, final int requestCode) {
        if (!permission.equals(Manifest.permission.CAMERA)) {
            return;
        }

        if (SCAN_MODE.BARCODE.getRequestCode() == requestCode) {
            fromScanSearch = true;
            openScannerActivity();
        } else if (SCAN_MODE.IMAGE.getRequestCode() == requestCode) {
            fromScanSearch = true;
            startActivityForResult(ApiHelper.VisionApi.getVisualSearchStartIntent(this, SCAN_MODE.IMAGE.name()), 256);
        } else if (SCAN_MODE.SCAN_COLLECT.getRequestCode() == requestCode) {
            updateContentFragment(new ScanAndShopFragment(), false);
        } else {
            Timber.e(new IllegalStateException("Not implemented yet"));
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 345 is handled, and a grant is just logged.
        if (requestCode != 345) {
            Timber.w("Ignoring request code: %d", requestCode);
            return;
        }

        if ((grantResults.length > 0)
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            Timber.d("Location granted");
        }
    }

    // An indefinite offline snackbar is shown on disconnect and dismissed on reconnect.
    public void onConnectionChanged(final boolean isConnected) {
        Timber.d("onConnectionChanged, connected: %b", isConnected);

        final CoordinatorLayout snackbarLayout = findViewById(io.dorrevia.ui.R.id.coordinator_for_snackbar);

        if (!isConnected) {
            mNetworkSnackbar = Snackbar.make(snackbarLayout, io.dorrevia.ui.R.string.network_offline_text,
                    Snackbar.LENGTH_INDEFINITE);
            UiUtil2.setIkeaSnackbarStyle(getApplicationContext(), mNetworkSnackbar);
            mNetworkSnackbar.show();
        } else if (mNetworkSnackbar != null) {
            mNetworkSnackbar.dismiss();
        }
    }

    // Request 256 comes from the vision activities: result 2 defers a browse-tab switch to
    // onResume, and result 22 opens the returned product. Other request codes, such as 22 from
    // launchSearch, open a product when both PRODUCT_ID and PRODUCT_TYPE are present.
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult, requestCode: %d, resultCode: %d", requestCode, resultCode);
        if (requestCode == 256) {
            if (resultCode == 2) {
                mNeedToShowBrowseProductScreen = true;
            } else if (resultCode == 22) {
                if (data != null) {
                    String productId = data.getStringExtra("PRODUCT_ID");
                    String productType = data.getStringExtra("PRODUCT_TYPE");
                    if (productId != null && productType != null) {
                        navigateToProduct(productId, productType);
                    }
                }
            }
        } else {
            if (data != null) {
                if (data.getStringExtra("PRODUCT_ID") != null && data.getStringExtra("PRODUCT_TYPE") != null) {
                    String productId = data.getStringExtra("PRODUCT_ID");
                    String productType = data.getStringExtra("PRODUCT_TYPE");
                    Timber.d("onActivityResult WelcomeActivity, data - productId : " + productId + " ,  productType - " + productType);
                    if (productId != null && productType != null) {
                        navigateToProduct(productId, productType);
                    }
                }
            }
        }
    }


    // After SSO the screen returns home: the back stack is cleared, HomeFragment fades in and the
    // indicator moves to 0 without selecting a tab.
    public void onSsoSuccess() {
        indexoftab = 0;
        clearBackStack();
        updateContentFragmentWithAnimation(HomeFragment.newInstance(flashBannerList), false);
        mTabLayout.setScrollPosition(indexoftab, 0, true);
    }

    // Lint-only string enum for tab tags: parameters marked @tabName accept just these constants,
    // and TAB_PROFILE is not among them.
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TAB_HOME, TAB_BROWSE_PRODUCT, TAB_SHOPPING_CART, TAB_SHOPPING_LIST, TAB_MENU_OPTION, TAB_SCAN_AND_SHOP_LIST})
    public @interface tabName {
    }

    // A new favorite store can change scan-and-shop availability and survey scope, and it clears
    // cached delivery prices.
    @Override
    public void onFavoriteStoreChanged(final StoreRef store) {
        Timber.d("onFavoriteStoreChanged, new store: %s", store);
        updateDynamicTabs();
        updateSurveyNotifications();

        DeliveryPriceRepository.getInstance().clear();
    }

    // The badge error state follows every change, but the snackbar shows only for the first issue
    // in this process.
    private void onShoppingCartIssue(final boolean hasIssues) {
        mShoppingListTabBadge.setErrorState(hasIssues);

        if (hasIssues && !sShoppingCartIssueSnackbarHaveBeenShown) {
            Snackbar snackbar = Snackbar.make(findViewById(io.dorrevia.ui.R.id.coordinator_for_snackbar),
                    io.dorrevia.ui.R.string.there_is_an_update_to_one_or,
                    Snackbar.LENGTH_LONG);
            snackbar.setAction(io.dorrevia.ui.R.string.close,
                    view -> snackbar.dismiss());
            UiUtil2.setIkeaSnackbarStyle(getApplicationContext(), snackbar);
            snackbar.show();
            sShoppingCartIssueSnackbarHaveBeenShown = true;
        }
    }

    @Override
    public void onEnteredStore(final StoreRef store) {
        Timber.d("onEnteredStore, store: %s", store);
        ShoppingListUtil.saveShoppingListOnlineTabState(this, false);
    }

    @Override
    public void onLocationChanged(final Location location) {
    }

    @Override
    public void onProviderInstalled() {
        Timber.d("Provider is up-to-date, app can make secure network calls.");
    }

    // A user-resolvable Play services error becomes a system notification; any other error is only
    // logged.
    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Timber.w("Provider update failed with code: %d", errorCode);

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        if (googleApiAvailability.isUserResolvableError(errorCode)) {
            googleApiAvailability.showErrorNotification(this, errorCode);
        } else {
            Timber.w("Update Security Provider, Google Play Services not available.");
        }
    }

    // Relies on the scan badge existing whenever the flag is true. The config callback makes that
    // so by calling updateDynamicTabs right after setting the flag.
    @Override
    public void onCartChanged() {
        if (!mScanAndShopEnabled) {
            return;
        }

        mScanAndShopTabBadge.updateCount(true, ScanAndShopCart.getInstance().getShoppingItemCount());
    }

    // The call bar is hidden when asked to, or while a product page or the cart fills the content
    // container, and shown otherwise.
    @Override
    public void updateViewFromPip(boolean show) {
        if (!show || (getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment)
                || (getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ShoppingCartFragment)
        )
            ikeaCallLayout.setVisibility(View.GONE);
        else {
            ikeaCallLayout.setVisibility(View.VISIBLE);
        }
    }

    // Bus subscriber kept in its own object, so register and unregister act on it. It updates the
    // cart badge with animation and mirrors cart data to CleverTap.
    public class EventHandler {

        @Subscribe
        public void updateCartBadgeCount(final CartEventDataModel cartEventDataModel) {
            if (mShoppingCartTabBadge != null) {
                mShoppingCartTabBadge.updateCartCount(true, cartEventDataModel.getTotalCartItem());
            }
            CleverTapManager.setUserCartProperties(cartEventDataModel);
        }
    }

    // Kill-switch updates: an empty list only logs. Otherwise the first config goes to
    // BlockingMessageHelper.disablementCheck, and then the scan tab, the visual-search flag and
    // the list tab icon are refreshed.
    private final BaseManager.ManagerCallback<KillSwitchConfig> mKillSwitchCallback = new BaseManager.ManagerCallback<KillSwitchConfig>() {
        @Override
        public void onDataChanged(final List<KillSwitchConfig> killSwitchConfigs) {

            if (killSwitchConfigs.isEmpty()) {
                Timber.e("Empty killswitch");
                return;
            }

            BlockingMessageHelper.disablementCheck(WelcomeActivity.this, killSwitchConfigs.get(0));
            updateDynamicTabs();
            mIsVisualSearchEnabled = AppConfigManager.getInstance().isVisualSearchEnabled();
            if (AppConfigManager.getInstance().isNwpSupported()) {
                setShoppingListTabIcon(R.drawable.ic_tab_bar_shopping_cart);
            } else {
                setShoppingListTabIcon(R.drawable.ic_tab_bar_shopping_list);
            }
        }
    };

    // Only the first scan-and-shop config counts, and an empty list disables the feature.
    // updateDynamicTabs then adds or removes the tab.
    private final BaseManager.ManagerCallback<ScanAndShopConfig> mScanAndShopCallback = new BaseManager.ManagerCallback<ScanAndShopConfig>() {
        @Override
        public void onDataChanged(final List<ScanAndShopConfig> scanAndShopConfigs) {
            if (scanAndShopConfigs.isEmpty()) {
                mScanAndShopEnabled = false;
            } else {
                mScanAndShopEnabled = JavaUtil.safeValue(scanAndShopConfigs.get(0), new ScanAndShopConfig()).isEnabled();
            }

            updateDynamicTabs();
        }
    };

    // GravityCompat.END is the right side in left-to-right layouts and the left side in
    // right-to-left ones.
    public boolean isRightDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.END);
    }

    public void openRightDrawer() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    public void closeRightDrawer() {
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    // Replaces the drawer's content; commitAllowingStateLoss lets this run even after state has
    // been saved.
    public void setRightFragmentInContainer(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(io.dorrevia.ui.R.id.right_nav_container, fragment)
                .commitAllowingStateLoss();
    }

    // Creates the sign-in and fused location clients, then seeds the current location from the
    // last known fix. A null last location, possible when none is cached, is skipped.
    // mlocatiobcallback stores each location of a result in order, so the last one wins.
    private void buildGoogleApiClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        signInClient = GoogleSignIn.getClient(this, gso);

        mfusedclient = LocationServices.getFusedLocationProviderClient(this);
        mlocatiobcallback = new LocationCallback() {
            @SuppressWarnings("MissingPermission")
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    for (Location location : locationResult.getLocations()) {
                        IkeaLocationManager.getInstance().setCurrentLocation(location);
                    }
                }

            }
        };
        mfusedclient.getLastLocation().addOnSuccessListener(WelcomeActivity.this, location -> {
            if (location != null) {
                IkeaLocationManager.getInstance().setCurrentLocation(location);
            }
        });
    }

    // Menu sheet dispatcher keyed by the action string. Most actions dismiss the dialog. dismiss
    // and unknown actions only move the indicator back to indexoftab, since tapping the menu tab
    // moved it. Any exception is logged and the dialog dismissed.
    @Override
    public void menuOptionAction(String action, DialogInterface dialog, String title) {

        try {
            switch (action) {

                case "afgikea://virtualstore":

                    navigateToVirtualStore(false);
                    dialog.dismiss();
                    break;

                case "afgikea://profile":

                    clearBackStack();
                    updateContentFragmentWithAnimation(new ProfileFragment(), false);
                    dialog.dismiss();
                    break;

                case "afgikea://sfm":
                    openSFM();
                    dialog.dismiss();
                    selectTabByTag(TAB_HOME);
                    break;

                // fromSetting makes onRestart recreate this activity when the user comes back from
                // settings, provided no vision activity was launched.
                case "afgikea://settings":
                    Intent settingintent = new Intent(AccountActivity.getAccountIntent(this,
                            ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT,
                            ApiHelper.AccountActivityApi.AccountStartState.SETTINGS));
                    startActivity(settingintent);
                    fromSetting = true;
                    dialog.dismiss();
                    selectTabByTag(TAB_HOME);
                    break;

                case "afgikea://Inbox":
                    viewModelCall();
                    InboxAppBottomSheet appBottomSheet = InboxAppBottomSheet.newInstance();
                    appBottomSheet.show(getSupportFragmentManager(), "inboxapp");
                    dialog.dismiss();
                    break;

                case "afgikea://giftwallet":
                    navigateToGiftWallet(false);
                    dialog.dismiss();
                    break;

                // With no track-order URL, the item only restores the indicator. Otherwise it
                // clears the back stack, opens TrackOrder, logs two events and selects home.
                case "afgikea://trackorder":
                    if (AppRemoteConfig.getInstance().getTrackOrderURL().isEmpty()) {
                        mTabLayout.setScrollPosition(indexoftab, 0, true);
                        dialog.dismiss();
                        break;
                    } else {
                        clearBackStack();
                        trackorder();
                        Analytics.TrackOrder.trackOrderEvent("trackorder_clicked_from_menu", "trackorder_clicked_from_menu");
                        CleverTapManager.getInstance().pushEvent("trackorder_clicked_from_menu");
                        dialog.dismiss();
                        selectTabByTag(TAB_HOME);
                        break;
                    }

                case "afgikea://giftcard":
                    navigateToGiftCard(false);
                    dialog.dismiss();
                    break;
                case "afgikea://selfserve":
                    navigateToSelfServe(false, title);
                    dialog.dismiss();
                    break;
                case "afgikea://whatsapp":
                    navigateToWhatsapp(false);
                    dialog.dismiss();
                    break;

                case "afgikea://talktoexpert":
                    navigateToTwilioVoiceCall("voiceable_menu_clicked");
                    dialog.dismiss();
                    break;

                case "dismiss":
                    mTabLayout.setScrollPosition(indexoftab, 0, true);
                    break;
                default:
                    mTabLayout.setScrollPosition(indexoftab, 0, true);
                    break;
            }


        } catch (Exception e) {
            Timber.e(e);
            dialog.dismiss();
        }

    }

    // Runs before super.onRestart. On return from menu settings with no prior scan launch, it
    // finishes and restarts this activity with its intent minus the payload. Setting
    // fromScanSearch keeps this instance from doing it again. Any payload still in the intent is
    // then routed as in onCreate.
    @Override
    protected void onRestart() {
        if (fromSetting && !fromScanSearch) {
            fromSetting = false;
            fromScanSearch = true;
            Intent intent = getIntent();
            intent.removeExtra("payload");
            finish();
            startActivity(intent);
        }

        if (getIntent().getSerializableExtra("payload") != null) {
            HashMap<String, Object> map = (HashMap<String, Object>) getIntent().getSerializableExtra("payload");
            if (map != null && map.size() > 0) {
                Timber.v("Payload received in welcome activity %s", map.get("payload"));
                doDeeplinking(map);
            }
        }
        super.onRestart();
    }

    // True when the remote menu JSON has at least one option whose component5() equals Integer 1;
    // an empty string gives false.
    private boolean checkMenuOption() {
        String remoteConfig = AppRemoteConfig.getInstance().getMenuOptionJson();
        if (!remoteConfig.isEmpty() && (remoteConfig.length() > 0)) {
            Menu menu = new Gson().fromJson(remoteConfig, Menu.class);

            ArrayList<MenuOptions> menuOptionsArrayList = menu.getMenuOptions();
            for (int i = 0; i < menuOptionsArrayList.size(); i++) {
                if (menuOptionsArrayList.get(i).component5().equals(1)) {
                    return true;
                }
            }
        }

        return false;

    }

    // Inbox icon: sets fromNotificationIcon for back handling, logs the click and refreshes inbox
    // data. It opens the inbox sheet under the tag inboxapp, which deepLinkingUrl looks up to
    // dismiss it.
    public void notificationIconClick(View view) {
        this.fromNotificationIcon = true;
        Analytics.NotificationIconEvents.trackSSEvent("app_inbox_clicked", "app_inbox_clicked");
        CleverTapManager.getInstance().pushEvent("app_inbox_clicked");
        viewModelCall();
        InboxAppBottomSheet bottomSheetFragment = InboxAppBottomSheet.newInstance();
        bottomSheetFragment.show(getSupportFragmentManager(), "inboxapp");
    }

    // Profile icon: clears the back stack, sets fromProfileIcon so the next back goes home, and
    // fades in ProfileFragment.
    public void showProfileScreen(View view) {
        clearBackStack();
        this.fromProfileIcon = true;
        Analytics.ProfileEvents.trackSSEvent("profile_clicked", "profile_clicked");
        CleverTapManager.getInstance().pushEvent("profile_clicked");
        updateContentFragmentWithAnimation(new ProfileFragment(), true);
    }

    // Inbox link handler: dismisses the inbox sheet, wraps the URL as a wzrk_dl payload and routes
    // it through doDeeplinking; null goes home. A profile link sets tabposition to 4 for
    // onBackPressed. Exceptions are swallowed.
    @JvmStatic
    @Override
    public void deepLinkingUrl(String actionurl) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            if (fm == null) return;
            Fragment bottomSheetDialog = fm.findFragmentByTag("inboxapp");
            if (bottomSheetDialog != null) {
                InboxAppBottomSheet dialogFragment = ((InboxAppBottomSheet) bottomSheetDialog);
                dialogFragment.dismiss();
            }
            HashMap<String, Object> payload = new HashMap<>();
            if (actionurl != null) {
                if ("afgikea://profile".equalsIgnoreCase(actionurl))
                    tabposition = 4;
                payload.put("wzrk_dl", actionurl);
            } else payload.put("wzrk_dl", "afgikea://home");
            doDeeplinking(payload);

        } catch (Exception e) {
        }
    }

    // Marks the message read in CleverTap, then recomputes the unread count.
    @Override
    public void updateReadCount(String messageid) {
        cleverTapDefaultInstance.markReadInboxMessage(messageid);
        viewModel.setUnreadCount();
    }

    private void viewModelCall() {
        viewModel.setData();
        viewModel.setUnreadCount();

    }


    private void trackorder() {
        Intent intent = new Intent(this, TrackOrder.class);
        startActivity(intent);
    }

    // Shared shape of the link-out methods: an empty remote URL only restores the indicator.
    // Otherwise the back stack is cleared, the activity started, a banner or menu event logged by
    // fromBanner, and the home tab selected under the new activity.
    @Override
    public void navigateToVirtualStore(boolean fromBanner) {
        if (AppRemoteConfig.getInstance().getVirtualStoreURL().isEmpty()) {
            mTabLayout.setScrollPosition(indexoftab, 0, true);
        } else {
            clearBackStack();
            Intent intent = new Intent(this, VirtualStoreWebView.class);
            startActivity(intent);
            if (fromBanner) {
                Analytics.VirtualStore.trackVSEvent("vs_clicked_from_banner", "vs_launched_from_banner");
                CleverTapManager.getInstance().pushEvent("vs_clicked_from_banner");
            } else {
                Analytics.VirtualStore.trackVSEvent("vs_clicked_from_menu", "vs_launched_from_menu");
                CleverTapManager.getInstance().pushEvent("vs_clicked_from_menu");
            }
            selectTabByTag(TAB_HOME);
        }
    }

    @Override
    public void navigateToGiftWallet(boolean fromBanner) {
        if (AppRemoteConfig.getInstance().getGiftWalletURL().isEmpty()) {
            mTabLayout.setScrollPosition(indexoftab, 0, true);
        } else {
            clearBackStack();
            Intent intent = new Intent(this, GiftWallet.class);
            startActivity(intent);
            if (fromBanner) {
                Analytics.GiftWallet.trackGWEvent("giftwallet_clicked_from_banner", "giftwallet_clicked_from_banner");
                CleverTapManager.getInstance().pushEvent("giftwallet_clicked_from_banner");
            } else {
                Analytics.GiftWallet.trackGWEvent("giftwallet_clicked_from_menu", "giftwallet_clicked_from_menu");
                CleverTapManager.getInstance().pushEvent("giftwallet_clicked_from_menu");
            }
            selectTabByTag(TAB_HOME);
        }
    }

    @Override
    public void navigateToGiftCard(boolean fromBanner) {
        if (AppRemoteConfig.getInstance().getGiftCardURL().isEmpty()) {
            mTabLayout.setScrollPosition(indexoftab, 0, true);
        } else {
            clearBackStack();
            if (fromBanner) {
                Analytics.GiftCard.trackGCEvent("giftcard_clicked_from_banner", "giftcard_clicked_from_banner");
                CleverTapManager.getInstance().pushEvent("giftcard_clicked_from_banner");
            } else {
                Analytics.GiftCard.trackGCEvent("giftcard_clicked_from_menu", "giftcard_clicked_from_menu");
                CleverTapManager.getInstance().pushEvent("giftcard_clicked_from_menu");
            }
            Intent intent = new Intent(this, GiftCard.class);
            startActivity(intent);
            selectTabByTag(TAB_HOME);
        }
    }

    // Logs a banner or menu event, then opens the remote URL with ACTION_VIEW; the back stack and
    // tabs are left as they are.
    @Override
    public void navigateToWhatsapp(boolean fromBanner) {
        if (fromBanner) {
            Analytics.Whatsapp.trackSSEvent("whatsapp_clicked_from_banner", "whatsapp_clicked_from_banner");
            CleverTapManager.getInstance().pushEvent("whatsapp_clicked_from_banner");
        } else {
            Analytics.Whatsapp.trackSSEvent("whatsapp_clicked_from_menu", "whatsapp_clicked_from_menu");
            CleverTapManager.getInstance().pushEvent("whatsapp_clicked_from_menu");
        }

        Intent whatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppRemoteConfig.getInstance().getWhatsAppUrl()));
        startActivity(whatsapp);

    }

    // The map screen starts first. The analytics after it sit in a try, so a missing user detail
    // or current building only skips the events.
    @Override
    public void navigateToIndoorMap(String mCategoryId, String from) {
        Intent mapIntent = new Intent(WelcomeActivity.this, LocationPermissionActivity.class);
        mapIntent.putExtra("PARAM_CATEGORY_ID", mCategoryId);
        startActivity(mapIntent);
        try {
            Map<String, Object> customerDetails = (Map<String, Object>) AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("categoryId", mCategoryId);
            data.put("buildingId", ((IkeaBuilding) Di.INSTANCE.getBuildingManager().getCurrentBuilding().getValue()).getBuildingId());
            AdobeEventLogger.pushAdobeEvent("in_store_navigation_clicked", AdobeEventLogger.getAlfuttaimObject(null, AdobeEventLogger.getIdentification(), null, customerDetails, data));
            Analytics.StoreNavigationEvents.trackStoreNavigationEvent("in_store_navigation_clicked", from, mCategoryId, null, ((IkeaBuilding) Di.INSTANCE.getBuildingManager().getCurrentBuilding().getValue()).getBuildingId());
        } catch (Exception e) {
        }
    }

    // Starts the call with the current screen name as context, through startCallProcess from
    // BaseActivity.
    @Override
    public void navigateToTwilioVoiceCall(String intiatedFrom) {
        startCallProcess(intiatedFrom, getCurrentFragmentName());
    }

    // Builds a screen name for the content fragment. Product lists append -Category/title[/id]
    // from their view model, and product pages append -name[-itemNo]. For example, a list titled
    // Sofas with id 123 gives <name>-Category/Sofas/123. Missing parts drop out, an exception
    // falls back to the plain screen name, and no fragment gives an empty string.
    public String getCurrentFragmentName() {
        String currentFragmentName = "";
        Fragment fragment = getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content);
        if (fragment != null) {
            if (fragment instanceof ProductListFragment) {
                try {
                    // new ViewModelProvider(fragment) returns the fragment-scoped instance the
                    // fragment already holds, or creates a fresh one if it has none.
                    ProductListViewModel viewModel = new ViewModelProvider(fragment).get(ProductListViewModel.class);
                    if (viewModel != null) {
                        String catalogTitle = viewModel.getCatalogTitle().getValue();
                        String categoryId = viewModel.getCategoryId().getValue();
                        if (catalogTitle != null && catalogTitle != "") {
                            if (categoryId != null && categoryId != "") {
                                currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName()) + "-Category/" + catalogTitle + "/" + categoryId;
                            } else {
                                currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName()) + "-Category/" + catalogTitle;
                            }
                        } else {
                            currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName());
                        }
                    }
                } catch (Exception e) {
                    currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName());
                }
            } else if (fragment instanceof ProductInformationPageFragment) {
                try {
                    PipModel viewModel = new ViewModelProvider(fragment).get(PipModel.class);
                    if (viewModel != null) {
                        RetailItemCommunication retailItemCommunication = viewModel.getRetailItemCommunication().getValue();
                        if (retailItemCommunication != null && retailItemCommunication.getProductName() != null && retailItemCommunication.getProductName() != "") {
                            if (retailItemCommunication.getItemNo() != null && retailItemCommunication.getItemNo() != "") {
                                currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName()) + "-" + retailItemCommunication.getProductName() + "-" + retailItemCommunication.getItemNo();
                            } else {
                                currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName()) + "-" + retailItemCommunication.getProductName();
                            }
                        } else {
                            currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName());
                        }
                    }
                } catch (Exception e) {
                    currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName());
                }
            } else {
                currentFragmentName = Util.getScreenName(fragment.getClass().getSimpleName());
            }
        }
        return currentFragmentName;
    }


    // Like the other link-outs, but opens the self-serve URL in CommonWebView with the given
    // title.
    @Override
    public void navigateToSelfServe(boolean fromBanner, String title) {
        if (AppRemoteConfig.getInstance().getSelfServeURL().isEmpty()) {
            mTabLayout.setScrollPosition(indexoftab, 0, true);
        } else {
            clearBackStack();
            if (fromBanner) {
                Analytics.SelfServe.trackSSEvent("selfserve_clicked_from_banner", "selfserve_clicked_from_banner");
                CleverTapManager.getInstance().pushEvent("selfserve_clicked_from_banner");
            } else {
                Analytics.SelfServe.trackSSEvent("selfserve_clicked_from_menu", "selfserve_clicked_from_menu");
                CleverTapManager.getInstance().pushEvent("selfserve_clicked_from_menu");
            }

            Intent intent = new Intent(this, CommonWebView.class);
            intent.putExtra("url", AppRemoteConfig.getInstance().getSelfServeURL());
            intent.putExtra("title", title);
            startActivity(intent);
            selectTabByTag(TAB_HOME);
        }

    }

    /**
     * Resets the SFM login flag stored in the Flutter shared preferences.
     */
    private void clearSFMLoginPrefValue() {
        // Mode 0 is Context.MODE_PRIVATE, and apply writes the change asynchronously.
        SharedPreferences sp = getSharedPreferences("FlutterSharedPreferences", 0);
        SharedPreferences.Editor myEdit = sp.edit();
        myEdit.putBoolean("flutter.isFromFlutter", false);
        myEdit.apply();
    }


    @Override
    public boolean isFromARView(boolean fromARView){

        return false;

    }

    @Override
    public void inboxDidInitialize() {

    }

    @Override
    public void inboxMessagesDidUpdate() {

    }
}
