/*
 * Package-private singleton source of popular products: the base class chooses each index range to
 * fetch, and this subclass only forwards that range to
 * PromotionProductsService.getPopularProducts. The holder class builds the one instance on the
 * first getInstance call.
 */
package com.selravik.kompis.promotion;

import com.selravik.kompis.base.network.NetworkCallback;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.util.List;

class PopularProductsManager extends PromotionProductsManager {

    private PopularProductsManager() {
        super();
    }

    public static PopularProductsManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    @Override
    void loadProductsFromCloud(final NetworkCallback<List<RetailItemCommunication>> callback, int indexFrom, int indexTo) {
        PromotionProductsService.getPopularProducts(indexFrom, indexTo, callback);
    }

    private static class LazyHolder {
        private static final PopularProductsManager INSTANCE = new PopularProductsManager();
    }
}
