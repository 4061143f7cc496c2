/*
 * A data-free row model whose only job is to report EMPTY to the adapter.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

/**
 * The empty state shown when the list holds no item.
 */
public class AdapterItemEmpty extends AdapterItem {

    @Override
    public Type getType() {
        return Type.EMPTY;
    }
}
