/*
 * Home carousel card for offers, built once per view. It reads the favourite store at inflation to
 * pick its label and hands a tap to the host's WelcomeScreenActions. The label does not follow
 * later store changes until the view is made again.
 */
package com.selravik.kompis.offer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selravik.alfuttaim.store.databinding.CarouselPlaceholderLayoutBinding;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.qatar.store.R;

/**
 * The offers card of the home carousel: names the favourite store whose offers it leads to; a tap
 * opens the offer list.
 */
public class OfferFragment extends Fragment {

    private WelcomeScreenActions mWelcomeScreenActions;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host context must implement WelcomeScreenActions, or this cast throws when the
        // fragment is attached.
        mWelcomeScreenActions = (WelcomeScreenActions) context;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        CarouselPlaceholderLayoutBinding binding = CarouselPlaceholderLayoutBinding.inflate(inflater, container, false);
        StoreRef store = AppConfigManager.getInstance().getFavStore();
        // Without a favourite store the card asks the user to choose one instead of naming a
        // store.
        binding.carouselPlaceholderText.setText(store != null ? getString(R.string.offers_at_store, store.getStoreName())
                : getString(R.string.choose_a_store));
        binding.getRoot().setOnClickListener(v -> mWelcomeScreenActions.showOfferList());
        return binding.getRoot();
    }
}
