/*
 * Gson model of an error body, from which only the first error's message is read out.
 */
package com.selravik.kompis.mcommerce.checkout.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of the sales-order endpoints.
 */
class MCommErrorModel {

    @SerializedName("errors")
    @Expose
    List<Error> mErrors;

    /**
     * Null when the body holds no error.
     */
    String getFirstErrorMessage() {
        if (mErrors == null || mErrors.isEmpty()) {
            return null;
        }
        // A first entry without a message also gives null, so callers cannot tell it from an empty
        // body by the result alone.
        return mErrors.get(0).mMessage;
    }

    static class Error {
        @SerializedName("code")
        @Expose
        String mCode;

        @SerializedName("field")
        @Expose
        String mField;

        @SerializedName("message")
        @Expose
        String mMessage;
    }
}
