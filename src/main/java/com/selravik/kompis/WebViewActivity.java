/*
 * Opens a URL passed in the "extra_purchase_uri" intent extra in a WebView, under a toolbar whose
 * cross icon closes the screen. The result is set to canceled at the start, and nothing in this
 * class changes it. The toolbar title comes from the "title" extra when present; otherwise
 * MyWebViewClient sets it from the page host each time a page finishes. That client also hides the
 * loading spinner when a page finishes or fails, cancels on any SSL error, and keeps every link
 * inside the WebView. Back steps through the WebView history and closes the screen only when no
 * history is left.
 */
package com.selravik.kompis;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class WebViewActivity extends BaseActivity {
    private WebView mWebView = null;
    private String mWebUrl;
    /**
     * Set only in onCreate when a title extra exists, and then it stops onPageFinished from
     * replacing that title with the host.
     */
    private boolean mHeaderLabelSet = false;
    private View mLoadingView;

    // Host of the url without "www.", first letter upper-cased
    private static String getHost(final String url) {
        String host = null;
        if (TextUtils.isEmpty(url)) {
            Timber.e("Parsing Url failed, URL: %s", url);
        } else {
            host = Uri.parse(url).getHost();
            if (host == null) {
                return null;
            }
            host = host.replace("www.", "");
            if (!TextUtils.isEmpty(host) && host.length() >= 2) {
                host = Character.toUpperCase(host.charAt(0)) + host.substring(1);
            }
        }
        return host;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.selravik.qatar.store.R.layout.activity_checkout);
        setResult(RESULT_CANCELED);
        final Toolbar toolbar = findViewById(io.dorrevia.ui.R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(io.dorrevia.ui.R.drawable.ic_cross_vector);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Null when the extra is missing, in which case initUI logs and loads nothing.
        mWebUrl = getIntent().getStringExtra("extra_purchase_uri");
        Timber.d("Purchase URI: %s ", mWebUrl);

        mLoadingView = findViewById(com.selravik.qatar.store.R.id.purchase_spinner);
        if (getIntent().hasExtra("title")) {
            mHeaderLabelSet = true;
            if (ab != null) {
                ab.setTitle(getIntent().getStringExtra("title"));
            }
        }
        final MyWebViewClient client = new MyWebViewClient();
        mWebView = findViewById(io.dorrevia.ui.R.id.webview);
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient());
        // Both branches apply the same five settings. Only a fresh start loads the URL; a
        // recreated activity takes its pages from the saved history instead.
        if (savedInstanceState == null) {
            initUI();
        } else {
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeWebView();
        }

        // Returns true for every item, so all menu selections are consumed here even when they are
        // not the home button.
        return true;
    }

    private void initUI() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        if (mWebUrl != null) {
            final Map<String, String> headers = new HashMap<>();
            // Headers passed to loadUrl go out as HTTP request headers with the first request, so
            // this value is sent to the server and is not a WebView timeout setting.
            headers.put("connectionTimeout", "40000");
            mWebView.loadUrl(mWebUrl, headers);
        } else {
            Timber.w("incorrect URL");
        }
    }

    private void closeWebView() {
        // Steps back one page first, and finish then closes the activity whether or not there was
        // history.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
        mWebView.onPause();
        finish();

    }

    private void hideLoadingView() {
        // The visibility check makes later calls no-ops once the spinner is gone, since both page
        // finish and error call this.
        if (mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Each Back press pops one history entry. Only when none remain is the WebView paused and
        // the activity closed through the default back handling.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            mWebView.onPause();
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        mWebView.saveState(outState);
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {

    }

    @Override
    public void showSnackbarVoiceCall(String message, boolean showAction) {

    }

    /**
     * Inner class so it can read mHeaderLabelSet and call the enclosing activity's setTitle and
     * hideLoadingView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Runs on every finished page, so without a title extra the title follows the host of
            // each page navigated to.
            if (!mHeaderLabelSet) {
                final String host = getHost(url);
                if (host != null) {
                    setTitle(host);
                }
            }
            hideLoadingView();
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            // Cancelling drops the load on any SSL error without asking the user; only a log line
            // records it.
            handler.cancel();
            Timber.w("onReceivedSslError");
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description,
                                    final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.w("onReceivedError error code %s  desc %s failing url %s", errorCode, description, failingUrl);
            hideLoadingView();
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Returning false lets the WebView load every link itself instead of handing it to
            // another app.
            return false;
        }
    }
}
