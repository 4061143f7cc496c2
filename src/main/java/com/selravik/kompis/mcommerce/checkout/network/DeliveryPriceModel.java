/*
 * Gson model of the delivery price response and its conversion into the app's DeliveryPriceHolder.
 * convertToLocalObject turns each parsed Option into a DeliveryOption, keeps the server's order,
 * and pairs the list with the postal code the response carries.
 */
package com.selravik.kompis.mcommerce.checkout.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryOption;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryPriceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the delivery price response.
 */
class DeliveryPriceModel {

    @SerializedName("postalCode")
    @Expose
    String mPostalCode;

    @SerializedName("deliveryOptions")
    @Expose
    List<Option> mDeliveryOptions;

    /**
     * Null when the response lists no delivery options.
     */
    static DeliveryPriceHolder convertToLocalObject(final DeliveryPriceModel model) {
        // Only a missing list gives null. An empty list still yields a holder, one with no
        // options.
        if (model.mDeliveryOptions == null) {
            return null;
        }
        final List<DeliveryOption> options = new ArrayList<>();
        for (final Option option : model.mDeliveryOptions) {
            options.add(new DeliveryOption(option.mId, option.mName, option.mTimeGroupId, option.mPrice));
        }
        return new DeliveryPriceHolder(model.mPostalCode, options);
    }

    static class Option {
        @SerializedName("id")
        @Expose
        String mId;

        @SerializedName("name")
        @Expose
        String mName;

        @SerializedName("timeGroupId")
        @Expose
        String mTimeGroupId;

        /**
         * Primitive, so an option whose JSON has no price reads as 0.
         */
        @SerializedName("price")
        @Expose
        double mPrice;
    }
}
