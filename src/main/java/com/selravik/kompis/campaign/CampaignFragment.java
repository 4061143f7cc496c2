/*
 * Shows the first campaign of the fetched list as a single card and forwards taps to the hosting
 * activity. onCreateView inflates the binding and starts the request each time the view is made.
 * The callback fills the binding when the result arrives, and onDestroyView clears the binding so
 * that a late result finds null and is dropped.
 */
package com.selravik.kompis.campaign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selravik.alfuttaim.store.databinding.CampaignImageViewPagerLayoutBinding;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.ServiceCallback;

import java.util.List;

/**
 * The campaign card of the home carousel: the first campaign's image; a tap opens the campaign
 * list.
 */
public class CampaignFragment extends Fragment {

    private WelcomeScreenActions mWelcomeScreenActions;
    private CampaignImageViewPagerLayoutBinding mBinding;

    /**
     * The callback is never marked invalid here; the null-binding check in done is what guards
     * against a view that is gone.
     */
    private final ServiceCallback<List<Campaign>> mCampaignCallback = new ServiceCallback<List<Campaign>>() {
        @Override
        protected void done(final List<Campaign> result, final Exception e) {
            // A result after the view is destroyed, a failed request, an empty list or a detached
            // fragment all stop here without touching the UI.
            if (mBinding == null || result == null || result.isEmpty() || getContext() == null) {
                return;
            }
            // Only the first campaign is used; any others are ignored by this card.
            Campaign campaign = result.get(0);
            mBinding.campaignHiddenTitle.setText(campaign.getMainHeadline());
            ImageLoader.loadImageAsync(getContext(), mBinding.campaignImage, campaign.getImageUrl());
        }
    };

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement
        // WelcomeScreenActions, so the fragment can live only in such an activity.
        mWelcomeScreenActions = (WelcomeScreenActions) context;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = CampaignImageViewPagerLayoutBinding.inflate(inflater, container, false);
        mBinding.getRoot().setOnClickListener(v -> mWelcomeScreenActions.showCampaignList());
        // A new request starts on every view creation, so recreating the view fetches the
        // campaigns again.
        CampaignService.getCampaigns(mCampaignCallback);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected and makes a pending callback return
        // early.
        mBinding = null;
    }
}
