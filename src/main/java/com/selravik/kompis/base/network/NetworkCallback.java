/*
 * Generic in the body type T, so one callback shape serves every request; a failed status carries
 * only its code, with no body.
 */
package com.selravik.kompis.base.network;

/**
 * Result of a request: the body with its status code, a status that is not a success, or a
 * failure to get an answer at all.
 */
public interface NetworkCallback<T> {

    void onSuccess(T data, int responseCode);

    void onRequestFailure(int responseCode);

    void onFailure(Throwable throwable);
}
