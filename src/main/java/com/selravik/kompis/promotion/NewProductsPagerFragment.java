/*
 * Carousel of new products: it supplies the shared NewProductsManager and its own empty-state
 * text, and sends the see-all tile to the new-products list screen.
 */
package com.selravik.kompis.promotion;

import io.dorrevia.ui.R;

public class NewProductsPagerFragment extends PromotionProductsPagerFragment {

    @Override
    void onSeeAllItemClicked() {
        mWelcomeScreenActions.showNewProductsList();
    }

    @Override
    PromotionProductsManager getPromotionManager() {
        return NewProductsManager.getInstance();
    }

    @Override
    int getEmptyProductsListText() {
        return R.string.no_new_products_message_short;
    }
}
