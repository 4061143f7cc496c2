/*
 * Gson model of the delivery time windows response and its conversion into change-date list items.
 * The windows carry no time group or option of their own. convertToLocalObject takes both from the
 * DeliveryOption the caller passes, so the resulting list belongs to that one option only.
 */
package com.selravik.kompis.mcommerce.checkout.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.mcommerce.checkout.changedelivery.ChangeDeliveryDateListItem;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryOption;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryTimeWindowHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the time windows response.
 */
class DeliveryTimeWindowsResponse {

    @SerializedName("timeWindows")
    @Expose
    List<TimeWindow> mTimeWindows;

    /**
     * One list item a window, each for the given delivery option. Null when the response lists no
     * windows.
     */
    static List<ChangeDeliveryDateListItem> convertToLocalObject(final DeliveryTimeWindowsResponse response, final DeliveryOption deliveryOption) {
        // An empty list gives an empty result, not null.
        if (response.mTimeWindows == null) {
            return null;
        }
        final List<ChangeDeliveryDateListItem> items = new ArrayList<>();
        for (final TimeWindow window : response.mTimeWindows) {
            // Every item shares the one option instance, and each window's holder takes that
            // option's time group id. For example, an option with group g and windows w1 and w2
            // gives two items, (g, w1) and (g, w2).
            items.add(new ChangeDeliveryDateListItem(deliveryOption,
                    new DeliveryTimeWindowHolder(deliveryOption.getTimeGroupId(), window.mWindowId, window.mFromDateTime, window.mToDateTime)));
        }
        return items;
    }

    static class TimeWindow {
        @SerializedName("windowId")
        @Expose
        String mWindowId;

        @SerializedName("fromDateTime")
        @Expose
        String mFromDateTime;

        @SerializedName("toDateTime")
        @Expose
        String mToDateTime;
    }
}
