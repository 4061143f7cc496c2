/*
 * Shows a list of retail media items full screen in a swipeable pager with a page indicator,
 * starting at a chosen index. The list and start index come from the launching intent's extras. A
 * saved instance state replaces the index and supplies per-page zoom scales. refreshUI builds the
 * pager adapter once, restores the saved scales into it and selects the page. Each zoom change a
 * page reports is recorded in the adapter, and onSaveInstanceState reads those scales back so the
 * zoom survives recreation.
 */
package com.selravik.product;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.products.model.RetailMedia;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.product.adapter.ZoomableViewPagerAdapter;
import com.selravik.product.view.ZoomableImageView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import timber.log.Timber;

public class EnlargeImagesActivity extends BaseLocaleActivity {

    public static final int REQUEST_CODE = 3498;

    public static final String BUNDLE_KEY_RETAIL_MEDIA_ITEMS = "BUNDLE_KEY_RETAIL_MEDIA_ITEMS";
    public static final String BUNDLE_KEY_SELECTED_INDEX = "BUNDLE_KEY_SELECTED_INDEX";
    private static final String KEY_CURRENT_ITEM = "KEY_CURRENT_ITEM";
    private static final String RESTORED_AFTER_ORIENTATION_CHANGE = "RESTORED_AFTER_ORIENTATION_CHANGE";
    private static final String KEY_SCALE_ARRAY = "KEY_SCALE_ARRAY";
    private ViewPager mPager;
    private CirclePageIndicator mImagePageIndicator;
    private ArrayList<RetailMedia> mRetailMediaItems;
    private int mSelectedIndex;
    private float[] mScale;
    private ZoomableViewPagerAdapter mZoomableViewPagerAdapter;

    /**
     * Forwards each page's new zoom scale to the adapter, so that getSavedScale returns current
     * values. The null check matters because the adapter is never built for an empty list and is
     * set to null in onDestroy.
     */
    private ZoomableImageView.ImageTranslationCallback mImageTranslationCallback = new ZoomableImageView.ImageTranslationCallback() {
        @Override
        public void imageTranslated(int position, float scale) {
            Timber.i("position: %d, scale: %f", position, scale);
            if (mZoomableViewPagerAdapter != null) {
                mZoomableViewPagerAdapter.updateZoomScale(position, scale);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlarge_images);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            mRetailMediaItems = (ArrayList<RetailMedia>) args.getSerializable(BUNDLE_KEY_RETAIL_MEDIA_ITEMS);
            // A missing list becomes an empty list, so that refreshUI's isEmpty check skips
            // building the adapter.
            if (mRetailMediaItems == null) {
                mRetailMediaItems = new ArrayList<>();
            }
            mSelectedIndex = args.getInt(BUNDLE_KEY_SELECTED_INDEX);
        }
        // Saved state wins over the intent. For example, if the intent asked for index 0 and the
        // user had swiped to 2 before recreation, the pager reopens on 2.
        if (savedInstanceState != null) {
            mSelectedIndex = savedInstanceState.getInt(KEY_CURRENT_ITEM);
            if (savedInstanceState.containsKey(KEY_SCALE_ARRAY)) {
                mScale = savedInstanceState.getFloatArray(KEY_SCALE_ARRAY);
            }
        }
        mPager = (ViewPager) findViewById(R.id.enlargeViewPager);
        mImagePageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        refreshUI();
        findViewById(R.id.cross_button).setOnClickListener(v -> finish());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.i("onSaveInstanceState");
        if (mPager != null) {
            outState.putInt(KEY_CURRENT_ITEM, mPager.getCurrentItem());
            // The adapter is only created when there are images to show
            if (mZoomableViewPagerAdapter != null) {
                outState.putFloatArray(KEY_SCALE_ARRAY, mZoomableViewPagerAdapter.getSavedScale());
            }
        }
        outState.putBoolean(RESTORED_AFTER_ORIENTATION_CHANGE, true);
    }

    private void refreshUI() {
        // refreshUI runs from both onCreate and onResume, and this guard turns every call after
        // the first successful build into a no-op.
        if (mZoomableViewPagerAdapter == null && !mRetailMediaItems.isEmpty()) {
            mZoomableViewPagerAdapter = new ZoomableViewPagerAdapter(mRetailMediaItems, mImageTranslationCallback);
            // Scales must reach the adapter before setAdapter, so that restored pages open at
            // their saved zoom.
            if (mScale != null)
                mZoomableViewPagerAdapter.setSavedScale(mScale);
            mPager.setAdapter(mZoomableViewPagerAdapter);
            mImagePageIndicator.setViewPager(mPager);
            mImagePageIndicator.setLayoutDirection(LocaleUtil.isLanguageRTLSupported() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            mImagePageIndicator.setOnClickListener(null);

            // The listener is attached to the indicator, not the pager, and each page selection is
            // counted as an alternate product image view.
            mImagePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    UsageTracker.i().alternateProductImage();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // setCurrentItem is called only after the adapter is attached.
            mPager.setCurrentItem(mSelectedIndex);
        }
    }

    @Override
    public void showSnackbarVoiceCall(String message, boolean bothWay) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImagePageIndicator = null;
        mPager = null;
        // Clearing the adapter's callback before dropping it ends its link to this activity's
        // callback.
        if (mZoomableViewPagerAdapter != null) {
            mZoomableViewPagerAdapter.clearCallBack();
        }
        mZoomableViewPagerAdapter = null;
    }
}
