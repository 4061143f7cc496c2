/*
 * Carries only the picked option's ItemRef, fixed in a final field at construction; the receiver
 * decides what to do with it.
 */
package com.selravik.product.event;

import com.selravik.kompis.base.products.model.ItemRef;

/**
 * Tells the product page that another option (itemRef) of the product was picked.
 */
public class OptionChangedEvent {
    public final ItemRef itemRef;

    public OptionChangedEvent(ItemRef itemRef) {
        this.itemRef = itemRef;
    }
}
