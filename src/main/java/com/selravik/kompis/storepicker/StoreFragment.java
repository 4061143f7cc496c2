/*
 * Lists the country's stores from StoreManager in mStores. They are re-sorted by
 * LocationUtil.calculateStoreDistance when the list arrives and on each location update from the
 * host activity. Row taps, search picks and the one-time nearest pick all go to the activity's
 * onFavoriteStoreSelected. The activity reference lives from onAttach to onDetach, and the
 * location listener from onResume to onPause.
 */
package com.selravik.kompis.storepicker;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationListener;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.store.StoreManager;
import com.selravik.kompis.base.util.LocationUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.qatar.store.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stores of the country, nearest first once the location is known, with the favourite store
 * marked; a tap makes a store the favourite. When asked to, the nearest store is chosen as soon
 * as a location arrives.
 */
public class StoreFragment extends Fragment implements LocationListener {

    /**
     * Argument keys written by newInstance and read in onAttach.
     */
    private static final String ARG_AUTO_SELECT_NEAREST = "ARG_AUTO_SELECT_NEAREST";
    private static final String ARG_SELECTED_STORE = "ARG_SELECTED_STORE";

    private final List<StoreRef> mStores = new ArrayList<>();
    private ArrayAdapter<StoreRef> mAdapter;
    private StorePickerActivity mActivity;
    private boolean mAutoSelectNearest;
    /**
     * Store number marked as selected. It is set only from the arguments, so a tap here doesn't
     * move the mark.
     */
    private String mSelectedStoreNo;

    private final ServiceCallback<ArrayList<StoreRef>> mStoresCallback = new ServiceCallback<ArrayList<StoreRef>>() {
        @Override
        protected void done(final ArrayList<StoreRef> result, final Exception e) {
            // A null result is dropped, and so is one arriving after onDetach cleared mActivity;
            // the exception is not read.
            if (result == null || mActivity == null) {
                return;
            }
            mStores.clear();
            mStores.addAll(result);
            sortByDistance();
            // The activity gets the service's list in its own order, not the sorted mStores.
            mActivity.onStoreListUpdated(result);
        }
    };

    public static StoreFragment newInstance(final boolean autoSelectNearest, final String selectedStoreNo) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_AUTO_SELECT_NEAREST, autoSelectNearest);
        args.putString(ARG_SELECTED_STORE, selectedStoreNo);
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        mActivity = (StorePickerActivity) context;
        Bundle args = getArguments();
        if (args != null) {
            mAutoSelectNearest = args.getBoolean(ARG_AUTO_SELECT_NEAREST);
            mSelectedStoreNo = args.getString(ARG_SELECTED_STORE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_list, container, false);
        view.findViewById(R.id.search_store).setOnClickListener(v -> mActivity.onSearchStoreClicked());
        ListView list = view.findViewById(R.id.store_list);
        mAdapter = new ArrayAdapter<StoreRef>(requireContext(), R.layout.list_row_store, R.id.store_name, mStores) {
            @NonNull
            @Override
            public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                StoreRef store = getItem(position);
                ((TextView) row.findViewById(R.id.store_name)).setText(store.getStoreName());
                Double distance = LocationUtil.calculateStoreDistance(store);
                // A distance of Double.MAX_VALUE shows no distance. The selected store gets its
                // label first, joined with " · " when a distance exists.
                String detail = distance == Double.MAX_VALUE ? "" : getString(R.string.store_distance_km, distance);
                if (store.getStoreNo() != null && store.getStoreNo().equals(mSelectedStoreNo)) {
                    detail = getString(R.string.store_selected) + (detail.isEmpty() ? "" : " · " + detail);
                }
                ((TextView) row.findViewById(R.id.store_detail)).setText(detail);
                return row;
            }
        };
        list.setAdapter(mAdapter);
        // Positions match mStores because the adapter holds that same list.
        list.setOnItemClickListener((parent, v, position, id) -> mActivity.onFavoriteStoreSelected(mStores.get(position)));
        // Loads the stores each time the view is created; the result comes back through
        // mStoresCallback.
        StoreManager.getInstance().getStores(mStoresCallback);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so location updates arrive only while the fragment is resumed.
        mActivity.addLocationListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mActivity.removeLocationListener(this);
    }

    @Override
    public void onLocationChanged(@NonNull final Location location) {
        // The location argument is not read; the stores are re-sorted and redrawn with fresh calls
        // to LocationUtil.calculateStoreDistance.
        sortByDistance();
        // The flag is cleared on the first pick, so later updates only re-sort. If no stores are
        // loaded yet, the pick waits for a location that arrives after they are.
        if (mAutoSelectNearest && !mStores.isEmpty() && mActivity != null) {
            mAutoSelectNearest = false;
            mActivity.onFavoriteStoreSelected(mStores.get(0));
        }
    }

    /**
     * A store picked in the store search becomes the favourite.
     */
    void onSearchSelectedStore(final StoreRef store) {
        if (mActivity != null && store != null) {
            mActivity.onFavoriteStoreSelected(store);
        }
    }

    private void sortByDistance() {
        // Sorts by ascending distance, so a store at Double.MAX_VALUE comes after every store with
        // a real distance.
        mStores.sort(Comparator.comparing(LocationUtil::calculateStoreDistance));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
