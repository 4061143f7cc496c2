/*
 * Shows the address web page in a WebView after replacing its cookies with the current user's or
 * guest's session cookies. onCreate sets a cancelled result by default, then clears all cookies.
 * Only inside that clear's callback does it configure the WebView, write the session and language
 * cookies, and either load the configured address URL or restore saved WebView state. The session
 * key is split into cookies on a fixed delimiter or a remotely configured one, and one named
 * cookie's value is URL-encoded. Page load callbacks from webViewClient show and hide the loading
 * view, and the up button and the back key both close the screen.
 */
package com.selravik.kompis;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.analytics.AnalyticsWebInterface;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.webViewClient;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Loads the address URL in the WebView with the session cookies of the current user or guest.
 */

public class AddressActivity extends BaseActivity implements webViewClient.OnPageChangeEventListener {

    /**
     * Name of the language cookie written to the fixed cookie domain, with the app's language code
     * as its value.
     */
    private static final String IKEA_LANG = "MP_LANG";

    private View mLoadingView;
    private WebView mWebView = null;
    /**
     * Address page loaded on a fresh start, read from AppRemoteConfig in onCreate.
     */
    private String BASE_ADDRESS_URL;

    /**
     * Cookie URL for the session cookies, also read from AppRemoteConfig.
     */
    private String IKEA_DOMAIN_SECURE;

