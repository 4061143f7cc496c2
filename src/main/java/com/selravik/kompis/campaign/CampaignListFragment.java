/*
 * Fetches the campaigns through CampaignService and lists all of them in an adapter view. A tap
 * passes the campaign at that row to the hosting activity. The binding field is set in
 * onCreateView and cleared in onDestroyView, and the callback checks it, so a result that arrives
 * without a view is dropped. getTitle supplies the screen title to ContentFragment.
 */
package com.selravik.kompis.campaign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.selravik.alfuttaim.store.databinding.CampaignItemViewBinding;
import com.selravik.alfuttaim.store.databinding.CampaignListBinding;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.qatar.store.R;

import java.util.List;

/**
 * The list of the country's campaigns; a tap opens the campaign.
 */
public class CampaignListFragment extends ContentFragment {

    private WelcomeScreenActions mWelcomeScreenActions;
    private CampaignListBinding mBinding;

    private final ServiceCallback<List<Campaign>> mCampaignCallback = new ServiceCallback<List<Campaign>>() {
        @Override
        protected void done(final List<Campaign> result, final Exception e) {
            // A failure returns before any adapter is set, whereas an empty list still gets an
            // adapter and shows no rows.
            if (mBinding == null || result == null || getContext() == null) {
                return;
            }
            // A new adapter is built for every result that arrives.
            mBinding.campaignAllList.setAdapter(new CampaignAdapter(getContext(), result));
        }
    };

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host implements WelcomeScreenActions.
        mWelcomeScreenActions = (WelcomeScreenActions) context;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = CampaignListBinding.inflate(inflater, container, false);
        mBinding.campaignAllList.setOnItemClickListener((parent, view, position, id) ->
                mWelcomeScreenActions.showCampaignDetail((Campaign) parent.getItemAtPosition(position)));
        // The campaigns are fetched again each time the view is created.
        CampaignService.getCampaigns(mCampaignCallback);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    protected CharSequence getTitle() {
        // Read from resources at call time, so the title follows the current locale.
        return getString(R.string.campaigns_title);
    }

    /**
     * One row a campaign: its image, with its headline for screen readers.
     */
    private static class CampaignAdapter extends ArrayAdapter<Campaign> {

        CampaignAdapter(final Context context, final List<Campaign> campaigns) {
            // Resource id 0 is passed because getView inflates its own binding and never asks
            // ArrayAdapter to inflate.
            super(context, 0, campaigns);
        }

        @NonNull
        @Override
        public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
            // A recycled row is rebound instead of inflated again; this relies on every
            // convertView being a root of the same item layout, as the adapter has one view type.
            CampaignItemViewBinding binding = convertView != null ? CampaignItemViewBinding.bind(convertView)
                    : CampaignItemViewBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            Campaign campaign = getItem(position);
            binding.campaignHiddenTitle.setText(campaign.getMainHeadline());
            // The headline also becomes the icon's content description, so screen readers announce
            // the image.
            binding.campaignIcon.setContentDescription(campaign.getMainHeadline());
            ImageLoader.loadImageAsync(getContext(), binding.campaignIcon, campaign.getImageUrl());
            return binding.getRoot();
        }
    }
}
