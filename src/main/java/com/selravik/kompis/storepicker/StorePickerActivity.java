/*
 * Lets the user pick a favourite store, or first a country when the app has none configured, by
 * swapping a country, store or store-search fragment into one content container and returning
 * RESULT_OK or RESULT_CANCELED to the caller. The picker state comes from the launching intent or
 * the saved bundle, and it decides which fragment and which toolbar title appear. While resumed,
 * the activity pulls fused location updates and forwards every fix to registered listeners and to
 * the shared location manager. Location settings are checked on each start, with a system
 * resolution dialog or a fallback popup when they are off. Fragments call back into the
 * package-private methods to report a chosen store, a search request, a list update or a cancel.
 */
package com.selravik.kompis.storepicker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.api.ApiHelper.StorePickerActivityApi;
import com.selravik.kompis.base.api.ApiHelper.StorePickerActivityApi.PickerState;
import com.selravik.kompis.base.localoffer.service.NwpLocalOfferService;
import com.selravik.kompis.base.location.IkeaLocationManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.store.StoreManager;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.util.LocationUtil;
import com.selravik.kompis.base.util.PermissionUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.qatar.store.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the location source for its fragments through the listener list below, and receives
 * store picks from the search fragment through OnSearchSelectedStoreListener.
 */
public class StorePickerActivity extends BaseLocaleActivity implements
        LocationListener,
        SearchStoreFragment.OnSearchSelectedStoreListener {

    /**
     * Passed to the location request as the smallest displacement, so a fix less than 10 metres
     * from the previous one is not delivered.
     */
    private static final float DISPLACEMENT_THRESHOLD = 10f; // in meters
    private static final String FRAGMENT_TAG_COUNTRY_FRAGMENT = "FRAGMENT_TAG_COUNTRY_FRAGMENT";
    private static final String FRAGMENT_TAG_SEARCH_STORE_FRAGMENT = "FRAGMENT_TAG_SEARCH_STORE_FRAGMENT";
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    /**
     * 5000 / 10 gives 500 ms, the fastest rate at which updates are accepted.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 10;
    /**
     * Request code handed to the location settings resolution dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1001;
    private static final String KEY_LOCATION = "key_location";
    private static final String KEY_IS_RESOLVING_LOCATION = "key_is_resolving_location";
    private static final String KEY_IS_SHOWING_SEARCH = "key_is_showing_search";
    private static final String FRAGMENT_TAG_STORE_FRAGMENT = "FRAGMENT_TAG_STORE_FRAGMENT";
    /**
     * Stays STORE when neither the intent nor the bundle supplies a state; onCreate may still
     * force COUNTRY.
     */
    private PickerState mCurrentPickerState = PickerState.STORE;
    /**
     * Cached so that repeated calls to showSelectCountryFragment reuse the same instance.
     */
    private SelectCountryFragment mCountryFragment;
    /**
     * Latest fix from either the last-known lookup or an update batch; saved across recreation and
     * handed to listeners as they register.
     */
    private Location mCurrentLocation;
    private boolean mShowSearchFragment = false;
    /**
     * Saved in the bundle as well, so a recreated activity does not launch a second dialog.
     */
    private boolean mIsResolvingLocationSettings;  // to avoid request resolution couple times
    /**
     * Holds the text direction of the locale that was in use when the layout was last built.
     */
    private boolean mIsRtl = false; // by default it is False
    /**
     * Each fix is forwarded to every entry in insertion order. Duplicates are allowed, so a
     * listener added twice is called twice per fix.
     */
    private final List<LocationListener> mLocationListeners = new ArrayList<>();
    private GoogleSignInClient signInClient;
    private FusedLocationProviderClient mfusedclient;
    private LocationCallback mlocatiobcallback;
    private LocationRequest mLocationRequest;
    /**
     * Kept so that the popup's back-key handler can dismiss it; the cancel handler clears it.
     */
    private CustomPopUp mShowLBSTurnedOffDialog;
    private static final int LOCATION_REQUEST_PRIORITY = 100;
    public static final int REQUEST_CODE_STORE_PICKER = 3000;

    /**
     * Delegates to the API helper and passes pClose through unchanged.
     */
    public static Intent getStorePickerIntent(Context pContext, PickerState pPickerState, boolean pClose) {
        return StorePickerActivityApi.getStorePickerActivityIntent(pContext, pPickerState, pClose);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle pBundle) {
        super.onCreate(pBundle);
        mIsRtl = LocaleUtil.isLanguageRTLSupported();

        // The intent extra gives the initial state, and a saved bundle overrides it when present.
        // A bundle without the key yields null, which leaves the STORE default.
        PickerState state = (PickerState) getIntent().getSerializableExtra("extra_picker_state");
        if (pBundle != null) {
            state = (PickerState) pBundle.getSerializable("extra_picker_state");
        }
        if (state != null) {
            mCurrentPickerState = state;
        }
        // Any state other than COUNTRY, LANGUAGE included, is replaced by COUNTRY when no country
        // is configured.
        if (mCurrentPickerState != PickerState.COUNTRY && AppConfigManager.getInstance().getCountry() == null) {
            Timber.d("Activity started without a country selected, force to select country");
            mCurrentPickerState = PickerState.COUNTRY;
        }
        // The layout and the R.id.content container must exist before the fragment transactions
        // further down place anything into it.
        setupUi();

        // On a fresh launch the bundle is null, so location and both flags keep their defaults.
        updateValuesFromBundle(pBundle);

        // Creates the location client, callback and request before onStart and onResume use them.
        buildGoogleApiClient();

        Timber.d("onCreate, mCurrentPickerState: %s", mCurrentPickerState);
        // Only STORE shows the store list, while COUNTRY and LANGUAGE both reach the country
        // fragment. The search fragment is pushed on top again when it was showing before
        // recreation.
        if (mCurrentPickerState.equals(PickerState.STORE)) {
            showSelectStoreFragment();
            if (mShowSearchFragment) {
                showSearchStoreFragment();
            }
        } else {
            showSelectCountryFragment();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pMenuItem) {
        switch (pMenuItem.getItemId()) {
            case android.R.id.home:
                // The keyboard is hidden from whichever view holds focus, then the activity closes
                // with RESULT_CANCELED.
                View view = getCurrentFocus();
                if (view != null) {
                    UiUtil2.hideKeyBoard(this, view);
                }
                setResult(RESULT_CANCELED);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(pMenuItem);
        }
    }


    private void updateValuesFromBundle(Bundle pSavedInstanceState) {
        Timber.d("Updating values from bundle");
        if (pSavedInstanceState != null) {
            // Restore the last known location from the Bundle.
            if (pSavedInstanceState.keySet().contains(KEY_LOCATION)) {
                mCurrentLocation = pSavedInstanceState.getParcelable(KEY_LOCATION);
            }
            mShowSearchFragment = pSavedInstanceState.getBoolean(KEY_IS_SHOWING_SEARCH, false);
            // A missing key reads as false, so no resolution is assumed to be in progress.
            mIsResolvingLocationSettings = pSavedInstanceState.getBoolean(KEY_IS_RESOLVING_LOCATION);

        }
    }

    private void buildGoogleApiClient() {
        signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build());
        mfusedclient = LocationServices.getFusedLocationProviderClient(this);
        // A batch may hold several fixes. The loop keeps only the last one, and listeners are
        // notified once per batch rather than once per fix.
        mlocatiobcallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if(locationResult!=null){
                    for(Location location:locationResult.getLocations()){
                        mCurrentLocation = location;
                    }
                    if(mCurrentLocation!=null){
                        onLocationChanged(mCurrentLocation);
                        CleverTapManager.sendLocation();
                    }

                }
            }
        };
        createLocationRequest();
        // get the last known location
        mfusedclient.getLastLocation().addOnSuccessListener(this, location -> {
            if(location!=null){
                mCurrentLocation = location;
                if(mCurrentLocation != null){
                    onLocationChanged(mCurrentLocation);
                    CleverTapManager.sendLocation();
                }
            }
        });
    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setSmallestDisplacement(DISPLACEMENT_THRESHOLD);

        mLocationRequest.setPriority(LOCATION_REQUEST_PRIORITY);
    }

    private void startLocationUpdates() {
        // Without fine location permission no updates are requested and the method just returns.
        // It runs again at every onResume, so a permission granted later takes effect the next
        // time the activity resumes.
        if(PermissionUtil.checkGrantedPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)){
            Timber.d("startLocationUpdates, location permission granted");
            // Delivery on the main looper means the callback, and so every registered listener,
            // runs on the UI thread.
            mfusedclient.requestLocationUpdates(mLocationRequest,mlocatiobcallback, Looper.getMainLooper());
            return;
        }
        Timber.d("startLocationUpdates, cannot start updates missing location permission");
    }

    private void stopLocationUpdates() {
        // Paired with the request in onResume, so updates only flow while the activity is in the
        // foreground.
        mfusedclient.removeLocationUpdates(mlocatiobcallback);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible. The check is asynchronous, so onResume may
        // start updates before its result arrives.
        checkLocationSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocationUpdates();

    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        stopLocationUpdates();
    }

    @Override
    protected void onSaveInstanceState(Bundle pOutState) {
        pOutState.putParcelable(KEY_LOCATION, mCurrentLocation);
        pOutState.putBoolean(KEY_IS_RESOLVING_LOCATION, mIsResolvingLocationSettings);
        pOutState.putSerializable("extra_picker_state", mCurrentPickerState);
        // Records whether the search fragment is attached, so that onCreate can push it again over
        // the store list. The flag is stored as a Serializable Boolean and read back with
        // getBoolean.
        pOutState.putSerializable(KEY_IS_SHOWING_SEARCH, getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SEARCH_STORE_FRAGMENT) != null);
        super.onSaveInstanceState(pOutState);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void checkLocationSettings() {
        // Prevents a second resolution dialog on top of one already started.
        if (mIsResolvingLocationSettings) {
            return;
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        // getResult rethrows a failed check as ApiException. A successful check needs no further
        // action.
        result.addOnCompleteListener(task -> {
            try {
                task.getResult(ApiException.class);
            } catch (ApiException exception) {
                Timber.d("LocationServices result, status code: %d", exception.getStatusCode());
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvable.startResolutionForResult(
                                    StorePickerActivity.this,
                                    REQUEST_CHECK_SETTINGS);
                            // Set only after the dialog launched without throwing. A failure
                            // leaves it false, so the next onStart checks again.
                            mIsResolvingLocationSettings = true;
                        } catch (IntentSender.SendIntentException | ClassCastException e) {
                            Timber.w(e, "Unable to start resolution for location settings");
                            // Fallback popup, which showLocationTurnedOff only shows when fine
                            // location permission is granted.
                            showLocationTurnedOff();
                        }
                        break;

                    // The user is not prompted here, but updates are still requested in onResume
                    // if permission exists.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                        Timber.w("Location settings unavailable");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onLocationChanged(Location pLocation) {
        // Fixes from both the update callback and the last-known lookup pass through here.
        // Listeners are notified first, then the shared location manager.
        Timber.d("Location updated: %s", pLocation);
        for (LocationListener locationListener : mLocationListeners) {
            locationListener.onLocationChanged(pLocation);
        }
        IkeaLocationManager.getInstance().setCurrentLocation(pLocation);
    }

    void onFavoriteStoreSelected(StoreRef pStore) {
        Timber.d("onFavoriteStoreSelected, store name: %s", pStore.getStoreName());
        // If saving throws IOException, the offer fetch and the stock check are skipped. The
        // activity still finishes with RESULT_OK.
        try {
            AppConfigManager.getInstance().saveFavStore(pStore);
            // Local offers for the new store number are fetched only when NWP is supported.
            if(AppConfigManager.getInstance().isNwpSupported()) {
                NwpLocalOfferService.getInstance(this).getLocalStoreOffers(null, pStore.getStoreNo());
            }
            ShoppingListRepository.getInstance().checkStockAvailability();
        } catch (IOException e) {
            Timber.w(e, "saving fav store error");
        }
        setResult(RESULT_OK);
        finish();
    }

    private void showLocationTurnedOff() {
        // Without fine location permission the popup is not shown at all.
        if (!PermissionUtil.checkGrantedPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Timber.d("Permissions not granted, do not show location services dialog");
            return;
        }
        mShowLBSTurnedOffDialog = LocationUtil.showLocationDisabledDialog(this, new CustomPopUp.CustomPopupClickListener() {
            @Override
            public void onPrimaryBtnClick() {
                // The primary button opens the system location settings; the secondary button does
                // nothing.
                LocationUtil.showLocationSettings(StorePickerActivity.this);
            }

            @Override
            public void onSecondaryBtnClick() {
            }

            @Override
            public void onCancel() {
                mShowLBSTurnedOffDialog = null;
            }

            @Override
            public boolean onBackKeyPressed() {
                // The field was assigned before show was called, so it is set whenever the popup
                // can receive a back key.
                mShowLBSTurnedOffDialog.dismiss();
                return true;
            }
        });
        mShowLBSTurnedOffDialog.show();
    }

    private void showSearchStoreFragment() {
        // Reuses an already attached instance, which keeps its state.
        SearchStoreFragment fragment = (SearchStoreFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SEARCH_STORE_FRAGMENT);
        Timber.d("showSearchStoreFragment, find by tag: %s", fragment);
        if (fragment == null) {
            fragment = new SearchStoreFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace whatever is in the content container with this fragment,
        // and add the transaction to the back stack
        transaction.replace(R.id.content, fragment, FRAGMENT_TAG_SEARCH_STORE_FRAGMENT);
        // The back stack entry means a back press, or popBackStackImmediate in
        // onSearchSelectedStore, returns to the store fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    private void showSelectStoreFragment() {
        StoreFragment fragment = (StoreFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_STORE_FRAGMENT);
        Timber.d("showSelectStoreFragment, find by tag: %s", fragment);
        if (fragment == null) {
            Intent intent = getIntent();
            // A new instance takes the auto-select-nearest flag (default false) and the
            // preselected store from the launching intent.
            fragment = StoreFragment.newInstance(intent.getBooleanExtra("extra_picker_auto_select_nearest_store", false),
                intent.getStringExtra("picker_selected_store"));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace whatever is in the content container with this fragment
        transaction.replace(R.id.content, fragment, FRAGMENT_TAG_STORE_FRAGMENT);
        // commitAllowingStateLoss lets this run from onLocaleChanged even after the state has been
        // saved, at the cost of the transaction being lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    private void showSelectCountryFragment() {
        if (mCountryFragment == null) {
            // Looked up by tag only when nothing is cached, so a fragment restored by the
            // framework is reused instead of duplicated.
            mCountryFragment = (SelectCountryFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_COUNTRY_FRAGMENT);
            Timber.d("showSelectCountryFragment, find by tag: %s", mCountryFragment);
            if (mCountryFragment == null) {
                mCountryFragment = SelectCountryFragment.newInstance(mCurrentPickerState);
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace whatever is in the content container with this fragment
        transaction.replace(R.id.content, mCountryFragment, FRAGMENT_TAG_COUNTRY_FRAGMENT);
        // A plain commit, unlike the store fragment's, throws if called after the state has been
        // saved.
        transaction.commit();
    }


    void onSearchStoreClicked() {
        showSearchStoreFragment();
    }

    @Override
    public void onSearchSelectedStore(StoreRef pStoreRef) {
        Timber.d("onSearchSelectedStore, store: %s", pStoreRef);
        // Pops the search fragment synchronously so the store fragment is back under its tag
        // before the lookup. If it is not found, the selection is dropped.
        getSupportFragmentManager().popBackStackImmediate();
        StoreFragment fragment = (StoreFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_STORE_FRAGMENT);
        if (fragment != null) {
            fragment.onSearchSelectedStore(pStoreRef);
        }
    }

    void onStoreListUpdated(ArrayList<StoreRef> pStores) {
        SearchStoreFragment fragment = (SearchStoreFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SEARCH_STORE_FRAGMENT);
        if (fragment != null) {
            // A null list becomes an empty one, so the search fragment never receives null. If
            // search is not showing, the update is ignored.
            fragment.onStoreListUpdated(pStores == null ? new ArrayList<>() : pStores);
        }
    }

    /**
     * Does nothing in this activity.
     */
    @Override
    public void showSnackbarVoiceCall(String pString, boolean pB) {

    }

    public void onLocaleChanged() {
        Timber.d("onLocaleChanged");
        // RESULT_OK is set first. A later back press, home press or onCanceled replaces it with
        // RESULT_CANCELED.
        setResult(RESULT_OK);

        LocaleUtil.applyLocaleString(this);


        if( mCurrentPickerState == PickerState.LANGUAGE) {
            // If this change is triggered from the language picker screen, go back
            StoreManager.getInstance().getStores(null);
            finish();
            return;
        }


        // Set before the UI refresh below, so the toolbar shows choose_a_store rather than the
        // country title.
        mCurrentPickerState = PickerState.STORE;
        // Compared before mIsRtl is updated. mIsRtl is set from the locale in onCreate, so any
        // direction change rebuilds the layout.
        boolean isRtlModeChanged = mIsRtl != LocaleUtil.isLanguageRTLSupported();
        mIsRtl = LocaleUtil.isLanguageRTLSupported();
        if (isRtlModeChanged) {

            // setContentView replaces the whole view hierarchy, including the toolbar.
            // showSelectStoreFragment then places the store list into the new container.
            setupUi();  // rebuild the layout when the RTL/LTR direction changes

        } else {
            refreshUi();
        }
        showSelectStoreFragment();

    }

    private void setupUi() {
        // The content view holds the R.id.content container used by every fragment transaction in
        // this class.
        setContentView(R.layout.activity_store_picker);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            // The home button is handled in onOptionsItemSelected, which cancels the picker.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        refreshUi();
    }

    private void refreshUi() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Every state other than STORE gets the country title, LANGUAGE included.
            if(mCurrentPickerState.equals(PickerState.STORE)){
                actionBar.setTitle(R.string.choose_a_store);
            } else {
                actionBar.setTitle(R.string.select_country);
            }
        }
    }

    void onCanceled() {
        // Fragments call this to close the picker without a selection.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void addLocationListener(LocationListener pLocationListener) {
        // If a location is already known, the new listener is called synchronously before this
        // method returns. Callers must be ready to handle the fix at that point.
        mLocationListeners.add(pLocationListener);
        //return last location as soon as possible
        if(mCurrentLocation!=null)
            pLocationListener.onLocationChanged(mCurrentLocation);
    }

    public void removeLocationListener(LocationListener pLocationListener) {
        // Removes one occurrence only. The list holds strong references, so a listener stays
        // reachable until it is removed here.
        mLocationListeners.remove(pLocationListener);
    }
}
