/*
 * Lets the user narrow the stores by a piece of their name and city, and reports the tapped store
 * to the host. Stores come from StoreManager's cache when the view is made, and later through
 * onStoreListUpdated. Each arrival or keystroke reruns filter, which rebuilds the shown list that
 * the ArrayAdapter reads directly.
 */
package com.selravik.kompis.storepicker;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.store.StoreManager;
import com.selravik.qatar.store.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds a store by the words of its name or city; a tap hands the store to the listener.
 */
public class SearchStoreFragment extends Fragment {

    /**
     * Told which store the user picked in the search.
     */
    public interface OnSearchSelectedStoreListener {
        void onSearchSelectedStore(StoreRef store);
    }

    /**
     * All known stores, and the subset matching mQuery. The adapter and the click handler both
     * read mShownStores, so positions line up.
     */
    private final List<StoreRef> mAllStores = new ArrayList<>();
    private final List<StoreRef> mShownStores = new ArrayList<>();
    private ArrayAdapter<StoreRef> mAdapter;
    private OnSearchSelectedStoreListener mListener;
    private String mQuery = "";

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host doesn't implement the listener.
        mListener = (OnSearchSelectedStoreListener) context;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_store, container, false);
        EditText search = view.findViewById(R.id.search_store_text);
        ListView list = view.findViewById(R.id.store_list);
        // ArrayAdapter keeps this very list, so the rows change by clearing and refilling
        // mShownStores, then calling notifyDataSetChanged.
        mAdapter = new ArrayAdapter<StoreRef>(requireContext(), R.layout.list_row_store, R.id.store_name, mShownStores) {
            @NonNull
            @Override
            public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((android.widget.TextView) row.findViewById(R.id.store_name)).setText(getItem(position).getStoreName());
                ((android.widget.TextView) row.findViewById(R.id.store_detail)).setText(city(getItem(position)));
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, v, position, id) -> mListener.onSearchSelectedStore(mShownStores.get(position)));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Filtering runs on every change, with the whole current text.
                mQuery = s.toString();
                filter();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        // The cache can be null; the list then stays empty until onStoreListUpdated is called.
        List<StoreRef> cached = StoreManager.getInstance().getCachedStores();
        if (cached != null) {
            onStoreListUpdated(new ArrayList<>(cached));
        }
        return view;
    }

    /**
     * Copies the stores, so later changes to the caller's list don't reach this one, then
     * reapplies the current query.
     */
    void onStoreListUpdated(final ArrayList<StoreRef> stores) {
        mAllStores.clear();
        mAllStores.addAll(stores);
        filter();
    }

    private void filter() {
        // Both sides are lower-cased with the default locale, and the query is trimmed. A store
        // "City Centre" in "Doha" gives "city centre doha", which " Centre D " matches. An empty
        // query keeps every store.
        String query = mQuery.trim().toLowerCase(Locale.getDefault());
        mShownStores.clear();
        for (StoreRef store : mAllStores) {
            String text = (store.getStoreName() + " " + city(store)).toLowerCase(Locale.getDefault());
            if (query.isEmpty() || text.contains(query)) {
                mShownStores.add(store);
            }
        }
        // Null when this runs before onCreateView.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns an empty string when the store information, store or address is missing or the city
     * name is null, so the match text never holds null here.
     */
    private static String city(final StoreRef store) {
        if (store.getStoreInformation() == null || store.getStoreInformation().getStore() == null
                || store.getStoreInformation().getStore().getStoreAddress() == null) {
            return "";
        }
        String city = store.getStoreInformation().getStore().getStoreAddress().getCityName();
        return city != null ? city : "";
    }
}
