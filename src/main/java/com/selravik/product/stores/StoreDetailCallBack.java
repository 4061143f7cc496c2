/*
 * Callback from a store list row: open a store's details, or choose it as preferred.
 */
package com.selravik.product.stores;

import com.selravik.kompis.base.model.stores.StoreRef;

public interface StoreDetailCallBack {
    public void onClickStoreDetail(int position, StoreRef storeRef);

    public void onSelectPreferredStore(int position, StoreRef storeRef);
}
