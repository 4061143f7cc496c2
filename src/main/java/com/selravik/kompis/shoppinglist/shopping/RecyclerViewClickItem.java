/*
 * Receives clicks on product list rows.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.view.View;

import com.selravik.kompis.base.products.model.RetailItemCommunication;

/**
 * Click on a row of a product list: the row's position, the clicked view and the row's product.
 */
public interface RecyclerViewClickItem {
    void onItemClickListner(int position, View view, RetailItemCommunication retailItemCommunication);
}
