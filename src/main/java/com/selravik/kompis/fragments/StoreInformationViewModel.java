/*
 * Keeps the store tile's state in a few fields and works out every @Bindable value from them on
 * demand. Each update method changes a field and calls notifyChange, so the layout reads every
 * property again. The closer-store notice is worked out again from the current location and the
 * cached store list whenever the favourite store or the location changes. Busy hours are kept only
 * when they match the favourite's store number. The wifi state is read at construction and in
 * updateNetworkState. Clicks go to a StoreInformationClickListener, and the static binding
 * adapters let layouts set visibility, formatted text and the busy-hours bar.
 */
package com.selravik.kompis.fragments;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.location.IkeaLocationManager;
import com.selravik.kompis.base.model.stores.StoreLocation;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.store.StoreManager;
import com.selravik.kompis.view.PopularTimesBarView;
import com.selravik.kompis.visitinghours.model.VisitingHoursModel;
import com.selravik.qatar.store.R;

import java.util.List;
import java.util.Map;

/**
 * Backs the store tile of the home screen: the favourite store's name, a welcome for the user,
 * a notice when another store is closer, the store's busy hours when known, and the store wifi
 * hint.
 */
public final class StoreInformationViewModel extends BaseObservable {

    private final Context mContext;
    private StoreInformationClickListener mStoreInformationClickListener;
    private StoreRef mStore;
    private StoreRef mCloserStore;
    private String mUserFirstName;
    private Map<String, List<Integer>> mVisitingHours;
    /**
     * Read, not live: it changes only in the constructor and in updateNetworkState.
     */
    private boolean mWifiConnected;

    /**
     * No closer store is worked out here, so the notice stays off until updateStore or
     * onLocationUpdated runs.
     */
    StoreInformationViewModel(final Context context, final StoreRef store, final String userFirstName) {
        mContext = context;
        mStore = store;
        mUserFirstName = userFirstName;
        mWifiConnected = isWifiConnected();
    }

    void setStoreInformationClickListener(final StoreInformationClickListener listener) {
        mStoreInformationClickListener = listener;
    }

    /**
     * A new favourite store drops the busy hours of the old one and the closer store notice.
     */
    void updateStore(final StoreRef store) {
        // Setting the same store again, by equals, keeps its busy hours; a null store clears them.
        if (store == null || !store.equals(mStore)) {
            mVisitingHours = null;
        }
        mStore = store;
        // The favourite's distance is what other stores are measured against, so the notice is
        // worked out again.
        mCloserStore = findCloserStore();
        notifyChange();
    }

    void updateUserFirstName(final String userFirstName) {
        mUserFirstName = userFirstName;
        notifyChange();
    }

    /**
     * Busy hours only count for the store they were fetched for.
     */
    void updateStoreFrequentVisitingHours(final VisitingHoursModel model) {
        // Example: a favourite with store number 123 and a model for 456 give null, which hides
        // the busy-hours bar.
        mVisitingHours = model != null && mStore != null && mStore.getStoreNo() != null
                && mStore.getStoreNo().equals(model.getStoreNo()) ? model.getVisitingHours() : null;
        notifyChange();
    }

    void onLocationUpdated() {
        mCloserStore = findCloserStore();
        notifyChange();
    }

    void updateNetworkState() {
        mWifiConnected = isWifiConnected();
        notifyChange();
    }

    /**
     * Click on the store part of the tile.
     */
    public void clickOnTop(final View view) {
        if (mStoreInformationClickListener != null) {
            mStoreInformationClickListener.openStoreInformation();
        }
    }

    /**
     * Click on the lower part of the tile: the wifi settings while the wifi hint shows, else the
     * store information.
     */
    public void clickOnBottom(final View view) {
        if (mStoreInformationClickListener == null) {
            return;
        }
        if (isWifiShowing()) {
            mStoreInformationClickListener.openWifiSettings();
        } else {
            mStoreInformationClickListener.openStoreInformation();
        }
    }

