/*
 * Holds the error body the address endpoint returns with status 422. It turns into a
 * DeliveryAddressError that the checkout can handle.
 */
package com.selravik.kompis.mcommerce.checkout.network;

import androidx.annotation.NonNull;

import com.selravik.kompis.mcommerce.checkout.DeliveryAddressError;

/**
 * 422 body of the address endpoint: the errors name the rejected fields.
 */
class DeliveryAddressErrorModel extends MCommErrorModel {

    DeliveryAddressError toHolder() {
        // Always non-fatal. The message is whatever getFirstErrorMessage returns.
        return new DeliveryAddressError(false, getFirstErrorMessage());
    }

    @NonNull
    @Override
    public String toString() {
        return "DeliveryAddressErrorModel{" + getFirstErrorMessage() + "}";
    }
}
