/*
 * Fills a row of social icons from the given list. Each holder is a bare square ImageView sized
 * from a dimension resource and bound to the network's name, icon and link. The context passed in
 * loads the images and is handed to ChromeCustomTabsHelper.openUrl with the link.
 */
package com.selravik.kompis.social;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.base.config.model.Social;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.qatar.store.R;

import java.util.List;

/**
 * The row of the country's social network icons on the home screen; a tap opens the network's
 * page.
 */
public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.SocialViewHolder> {

    private final Context mContext;
    private final List<Social> mSocialList;

    public SocialAdapter(final Context context, final List<Social> socialList) {
        mContext = context;
        mSocialList = socialList;
    }

    @NonNull
    @Override
    public SocialViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Every icon is size by size pixels with no wrapping layout, so the holder's view is the
        // icon itself.
        int size = parent.getResources().getDimensionPixelSize(R.dimen.social_icon_size);
        ImageView icon = new ImageView(parent.getContext());
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new SocialViewHolder(icon);
    }

    @Override
    public void onBindViewHolder(@NonNull final SocialViewHolder holder, final int position) {
        Social social = mSocialList.get(position);
        // The name doubles as the content description read by accessibility services.
        holder.mIcon.setContentDescription(social.getName());
        ImageLoader.loadImageAsync(mContext, holder.mIcon, social.getIconUrl());
        // The listener is replaced on each bind, so a recycled icon opens the link of the network
        // it now shows.
        holder.mIcon.setOnClickListener(v -> ChromeCustomTabsHelper.openUrl(mContext, social.getUrl()));
    }

    @Override
    public int getItemCount() {
        return mSocialList.size();
    }

    static class SocialViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIcon;

        SocialViewHolder(final ImageView icon) {
            super(icon);
            mIcon = icon;
        }
    }
}
