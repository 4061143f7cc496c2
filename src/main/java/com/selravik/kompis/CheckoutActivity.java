/*
 * Hosts the web checkout in a WebView and reacts to the pages it reaches. onCreate clears all
 * stored cookies. Only in that completion callback does launchCheckoutUrl configure the WebView
 * and set the session, language and user-id cookies, before the checkout URL is loaded or saved
 * state is restored. Page events from the webViewClient listener then drive the UI: a success
 * order page empties the cart and may open the Play in-app review after a delay. isSuccess decides
 * whether back and home close at once or first ask, and the CleverTap property checkoutInProgress
 * is true from onCreate until onDestroy.
 */
package com.selravik.kompis;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.AppPreferenceManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.AnalyticsWebInterface;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.util.webViewClient;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.qatar.store.R;

import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Registered as the listener of its own webViewClient in launchCheckoutUrl, so page events arrive
 * through the callbacks below.
 */
public class CheckoutActivity extends BaseActivity implements webViewClient.OnPageChangeEventListener {

    /**
     * Cookie name for the user or guest id written by injectUserId.
     */
    private final static String USER_ID = "userId";
    /**
     * Cookie name under which splitCookie stores the current language code.
     */
    private static final String IKEA_LANG = "MP_LANG";
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100001;
    private static final int FILE_CHOOSER_REQUEST_CODE = 100002;
    private CookieManager mCookieManager;
    private WebView mWebView = null;
    private View mLoadingView;
    private TextView tvShoppingBagReady;
    /**
     * Single-entry map for the CleverTap checkoutInProgress property; onDestroy replaces it with
     * one carrying false.
     */
    HashMap<String, Object> checkoutInProgress;
    /**
     * Both are read from AppRemoteConfig in onCreate, before the cookie-clearing callback can use
     * them; the domain receives every session cookie and the user-id cookie.
     */
    private String BASE_CHECKOUT_URL, IKEA_DOMAIN_SECURE;

    /**
     * Set true once an orderdetails page containing success or fail has finished loading; from
     * then on back and home close without the confirmation popup.
     */
    private boolean isSuccess = false;
    /**
     * Starts true and is cleared on the first success page, so the cart reset and rating count
     * happen once per activity instance even if that page loads again.
     */
    private boolean isOrderSuccess = true;
    /**
     * Pending file-chooser result for the page; onActivityResult answers it once and clears it.
     */
    private ValueCallback<Uri[]> uploadMessageCallback;
    /**
     * Stays null until the review request made in initReviews succeeds; askForReview does nothing
     * while it is null.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        // Callers see RESULT_CANCELED; no other result is set anywhere in this class.
        setResult(Activity.RESULT_CANCELED);
        initReviews();


        final Toolbar toolbar = (Toolbar) findViewById(io.dorrevia.ui.R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(io.dorrevia.ui.R.drawable.ic_cross_vector);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mLoadingView = findViewById(R.id.purchase_spinner);
        tvShoppingBagReady = (TextView) findViewById(R.id.shopping_bag_ready);
        BASE_CHECKOUT_URL = AppRemoteConfig.getInstance().getANDROID_CHECKOUT_URL();
        IKEA_DOMAIN_SECURE = AppRemoteConfig.getInstance().getANDROID_IKEA_DOMAIN();

        if (actionBar != null) {
            actionBar.setTitle(io.dorrevia.ui.R.string.checkout_title);
        }

        mWebView = (WebView) findViewById(io.dorrevia.ui.R.id.webview);

        //clear all stored cookies from old session
        mCookieManager = CookieManager.getInstance();
        // Clearing runs asynchronously, so the session cookies are set once it has finished.
        mCookieManager.removeAllCookies(aBoolean -> {
            Timber.d("Checkout removeAllCookies");
            launchCheckoutUrl();
            // A fresh start loads the checkout URL and shows the bag-ready text until the first
            // page starts. After re-creation, the history saved in onSaveInstanceState is restored
            // instead, with cookies still set first.
            if (savedInstanceState == null) {
                mWebView.loadUrl(BASE_CHECKOUT_URL);
                Timber.d("Checkout URL %s", BASE_CHECKOUT_URL);
                tvShoppingBagReady.setVisibility(View.VISIBLE);
            } else {
                mWebView.restoreState(savedInstanceState);
            }
        });


        // Marks checkout as in progress on the CleverTap profile; onDestroy sets the same property
        // back to false.
        checkoutInProgress = new HashMap<>();
        checkoutInProgress.put("checkoutInProgress", true);
        CleverTapManager.setCustomUserProperties(checkoutInProgress);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful chooser result hands the parsed URIs to the page. Any other result,
        // including a cancel, answers the callback with null, and clearing the field means each
        // pending callback is answered once.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (uploadMessageCallback != null) {
                uploadMessageCallback.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessageCallback = null;
            }
        } else {
            if (uploadMessageCallback != null) {
                uploadMessageCallback.onReceiveValue(null);
                uploadMessageCallback = null;
            }
        }
    }

    private void initReviews() {
        reviewManager = ReviewManagerFactory.create(CheckoutActivity.this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // Completes asynchronously; on failure reviewInfo stays null and the exception is only
        // logged.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                reviewInfo = task.getResult();
            } else {
                // There was some problem, log or handle the error code.
                Timber.e(task.getException());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home (shown as a cross icon) follows the same rule as back: close directly after an
        // order result page, otherwise confirm first.
        if (item.getItemId() == android.R.id.home) {
            if (isSuccess) {
                closeWebView();
            } else {
                confirmGoBack();
            }
            return true;
        }
        return true;
    }

    /**
     * method to set user cookies from userservice
     */
    private void setUserCookies() {
        // A logged-in user's checkout session key is used, otherwise the guest key; either gets a
        // trailing comma appended before splitting.
        final User user = UserService.getInstance().getUser();
        if (user.isLoggedIn()) {
            splitCookie(user.getSessionKeyForCheckout() + ",");
        } else {
            splitCookie(UserService.getInstance().getGuestSessionKeyForCheckout() + ",");
        }
    }

