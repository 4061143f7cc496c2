/*
 * Full-screen product list bound to the shared NewProductsManager, with the new-products string as
 * its toolbar title.
 */
package com.selravik.kompis.promotion;

import io.dorrevia.ui.R;

public class NewProductsListFragment extends ProductsListFragment {

    @Override
    public void setProductsManager() {
        mProductsManager = NewProductsManager.getInstance();
    }

    @Override
    int getTitleResource() {
        return R.string.welcome_carousel_new_products;
    }
}
