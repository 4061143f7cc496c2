/*
 * A row model with no data. It only reports ACTIONS, so the adapter uses the button row layout.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

/**
 * The buttons under the list: add all to the cart, remove the collected items, empty the list.
 */
public class AdapterItemActions extends AdapterItem {

    @Override
    public Type getType() {
        return Type.ACTIONS;
    }
}
