/*
 * Sends the checkout's sales-order requests (delivery price, guest session, delivery address,
 * payment, order state, delivery time windows and discounts) through Retrofit and returns each as
 * a one-shot RxJava Single. Each request puts the retail code and language code from
 * AppConfigManager in the URL path, sends the session cookie as a Cookie header and sends a Gson
 * body from one of the nested body classes. Most calls read the session id and cookie from the
 * ActiveCheckout singleton, so a checkout session must be stored there first; without one they
 * fail at once and send nothing. getDeliveryPrice instead uses the UserService user, or first
 * creates a guest session from the local shopping list. Responses go through private parse methods
 * that return holder models or throw CheckoutError, DeliveryAddressError or IOException, which the
 * Single then emits as its error.
 */
package com.selravik.kompis.mcommerce.checkout.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.user.model.GuestUserModel;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.StringUtil;
import com.selravik.kompis.mcommerce.checkout.ActiveCheckout;
import com.selravik.kompis.mcommerce.checkout.DeliveryAddressError;
import com.selravik.kompis.mcommerce.checkout.SalesOrderHolder;
import com.selravik.kompis.mcommerce.checkout.changedelivery.ChangeDeliveryDateListItem;
import com.selravik.kompis.mcommerce.deliveryprice.CheckoutError;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryOption;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryPriceHolder;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryTimeWindowHolder;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItemList;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestSection;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Service used for making all network calls related to mcomm checkout.
 */
public class MCommCheckoutNetworkService {

    /**
     * Status that parseSalesOrderResponse turns into a fatal CheckoutError carrying the server's
     * first error message.
     */
    private static final int HTTP_ERROR_STATUS_CODE_TIMEOUT = 419;

    /**
     * Status handled differently by each parser: a non-fatal CheckoutError for sales orders, a
     * fatal one for time windows, and parsing of field errors for delivery addresses.
     */
    private static final int HTTP_ERROR_STATUS_CODE_UNPROCESSABLE = 422;

    /**
     * Sent as orderState by StateBody, so finalizeSalesOrder always asks the server for this
     * single state.
     */
    private static final String ORDER_STATE_SUBMITTED = "SUBMITTED";

    /**
     * Private so that the only instance is the one held by LazyHolder.
     */
    private MCommCheckoutNetworkService() {
    }

    /**
     * The instance is created the first time this is called, when LazyHolder is loaded; the JVM's
     * class initialisation makes that creation happen once even across threads.
     */
    public static MCommCheckoutNetworkService getInstance() {
        return MCommCheckoutNetworkService.LazyHolder.INSTANCE;
    }

