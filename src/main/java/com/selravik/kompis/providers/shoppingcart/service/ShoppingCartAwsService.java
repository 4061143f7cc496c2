/*
 * Runs the shopping cart's network work as Retrofit calls to the customer shopping-list endpoints,
 * keyed by the retail and language codes from AppConfigManager and the session key sent as a
 * cookie. Each item operation wraps its request items through createPostData and builds a
 * ShoppingCartBody from the user id, the current bag id from ShoppingCartManager and the bag type
 * "onlineshoppingcart". It then hands the call to doRequest, which blocks on it, merges any
 * successful non-204 body into ShoppingCartManager and throws with the status code otherwise.
 * checkSession is the one asynchronous call and reports through a ServiceCallback.
 */
package com.selravik.kompis.providers.shoppingcart.service;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.IkeaNetworkRequestThrowable;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItemList;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestSection;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Service for shopping cart and its operation
 */
class ShoppingCartAwsService extends com.selravik.kompis.providers.shoppingcart.service.ShoppingCartNetworkService {

    /**
     * Protected so that instances come from ShoppingCartNetworkService.getInstance, which creates
     * this type lazily.
     */
    protected ShoppingCartAwsService() {
    }

    /**
     * Posts the given items to the sync endpoint and returns the ShoppingBags from doRequest,
     * which is an empty object on 204; a transport failure surfaces as IOException and any other
     * unsuccessful status as the request throwable.
     */
    @Override
    public ShoppingBags syncShoppingCartWithServer(String sessionKey, String userId, final List<ShoppingBagRequestItem> shoppingBagItems) throws IOException, IkeaNetworkRequestThrowable {

        ShoppingBagRequestSection shoppingBagRequestSection = createPostData(shoppingBagItems);

        // Inside this class the simple name means the nested Retrofit interface declared below,
        // not the abstract superclass, so the extends clause has to spell out the superclass's
        // full name.
        final ShoppingCartNetworkService service =
                RetrofitHelper.getRetrofit().create(ShoppingCartNetworkService.class);

        // The bag id is read from ShoppingCartManager at call time, so the body always carries the
        // id current at that moment rather than one captured earlier.
        return doRequest(service.syncShoppingList(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), sessionKey, new ShoppingCartBody(userId, ShoppingCartManager.getInstance().getShoppingBagId(), "onlineshoppingcart", shoppingBagRequestSection)));
    }


    /**
     * Post the data if the shopping list contains any item, otherwise it
     * just clears it
     */
    @Override
    public void syncShoppingCart(String sessionKey, String userId) throws IOException, IkeaNetworkRequestThrowable {
		// The request mirrors whatever ShoppingCartManager holds right now; an empty cart still
		// sends a sync with an empty item list.
		final Collection<RetailItemCommunication> productList = ShoppingCartManager
				.getInstance().getProductList();


        List<ShoppingBagRequestItem> shoppingCartRequestItem = new ArrayList<>();

		for (RetailItemCommunication communication : productList) {
			// Quantity travels as a string, so a cart line with quantity 3 is sent as "3" together
			// with its item number, item type and product type name.
			ShoppingBagRequestItem shoppingBagRequestItem = new ShoppingBagRequestItem(communication.getItemNo(),String.valueOf(communication.getQuantity()),communication.getItemType(),communication.getProductTypeName());
			shoppingCartRequestItem.add(shoppingBagRequestItem);
		}
        // The returned ShoppingBags is dropped here because doRequest has already merged it into
        // ShoppingCartManager.
        syncShoppingCartWithServer(sessionKey, userId, shoppingCartRequestItem);

        // Logged only after the request has returned; if it throws, this line is never reached.
        Timber.d("Start shopping cart sync");
    }


    /**
     * Method used to retrieve the shopping cart when on the shopping list tab
     */
    @Override
    public void refreshShoppingCart(String sessionKey, String userId) throws IOException, IkeaNetworkRequestThrowable {
        // Only an empty key skips the request; a null key is not equal to "" and goes through to
        // the sync call.
        if (!"".equals(sessionKey)) {
            // An empty item list adds nothing from the device, so the only effect on the cart is
            // doRequest merging the returned bags.
            syncShoppingCartWithServer(sessionKey, userId, new ArrayList<ShoppingBagRequestItem>());
            Timber.d("Start shopping cart sync");
        }
    }


    @Override
    public void checkSession(String sessionKey, final ServiceCallback<Boolean> callBack) {
        final ShoppingCartNetworkService service =
                RetrofitHelper.getRetrofit().create(ShoppingCartNetworkService.class);
        final Call<JsonObject> call = service.checkSession(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), sessionKey);
        // Runs asynchronously; the outcome reaches the caller only through callBack, never as a
        // return value.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    callBack.callbackDone(true, null);
                } else {
                    // Session teardown runs before the callback, so the caller sees false with the
                    // user and cart already reset.
                    notifySessionExpired();
                    callBack.callbackDone(false, null);
                }
            }

            @Override
            public void onFailure(final Call<JsonObject> call, final Throwable t) {
                // A transport failure is treated exactly like a rejected session: the user is
                // logged out and false is reported.
                notifySessionExpired();
                callBack.callbackDone(false, null);
            }
        });
    }

    @Override
    public void syncAllShoppingCart(String sessionKey, String userId, final List<ShoppingBagRequestItem> shoppingBagItems) throws IOException, IkeaNetworkRequestThrowable {

        // Delegates unchanged; the caller supplies the full item list instead of having it built
        // from the cart.
        syncShoppingCartWithServer(sessionKey, userId, shoppingBagItems);

    }

    @Override
    public ShoppingBags addItemSync(final List<ShoppingBagRequestItem> shoppingBagItems, String sessionKey, String userId) throws IOException, IkeaNetworkRequestThrowable {
        ShoppingBagRequestSection shoppingBagRequestSection = createPostData(shoppingBagItems);
        if (shoppingBagRequestSection == null) {
            return null;
        }

        final ShoppingCartNetworkService service =
                RetrofitHelper.getRetrofit().create(ShoppingCartNetworkService.class);

        // addItem maps to the PUT endpoint, while updateItemSync below goes through updateItem,
        // which is the POST endpoint on the same path.
        return doRequest(service.addItem(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), sessionKey, new ShoppingCartBody(userId, ShoppingCartManager.getInstance().getShoppingBagId(), "onlineshoppingcart", shoppingBagRequestSection)));
    }

    @Override
    public ShoppingBags updateItemSync(final List<ShoppingBagRequestItem> shoppingBagItems, String sessionKey, String userId) throws IOException, IkeaNetworkRequestThrowable {

        ShoppingBagRequestSection shoppingBagRequestSection = createPostData(shoppingBagItems);

        final ShoppingCartNetworkService service =
                RetrofitHelper.getRetrofit().create(ShoppingCartNetworkService.class);

        return doRequest(service.updateItem(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), sessionKey, new ShoppingCartBody(userId, ShoppingCartManager.getInstance().getShoppingBagId(), "onlineshoppingcart", shoppingBagRequestSection)));
    }

    @Override
    public ShoppingBags removeItemSync(final List<ShoppingBagRequestItem> shoppingBagItems, String sessionKey, String userId) throws IOException, IkeaNetworkRequestThrowable {

        ShoppingBagRequestSection shoppingBagRequestSection = createPostData(shoppingBagItems);

        final ShoppingCartNetworkService service =
                RetrofitHelper.getRetrofit().create(ShoppingCartNetworkService.class);

        return doRequest(service.removeItems(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), sessionKey, new ShoppingCartBody(userId, ShoppingCartManager.getInstance().getShoppingBagId(), "onlineshoppingcart", shoppingBagRequestSection)));
    }

    /**
     * Creates the body for the updating the shopping cart
     *
     * @return Section wrapping the given items
     */
    protected ShoppingBagRequestSection createPostData(final List<ShoppingBagRequestItem> shoppingBagItems) {

        // Two layers of wrapping give the nesting the server expects: the item list goes inside a
        // list object, which goes inside the section placed under the "shoppingList" key.
        ShoppingBagRequestItemList shoppingBagRequestItemList = new ShoppingBagRequestItemList(shoppingBagItems);

        return new ShoppingBagRequestSection(shoppingBagRequestItemList);
    }

    private ShoppingBags doRequest(final Call<ShoppingBags> call) throws IOException, IkeaNetworkRequestThrowable {

        // The URL is taken from the built request before execution so it is available for both the
        // debug log and the warning on failure.
        final HttpUrl httpUrl = call.request().url();

        Timber.d("Execute url: %s", httpUrl);

        // Blocks the calling thread until the response arrives; IOException from a failed
        // connection propagates to the caller unchanged.
        final Response<ShoppingBags> response = call.execute();

        // Worked cases: 200 merges and returns the body, 204 returns a fresh empty ShoppingBags
        // without merging, 403 or 404 ends the session and throws, and 500 logs a warning and
        // throws.
        if (response.isSuccessful()) {

            final ShoppingBags shoppingBags;
            // Check whether response  code is equal to 204 then return empty object
            if (response.code() != 204) {
                // A 204 carries no body, so the empty-object branch keeps a null body from
                // reaching mergeListAfterSync or the caller.
                shoppingBags = response.body();
                //Update the shopping cart with the response details
                ShoppingCartManager.getInstance().mergeListAfterSync(shoppingBags);
            } else
                shoppingBags = new ShoppingBags();

            Timber.d("Response code: %d, response: %s", response.code(), shoppingBags);

            return shoppingBags;

        } else if (404 == response.code() || 403 == response.code()) {
            // 403 and 404 are both read as an expired session, which logs the user out and resets
            // the cart before the throw below.
            notifySessionExpired();
        } else
            Timber.w(String.format("Unsuccessful request, status code: %s, url: %s", response.code(), httpUrl));

        // Reached for every unsuccessful status, so callers always get the status code even when
        // the session was already torn down.
        throw new IkeaNetworkRequestThrowable(response.code());
    }

    private interface ShoppingCartNetworkService {

        /**
         * Every endpoint fills {cc} and {lc} from the retail and language codes and passes the
         * session key verbatim as the Cookie header.
         */
        @GET("customer/v1/{cc}/{lc}/session")
        @Headers("Content-Type: application/json")
        Call<JsonObject> checkSession(@Path("cc") final String cc, @Path("lc") final String lc, @Header(value = "Cookie") final String sessionKey);

        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/shoppinglist/items")
        Call<ShoppingBags> updateItem(@Path("cc") final String cc, @Path("lc") final String lc, @Header(value = "Cookie") final String sessionKey, @Body ShoppingCartBody body);

        @Headers("Content-Type: application/json")
        @PUT("customer/v1/{cc}/{lc}/shoppinglist/items")
        Call<ShoppingBags> addItem(@Path("cc") final String cc, @Path("lc") final String lc, @Header(value = "Cookie") final String sessionKey, @Body ShoppingCartBody body);

		@HTTP(method = "DELETE", path = "customer/v1/{cc}/{lc}/shoppinglist/items", hasBody = true)
		@Headers("Content-Type: application/json")
		Call<ShoppingBags> removeItems(@Path("cc") final String cc, @Path("lc") final String lc, @Header(value = "Cookie") final String sessionKey, @Body ShoppingCartBody body);


        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/shoppinglist/sync")
        Call<ShoppingBags> syncShoppingList(@Path("cc") final String cc, @Path("lc") final String lc, @Header(value = "Cookie") final String sessionKey, @Body ShoppingCartBody body);

    }

    /**
     * Class used to build the body for the shopping cart request
     */
    private static class ShoppingCartBody {
        /**
         * Gson writes this field under the key "user"; it carries the user id passed by the
         * caller.
         */
        @SerializedName("user")
        @Expose
        private final String mUser;

        @SerializedName("bagId")
        @Expose
        private final String mBagId;

        /**
         * Holds the section built by createPostData, so the item list is nested under
         * "shoppingList" in the JSON.
         */
        @SerializedName("shoppingList")
        @Expose
        private final ShoppingBagRequestSection mShoppingBagSection;

        /**
         * Every call site in this class passes "onlineshoppingcart" here.
         */
        @SerializedName("bagType")
        @Expose
        private final String mBagType;

        /**
         * The parameter order puts bagType before the section, unlike the field order; callers
         * pass ("onlineshoppingcart", section) in that position.
         */
        private ShoppingCartBody(final String user, final String bagId, final String bagType, final ShoppingBagRequestSection shoppingBagSection) {
            mUser = user;
            mBagId = bagId;
            mShoppingBagSection = shoppingBagSection;
            mBagType = bagType;
        }
    }
}
