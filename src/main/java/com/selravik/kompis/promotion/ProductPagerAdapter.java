/*
 * Feeds a ViewPager carousel with product pages. setProductList caps the list to a size set in
 * resources and adds a see-all tile, or puts in a single empty-state tile instead. instantiateItem
 * then inflates a placeholder or a product card for each entry. Every page view carries its entry
 * as its tag, and one shared click listener reads that tag to tell the ProductClickListener which
 * product, or see-all, was tapped.
 */
package com.selravik.kompis.promotion;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager.widget.PagerAdapter;

import com.selravik.kompis.base.products.ProductListViewHolder;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.util.ListUtil;

import io.dorrevia.ui.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProductPagerAdapter extends PagerAdapter {

    /**
     * Entries behind the pages: besides real products it may hold the private SeeAllObject and
     * EmptyListObject markers, which instantiateItem and the click listener tell apart by type.
     */
    private final List<RetailItemCommunication> mRetailItemCommunicationList = new ArrayList<>();
    private final ProductClickListener mProductClickListener;
    private final Context mContext;
    private final int mMaxNoOfProducts;
    /**
     * Page width as a fraction of the pager width, read once from a float dimen resource;
     * mPageWidth switches between this value and 1.
     */
    private final float mOriginalPageWidth;
    private float mPageWidth;
    private final int mEmptyListTextRes;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (v.getTag() instanceof SeeAllObject) {
                mProductClickListener.onSeeAllClick();
            } else if (v.getTag() instanceof EmptyListObject) {
                Timber.d("Clicked on the empty list object, no op");
            } else {
                // Any tag that is not a marker is a product, because instantiateItem tags each
                // page with its own list entry.
                RetailItemCommunication item = (RetailItemCommunication) v.getTag();
                mProductClickListener.onClick(item);
            }
        }
    };

    public ProductPagerAdapter(final Context context, final ProductClickListener productClickListener, int emptyListTextRes) {
        mContext = context;
        mProductClickListener = productClickListener;
        mMaxNoOfProducts = context.getResources().getInteger(R.integer.carousel_max_no_of_products);
        TypedValue value = new TypedValue();
        context.getResources().getValue(R.dimen.carousel_products_page_width, value, true);
        mOriginalPageWidth = value.getFloat();
        mPageWidth = mOriginalPageWidth;
        mEmptyListTextRes = emptyListTextRes;
    }

    /**
     * Replaces all pages. A null list throws at size(). An empty list shows a single empty-state
     * page at full width (1.0) instead, so zero products gives a count of 1 rather than 0.
     */
    public void setProductList(final List<RetailItemCommunication> productList) {
        int numberOfProducts = productList.size();
        // Truncate and add see all object
        List<RetailItemCommunication> truncatedList = (List<RetailItemCommunication>) ListUtil.getTruncatedList(productList, mMaxNoOfProducts, new SeeAllObject());
        mRetailItemCommunicationList.clear();
        if (numberOfProducts <= 0) {
            mRetailItemCommunicationList.add(new EmptyListObject());
            mPageWidth = 1;
        } else {
            mPageWidth = mOriginalPageWidth;
            mRetailItemCommunicationList.addAll(truncatedList);
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page
        // from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRetailItemCommunicationList.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup collection, final int position) {
        View layout;
        RetailItemCommunication item = mRetailItemCommunicationList.get(position);
        if (item instanceof SeeAllObject) {
            layout = LayoutInflater.from(mContext).inflate(com.selravik.qatar.store.R.layout.carousel_placeholder_layout, collection, false);
            TextView placeholderTextView = (TextView) layout.findViewById(com.selravik.qatar.store.R.id.carousel_placeholder_text);
            placeholderTextView.setText(UiUtil2.capitalizeFirstLetter(mContext.getString(R.string.see_all)));
            placeholderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.list_view_item_text));
            // Right-to-left languages get a mirrored see-all arrow.
            @DrawableRes int drawableSeeAll = LocaleUtil.isLanguageRTLSupported() ? com.selravik.qatar.store.R.drawable.ic_header_carousel_see_all_mirror : R.drawable.ic_header_carousel_see_all;
            placeholderTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppCompatResources.getDrawable(mContext, drawableSeeAll),
                    null,
                    null);
        } else if (item instanceof EmptyListObject) {
            layout = LayoutInflater.from(mContext).inflate(com.selravik.qatar.store.R.layout.carousel_placeholder_layout, collection, false);
            TextView placeholderTextView = (TextView) layout.findViewById(com.selravik.qatar.store.R.id.carousel_placeholder_text);
            placeholderTextView.setText(mEmptyListTextRes);
            placeholderTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.il_empty_state_armchair, 0, 0);
        } else {
            // inflate product item
            layout = LayoutInflater.from(mContext).inflate(R.layout.offer_welcome_item, collection, false);
            // One view holder is kept on the pager's tag and rebound to each newly inflated card,
            // rather than one holder per page.
            ProductListViewHolder productListViewHolder = (ProductListViewHolder) collection.getTag();
            if (productListViewHolder == null) {
                productListViewHolder = new ProductListViewHolder(layout, false);
                collection.setTag(productListViewHolder);
            }
            productListViewHolder.initProductCardView(layout);
            productListViewHolder.initProductCardValue(item, mContext, true,false );
        }
        // The click listener dispatches on this tag, and isViewFromObject matches pages by the
        // returned view.
        layout.setTag(item);
        layout.setOnClickListener(mOnClickListener);
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    /**
     * Relies on setProductList having run first: on an adapter that was never filled, get(0)
     * throws.
     */
    public boolean showingEmptyState() {
        return mRetailItemCommunicationList.get(0) instanceof EmptyListObject;
    }

    @Override
    public int getItemPosition(final Object object) {
        // Tells the ViewPager that no page keeps its position, so notifyDataSetChanged destroys
        // and recreates all pages.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(final int position) {
        return mPageWidth;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object obj) {
        return view == obj;
    }

    /**
     * Marker entries with no product data; only their type matters.
     */
    private static class SeeAllObject extends RetailItemCommunication {
    }

    private static class EmptyListObject extends RetailItemCommunication {
    }

    /**
     * Receives taps on product pages and on the see-all page; taps on the empty-state page are
     * ignored.
     */
    public interface ProductClickListener {
        void onClick(final RetailItemCommunication item);

        void onSeeAllClick();
    }
}
