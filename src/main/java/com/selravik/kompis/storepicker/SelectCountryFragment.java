/*
 * Shows one list whose items are Country, Language or Region objects, depending on mState; they
 * are read from the cached config or from AppConfigManager. A tap saves the pick through
 * AppConfigManager and then calls the activity's onLocaleChanged. The call is skipped when the
 * fragment switches to its language list, or when saving throws IOException. While the country
 * list shows, a config update from ConfigManager reloads the items; the callback lives as long as
 * the view.
 */
package com.selravik.kompis.storepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.api.ApiHelper.StorePickerActivityApi.PickerState;
import com.selravik.kompis.base.config.ConfigManager;
import com.selravik.kompis.base.config.model.Config;
import com.selravik.kompis.base.config.model.Country;
import com.selravik.kompis.base.config.model.Language;
import com.selravik.kompis.base.config.model.Region;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.qatar.store.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Picks the country, its language or its region, as the picker state asks. A country with more
 * than one language goes on to the language list; each choice is saved and the picker told that
 * the locale changed.
 */
public class SelectCountryFragment extends Fragment {

    /**
     * Key under which newInstance stores the picker state for onAttach to read.
     */
    private static final String ARG_STATE = "ARG_STATE";

    /**
     * Holds mixed item types; label and onItemPicked branch on instanceof.
     */
    private final List<Object> mItems = new ArrayList<>();
    private ArrayAdapter<Object> mAdapter;
    private StorePickerActivity mActivity;
    private PickerState mState = PickerState.COUNTRY;

    /**
     * Reloads only in the country state, since only the country list comes from ConfigManager's
     * cached config.
     */
    private final BaseManager.ManagerCallback<Config> mConfigCallback = data -> {
        if (mState == PickerState.COUNTRY) {
            showItems();
        }
    };

    public static SelectCountryFragment newInstance(final PickerState state) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_STATE, state);
        SelectCountryFragment fragment = new SelectCountryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        mActivity = (StorePickerActivity) context;
        // Without the argument the state stays COUNTRY. It is read on every attach, so a switch to
        // LANGUAGE made by a tap doesn't outlive a new attach.
        if (getArguments() != null && getArguments().getSerializable(ARG_STATE) != null) {
            mState = (PickerState) getArguments().getSerializable(ARG_STATE);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        mAdapter = new ArrayAdapter<Object>(requireContext(), R.layout.list_row_picker_item, mItems) {
            @NonNull
            @Override
            public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(label(getItem(position)));
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, v, position, id) -> onItemPicked(mItems.get(position)));
        // Registered before the first showItems, so a config arriving while the view exists
        // refreshes it; onDestroyView removes it.
        ConfigManager.getInstance().registerCallback(mConfigCallback);
        showItems();
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ConfigManager.getInstance().unregisterCallback(mConfigCallback);
    }

    /**
     * Clears and refills mItems, the list the adapter holds. A null source or a missing config
     * leaves the list empty.
     */
    private void showItems() {
        mItems.clear();
        if (mState == PickerState.LANGUAGE) {
            addAll(AppConfigManager.getInstance().getLanguages());
        } else if (mState == PickerState.REGION) {
            addAll(AppConfigManager.getInstance().getRegions());
        } else {
            Config config = ConfigManager.getInstance().getCachedConfig();
            if (config != null) {
                addAll(config.getCountries());
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addAll(final List<?> items) {
        if (items != null) {
            mItems.addAll(items);
        }
    }

    private void onItemPicked(final Object item) {
        try {
            if (item instanceof Country) {
                Country country = (Country) item;
                List<Region> regions = country.getRegions() != null ? country.getRegions().getRegions() : null;
                // The country's first region becomes the selection, or null when the country lists
                // none.
                AppConfigManager.getInstance().updateSelectedCountry(country, regions != null && !regions.isEmpty() ? regions.get(0) : null);
                List<Language> languages = country.getLanguages();
                // With two or more languages, the list is rebuilt from AppConfigManager's
                // languages after the country update. Returning here holds back onLocaleChanged
                // until a language is picked.
                if (languages != null && languages.size() > 1) {
                    mState = PickerState.LANGUAGE;
                    showItems();
                    return;
                }
                // A single language is saved at once. With none, no language is saved, but the
                // locale change is still reported.
                if (languages != null && languages.size() == 1) {
                    saveLanguage(languages.get(0));
                }
            } else if (item instanceof Language) {
                saveLanguage((Language) item);
            } else if (item instanceof Region) {
                // A region keeps the country AppConfigManager already holds.
                AppConfigManager.getInstance().updateSelectedCountry(AppConfigManager.getInstance().getCountry(), (Region) item);
            }
        } catch (IOException e) {
            // After a failed save the activity is not told, and the list stays as it was.
            Timber.w(e, "Unable to save the choice");
            return;
        }
        mActivity.onLocaleChanged();
    }

    private static String label(final Object item) {
        if (item instanceof Country) {
            return ((Country) item).getCountryName();
        } else if (item instanceof Language) {
            return ((Language) item).getName();
        } else if (item instanceof Region) {
            return ((Region) item).getName();
        }
        // Items of any other type show their toString text.
        return String.valueOf(item);
    }

    private static void saveLanguage(final Language language) throws IOException {
        AppConfigManager.getInstance().updateSelectedLanguage(language.getName(), language.getValue(), language.getDateFormat());
    }
}
