/*
 * Holds one immutable snapshot of a sales order. Each new server response means building a new
 * holder. The payment ids sit in a nested holder, which can also be null.
 */
package com.selravik.kompis.mcommerce.checkout;

/**
 * The sales order of the active checkout as the server last returned it.
 */
public class SalesOrderHolder {

    /**
     * Sent by name as the discount type.
     */
    public enum DiscountType {
        /**
         * FAMILY.name() is the text sent, so renaming the constant changes the request.
         */
        FAMILY
    }

    private final String mSalesOrderId;
    private final String mOrderState;
    /**
     * A plain amount, with no currency stored alongside it.
     */
    private final double mTotalPrice;
    private final PaymentTokensHolder mPaymentTokensHolder;

    public SalesOrderHolder(final String salesOrderId, final String orderState, final double totalPrice,
                            final PaymentTokensHolder paymentTokensHolder) {
        mSalesOrderId = salesOrderId;
        mOrderState = orderState;
        mTotalPrice = totalPrice;
        mPaymentTokensHolder = paymentTokensHolder;
    }

    public String getSalesOrderId() {
        return mSalesOrderId;
    }

    public String getOrderState() {
        return mOrderState;
    }

    public double getTotalPrice() {
        return mTotalPrice;
    }

    /**
     * Null until a payment id has been requested for the order.
     */
    public PaymentTokensHolder getPaymentTokensHolder() {
        return mPaymentTokensHolder;
    }

    /**
     * The ids the payment page and the payment status request use.
     */
    public static class PaymentTokensHolder {
        private final String mPaymentId;
        private final String mPaymentGroupId;

        /**
         * Keeps both ids exactly as passed, with no check for null.
         */
        public PaymentTokensHolder(final String paymentId, final String paymentGroupId) {
            mPaymentId = paymentId;
            mPaymentGroupId = paymentGroupId;
        }

        public String getPaymentId() {
            return mPaymentId;
        }

        public String getPaymentGroupId() {
            return mPaymentGroupId;
        }
    }
}
