// Stand-in for the image-thumbnail page indicator of a ViewPagerIndicator fork, which no registry serves.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of page icons under a ViewPager: the icon of the current page is selected, and tapping an
 * icon (whose id is its page) shows that page. Subclasses fill mIconsLayout in
 * notifyDataSetChanged.
 */
public class ImagePageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener, View.OnClickListener {
    protected final Context mContext;
    protected final LinearLayout mIconsLayout;
    protected ViewPager mViewPager;
    protected int mCurrentPage;

    public ImagePageIndicator(Context context) {
        this(context, null);
    }

    public ImagePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setHorizontalScrollBarEnabled(false);
        mIconsLayout = new LinearLayout(context);
        addView(mIconsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        setCurrentItem(mCurrentPage);
    }

    public void setCurrentItem(int item) {
        mCurrentPage = item;
        if (mViewPager != null && mViewPager.getCurrentItem() != item) {
            mViewPager.setCurrentItem(item);
        }
        for (int i = 0; i < mIconsLayout.getChildCount(); i++) {
            View child = mIconsLayout.getChildAt(i);
            child.setSelected(i == item);
            if (i == item) {
                smoothScrollTo(child.getLeft(), 0);
            }
        }
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void onClick(View view) {
        setCurrentItem(view.getId());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
