/*
 * Full-screen product list bound to the shared PopularProductsManager, with the popular-products
 * string as its toolbar title.
 */
package com.selravik.kompis.promotion;

import io.dorrevia.ui.R;

public class PopularListFragment  extends ProductsListFragment {

    @Override
    public void setProductsManager() {
        mProductsManager = PopularProductsManager.getInstance();
    }

    @Override
    int getTitleResource() {
        return R.string.welcome_carousel_popular;
    }
}