    /**
     * Returns a single that emits a holder model with the delivery price.
     * If {@link UserService} is logged in, get the delivery price for this user.
     * If not logged in create a guest user and then get the delivery price.
     * A local family card, if given, is posted as a discount first; failures of that step are ignored.
     * Will emit errors from guest user creation and {@link #parseDeliveryPriceResponse(Response)}.
     */
    public Single<DeliveryPriceHolder> getDeliveryPrice(final String postalCode, final String localFamilyCard) {
        final User user = UserService.getInstance().getUser();
        final boolean isLoggedIn = user.isLoggedIn();
        Timber.d("Fetch delivery price, isLoggedIn: %b, local family card: %s", isLoggedIn, localFamilyCard);
        // Each branch below only assembles this chain; scheduling and response parsing are added
        // once, for both branches, at the return.
        final Single<Response<DeliveryPriceModel>> observable;

        if (isLoggedIn) {
            final String sessionUserId = user.getSessionUserId();
            // A logged-in user without a session id cannot be priced, so the error is returned
            // before any request is built.
            if (StringUtil.isEmpty(sessionUserId)) {
                Timber.e("Fetch delivery price called without session user id");
                return Single.error(new CheckoutError(null));
            }
            final Single<Object> postDiscount;
            if (StringUtil.isEmpty(localFamilyCard)) {
                // A placeholder item gives the flatMap below something to chain on when no card is
                // given, so both cases share one chain.
                postDiscount = Single.just(new Object());
            } else {
                // postDiscountIgnoreResult already swallows errors; the extra onErrorReturnItem
                // also turns any error into the placeholder, so the price request is still made.
                postDiscount = postDiscountIgnoreResult(user.getSessionUserId(),
                        user.getSessionKey(),
                        SalesOrderHolder.DiscountType.FAMILY,
                        localFamilyCard)
                        .onErrorReturnItem(new Object());
            }

            // flatMap subscribes to the price request only after the discount step has emitted, so
            // the discount is posted before the price is asked for. For a logged-in user the
            // session key is sent as the Cookie header.
            observable = postDiscount
                    .flatMap(o -> RetrofitHelper.getRetrofit().create(DeliveryPriceApi.class)
                            .getDeliveryPrice(AppConfigManager.getInstance().getRetailCode(),
                                    AppConfigManager.getInstance().getLanguageCode(),
                                    user.getSessionKey(),
                                    new DeliveryPriceBody(sessionUserId, postalCode)));
        } else {
            // A guest has no server-side basket, so the locally held shopping list items are sent
            // along with the guest creation request.
            final List<ShoppingBagRequestItem> postItemList = ShoppingListSyncUtil.getPostItemList();
            final ShoppingBagRequestSection shoppingBagRequestSection = new ShoppingBagRequestSection(new ShoppingBagRequestItemList(postItemList));
            observable = RetrofitHelper.getRetrofit().create(DeliveryPriceApi.class)
                    .createGuestUser(AppConfigManager.getInstance().getRetailCode(),
                            AppConfigManager.getInstance().getLanguageCode(),
                            new CreateGuestUserBody(shoppingBagRequestSection))
                    .flatMap(response -> {
                        // An unsuccessful guest creation ends the chain with a CheckoutError
                        // without a message; its error body is not read.
                        if (!response.isSuccessful()) {
                            return Single.error(new CheckoutError(null));
                        }

                        // A successful response may still have no body, which is treated like a
                        // failure.
                        final GuestUserModel guestUserModel = response.body();
                        if (guestUserModel == null) {
                            Timber.e("Unable to parse guest user body, response: %s", response);
                            return Single.error(new CheckoutError(null));
                        }

                        final String sessionId = guestUserModel.getSessionContext().getUserId();
                        final String sessionCookie = guestUserModel.getSetCookie();
                        // Both the user id and the cookie are needed for the discount and price
                        // calls, so either one being empty ends the chain here.
                        if (StringUtil.isEmpty(sessionId) || StringUtil.isEmpty(sessionCookie)) {
                            Timber.e("Unable to get guest delivery price, invalid response: %s", guestUserModel);
                            return Single.error(new CheckoutError(null));
                        }

                        Timber.d("Guest user created. Get delivery price, local family card: %s", localFamilyCard);


                        if (StringUtil.isEmpty(localFamilyCard)) {
                            // Without a card, the guest model is passed straight to the price
                            // request.
                            return Single.just(guestUserModel);
                        } else {
                            // postDiscountIgnoreResult never fails, and the map swaps its
                            // placeholder for the guest model so the price step still gets the
                            // session id and cookie.
                            return postDiscountIgnoreResult(sessionId, sessionCookie, SalesOrderHolder.DiscountType.FAMILY, localFamilyCard)
                                    .map(o -> guestUserModel);
                        }
                    })
                    .flatMap(guestUserModel -> RetrofitHelper.getRetrofit().create(DeliveryPriceApi.class)
                            .getDeliveryPrice(AppConfigManager.getInstance().getRetailCode(),
                                    AppConfigManager.getInstance().getLanguageCode(),
                                    guestUserModel.getSetCookie(),
                                    new DeliveryPriceBody(guestUserModel.getSessionContext().getUserId(), postalCode)));
        }

        // The network work runs on the io scheduler; because map comes after observeOn,
        // parseDeliveryPriceResponse runs on the Android main thread and anything it throws
        // reaches the subscriber as onError there.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseDeliveryPriceResponse);
    }

    /**
     * Make a network call and put the supplied delivery and billing addresses to the ({@link ActiveCheckout.SessionUserHolder}),
     * initiated and stored by {@link ActiveCheckout} before.
     * Returns a parsed model of type {@link SalesOrderHolder}, or an error.
     * <p>
     * Will emit errors from {@link #parseDeliveryAddressResponse(Response)}.
     */
    public Single<SalesOrderHolder> putDeliveryAddress(final DeliveryAddress deliveryAddress, final DeliveryAddress billingAddress) {
        // With no stored session user, a DeliveryAddressError built with true is emitted, while
        // response failures below use false.
        final ActiveCheckout.SessionUserHolder sessionUser = ActiveCheckout.getInstance().getSessionUser();
        if (sessionUser == null) {
            Timber.e("putDeliveryAddress called without any session user");
            return Single.error(new DeliveryAddressError(true));
        }

        final String sessionId = sessionUser.sessionId;
        final String sessionCookie = sessionUser.sessionCookie;
        // No scheduler is set here, so the caller decides where subscription happens; the response
        // goes through parseDeliveryAddressResponse, which can emit field-level address errors.
        return RetrofitHelper.getRetrofit().create(DeliveryAddressApi.class)
                .putDeliveryAddress(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        sessionCookie,
                        new DeliveryAddressBody(sessionId, deliveryAddress, billingAddress))
                .map(this::parseDeliveryAddressResponse);
    }

