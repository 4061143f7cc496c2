/*
 * Thumbnail strip for a product image pager: one bordered, clickable thumbnail per pager page,
 * loaded from the adapter's image URI, with a play overlay on video pages. The constructor sizes
 * the thumbnails from the screen width and picks the start page for right-to-left languages.
 * notifyDataSetChanged rebuilds all thumbnails and then selects the current page. The pager must
 * hold a ProductDetailImagePagerAdapter, because its adapter is cast to that type.
 */
package com.selravik.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selravik.kompis.base.ui.DispatchDrawImageView;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.product.R;
import com.selravik.product.adapter.ProductDetailImagePagerAdapter;
import com.viewpagerindicator.ImagePageIndicator;

import timber.log.Timber;

public class CustomImagePageIndicator extends ImagePageIndicator {
    /**
     * Thumbnail side in pixels: screen width divided by the items-per-width resource; for example
     * 1080 / 4.5 gives 240.
     */
    private final int mItemSize;

    public CustomImagePageIndicator(Context context) {
        this(context, null);
    }

    public CustomImagePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue itemWValue = new TypedValue();
        mContext.getResources().getValue(R.dimen.pager_items_per_width, itemWValue, true);
        float itemsPerWidth = itemWValue.getFloat();
        mItemSize = (int) (UiUtil2.getScreenWidth(mContext) / itemsPerWidth);
        // In right-to-left languages the start page is set past any real page, so that
        // notifyDataSetChanged clamps it to the last one.
        mCurrentPage = LocaleUtil.isLanguageRTLSupported() ? Integer.MAX_VALUE : 0;
    }

    @Override
    public void notifyDataSetChanged() {
        // Thumbnails are not reused; every change removes them all and builds new ones.
        mIconsLayout.removeAllViews();
        ProductDetailImagePagerAdapter adapter = (ProductDetailImagePagerAdapter)mViewPager.getAdapter();
        if (adapter == null) {
            Timber.e(new IllegalStateException("No pagerAdapter"));
            return;
        }
        final int count = adapter.getCount();
        int mBorderWidth = (int) getResources().getDimension(R.dimen.image_page_indicator_border_width);

        // One layout params object is shared by all thumbnails: square items with a margin on the
        // right side only.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(mItemSize, mItemSize, Gravity.CENTER);
        int mIconMargin = (int) getResources().getDimension(R.dimen.image_page_indicator_icon_margin);
        lParams.setMargins(0, 0, mIconMargin, 0);
        // Half the border width as vertical padding, while the full width pads left and right.
        int verticalPadding = mBorderWidth / 2;
        for (int i = 0; i < count; i++) {
            ImageView iconView = new DispatchDrawImageView(getContext());
            iconView.setPadding(mBorderWidth, verticalPadding, mBorderWidth, verticalPadding);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iconView.setBackgroundResource(R.drawable.image_indicator_border_selector);
            ImageLoader.loadImageAsync(mContext, iconView, adapter.getImageURI(i));
            iconView.setOnClickListener(this);
            // The id holds the page index and this view is the click listener, so a click can be
            // mapped back to its page.
            iconView.setId(i);
            iconView.setLayoutParams(lParams);
            mIconsLayout.addView(iconView);
            if (adapter.isItemVideo(i)) {
                ((DispatchDrawImageView)iconView).setOptionalDrawable(R.drawable.play_button);
            }
        }
        // Clamps a start page beyond the page count; for example MAX_VALUE with 5 pages becomes 4.
        if (mCurrentPage > count) {
            mCurrentPage = count - 1;
        }
        setCurrentItem(mCurrentPage);
        requestLayout();
    }
}
