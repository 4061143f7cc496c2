/*
 * Carries the failing status code so a caller can branch on it; the message repeats it, e.g.
 * "Request failed, response code: 404".
 */
package com.selravik.kompis.base.network;

/**
 * Thrown when the shop's service answers a request with a status that is not a success. It is
 * not an Exception, so callers that catch Exception still have to name it.
 */
public class IkeaNetworkRequestThrowable extends Throwable {

    private final int mResponseCode;

    public IkeaNetworkRequestThrowable(int responseCode) {
        super("Request failed, response code: " + responseCode);
        mResponseCode = responseCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
