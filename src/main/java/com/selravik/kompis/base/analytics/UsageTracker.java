/*
 * Sends screen views and user events to Analytics as maps of strings. view sends only a page name,
 * and event adds detail pairs to an event name, dropping null values. The public methods map each
 * user action to a fixed event name and its details, turning products, stores and origins into
 * plain strings. The class also adds the app's tracking parameter to links that open outside the
 * app, and keeps a single back-navigation flag that is cleared when read.
 */
package com.selravik.kompis.base.analytics;

import android.net.Uri;

import com.selravik.kompis.base.api.ApiHelper.AccountActivityApi.OriginEnum;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks what the user does in the app through Analytics: the screens viewed and the events on
 * them, each sent with its name and details. It also tags the links that leave the app with the
 * app's tracking id, so that the web pages can tell where the visit came from.
 */
public final class UsageTracker {

    private static final UsageTracker INSTANCE = new UsageTracker();

    /**
     * Query parameter name and value added to every outgoing link by appendTrackingId.
     */
    static final String TRACKING_ID_PARAMETER = "itm_campaign";
    static final String TRACKING_ID = "shopping_app";
    /**
     * Key under which each event's name is sent next to its details.
     */
    static final String EVENT_PARAMETER = "event_name";

    /**
     * The screens a link can leave the app from.
     */
    public enum ScreenType {
        LOGIN, PIP, INFORMATION, SIGN_UP_FAMILY
    }

    /**
     * The product carousels a product page can be opened from.
     */
    public enum Carousel {
        NEW, POPULAR
    }

    /**
     * Set by setBackPressed and cleared by isBackPressed; it is the only state this object holds.
     */
    private boolean mBackPressed;

    private UsageTracker() {
    }

    public static UsageTracker i() {
        return INSTANCE;
    }

    // Sending

    private static void view(String pageName) {
        Map<String, String> parameters = new HashMap<>();
        // A screen view carries only its page name, with none of the event details.
        parameters.put(Analytics.GeneralParameter.Key.PAGE_NAME, pageName);
        Analytics.tealiumTrackView(parameters);
    }

