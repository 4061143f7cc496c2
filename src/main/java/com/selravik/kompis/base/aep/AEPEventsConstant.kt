/*
 * Collects the compile-time string keys and values used to build AEP event payloads as nested
 * maps, so Kotlin and Java callers inline the same literals. Within the shown code,
 * AdobeECIDManager reads the country, language and platform keys for its common-key map. It also
 * nests the ECID or email key inside the identification key, inside the underscore-prefixed root
 * key, for identity events.
 */
package com.selravik.kompis.base.aep

object AEPEventsConstant {
    const val AEP_AUTHENTICATED_STATE = "authenticatedState"
    const val AEP_CHECKOUT_IN_PROGRESS = "checkoutInProgress"
    const val AEP_LOGIN = "login"
    const val AEP_EVENT_TYPE = "eventType"
    const val AEP_HASHED_EMAIL_ID = "hashedemailId"
    const val AEP_HASHED_PHONE_NUMBER = "hashedphoneNumber"
    const val AEP_PHONE = "phone"
    const val AEP_FIRST_NAME = "firstName"
    const val AEP_LAST_NAME = "lastName"
    const val AEP_DOB = "dob"
    const val AEP_GENDER = "gender"
    /**
     * Read by getCommonKeys, paired with the country code from the app config.
     */
    const val AEP_COUNTRY = "country"
    /**
     * Read by getCommonKeys, paired with the language code from the app config.
     */
    const val AEP_LANGUAGE = "language"
    const val AEP_USER_DETAILS = "userDetails"
    const val AEP_PRIMARY = "primary"
    const val AEP_TOTAL_QUANTITY = "totalQuantity"
    const val AEP_TOTAL_UNIQUE_QUANTITY = "totalUniqueQuantity"
    const val AEP_TOTAL_PRICE = "totalPrice"
    const val AEP_CURRENCY = "currency"
    const val AEP_ITEM_CATEGORY = "itemCategory"
    const val AEP_ITEM_BRAND = "itemBrand"
    const val AEP_ITEM_ID = "itemId"
    const val AEP_ITEM_NAME = "itemName"
    const val AEP_ITEM_VARIANT = "itemVariant"
    const val AEP_ITEM_QUANTITY = "itemQuantity"
    const val AEP_ITEM_PRICE = "itemPrice"
    const val AEP_IN_STORE_NAVIGATION_CLICK = "in_store_navigation_clicked"
    const val AEP_MAP_ID = "map_id"
    const val AEP_CATEGORY_ID = "categoryId"
    const val AEP_REGION_ID = "regionId"
    const val AEP_INSTORE_POSITION_DETAILS = "instorePosition"
    const val AEP_APP_ORDER_DETAILS = "appOrderDetails"
    const val AEP_BUILDING_ID = "buildingId"
    const val AEP_FLOOR_ORDER = "floorOrder"
    const val AEP_ITEM_LOCATION_ID = "itemLocationId"
    const val AEP_REGION_NAME = "regionName"
    const val AEP_PRODUCT_ITEM_LIST = "productItemList"
    /**
     * getCommonKeys always pairs this key with the fixed value Android.
     */
    const val AEP_PLATFORM = "platform"
    const val AEP_ID = "id"
    const val AEP_SIGN_UP = "sign_up"
    const val AEP_RECENT_ORDER_DATE = "recentOrderDate"
    const val AEP_PAYMENT_TYPE = "paymentType"
    const val AEP_SHIPPING_METHOD = "shippingMethod"
    const val AEP_VIEW_ITEM = "view_item"
    const val AEP_ADD_TO_CART = "add_to_cart"
    const val AEP_PURCHASE = "purchase"
    const val AEP_PRICE_AMOUNT = "priceAmount"
    const val AEP_PRODUCT_ITEM_LIST_MULTI = "productListItemMulti"
    const val AEP_TRANSACTION_ID = "transactionId"
    const val AEP_PRODUCT_DETAILS = "productDetails"
    const val AEP_PRODUCT_LIST = "productList"
    const val AEP_WAYPOINT_ADDED = "waypoint_added"
    const val AEP_EVENT_SOURCE = "source"
    const val AEP_EVENT_SOURCE_LOCAL = "local"
    const val AEP_EVENT_SOURCE_DASHBOARD = "dashboard"
    const val AEP_MOBILE_IDENTITY = "mobileIdentity"
    const val AEP_KEY_DURATION = "duration"
    const val AEP_REGION_ENTER = "region_enter"
    const val AEP_REGION_EXIT = "region_exit"
    const val AEP_REGION_DWELL = "region_dwell"
    const val AEP_IDENTITY_MAP = "identityMap"
    /**
     * Middle level of identity payloads: root key, then this key, then the ecid or email key.
     */
    const val AEP_IDENTIFICATION = "identification"
    /**
     * Outermost key of every payload built by pushECIDEvent and pushEmailEvent.
     */
    const val AEP_ALFUTTAIM = "_alfuttaim"
    const val AEP_VOICEABLE_DETAILS = "aep_voiceable_details"
    const val AEP_DESTINATION_REACHED = "destination_reached"
    const val AEP_KEY_VOICE_CALL_SUCCESS_STATUS = "voiceable_call_successful"
    const val AEP_KEY_VOICE_CALL_FAIL_STATUS = "voiceable_call_unsuccessful"
    const val AEP_VS_CART_EVENT_KEY = "add_to_cart_from_vs"
    /**
     * Innermost key in pushECIDEvent; its value is the cached ECID string.
     */
    const val AEP_ECID = "ecid"
    const val AEP_STOCK_CHECK = "stock_check"
    const val AEP_ITEM_DETAILS = "itemDetails"
    const val AEP_STOCK_CHECK_NUMBERS = "stockCheckNumberOfStockChecks"
    const val AEP_MAPVIEW_VISITED = "mapview_visited"
    const val AEP_REMOVE_FROM_CART = "remove_from_cart"
    const val AEP_VIEW_ITEM_LIST = "view_item_list"
    const val AEP_ADD_TO_WISHLIST = "add_to_wishlist"
    /**
     * Innermost key in pushEmailEvent; its value is the user's email, sent only when it is
     * non-empty.
     */
    const val AEP_EMAIL = "email"
}
