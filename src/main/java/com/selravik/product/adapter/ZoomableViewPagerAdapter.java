/*
 * Shows each media item as a ZoomableImageView page and keeps one zoom scale per position in a
 * float array. The owner can read the array out to save it and pass it back after recreation. Each
 * page starts at its stored scale and reports translation events, with its position and scale, to
 * the callback until clearCallBack detaches it.
 */
package com.selravik.product.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selravik.kompis.base.products.model.RetailMedia;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.product.view.ZoomableImageView;

import java.util.ArrayList;

/**
 * Full-screen pages of zoomable images that keep each page's zoom scale, so it can be saved and
 * given back after the activity is recreated.
 */
public class ZoomableViewPagerAdapter extends PagerAdapter {

    private final ArrayList<RetailMedia> mItems;
    private ZoomableImageView.ImageTranslationCallback mCallback;
    /**
     * Indexed by page position and sized to the item count when the adapter is built. Every entry
     * starts at 1f.
     */
    private float[] mScale;

    public ZoomableViewPagerAdapter(ArrayList<RetailMedia> items, ZoomableImageView.ImageTranslationCallback callback) {
        mItems = items;
        mCallback = callback;
        mScale = new float[items.size()];
        java.util.Arrays.fill(mScale, 1f);
    }

    public void updateZoomScale(int position, float scale) {
        // Positions outside the array are ignored instead of throwing.
        if (position >= 0 && position < mScale.length) {
            mScale[position] = scale;
        }
    }

    public float[] getSavedScale() {
        // Returns the adapter's own array rather than a copy, so writes made through it change the
        // scales that pages will use.
        return mScale;
    }

    public void setSavedScale(float[] scale) {
        // A saved array is accepted only when its length equals the item count. For example, 5
        // items and a saved array of length 4 leave every scale at 1f. An accepted array is kept
        // by reference.
        if (scale != null && scale.length == mItems.size()) {
            mScale = scale;
        }
    }

    public void clearCallBack() {
        mCallback = null;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ZoomableImageView imageView = new ZoomableImageView(container.getContext());
        ImageLoader.loadImageAsync(container.getContext(), imageView, mItems.get(position).getImageUrl());
        // A page recreated by the pager reopens at the last scale stored for its position.
        imageView.setScale(mScale[position]);
        imageView.setImageTranslationCallback(position, (pos, scale) -> {
            // Events are forwarded only while a callback is set, so events that arrive after
            // clearCallBack are dropped.
            if (mCallback != null) {
                mCallback.imageTranslated(pos, scale);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
