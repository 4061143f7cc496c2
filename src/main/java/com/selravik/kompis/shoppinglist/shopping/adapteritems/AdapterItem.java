/*
 * Base of every row model in the shopping list adapter. Each subclass reports one Type value.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

/**
 * One row of the shopping list. The type picks the row's layout.
 */
public abstract class AdapterItem {

    public enum Type {
        STORE_HEADER, PURCHASABLE_HEADER, ALERT, DEPARTMENT, MAIN, CHILD, ACTIONS, EMPTY
    }

    public abstract Type getType();
}
