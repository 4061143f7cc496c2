// Stand-in for the Tealium Android library (com.tealium), which no registry serves.
package com.tealium.internal.listeners;

import android.webkit.WebView;

public interface WebViewCreatedListener extends EventListener {
    void onWebViewCreated(WebView webView);
}