    @Bindable
    public String getStoreDisplayName() {
        // With no favourite, or one without a name, the tile shows the prompt to choose a store.
        return mStore != null && mStore.getStoreName() != null ? mStore.getStoreName()
                : mContext.getString(R.string.choose_a_store);
    }

    @Bindable
    public String getWelcomeText() {
        // Returns an empty string, not null, when no name is known.
        return mUserFirstName == null || mUserFirstName.isEmpty() ? ""
                : mContext.getString(R.string.welcome_user, mUserFirstName);
    }

    @Bindable
    public int getStoreImage() {
        return R.drawable.il_store;
    }

    @Bindable
    public boolean isOtherStoreCloser() {
        return mCloserStore != null;
    }

    @Bindable
    public String getCloserStoreDisplayName() {
        return mCloserStore != null ? mCloserStore.getStoreName() : null;
    }

    @Bindable
    public Map<String, List<Integer>> getVisitingHours() {
        return mVisitingHours;
    }

    @Bindable
    public boolean isPopularTimes() {
        // An empty map counts as no data, the same as null.
        return mVisitingHours != null && !mVisitingHours.isEmpty();
    }

    /**
     * The hint shows where the country offers store wifi and the phone is not on a wifi network.
     */
    @Bindable
    public boolean isWifiShowing() {
        return AppConfigManager.getInstance().isWifiEnabled() && !mWifiConnected;
    }

    @Bindable
    public int getInfoText() {
        // The lower line and its icon both follow isWifiShowing, so they always switch together.
        return isWifiShowing() ? R.string.store_wifi_connect : R.string.store_information_more;
    }

    @Bindable
    public int getInfoDrawable() {
        return isWifiShowing() ? R.drawable.ic_wifi : R.drawable.ic_store_info;
    }

    /**
     * The nearest known store when it is nearer to the user than the favourite store, else null.
     */
    private StoreRef findCloserStore() {
        Location location = IkeaLocationManager.getInstance().getCurrentLocation();
        // No location, no favourite, or a favourite without coordinates means no notice.
        if (location == null || mStore == null || mStore.getStoreLocation() == null) {
            return null;
        }
        float favouriteDistance = distance(location, mStore.getStoreLocation());
        StoreRef closest = null;
        // Starting from the favourite's distance means a store must be strictly nearer to win; a
        // tie keeps the favourite. Example: a favourite at 5 km with stores at 7 km and 3 km gives
        // the 3 km store.
        float closestDistance = favouriteDistance;
        List<StoreRef> stores = StoreManager.getInstance().getCachedStores();
        if (stores == null) {
            return null;
        }
        for (StoreRef store : stores) {
            // Skips the favourite itself and any store without coordinates.
            if (store.getStoreLocation() == null || store.equals(mStore)) {
                continue;
            }
            float storeDistance = distance(location, store.getStoreLocation());
            if (storeDistance < closestDistance) {
                closest = store;
                closestDistance = storeDistance;
            }
        }
        return closest;
    }

    private static float distance(final Location location, final StoreLocation storeLocation) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0].
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                storeLocation.getLat(), storeLocation.getLong(), results);
        return results[0];
    }

    private boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        // Only the active network is checked, so a wifi network that is not the active one reads
        // as not connected.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Lets layouts set a view's visibility from an int expression.
     */
    @BindingAdapter("visibility")
    public static void setVisibility(final View view, final int visibility) {
        view.setVisibility(visibility);
    }

    @BindingAdapter({"format", "argument"})
    public static void setText(final TextView view, final String format, final String argument) {
        // A null argument empties the text instead of formatting "null" into it. The format must
        // take one string argument.
        view.setText(argument == null ? "" : String.format(format, argument));
    }

    @BindingAdapter("visitingHours")
    public static void setVisitingHours(final PopularTimesBarView view, final Map<String, List<Integer>> visitingHours) {
        view.setVisitingHours(visitingHours);
    }

    interface StoreInformationClickListener {
        /**
         * Open the phone's wifi settings.
         */
        void openWifiSettings();

        /**
         * Open the store information and store picker.
         */
        void openStoreInformation();
    }
}
