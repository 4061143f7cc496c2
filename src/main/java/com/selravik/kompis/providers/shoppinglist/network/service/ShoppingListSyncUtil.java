/*
 * Static helpers that turn shopping list entries and products into ShoppingBagRequestItem lines:
 * the full list a sync sends, and the single line a change sends.
 */
package com.selravik.kompis.providers.shoppinglist.network.service;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the shopping list into what the shop's bag service takes.
 */
public final class ShoppingListSyncUtil {

    private ShoppingListSyncUtil() {
    }

    /**
     * Every item of the shopping list with its quantity.
     */
    public static List<ShoppingBagRequestItem> getPostItemList() {
        List<ShoppingBagRequestItem> items = new ArrayList<>();
        ShoppingListRepository repository = ShoppingListRepository.getInstance();
        // Reads the stored list synchronously. The product lookup supplies only the product type
        // name, which is null when the product is not loaded, and the entry is sent either way.
        for (ShoppingListItemEntity item : repository.getShoppingListItemsNow()) {
            RetailItemCommunication product = repository.getProduct(item.getItemNo(), item.getItemType());
            // Quantities go out as text, so a quantity of 2 becomes "2".
            items.add(new ShoppingBagRequestItem(item.getItemNo(), String.valueOf(item.getQuantity()), item.getItemType(),
                    product != null ? product.getProductTypeName() : null));
        }
        return items;
    }

    static ShoppingBagRequestItem requestItem(RetailItemCommunication item, int quantity) {
        // The quantity comes from the caller, not from the stored list, and the product's own type
        // name is used.
        return new ShoppingBagRequestItem(item.getItemNo(), String.valueOf(quantity), item.getItemType(), item.getProductTypeName());
    }
}