    /**
     * Make a network call and request a payment id for the ({@link ActiveCheckout.SessionUserHolder}),
     * initiated and stored by {@link ActiveCheckout} before.
     * Returns a parsed model of type {@link SalesOrderHolder}, or an error.
     * <p>
     * Will emit errors from {@link #parseSalesOrderResponse(Response)}.
     */
    public Single<SalesOrderHolder> requestPaymentId() {
        final ActiveCheckout.SessionUserHolder sessionUser = ActiveCheckout.getInstance().getSessionUser();
        if (sessionUser == null) {
            Timber.e("requestPaymentId called without any session user");
            // This method reports a missing session user as IOException, not CheckoutError.
            return Single.error(new IOException());
        }

        final String sessionId = sessionUser.sessionId;
        final String sessionCookie = sessionUser.sessionCookie;
        // A successful sales order is checked by validatePaymentToken as well, so an order without
        // payment tokens ends as an IOException.
        return RetrofitHelper.getRetrofit().create(PaymentApi.class)
                .requestPaymentId(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        sessionCookie,
                        new PaymentBody(sessionId))
                .subscribeOn(Schedulers.io())
                .map(this::parseSalesOrderResponse)
                .map(this::validatePaymentToken);
    }

    /**
     * Make a network call and request the pending payment status for the provided paymentGroupId.
     * <p>
     * Will emit {@link IOException} server errors.
     */
    public Single<Response<ResponseBody>> requestPaymentStatus(final String paymentGroupId) {
        // Same session-user check as the other calls; a missing session emits IOException.
        final ActiveCheckout.SessionUserHolder sessionUser = ActiveCheckout.getInstance().getSessionUser();
        if (sessionUser == null) {
            Timber.e("requestPaymentStatus called without any session user");
            return Single.error(new IOException());
        }

        final String sessionId = sessionUser.sessionId;
        final String sessionCookie = sessionUser.sessionCookie;
        // The raw Retrofit response is returned unparsed, so callers must check the status code
        // and read the body themselves; no scheduler is set here.
        return RetrofitHelper.getRetrofit().create(PaymentApi.class)
                .requestPaymentState(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        sessionCookie,
                        new PaymentStatusBody(sessionId, paymentGroupId));
    }

    /**
     * Make a network call and finalize the sales order.
     * <p>
     * Will emit {@link IOException} server errors.
     */
    public Single<Response<ResponseBody>> finalizeSalesOrder() {
        // A missing session user emits IOException instead of sending the request.
        final ActiveCheckout.SessionUserHolder sessionUser = ActiveCheckout.getInstance().getSessionUser();
        if (sessionUser == null) {
            Timber.e("finalizeSalesOrder called without any session user");
            return Single.error(new IOException());
        }

        final String sessionId = sessionUser.sessionId;
        final String sessionCookie = sessionUser.sessionCookie;
        // The body always carries the SUBMITTED order state, so this request only ever moves the
        // order to that state.
        return RetrofitHelper.getRetrofit().create(PaymentApi.class)
                .finalizeSalesOrder(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        sessionCookie,
                        new StateBody(sessionId));
    }

    /**
     * Requests the time windows for the time group of the given delivery option and converts them
     * into list items. The option is also passed to the converter, so each item is built with that
     * option. A missing session user yields a CheckoutError without a message, and failed or
     * unparsable responses yield IOException.
     */
    public Single<List<ChangeDeliveryDateListItem>> requestDeliveryTimeWindows(final DeliveryOption deliveryOption) {
        final ActiveCheckout.SessionUserHolder sessionUser = ActiveCheckout.getInstance().getSessionUser();
        if (sessionUser == null) {
            Timber.e("requestTimeWindows called without any session user");
            return Single.error(new CheckoutError(null));
        }

        final String sessionId = sessionUser.sessionId;
        final String sessionCookie = sessionUser.sessionCookie;
        return RetrofitHelper.getRetrofit().create(ChangeDeliveryDateApi.class)
                .requestTimeWindows(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        sessionCookie,
                        new TimeWindowsBody(sessionId, deliveryOption.getTimeGroupId()))
                .subscribeOn(Schedulers.io())
                .map(response -> parseDeliveryTimeWindowsResponse(response, deliveryOption));
    }

    /**
     * Stores the chosen window (time group id, window id, from and to strings) on the current
     * sales order and returns the updated order. The parser treats status 400 and 422 as fatal and
     * 404 as non-fatal, each with the server's message.
     */
    public Single<SalesOrderHolder> putDeliveryTimeWindow(final DeliveryTimeWindowHolder deliveryTimeWindowHolder) {
        final ActiveCheckout.SessionUserHolder sessionUser = ActiveCheckout.getInstance().getSessionUser();
        if (sessionUser == null) {
            Timber.e("putDeliveryTimeWindow called without any session user");
            return Single.error(new CheckoutError(null));
        }

        final String sessionId = sessionUser.sessionId;
        final String sessionCookie = sessionUser.sessionCookie;
        return RetrofitHelper.getRetrofit().create(ChangeDeliveryDateApi.class)
                .putTimeWindow(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        sessionCookie,
                        new PutTimeWindowBody(sessionId,
                                deliveryTimeWindowHolder.getTimeGroupId(),
                                deliveryTimeWindowHolder.getWindowId(),
                                deliveryTimeWindowHolder.getFromDateTime(),
                                deliveryTimeWindowHolder.getToDateTime()))
                .subscribeOn(Schedulers.io())
                .map(this::parsePutDeliveryTimeWindowResponse);
    }

