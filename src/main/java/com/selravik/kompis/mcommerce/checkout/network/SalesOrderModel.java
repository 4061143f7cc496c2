/*
 * Gson model shared by the sales-order responses, turned into a SalesOrderHolder by
 * convertToLocalObject. The order id decides whether there is an order at all. The payment tokens
 * are optional and become a nested holder only when present.
 */
package com.selravik.kompis.mcommerce.checkout.network;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.mcommerce.checkout.SalesOrderHolder;

/**
 * Body of the sales-order responses (address, payment, time window, discount).
 */
class SalesOrderModel {

    @SerializedName("salesOrderId")
    @Expose
    String mSalesOrderId;

    @SerializedName("orderState")
    @Expose
    String mOrderState;

    /**
     * Primitive, so a response without a total reads as 0.
     */
    @SerializedName("totalPrice")
    @Expose
    double mTotalPrice;

    @SerializedName("paymentTokens")
    @Expose
    PaymentTokens mPaymentTokens;

    /**
     * Null when the response names no sales order.
     */
    static SalesOrderHolder convertToLocalObject(final SalesOrderModel model) {
        if (model.mSalesOrderId == null) {
            return null;
        }
        // Without a tokens object the holder gets null tokens rather than an empty pair.
        final SalesOrderHolder.PaymentTokensHolder tokens = model.mPaymentTokens == null ? null
                : new SalesOrderHolder.PaymentTokensHolder(model.mPaymentTokens.mPaymentId, model.mPaymentTokens.mPaymentGroupId);
        return new SalesOrderHolder(model.mSalesOrderId, model.mOrderState, model.mTotalPrice, tokens);
    }

    @NonNull
    @Override
    public String toString() {
        // Writes the id, state and total only; the payment tokens are left out of the text.
        return "SalesOrderModel{" + mSalesOrderId + ", " + mOrderState + ", " + mTotalPrice + "}";
    }

    static class PaymentTokens {
        @SerializedName("paymentId")
        @Expose
        String mPaymentId;

        @SerializedName("paymentGroupId")
        @Expose
        String mPaymentGroupId;
    }
}
