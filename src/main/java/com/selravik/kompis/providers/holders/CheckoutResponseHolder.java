/*
 * Gson model of a checkout service response, read by the CurrentCheckout entities to build the
 * rows they keep. Its lists may be null when the response leaves them out, and the entity builders
 * treat that as nothing to keep.
 */
package com.selravik.kompis.providers.holders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A scan-and-shop checkout as the checkout service returns it: its id, the code shown at the
 * till, the scan codes it holds with their quantities and the scan codes the service skipped.
 */
public class CheckoutResponseHolder implements Serializable {

    @SerializedName("checkoutId")
    private String mCheckoutId;

    @SerializedName("checkoutCode")
    private String mCheckoutCode;

    /**
     * ScanCode is Serializable too, because Java serialization of the holder needs every element
     * of this list to be serializable.
     */
    @SerializedName("scanCodes")
    private List<ScanCode> mScanCodes;

    @SerializedName("skippedScanCodes")
    private List<String> mSkippedScanCodes;

    public String getCheckoutId() {
        return mCheckoutId;
    }

    public String getCheckoutCode() {
        return mCheckoutCode;
    }

    public List<ScanCode> getScanCodes() {
        return mScanCodes;
    }

    public List<String> getSkippedScanCodes() {
        return mSkippedScanCodes;
    }

    /**
     * A scanned article of the checkout and how many of it.
     */
    public static class ScanCode implements Serializable {

        @SerializedName("scanCode")
        private String mScanCode;

        /**
         * A line whose JSON has no quantity reads as 0.
         */
        @SerializedName("quantity")
        private int mQuantity;

        public String getScanCode() {
            return mScanCode;
        }

        public int getQuantity() {
            return mQuantity;
        }
    }
}