    /**
     * Takes the session id and cookie as arguments instead of reading ActiveCheckout, so
     * getDeliveryPrice can use it with a logged-in user's or a new guest's session. If either
     * value is empty, an error is returned without a request; otherwise the response is parsed
     * like any sales order.
     */
    public Single<SalesOrderHolder> postDiscount(
            final String sessionUserId,
            final String sessionCookie,
            final SalesOrderHolder.DiscountType discountType,
            final String discountId) {
        if (StringUtil.isEmpty(sessionUserId) || StringUtil.isEmpty(sessionCookie)) {
            Timber.e("postDiscount called without any session user");
            return Single.error(new CheckoutError(null));
        }

        return RetrofitHelper.getRetrofit().create(DiscountApi.class)
                .postDiscount(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        sessionCookie,
                        new PostDiscountBody(sessionUserId, discountType, discountId))
                .subscribeOn(Schedulers.io())
                .map(this::parseSalesOrderResponse);
    }

    /**
     * Maps success to a placeholder Object and any error to another one, so the returned Single
     * never fails and can sit early in a chain without stopping it.
     */
    private Single<Object> postDiscountIgnoreResult(
            final String sessionUserId,
            final String sessionCookie,
            final SalesOrderHolder.DiscountType discountType,
            final String discountId) {
        return postDiscount(sessionUserId, sessionCookie, discountType, discountId)
                .map(salesOrderHolder -> new Object())
                .onErrorReturnItem(new Object());
    }

    /**
     * Parse the given delivery price response and convert it to a {@link DeliveryPriceHolder}.
     *
     * @param response if unsuccessful with status 404, its error body is parsed for an error message
     * @return a {@link DeliveryPriceHolder} containing the successful parsed delivery price
     * @throws CheckoutError on unsuccessful or unparsable responses
     */
    private DeliveryPriceHolder parseDeliveryPriceResponse(final Response<DeliveryPriceModel> response) throws CheckoutError {
        // Only the status code is logged here, and the full model is logged only after a
        // successful conversion.
        final int statusCode = response.code();
        Timber.d("parseDeliveryPriceResponse, status code: %d", statusCode);
        if (response.isSuccessful()) {
            final DeliveryPriceModel responseModel = response.body();
            // A successful status with no body is still a failure for the caller.
            if (responseModel == null) {
                throw new CheckoutError(null);
            }
            final DeliveryPriceHolder deliveryPriceHolder = DeliveryPriceModel.convertToLocalObject(responseModel);
            // A null result from the conversion means the model could not become a holder, and is
            // treated like a missing body.
            if (deliveryPriceHolder == null) {
                throw new CheckoutError(null);
            }
            Timber.d("Response code: %d, response: %s", statusCode, responseModel);
            return deliveryPriceHolder;

        } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            // Only a 404 has its error body read; every other unsuccessful status gives a
            // CheckoutError without a message.
            final MCommErrorModel parseError = parseError(response);
            if (parseError == null) {
                throw new CheckoutError(null);
            }

            // For a 404 with an error body, the first server message becomes the CheckoutError's
            // message.
            final String errorMessage = parseError.getFirstErrorMessage();
            throw new CheckoutError(errorMessage);
        } else {
            // After logging, control falls through to the generic CheckoutError at the end of the
            // method.
            Timber.w("Unsuccessful request, status code: %d", statusCode);
        }

