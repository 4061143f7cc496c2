/*
 * Immutable value for one delivery option as the price response gives it: id, display name, time
 * group id and price. All of them are set once in the constructor and only read afterwards.
 */
package com.selravik.kompis.mcommerce.deliveryprice;

/**
 * One way to deliver the order, with its price. The time group id names the delivery time windows
 * that can be chosen for it.
 */
public class DeliveryOption {

    private final String mId;
    private final String mName;
    private final String mTimeGroupId;
    private final double mPrice;

    public DeliveryOption(final String id, final String name, final String timeGroupId, final double price) {
        mId = id;
        mName = name;
        mTimeGroupId = timeGroupId;
        mPrice = price;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getTimeGroupId() {
        return mTimeGroupId;
    }

    /**
     * The price as parsed, a double with no currency kept alongside it.
     */
    public double getPrice() {
        return mPrice;
    }
}
