/*
 * Singleton source of new products: the base class picks each index range to fetch, and this
 * subclass only forwards that range to PromotionProductsService.getNewProducts. The holder class
 * builds the one instance on the first getInstance call.
 */
package com.selravik.kompis.promotion;

import com.selravik.kompis.base.network.NetworkCallback;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.util.List;

public class NewProductsManager extends PromotionProductsManager {

    private NewProductsManager() {
        super();
    }

    public static NewProductsManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    @Override
    void loadProductsFromCloud(final NetworkCallback<List<RetailItemCommunication>> callback, final int indexFrom, final int indexTo) {
        PromotionProductsService.getNewProducts(indexFrom, indexTo, callback);
    }

    private static class LazyHolder {
        private static final NewProductsManager INSTANCE = new NewProductsManager();
    }
}
