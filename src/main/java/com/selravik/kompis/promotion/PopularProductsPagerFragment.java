/*
 * Carousel of popular products: it supplies the shared PopularProductsManager and its own
 * empty-state text, and sends the see-all tile to the popular-products list screen.
 */
package com.selravik.kompis.promotion;

import io.dorrevia.ui.R;

public class PopularProductsPagerFragment extends PromotionProductsPagerFragment {

    @Override
    void onSeeAllItemClicked() {
        mWelcomeScreenActions.showPopularProductsList();
    }

    @Override
    PromotionProductsManager getPromotionManager() {
        return PopularProductsManager.getInstance();
    }

    @Override
    int getEmptyProductsListText() {
        return R.string.no_popular_products_message_short;
    }
}