    /**
     * method to split cookies in required format
     *
     * @param cookieString original cookie string
     */

    private void splitCookie(final String cookieString) {
        // Cookies are first split on four colons. With fewer than four parts, the whole string is
        // re-split on the delimiter from remote config; for example, two four-colon separators
        // give three parts, so the fallback split is used.
        String[] cookies = cookieString.split("::::");
        if (cookies.length < 4) {
            cookies = cookieString.split(AppRemoteConfig.getInstance().getIRWCookieDelimetar());
        }
        // The re-split can return no parts, for instance when the string holds only delimiters;
        // then no session cookie is set, but the two fixed cookies below still are.
        if (cookies.length > 0) {

            for (final String cookie : cookies) {
                // Only the trailing-tag cookie's value, after its name and "=", is URL-encoded as
                // UTF-8 before storing; every other part is stored as given.
                if (cookie.contains("IRWStats.trailingTag")) {
                    try {
                        final int eq = cookie.indexOf('=');
                        // For IRWStats.trailingTag=a b, the name and = are kept and the value
                        // becomes a+b. With no = present, eq is -1, so the whole part is encoded.
                        final String encodedCookie = cookie.substring(0, eq + 1) + URLEncoder.encode(cookie.substring(eq + 1), "UTF-8");
                        Timber.d("User cookie : %s", encodedCookie);
                        mCookieManager.setCookie(IKEA_DOMAIN_SECURE, encodedCookie);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                } else {
                    Timber.d("User cookie : %s", cookie);
                    mCookieManager.setCookie(IKEA_DOMAIN_SECURE,cookie);
                }
            }
        }
        // These two cookies go to a fixed domain rather than IKEA_DOMAIN_SECURE and are set
        // whatever the session string held; the second carries the app's language code.
        mCookieManager.setCookie(".selravik.com", "source=webview");
        String mp_lang = AppConfigManager.getInstance().getLanguageCode();
        mCookieManager.setCookie(".selravik.com", IKEA_LANG + "=" + mp_lang);
    }

    /**
     * Configures the WebView and installs cookies and clients; the caller then loads the checkout
     * URL or restores saved state. Cookies must be in place before loadUrl so the first request
     * carries them.
     */
    private void launchCheckoutUrl() {

        // JavaScript and DOM storage are enabled for the checkout pages; the zoom and
        // wide-viewport settings let pages scale to the screen.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        final webViewClient webClient = new webViewClient();
        webClient.setListener(this);
        // Cookies must be accepted before setUserCookies writes them.
        mCookieManager.setAcceptCookie(true);
        setUserCookies();

        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView,true);

        mWebView.setWebViewClient(webClient);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Only camera requests are handled here: the first video-capture resource found
                // triggers a grant or deny on the UI thread, and the return keeps the request from
                // also reaching the default handling.
                final String[] resources = request.getResources();
                for (String resource : resources) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        runOnUiThread(() -> {
                            if (ContextCompat.checkSelfPermission(CheckoutActivity.this, Manifest.permission.CAMERA)
                                    == PackageManager.PERMISSION_GRANTED) {

                                // Grants only video capture, even if the same request named more
                                // resources, and only while the app holds the CAMERA runtime
                                // permission; otherwise the whole request is denied.
                                request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                            } else {
                                request.deny();
                            }
                        });
                        return;
                    }
                }

                // Requests without video capture get the default WebChromeClient behaviour.
                super.onPermissionRequest(request);
            }
        });

        // Page scripts reach AnalyticsWebInterface under this name.
        mWebView.addJavascriptInterface(new AnalyticsWebInterface(), "AnalyticsWebInterface");

        // The user-id cookie uses the logged-in user's id when it is non-null and non-empty,
        // otherwise the guest session id.
        if (UserService.getInstance().getUser().getUserId() !=null && !UserService.getInstance().getUser().getUserId().isEmpty()) {
            injectUserId(UserService.getInstance().getUser().getUserId());
        }
        else{
            injectUserId(UserService.getInstance().getGuestSessionId());
        }

    }

    private void injectUserId(final String userId) {
        mCookieManager.setCookie(IKEA_DOMAIN_SECURE, USER_ID + "=" + userId);
    }

    private void closeWebView() {

        // Steps back one page if there is history, pauses the WebView, then finishes the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
        mWebView.onPause();
        finish();
    }

    private void dismissLoader() {
        // Hides the spinner and the bag-ready text together, and only when the spinner is visible,
        // so a call while it is already hidden changes nothing.
        if (null != mLoadingView && mLoadingView.getVisibility() == View.VISIBLE) {
            mLoadingView.setVisibility(View.GONE);
            tvShoppingBagReady.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the home button in onOptionsItemSelected.
        if (isSuccess) {
            closeWebView();
        } else {
            confirmGoBack();
        }
    }

    private void confirmGoBack() {
        final CustomPopUp.CustomPopUpBuilder mPopUpBuilder = new CustomPopUp.CustomPopUpBuilder(this, getString(io.dorrevia.ui.R.string.no_stay), getString(io.dorrevia.ui.R.string.do_you_want_to_cancel));

        mPopUpBuilder.setBodyText(getString(io.dorrevia.ui.R.string.cancel_msg));
        mPopUpBuilder.setSecondaryButtonText(getString(io.dorrevia.ui.R.string.yes_Cancel));
        // Outside taps and back cannot dismiss the popup, so the user must pick a button; the
        // secondary button closes the checkout.
        mPopUpBuilder.setCancelable(false);
        mPopUpBuilder.setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
            @Override
            public void onSecondaryBtnClick() {
                closeWebView();
            }

            // Staying needs no action; the popup closes and checkout continues.
            @Override
            public void onPrimaryBtnClick() {

            }
        });
        mPopUpBuilder.build().show();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView history that onCreate restores when savedInstanceState is not null.
        mWebView.saveState(outState);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity and resumed after it.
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
        // Each page start shows the spinner and hides the bag-ready text until load finish or an
        // error dismisses it.
        mLoadingView.setVisibility(View.VISIBLE);
        tvShoppingBagReady.setVisibility(View.GONE);
    }

    @Override
    public void onPageLoadFinish(final String url) {
        dismissLoader();
        // Checks run in order and the first substring match wins: an error-path URL shows a toast,
        // a ?_ga= URL finishes the activity, an orderdetails URL records the order result, and any
        // other URL is tracked by file name. A URL containing both ?_ga= and orderdetails
        // therefore just closes.
        if (url.contains("aspxerrorpath")) {
            showErrorAndStopCheckOut();
        } else if (url.contains("?_ga=")) {
            backToCart();
        } else if (url.contains("orderdetails")) {
            if (url.contains("success")) {
                // Back and home now close without confirmation.
                isSuccess = true;
                // Reset purchase for successful order
                if (isOrderSuccess) {
                    isOrderSuccess = false;
                    resetBag();
                    // The Handler is tied to the current thread's looper. After 4000 ms the
                    // success count is raised by one and the review check runs, but only when
                    // remote config enables in-app rating.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (AppRemoteConfig.getInstance().isInAppRatingReviewEnabled()) {
                            AppPreferenceManager.setInAppRatingOrderSuccessCount(AppPreferenceManager.getInAppRatingOrderSuccessCount() + 1);
                            shouldAskForReview();
                        }
                    }, 4000);
                }


            } else if (url.contains("fail")) {
                // A failed order also lifts the confirmation requirement but leaves the cart and
                // the rating count alone.
                isSuccess = true;
            }
        } else {
            try {
                // Only the last path segment is tracked: a page whose path is /checkout/delivery
                // reports delivery. A URL that URI cannot parse is logged and not tracked.
                final URI path = new URI(url);
                final String fileName = new File(path.getPath()).getName();
                Timber.d("on page load finish %s", fileName);
                AnalyticsWebInterface.trackCheckoutProgressAnalytics(fileName, "");
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showErrorAndStopCheckOut() {
        // Only shows a toast through the application context; the activity stays open on the error
        // page.
        UiUtil2.showCustomToast(io.dorrevia.ui.R.string.please_do_checkout_later, IkeaApplication.getContext());

    }

    private void backToCart() {
        finish();
    }

    private void resetBag() {
        // Clears the shared cart held by ShoppingCartManager after a successful order.
        ShoppingCartManager.getInstance().reset();
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // Load errors are only logged and the spinner hidden; the current page stays as it is.
        Timber.w("onReceivedError error code %s  desc %s failing url %s", errorCode, description, failingUrl);
        dismissLoader();
    }

    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {
        //noop
    }

    @Override
    public void showSnackbarVoiceCall(String heading, boolean success) {
        //nooop
    }

    private void shouldAskForReview() {
        try {
            // The stored value is a timestamp in milliseconds, and elapsed days come from dividing
            // by 86,400,000. A timestamp from three days ago gives 259,200,000 / 86,400,000 = 3;
            // with nothing stored, the count is 0.
            long dayCount = AppPreferenceManager.getInAppRatingDayCount() > 0 ? (Calendar.getInstance().getTimeInMillis() - AppPreferenceManager.getInAppRatingDayCount()) / (1000 * 60 * 60 * 24) : 0;
            // A review is asked for when no timestamp is stored, when enough days have passed, or
            // when the success count has reached its configured threshold. For example, with
            // thresholds of 30 days and 3 orders, a third success on day 5 triggers it.
            if (AppPreferenceManager.getInAppRatingDayCount() == 0 ||
                    dayCount >= Integer.parseInt(AppRemoteConfig.getInstance().getInAppRatingDayCount()) ||
                    AppPreferenceManager.getInAppRatingOrderSuccessCount() >= Integer.parseInt(AppRemoteConfig.getInstance().getInAppRatingOrderSuccessCount())) {
                //Ask for Review
                askForReview();
                //Reset counts
                AppPreferenceManager.setInAppRatingDayCount(Calendar.getInstance().getTimeInMillis());
                // Timestamp and count are reset even when askForReview shows nothing because
                // reviewInfo is null.
                AppPreferenceManager.setInAppRatingOrderSuccessCount(0);

            }
        } catch (Exception e) {
            // A remote threshold that is not a whole number makes parseInt throw; it is logged and
            // no review is asked for.
            Timber.e(e);
        }
    }

    private void askForReview() {
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task -> {
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we continue our app flow.
                Timber.i("Review success");
            }).addOnFailureListener(task -> {

                Timber.e("Some problem in asking for review");
            });
        }
    }
    @Override
    protected void onDestroy() {
        // A new map carries false for the same property, so CleverTap sees checkout as ended once
        // the activity is destroyed.
        checkoutInProgress = new HashMap<>();
        checkoutInProgress.put("checkoutInProgress", false);
        CleverTapManager.setCustomUserProperties(checkoutInProgress);
        super.onDestroy();
    }
}
