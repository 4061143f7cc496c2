/*
 * Holds one in-memory map from item number to product, filled from the persister when the instance
 * is built. Each change is written through to the persister as well, so the kept products match
 * the map. The list repository calls init while it is being built, so getInstance works once the
 * list is set up.
 */
package com.selravik.kompis.providers.shoppinglist;

import android.content.Context;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.DataPersister;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The products of the shopping list's items, kept on the device so the list shows them offline.
 */
public class ShoppingListProductRepository {

    private static ShoppingListProductRepository sInstance;

    private final DataPersister<RetailItemCommunication> mPersister;
    /**
     * Keyed by item number only; a later product with the same number replaces the earlier one.
     */
    private final Map<String, RetailItemCommunication> mProducts = new HashMap<>();

    private ShoppingListProductRepository(Context context) {
        mPersister = new DataPersister<>(context, "shoppingListProducts", RetailItemCommunication.class);
        for (RetailItemCommunication product : mPersister.load()) {
            mProducts.put(product.getItemNo(), product);
        }
    }

    static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new ShoppingListProductRepository(context);
        }
    }

    public static ShoppingListProductRepository getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("ShoppingListProductRepository is not initialised");
        }
        return sInstance;
    }

    /**
     * Replaces the kept product with newer data of it; a product not on the list is not kept.
     */
    public synchronized void updateProduct(RetailItemCommunication product) {
        // A null product, or one whose number is not in the map, is ignored, so an update never
        // adds a product.
        if (product != null && mProducts.containsKey(product.getItemNo())) {
            putProduct(product);
        }
    }

    synchronized void putProduct(RetailItemCommunication product) {
        mProducts.put(product.getItemNo(), product);
        // The map is updated first; if saving fails, the error is only logged and the product
        // stays in memory for this run.
        try {
            mPersister.save(product);
        } catch (IOException e) {
            Timber.w(e, "Could not keep the product %s", product.getItemNo());
        }
    }

    synchronized RetailItemCommunication getProduct(String itemNo) {
        return mProducts.get(itemNo);
    }

    synchronized void removeProduct(String itemNo) {
        // The persister is only touched for a product that was in the map; an unknown number does
        // nothing.
        RetailItemCommunication product = mProducts.remove(itemNo);
        if (product != null) {
            mPersister.remove(product);
        }
    }
}