        throw new CheckoutError(null);
    }

    /**
     * Status mapping: 2xx gives the converted holder, 419 gives a fatal error with the server
     * message, 422 and 404 give non-fatal errors with the server message, and any other status
     * gives a CheckoutError without a message.
     */
    private SalesOrderHolder parseSalesOrderResponse(final Response<SalesOrderModel> response) throws CheckoutError {
        final int statusCode = response.code();
        Timber.d("parseSalesOrderResponse, status code: %d", statusCode);
        if (response.isSuccessful()) {
            final SalesOrderModel responseModel = response.body();
            if (responseModel == null) {
                throw new CheckoutError(null);
            }
            final SalesOrderHolder salesOrderHolder = SalesOrderModel.convertToLocalObject(responseModel);
            if (salesOrderHolder == null) {
                throw new CheckoutError(null);
            }
            Timber.d("Response code: %d, response: %s", statusCode, salesOrderHolder);
            return salesOrderHolder;

        } else if (statusCode == HTTP_ERROR_STATUS_CODE_TIMEOUT) {
            // handleSalesOrderErrorWithMessage always throws; the return is there only so the
            // branch type-checks.
            return handleSalesOrderErrorWithMessage(response, true);

        } else if (statusCode == HTTP_ERROR_STATUS_CODE_UNPROCESSABLE) {
            return handleSalesOrderErrorWithMessage(response, false);

        } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            return handleSalesOrderErrorWithMessage(response, false);

        } else {
            Timber.w("Unsuccessful request, status code: %d", statusCode);
        }

        throw new CheckoutError(null);
    }

    /**
     * Has three outcomes: an empty MCommErrorModel when there is no error body, the converted
     * model, or null when conversion throws IOException. Callers treat null as "no message
     * available".
     */
    private static MCommErrorModel parseError(final Response<?> response) {
        final ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return new MCommErrorModel();
        }

        // Uses the converter that the shared Retrofit instance has for MCommErrorModel, so error
        // bodies are read the same way as normal responses; the empty annotation array means no
        // extra annotations affect the choice of converter.
        final Converter<ResponseBody, MCommErrorModel> converter =
                RetrofitHelper.getRetrofit().responseBodyConverter(MCommErrorModel.class, new Annotation[0]);
        try {
            return converter.convert(errorBody);
        } catch (final IOException e) {
            Timber.w(e, "Unable to parse error");
        }

        return null;
    }

    /**
     * A sales order without payment tokens cannot be paid, so it is turned into an IOException,
     * which ends requestPaymentId's Single with an error.
     */
    private SalesOrderHolder validatePaymentToken(final SalesOrderHolder salesOrderHolder) throws IOException {
        if (salesOrderHolder.getPaymentTokensHolder() == null) {
            throw new IOException("Unable to find a valid payment token in sales order");
        }
        return salesOrderHolder;
    }

    /**
     * Unlike the sales-order parsers, this one throws IOException, and it also logs failures as
     * developer analytics events; for example, status 503 is logged and thrown with the message
     * "Unsuccessful requestDeliveryTimeWindows, status code: 503".
     */
    private List<ChangeDeliveryDateListItem> parseDeliveryTimeWindowsResponse(final Response<DeliveryTimeWindowsResponse> response, final DeliveryOption deliveryOption) throws IOException {
        Timber.d("Callback from requestDeliveryTimeWindows, code: %d", response.code());
        if (!response.isSuccessful()) {
            final String errorMessage = "Unsuccessful requestDeliveryTimeWindows, status code: " + response.code();
            DeveloperAnalyticsUtil.logEvent(errorMessage);
            Timber.w(errorMessage);
            throw new IOException(errorMessage);
        }

        final DeliveryTimeWindowsResponse timeWindowsResponse = response.body();
        if (timeWindowsResponse == null) {
            Timber.w("Response body is null");
            throw new IOException("Unable to parse response");
        }

        // The delivery option goes into the conversion along with the body; a null result means
        // the body could not be turned into list items.
        final List<ChangeDeliveryDateListItem> timeWindowsResponseList = DeliveryTimeWindowsResponse.convertToLocalObject(timeWindowsResponse, deliveryOption);
        if (timeWindowsResponseList == null) {
            throw new IOException("Unable to convert response to a valid time windows response");
        }

        return timeWindowsResponseList;
    }

    /**
     * Same success path as parseSalesOrderResponse, but the error mapping differs: here 400 and
     * 422 are fatal, 404 is not, and 419 has no special case.
     */
    private SalesOrderHolder parsePutDeliveryTimeWindowResponse(final Response<SalesOrderModel> response) throws CheckoutError {
        final int statusCode = response.code();
        if (response.isSuccessful()) {
            final SalesOrderModel responseModel = response.body();
            if (responseModel == null) {
                throw new CheckoutError(null);
            }

            final SalesOrderHolder salesOrderHolder = SalesOrderModel.convertToLocalObject(responseModel);
            if (salesOrderHolder == null) {
                throw new CheckoutError(null);
            }
            Timber.d("Response code: %d, response: %s", statusCode, salesOrderHolder);
            return salesOrderHolder;
        } else {
            Timber.d("parsePutDeliveryTimeWindowResponse, status code: %d", statusCode);
            // put time window
            if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                // Returns nothing in practice; the helper always throws.
                return handleSalesOrderErrorWithMessage(response, true);

            } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                return handleSalesOrderErrorWithMessage(response, false);

            } else if (statusCode == HTTP_ERROR_STATUS_CODE_UNPROCESSABLE) {
                return handleSalesOrderErrorWithMessage(response, true);

            } else {
                Timber.w("Unsuccessful request, status code: %d", statusCode);
            }
        }

        // Reached only for statuses not listed above, giving a CheckoutError without a server
        // message.
        throw new CheckoutError(null);
    }

    /**
     * Never returns normally; it always throws, with the server's first message when the error
     * body could be parsed, and a null message when parseError gave null. The return type lets
     * callers write "return" in each status branch.
     */
    private SalesOrderHolder handleSalesOrderErrorWithMessage(final Response<?> response, final boolean isFatalError) throws CheckoutError {
        final MCommErrorModel parseError = parseError(response);
        if (parseError == null) {
            throw new CheckoutError(null, isFatalError);
        }

        final String errorMessage = parseError.getFirstErrorMessage();
        throw new CheckoutError(errorMessage, isFatalError);
    }

    /**
     * Parse the returned body from putDeliveryAddress and if invalid input, return a proper error model.
     *
     * @throws DeliveryAddressError if non 200-range statuscode
     */
    private SalesOrderHolder parseDeliveryAddressResponse(final Response<SalesOrderModel> response) throws DeliveryAddressError {
        // Success follows the same body and conversion checks as the other sales-order parsers,
        // but failures throw DeliveryAddressError built with false.
        if (response.isSuccessful()) {
            final SalesOrderModel responseModel = response.body();
            if (responseModel == null) {
                throw new DeliveryAddressError(false);
            }
            final SalesOrderHolder salesOrderHolder = SalesOrderModel.convertToLocalObject(responseModel);
            if (salesOrderHolder == null) {
                throw new DeliveryAddressError(false);
            }
            return salesOrderHolder;

        } else {
            // Every unsuccessful status code is reported to developer analytics before it is
            // handled.
            DeveloperAnalyticsUtil.logEvent("Delivery Address error: " + response.code());

            // Only a 422 response has its body read for address-specific errors; every other
            // status, and a 422 whose body cannot be used, ends in the generic
            // DeliveryAddressError(false) at the bottom.
            if (response.code() == HTTP_ERROR_STATUS_CODE_UNPROCESSABLE) {
                DeliveryAddressError modelFromErrorResponse = null;
                final ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // The error body is read here with a plain Gson instance, not the Retrofit
                    // converter that parseError uses; a null result leads to the generic error.
                    final DeliveryAddressErrorModel deliveryAddressErrorModel = new Gson().fromJson(errorBody.charStream(), DeliveryAddressErrorModel.class);
                    Timber.d("Unsuccessful putDeliveryAddress, errorBody: %s", deliveryAddressErrorModel);
                    if (deliveryAddressErrorModel != null) {
                        modelFromErrorResponse = deliveryAddressErrorModel.toHolder();
                    } else {
                        Timber.e("Unable to parse response from putDeliveryAddress");
                    }
                } else {
                    Timber.e("Empty error response from putDeliveryAddress");
                }

                if (modelFromErrorResponse != null) {
                    // The holder built from the error body is itself the thrown
                    // DeliveryAddressError, so the caller receives the server's field details.
                    throw modelFromErrorResponse;
                }
            }
        }

        throw new DeliveryAddressError(false);
    }

    /**
     * The nested holder class is loaded only when getInstance first reads INSTANCE, which delays
     * creating the singleton until then.
     */
    private static class LazyHolder {
        private static final MCommCheckoutNetworkService INSTANCE = new MCommCheckoutNetworkService();
    }

    /**
     * MCommerce API interface for guest user creation and delivery price.
     */
    private interface DeliveryPriceApi {
        /**
         * The only request sent without a Cookie header; the returned guest model provides the
         * session id and set-cookie value used by the later calls.
         */
        @POST("salesorder/v1/{cc}/{lc}/guest")
        @Headers("Content-Type: application/json")
        Single<Response<GuestUserModel>> createGuestUser(@Path("cc") final String retailCode,
                                                         @Path("lc") final String languageCode,
                                                         @Body final CreateGuestUserBody createGuestUserBody);

        /**
         * The Cookie header is the session key for a logged-in user and the guest model's
         * set-cookie value for a guest.
         */
        @POST("salesorder/v1/{cc}/{lc}/deliveryprice")
        @Headers("Content-Type: application/json")
        Single<Response<DeliveryPriceModel>> getDeliveryPrice(@Path("cc") final String retailCode,
                                                              @Path("lc") final String languageCode,
                                                              @Header("Cookie") final String sessionCookie,
                                                              @Body final DeliveryPriceBody deliveryPriceBody);

    }


    /**
     * Despite the "put" name, the address is sent with HTTP POST, like every endpoint in this
     * class.
     */
    private interface DeliveryAddressApi {
        @POST("salesorder/v1/{cc}/{lc}/address")
        @Headers("Content-Type: application/json")
        Single<Response<SalesOrderModel>> putDeliveryAddress(@Path("cc") final String retailCode,
                                                             @Path("lc") final String languageCode,
                                                             @Header("Cookie") final String sessionCookie,
                                                             @Body final DeliveryAddressBody deliveryAddressBody);
    }

    /**
     * MCommerce API interface to get payment information.
     */
    private interface PaymentApi {
        /**
         * Returns a full sales order, which requestPaymentId checks for payment tokens.
         */
        @POST("salesorder/v1/{cc}/{lc}/payment")
        @Headers("Content-Type: application/json")
        Single<Response<SalesOrderModel>> requestPaymentId(@Path("cc") final String retailCode,
                                                           @Path("lc") final String languageCode,
                                                           @Header("Cookie") final String sessionCookie,
                                                           @Body final PaymentBody body);

        /**
         * The response type is ResponseBody, so the payment group state arrives unparsed to the
         * caller of requestPaymentStatus.
         */
        @POST("salesorder/v1/{cc}/{lc}/paymentgroup")
        @Headers("Content-Type: application/json")
        Single<Response<ResponseBody>> requestPaymentState(@Path("cc") final String retailCode,
                                                           @Path("lc") final String languageCode,
                                                           @Header("Cookie") final String sessionCookie,
                                                           @Body final PaymentStatusBody body);

        /**
         * Receives the StateBody that moves the order to the submitted state; the response is
         * returned raw.
         */
        @POST("salesorder/v1/{cc}/{lc}/state")
        @Headers("Content-Type: application/json")
        Single<Response<ResponseBody>> finalizeSalesOrder(@Path("cc") final String retailCode,
                                                          @Path("lc") final String languageCode,
                                                          @Header("Cookie") final String sessionCookie,
                                                          @Body final StateBody body);
    }

    /**
     * The endpoint that lists time windows and the one that stores a chosen window share the same
     * session header and path layout.
     */
    private interface ChangeDeliveryDateApi {
        @POST("salesorder/v1/{cc}/{lc}/timewindows")
        @Headers("Content-Type: application/json")
        Single<Response<DeliveryTimeWindowsResponse>> requestTimeWindows(@Path("cc") final String retailCode,
                                                                         @Path("lc") final String languageCode,
                                                                         @Header("Cookie") final String sessionCookie,
                                                                         @Body final TimeWindowsBody timeWindowsBody);

        /**
         * Answers with the updated sales order after a window has been stored.
         */
        @POST("salesorder/v1/{cc}/{lc}/timewindow")
        @Headers("Content-Type: application/json")
        Single<Response<SalesOrderModel>> putTimeWindow(@Path("cc") final String retailCode,
                                                        @Path("lc") final String languageCode,
                                                        @Header("Cookie") final String sessionCookie,
                                                        @Body final PutTimeWindowBody putTimeWindowBody);
    }

    /**
     * Used only through postDiscount, which supplies the session cookie passed in by its caller.
     */
    private interface DiscountApi {
        @POST("salesorder/v1/{cc}/{lc}/discount")
        @Headers("Content-Type: application/json")
        Single<Response<SalesOrderModel>> postDiscount(@Path("cc") final String retailCode,
                                                       @Path("lc") final String languageCode,
                                                       @Header("Cookie") final String sessionCookie,
                                                       @Body final PostDiscountBody postDiscountBody);
    }

    /**
     * JSON body with the session user id and the postal code to price delivery for.
     */
    private static class DeliveryPriceBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        @SerializedName("postalCode")
        @Expose
        private final String mPostalCode;

        private DeliveryPriceBody(final String sessionUserId, final String postalCode) {
            mUserId = sessionUserId;
            mPostalCode = postalCode;
        }
    }

    private static class CreateGuestUserBody {
        @SerializedName("shoppingList")
        private final ShoppingBagRequestSection mShoppingBagRequestSection;

        private CreateGuestUserBody(final ShoppingBagRequestSection shoppingBagRequestSection) {
            mShoppingBagRequestSection = shoppingBagRequestSection;
        }
    }

    /**
     * The delivery and billing addresses use the same DeliveryAddress type and are serialized as
     * nested JSON objects.
     */
    private static class DeliveryAddressBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        @SerializedName("deliveryAddress")
        @Expose
        private DeliveryAddress mDeliveryAddress;

        @SerializedName("billingAddress")
        @Expose
        private DeliveryAddress mBillingAddress;

        private DeliveryAddressBody(final String sessionUserId, final DeliveryAddress deliveryAddress, final DeliveryAddress billingAddress) {
            mUserId = sessionUserId;
            mDeliveryAddress = deliveryAddress;
            mBillingAddress = billingAddress;
        }
    }

    /**
     * Public because callers build it from user input; a maintainer adding a field needs both a
     * SerializedName key and, for it to be checked, a place in hasValidInput.
     */
    public static class DeliveryAddress {
        @SerializedName("firstName")
        @Expose
        private final String mFirstName;

        @SerializedName("lastName")
        @Expose
        private final String mLastName;

        @SerializedName("addressLine1")
        @Expose
        private final String mAddressLine;

        @SerializedName("postalCode")
        @Expose
        private final String mPostalCode;

        @SerializedName("city")
        @Expose
        private final String mCity;

        @SerializedName("email")
        @Expose
        private final String mEmail;

        @SerializedName("mobileNumber")
        @Expose
        private final String mMobileNumber;

        @SerializedName("company")
        @Expose
        private final String mCompany;

        public DeliveryAddress(final String firstName,
                               final String lastName,
                               final String addressLine,
                               final String postalCode,
                               final String city,
                               final String email,
                               final String mobileNumber,
                               final String company) {
            mFirstName = firstName;
            mLastName = lastName;
            mAddressLine = addressLine;
            mPostalCode = postalCode;
            mCity = city;
            mEmail = email;
            mMobileNumber = mobileNumber;
            mCompany = company;
        }

        /**
         * Requires seven fields to be non-empty; company is not checked and may be null.
         * TextUtils.isEmpty treats null and "" alike, so for example an email of "" gives false
         * while a null company with every other field filled gives true. The parameter order
         * differs from the constructor's: city comes before email, and postal code comes last.
         */
        public static boolean hasValidInput(final String firstName,
                                            final String lastName,
                                            final String addressLine,
                                            final String city,
                                            final String email,
                                            final String mobileNumber,
                                            final String postalCode) {
            return !TextUtils.isEmpty(firstName)
                    && !TextUtils.isEmpty(lastName)
                    && !TextUtils.isEmpty(addressLine)
                    && !TextUtils.isEmpty(city)
                    && !TextUtils.isEmpty(email)
                    && !TextUtils.isEmpty(mobileNumber)
                    && !TextUtils.isEmpty(postalCode);
        }

        /**
         * Applies the same rule to a built address, passing the fields in hasValidInput's order
         * and not the constructor's.
         */
        public boolean isValid() {
            return hasValidInput(mFirstName, mLastName, mAddressLine, mCity, mEmail, mMobileNumber, mPostalCode);
        }
    }

    /**
     * Carries only the session user id; the server identifies the order from it and from the
     * cookie.
     */
    private static class PaymentBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        private PaymentBody(final String userId) {
            mUserId = userId;
        }
    }

    /**
     * Pairs the session user id with the payment group whose state is requested.
     */
    private static class PaymentStatusBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        @SerializedName("paymentGroupId")
        @Expose
        private final String mPaymentGroupId;

        private PaymentStatusBody(final String userId, final String paymentGroupId) {
            mUserId = userId;
            mPaymentGroupId = paymentGroupId;
        }
    }

    /**
     * The constructor fixes orderState to SUBMITTED, so callers cannot request any other state.
     */
    private static class StateBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        @SerializedName("orderState")
        @Expose
        private final String mOrderState;

        private StateBody(final String userId) {
            mOrderState = ORDER_STATE_SUBMITTED;
            mUserId = userId;
        }
    }

    /**
     * The time group id comes from the chosen DeliveryOption in requestDeliveryTimeWindows.
     */
    private static class TimeWindowsBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        @SerializedName("timeGroupId")
        @Expose
        private final String mTimeGroupId;

        private TimeWindowsBody(final String sessionUserId, final String timeGroupId) {
            mUserId = sessionUserId;
            mTimeGroupId = timeGroupId;
        }
    }

    /**
     * The from and to dates are sent exactly as the DeliveryTimeWindowHolder gives them; no
     * formatting happens here.
     */
    private static class PutTimeWindowBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        @SerializedName("timeGroupId")
        @Expose
        private final String mTimeGroupId;

        @SerializedName("windowId")
        @Expose
        private final String mWindowId;

        @SerializedName("fromDate")
        @Expose
        private final String mFromDate;

        @SerializedName("toDate")
        @Expose
        private final String mToDate;

        private PutTimeWindowBody(final String sessionUserId, final String timeGroupId, final String windowId, final String fromDate, final String toDate) {
            mUserId = sessionUserId;
            mTimeGroupId = timeGroupId;
            mWindowId = windowId;
            mFromDate = fromDate;
            mToDate = toDate;
        }
    }

    /**
     * Sends the discount type as a string and the discount id, for example a family card number,
     * for the session user.
     */
    private static class PostDiscountBody {
        @SerializedName("userId")
        @Expose
        private final String mUserId;

        @SerializedName("discountType")
        @Expose
        private final String mDiscountType;

        @SerializedName("discountId")
        @Expose
        private final String mDiscountId;

        private PostDiscountBody(final String sessionUserId, final SalesOrderHolder.DiscountType discountType, final String discountId) {
            mUserId = sessionUserId;
            // The enum constant's name is sent, so FAMILY is sent as "FAMILY"; a null type throws
            // NullPointerException while the body is built.
            mDiscountType = discountType.name();
            mDiscountId = discountId;
        }
    }
}
