/*
 * Logs WebView page-start, page-finish and error callbacks and forwards them to an
 * OnPageChangeEventListener. It keeps every navigation inside the WebView and cancels any load
 * that hits an SSL error. setListener must be called before callbacks arrive, because the three
 * forwarding methods call mListener directly.
 */
package com.selravik.kompis.base.util;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

public class webViewClient extends WebViewClient {
    private OnPageChangeEventListener mListener;
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        Timber.d("on page start Url : %s", url);
        mListener.onPageLoadStart(url);
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Timber.d("on page finish Url : %s",url);
        mListener.onPageLoadFinish(url);
    }

    /**
     * Returning false from both overloads makes the WebView load every URL itself rather than
     * handing it to the caller or another app.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return false;
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // cancel() stops the load instead of proceeding past the certificate problem. The listener
        // is not told about it here.
        if(handler != null){
            handler.cancel();
        }
        Timber.w("onReceivedSslError");
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        Timber.w("onReceivedError error code %s  desc %s failing url %s",errorCode,description,failingUrl);
        // Only this integer-code form of onReceivedError is overridden, so the listener receives
        // errors with their numeric code, description and URL.
        mListener.onReceivedError(errorCode,description,failingUrl);
    }

    public void setListener(OnPageChangeEventListener listener) {
        this.mListener  = listener;
    }

    public interface OnPageChangeEventListener{
        void onPageLoadFinish(String url);
        void onPageLoadStart(String url);
        void onReceivedError(int errorCode, String description, String failingUrl);
    }
}
