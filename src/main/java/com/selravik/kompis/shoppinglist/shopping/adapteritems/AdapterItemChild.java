/*
 * A row model that ties one package of a multi-package product to its main row. Both references
 * are fixed at construction.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

import com.selravik.kompis.base.products.model.RetailItemCommChild;

/**
 * One package of a product of several packages, shown under its product.
 */
public class AdapterItemChild extends AdapterItem {

    /**
     * Link back to the main row whose product this package belongs to, and whose show-children
     * state controls whether this row appears.
     */
    private final AdapterItemMain mParent;
    private final RetailItemCommChild mChild;

    public AdapterItemChild(AdapterItemMain parent, RetailItemCommChild child) {
        mParent = parent;
        mChild = child;
    }

    public AdapterItemMain getParent() {
        return mParent;
    }

    public RetailItemCommChild getChild() {
        return mChild;
    }

    @Override
    public Type getType() {
        return Type.CHILD;
    }
}
