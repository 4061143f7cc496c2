/*
 * Immutable value for one selectable delivery window, tied to its time group and window id. The
 * from and to values stay raw strings and are never parsed or checked here.
 */
package com.selravik.kompis.mcommerce.deliveryprice;

/**
 * One delivery time window of a time group, from and to as the server writes them.
 */
public class DeliveryTimeWindowHolder {

    private final String mTimeGroupId;
    private final String mWindowId;
    private final String mFromDateTime;
    private final String mToDateTime;

    public DeliveryTimeWindowHolder(final String timeGroupId, final String windowId, final String fromDateTime, final String toDateTime) {
        mTimeGroupId = timeGroupId;
        mWindowId = windowId;
        mFromDateTime = fromDateTime;
        mToDateTime = toDateTime;
    }

    public String getTimeGroupId() {
        return mTimeGroupId;
    }

    public String getWindowId() {
        return mWindowId;
    }

    public String getFromDateTime() {
        return mFromDateTime;
    }

    public String getToDateTime() {
        return mToDateTime;
    }
}