    /**
     * Sends the event with its details, given as name and value pairs; null values are left out.
     */
    private static void event(String eventName, Object... details) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put(EVENT_PARAMETER, eventName);
        // Details are read as key, value pairs. Example: event("x", "a", 1, "b", null, "c") sends
        // event_name=x and a=1. b is skipped because its value is null, and the odd last key c is
        // dropped. Values go through String.valueOf, so booleans arrive as "true" or "false".
        for (int i = 0; i + 1 < details.length; i += 2) {
            if (details[i + 1] != null) {
                parameters.put(String.valueOf(details[i]), String.valueOf(details[i + 1]));
            }
        }
        Analytics.tealiumTrackEvent(parameters);
    }

    private static String origin(OriginEnum origin) {
        // Lower-casing with Locale.US keeps the value the same whatever the device language, which
        // matters in locales such as Turkish, where "I" lower-cases differently.
        return origin != null ? origin.name().toLowerCase(Locale.US) : null;
    }

    private static String product(RetailItemCommunication item) {
        return item != null ? item.getItemNo() : null;
    }

    private static String store(StoreRef store) {
        return store != null ? store.getStoreNo() : null;
    }

    // Links leaving the app

    private static String appendTrackingId(String uri) {
        // appendQueryParameter adds the pair and does not replace one. Example: a link with query
        // x=1 becomes one ending in x=1&itm_campaign=shopping_app, and a link that already has
        // itm_campaign ends up with it twice.
        return Uri.parse(uri).buildUpon().appendQueryParameter(TRACKING_ID_PARAMETER, TRACKING_ID).build().toString();
    }

    /**
     * Each appendTrackingIdTo method below tags its link in exactly this same way.
     */
    public String appendTrackingIdToFamilyUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToSignUpUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToPrivacyPolicyUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToProductRecallUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToCaliforniaTitleUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToLinkToBuyUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToLinkToShareProductUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToLinkToCampaignLink(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToResetTempPasswordRecoveryUri(String uri) {
        return appendTrackingId(uri);
    }

    public String appendTrackingIdToForgotPasswordUri(String uri) {
        return appendTrackingId(uri);
    }

    /**
     * Tracks that the user left the app through the named link.
     */
    public void trackExitApp(String linkName, String uri, ScreenType screenType) {
        // screenType must not be null, because name() is called on it directly.
        event("exit_app", "exit_link", linkName, "exit_url", uri, "screen", screenType.name().toLowerCase(Locale.US));
    }

    public void trackExitAppForCampaign(String uri, Campaign campaign) {
        // With a null campaign the campaign detail is left out, and only the link and url are
        // sent.
        event("exit_app", "exit_link", "campaign", "exit_url", uri, "campaign", campaign != null ? campaign.getMainHeadline() : null);
    }

    // Screens

    public void viewHomePage() {
        view("home page");
    }

    public void viewLogin() {
        view("login");
    }

    public void viewSignUp() {
        view("sign up");
    }

    public void viewNativeSignUp() {
        view("native sign up");
    }

    public void viewSettings() {
        view("settings");
    }

    public void viewInformation() {
        view("information");
    }

    public void viewIkeaFamilyView() {
        view("family");
    }

    public void viewCampaignList() {
        view("campaign list");
    }

    public void viewCampaignDetails(Campaign campaign, boolean fromDeepLink) {
        // Sends the screen view and then a separate event that carries the details.
        view("campaign");
        event("view_campaign", "campaign", campaign != null ? campaign.getMainHeadline() : null, "deep_link", fromDeepLink);
    }

    public void viewCategory(boolean fromDeepLink) {
        view("category");
        event("view_category", "deep_link", fromDeepLink);
    }

    public void viewSearchResult(String searchText, int productCount, String source) {
        view("search result");
        event("view_search_result", "search_term", searchText, "product_count", productCount, "source", source);
    }

    public void viewNWPStoreOfferList(String storeNo, String storeName) {
        view("store offers");
        event("view_store_offers", "store", storeNo, "store_name", storeName);
    }

    public void viewPIP(RetailItemCommunication item, boolean fromList, StoreRef favStore, boolean hasStoreOffer, boolean familyOffer) {
        view("pip");
        // The product and store are sent as their numbers, and are left out when null.
        event("view_pip", "product", product(item), "from_list", fromList, "store", store(favStore),
                "store_offer", hasStoreOffer, "family_offer", familyOffer);
    }

    public void pipPageViewed(RetailItemCommunication item, boolean fromList, StoreRef favStore, boolean fromSearch, boolean fromScan,
                              int productListIndex, boolean optionChanged, boolean hasStoreOffer, boolean familyOffer) {
        // Only an event is sent here, with no screen view, unlike viewPIP.
        event("pip_page_viewed", "product", product(item), "from_list", fromList, "store", store(favStore),
                "from_search", fromSearch, "from_scan", fromScan, "list_index", productListIndex,
                "option_changed", optionChanged, "store_offer", hasStoreOffer, "family_offer", familyOffer);
    }

    public void viewPipFromCarousel(RetailItemCommunication item, Carousel carousel) {
        // carousel must not be null, because name() is called on it directly.
        event("view_pip_from_carousel", "product", product(item), "carousel", carousel.name().toLowerCase(Locale.US));
    }

    // Product page

    public void addToSL(boolean fromList, RetailItemCommunication item, String shoppingBagId, int quantity) {
        event("add_to_list", "product", product(item), "from_list", fromList, "bag", shoppingBagId, "quantity", quantity);
    }

    public void handleCollected(RetailItemCommunication item, String shoppingBagId, String source, boolean collected, int quantity) {
        event("collected", "product", product(item), "bag", shoppingBagId, "source", source, "collected", collected, "quantity", quantity);
    }

    public void linkToBuyOnlineClick(RetailItemCommunication item, int quantity) {
        event("link_to_buy", "product", product(item), "quantity", quantity);
    }

    public void pipOptionChanged(String previousOption) {
        event("pip_option_changed", "previous_option", previousOption);
    }

    public void zoomProductImage() {
        event("zoom_product_image");
    }

    public void alternateProductImage() {
        event("alternate_product_image");
    }

    public void funkyChunkExpanded() {
        event("pip_section_expanded");
    }

    public void seeProductLocation() {
        event("see_product_location");
    }

    public void trackShare() {
        event("share_product");
    }

    // Lists and search

    public void searchFrom(String source) {
        event("search_from", "source", source);
    }

    public void trackLoadMoreEvent() {
        event("load_more");
    }

    public void formError(String location) {
        event("form_error", "location", location);
    }

    // Scanning

    public void scanCompleted(int tookMillis, String scanType, String orientation, RetailItemCommunication item) {
        event("scan_completed", "took_millis", tookMillis, "scan_type", scanType, "orientation", orientation, "product", product(item));
    }

    public void scanFailed() {
        event("scan_failed");
    }

    // Account

    public void loginSuccess(String encFamilyCardId, OriginEnum origin, boolean autoLogin) {
        // origin is lower-cased by the origin helper, and a null origin leaves that detail out.
        event("login_success", "family_card", encFamilyCardId, "origin", origin(origin), "auto_login", autoLogin);
    }

    public void loginFailed(OriginEnum origin, boolean autoLogin, String reasonCode) {
        event("login_failed", "origin", origin(origin), "auto_login", autoLogin, "reason_code", reasonCode);
    }

    public void forgotPassword() {
        event("forgot_password");
    }

    public void signupInitiated(boolean family, OriginEnum origin) {
        event("signup_initiated", "family", family, "origin", origin(origin));
    }

    public void nativeSignUpInitiate(OriginEnum origin) {
        event("native_signup_initiated", "origin", origin(origin));
    }

    public void nativeSignUpFailures(OriginEnum origin, String errorCode) {
        event("native_signup_failed", "origin", origin(origin), "error_code", errorCode);
    }

    public void smartLockEvent(boolean saved, boolean success) {
        event("smart_lock", "saved", saved, "success", success);
    }

    public void trackFamilyDeepLink(Uri uri) {
        // The uri is sent as its full string through String.valueOf.
        event("family_deep_link", "uri", uri);
    }

    // Back navigation

    /**
     * Remembers that the user went back, so the next screen view is not counted as a new visit.
     */
    public void setBackPressed() {
        mBackPressed = true;
    }

    /**
     * Whether the user went back since the last call; the flag is cleared by asking.
     */
    public boolean isBackPressed() {
        // Reading clears the flag, so a second call returns false until setBackPressed runs again.
        boolean backPressed = mBackPressed;
        mBackPressed = false;
        return backPressed;
    }
}