    private CookieManager mCookieManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.selravik.qatar.store.R.layout.activity_address);
        // Default result, so any way of finishing this screen reports RESULT_CANCELED to the
        // caller.
        setResult(RESULT_CANCELED);

        final Toolbar toolbar = findViewById(io.dorrevia.ui.R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(io.dorrevia.ui.R.drawable.ic_cross_vector);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mLoadingView = findViewById(com.selravik.qatar.store.R.id.purchase_spinner);

        BASE_ADDRESS_URL = AppRemoteConfig.getInstance().getANDROID_ADDRESS_URL();

        IKEA_DOMAIN_SECURE = AppRemoteConfig.getInstance().getANDROID_IKEA_DOMAIN();

        if (null != actionBar) {
            actionBar.setTitle(io.dorrevia.ui.R.string.address);
        }

        mWebView = findViewById(io.dorrevia.ui.R.id.webview);
        mCookieManager = CookieManager.getInstance();
        // removeAllCookies completes asynchronously; doing setup and loading inside its callback
        // makes the new session cookies land after the wipe and before the first request.
        mCookieManager.removeAllCookies(value -> {
            Timber.d("Address removeAllCookies");

            launchCheckoutUrl();
            // On a fresh start the base URL is loaded; after recreation the WebView's history and
            // page are restored from the bundle written in onSaveInstanceState.
            if (savedInstanceState == null) {

                mWebView.loadUrl(BASE_ADDRESS_URL);
                Timber.d("Checkout URL %s", BASE_ADDRESS_URL);

            } else {
                mWebView.restoreState(savedInstanceState);
            }
        });

        // These analytics events fire right away, without waiting for the page to load.
        Analytics.AddressEvents.trackSSEvent("address_visited", "address_visited");
        CleverTapManager.getInstance().pushEvent("address_visited");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                closeWebView();
                break;
        }

        // Returns true for every item, so no menu item reaches the default handling.
        return true;
    }

    private void setUserCookies() {

        // The logged-in user's checkout session key is used when available, otherwise the guest
        // key. A comma is appended in both cases, so it ends up on the last piece after splitting.
        String sessionKey = "";
        final User user = UserService.getInstance().getUser();

        if (user.isLoggedIn()) {
            sessionKey = user.getSessionKeyForCheckout() + ",";
        } else {
            sessionKey = UserService.getInstance().getGuestSessionKeyForCheckout() + ",";
        }

        splitCookie(sessionKey);
    }

    private void splitCookie(String sessionKey) {

        // Example: "a=1::::b=2::::c=3::::d=4," gives four pieces and is used as is; a key that
        // yields fewer than four pieces is split again on the delimiter from AppRemoteConfig.
        String[] cookieArr = sessionKey.split("::::");

        if (cookieArr.length < 4) {
            cookieArr = sessionKey.split(AppRemoteConfig.getInstance().getIRWCookieDelimetar());
        }

        if (cookieArr.length > 0) {

            // Each piece is written as one cookie for the session cookie URL.
            for (String cookie : cookieArr) {

                // Only the value of the cookie containing IRWStats.trailingTag is URL-encoded in UTF-8,
                // after its name and "=".
                if (cookie.contains("IRWStats.trailingTag")) {

                    try {
                        Timber.d("User cookie set (encoded)");
                        // Example: for "IRWStats.trailingTag=x y", eq is 20, the prefix is
                        // "IRWStats.trailingTag=" and the value becomes "x+y". Without an '=', eq
                        // is -1, the prefix is empty and the whole piece is encoded.
                        final int eq = cookie.indexOf('=');
                        mCookieManager.setCookie(IKEA_DOMAIN_SECURE, cookie.substring(0, eq + 1)
                                + URLEncoder.encode(cookie.substring(eq + 1), StandardCharsets.UTF_8.toString()));
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                } else {

                    Timber.d("User cookie set");
                    mCookieManager.setCookie(IKEA_DOMAIN_SECURE, cookie);
                }
            }
        }

        // Two fixed cookies go on a separate domain: a source marker and the language cookie built
        // from the app's language code.
        mCookieManager.setCookie(".store.example", "source=webview");

        final String languageCode =
                AppConfigManager.getInstance().getLanguageCode();

        mCookieManager.setCookie(".store.example", IKEA_LANG + "=" + languageCode);
    }

    private void launchCheckoutUrl() {

        // JavaScript is on, which the AnalyticsWebInterface bridge registered below needs in order
        // to be reachable from the page.
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Wide viewport with overview mode scales the page to the screen width, and zoom stays
        // available.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        final webViewClient webViewClient = new webViewClient();
        webViewClient.setListener(this);

        mCookieManager.setAcceptCookie(true);

        // Cookies are accepted before they are written; this runs inside the cookie-clear
        // callback, so the wipe cannot remove them.
        setUserCookies();

        // Third-party cookies are allowed for this WebView as well.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        mWebView.setWebViewClient(webViewClient);
        // Exposes AnalyticsWebInterface to page scripts under the same name.
        mWebView.addJavascriptInterface(new AnalyticsWebInterface(), "AnalyticsWebInterface");
    }

    private void closeWebView() {

        // Steps back one page when there is history, but the WebView is still paused and the
        // activity finishes in every case.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }

        mWebView.onPause();
        finish();
    }

    private void dismissLoader() {

        // Hides the loader only when it is showing, so both the finish and error callbacks can
        // call this.
        if (null != mLoadingView && mLoadingView.getVisibility() == View.VISIBLE) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        closeWebView();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        super.onSaveInstanceState(outState);
        // Saves the WebView history so onCreate can restore it instead of reloading the base URL.
        mWebView.saveState(outState);
    }

    @Override
    protected void onPause() {

        // The WebView is paused before super here and resumed after super in onResume, mirroring
        // each other.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPageLoadStart(final String url) {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageLoadFinish(final String url) {

        dismissLoader();
    }

    @Override
    public void onReceivedError(final int errorCode, final String description, final String failingUrl) {

        // On a load error the loader is hidden as well, so the spinner does not stay over a failed
        // page.
        Timber.w("onReceivedError error code %s  desc %s failing url %s", errorCode, description, failingUrl);

        dismissLoader();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These two listener callbacks are left empty here.
     */
    @Override
    public void onInAppButtonClick(HashMap<String, String> hashMap) {

    }

    @Override
    public void showSnackbarVoiceCall(String bodyMsg, boolean showAction) {

    }
}
