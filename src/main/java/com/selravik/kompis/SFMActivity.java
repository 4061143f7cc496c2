/*
 * Shows a WebView that loads a URL taken from the remote-config singleton, and a shop layout that,
 * when tapped, acts as Back. onCreate either starts a fresh load or applies the same settings and
 * client again before restoring the saved page history. setUpWebView registers this activity as
 * listener on the client, so page start, finish and error events come back to the callbacks here,
 * which only log them. Lifecycle callbacks forward pause, resume and state saving to the WebView.
 */
package com.selravik.kompis;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.webViewClient;

import java.util.HashMap;

import timber.log.Timber;

public class SFMActivity extends BaseActivity implements webViewClient.OnPageChangeEventListener, View.OnClickListener {

    /**
     * Assigned in onCreate and dereferenced by every lifecycle callback below without a null
     * check, so those callbacks rely on onCreate having run first.
     */
    private WebView mWebView = null;

    private LinearLayout layoutShopIkea;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.selravik.qatar.store.R.layout.activity_sfm);

        mWebView = findViewById(com.selravik.qatar.store.R.id.sfm_webview);


        layoutShopIkea = findViewById(com.selravik.qatar.store.R.id.layout_shop_ikea);
        ((ConstraintLayout) layoutShopIkea.getParent()).setVisibility(View.VISIBLE);
        layoutShopIkea.setBackground(getResources().getDrawable(io.dorrevia.ui.R.drawable.shop_food_bg));
        findViewById(com.selravik.qatar.store.R.id.layout_shop_food).setBackground(getResources().getDrawable(io.dorrevia.ui.R.drawable.shop_ikea_bg));
        // onClick checks the view id, so only this layout's clicks lead to the back action.
        layoutShopIkea.setOnClickListener(this);


        // The first load happens only on a fresh start. On recreation, the settings and client are
        // applied again and restoreState brings back the saved history instead.
        if (savedInstanceState == null) {
            launchSFM();
        } else {
            setUpWebView();
            mWebView.restoreState(savedInstanceState);
        }
    }

    private void launchSFM() {

        setUpWebView();
        // The URL is read from the remote-config singleton on each fresh launch, so a changed
        // config value takes effect the next time the activity starts fresh.
        mWebView.loadUrl(AppRemoteConfig.getInstance().getANDROID_SFM_URL());
    }

    private void setUpWebView() {
        // Wide viewport plus overview mode zooms out so the page fits the screen width, and DOM
        // storage lets the page keep local storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        // A new client is built on each setup, and its listener is this activity, so page events
        // reach the three logging callbacks below.
        final webViewClient wvClient = new webViewClient();
        wvClient.setListener(this);
        mWebView.setWebViewClient(wvClient);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // saveState writes the WebView back/forward list into the bundle, which restoreState reads
        // again on recreation.
        mWebView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        mWebView.restoreState(savedState);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity and resumed after it in onResume, so it runs
        // only while the activity is in the foreground.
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
        Timber.w("onPageLoadStart");
    }

    @Override
    public void onPageLoadFinish(final String url) {
        Timber.w("onPageLoadFinish");
    }

    @Override
    public void onReceivedError(final int errorCode, final String description, final String failingUrl) {
        Timber.w("onReceivedError error code %s  desc %s failing url %s", errorCode, description, failingUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {

    }

    @Override
    public void showSnackbarVoiceCall(String message, boolean showAction) {

    }

    @Override
    public void onClick(View v) {
        // Only the shop layout registers this listener, so clicks with any other id do nothing.
        if(v.getId()==com.selravik.qatar.store.R.id.layout_shop_ikea){
            onBackPressed();
        }
    }
}
