/*
 * Copies a list of media items into the adapter and builds one fit-to-centre ImageView page per
 * item, loading each picture asynchronously from the item's image URL. Tapping a page passes the
 * adapter's list, the page position and the tapped view to the callback. updateItemList swaps the
 * contents, and getItemPosition always reports POSITION_NONE, so notifyDataSetChanged makes the
 * pager rebuild every page. setPrimaryItem records the page on screen for getCurrentView, and
 * clearCallBack lets the owner detach so that later taps do nothing.
 */
package com.selravik.product.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selravik.kompis.base.products.model.RetailItemImage;
import com.selravik.kompis.base.products.model.RetailMedia;
import com.selravik.kompis.base.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page's pager of images and videos. A tapped page hands the whole list and its
 * position to the callback.
 */
public class ProductDetailImagePagerAdapter extends BasePagerAdapter {

    public interface ProductDetailImageCallBack {
        void mediaSelected(List<RetailMedia> itemList, int position, View view);
    }

    /**
     * The adapter keeps its own list, so changes to the caller's list reach the pages only through
     * updateItemList.
     */
    private final List<RetailMedia> mItemList = new ArrayList<>();
    private ProductDetailImageCallBack mCallBack;
    private View mCurrentView;

    public ProductDetailImagePagerAdapter(List<RetailMedia> itemList, ProductDetailImageCallBack callBack) {
        mCallBack = callBack;
        updateItemList(itemList);
    }

    /**
     * A null list leaves the adapter with zero pages. The notify call is needed because the pager
     * caches the page count.
     */
    public void updateItemList(List<RetailMedia> itemList) {
        mItemList.clear();
        if (itemList != null) {
            mItemList.addAll(itemList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @NonNull
    @Override
    public String getImageURI(int index) {
        // Relies on ArrayList.get, so an index outside 0 to getCount()-1 throws
        // IndexOutOfBoundsException.
        return mItemList.get(index).getImageUrl();
    }

    /**
     * The page the pager shows now, or null before it has shown one.
     */
    public View getCurrentView() {
        return mCurrentView;
    }

    /**
     * Drops the callback, so the adapter no longer holds the screen that set it.
     */
    public void clearCallBack() {
        mCallBack = null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because instantiateItem returns the page view itself as the page object.
        mCurrentView = (View) object;
    }

    public boolean isItemVideo(int index) {
        // Any item that is not a RetailItemImage counts as a video.
        return !(mItemList.get(index) instanceof RetailItemImage);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadImageAsync(container.getContext(), imageView, getImageURI(position));
        // The lambda keeps the position from when the page was built. Because getItemPosition
        // forces a rebuild on every data change, that position stays in step with the list.
        imageView.setOnClickListener(view -> {
            // After clearCallBack a tap is dropped.
            if (mCallBack != null) {
                mCallBack.mediaSelected(mItemList, position, view);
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
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes the pager destroy and recreate all pages on
        // notifyDataSetChanged, so no page keeps an image from the old list.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
