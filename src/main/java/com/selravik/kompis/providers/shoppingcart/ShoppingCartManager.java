/*
 * Keeps one process-wide shopping cart: an in-memory ShoppingCartModel loaded from a disk
 * persister, a receipt recomputed from item prices, and a remote shopping bag reached through
 * ShoppingCartNetworkService. init must run before getInstance, and it stores the application
 * context that the "bagpref" preferences are read from. Remote operations (add, remove, update,
 * sync, refresh, session checks) run on the high-priority executor and report through a
 * ServiceCallback instead of returning values. mergeListAfterSync rebuilds the local cart from a
 * server response: it resets the cart, stores the first bag id and re-adds each returned item.
 * Each local add recomputes the receipt and posts a CartEventDataModel on the event bus through
 * the handler.
 */
package com.selravik.kompis.providers.shoppingcart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.CartAndWishlistAnalytics;
import com.selravik.kompis.base.bus.BusHelper;
import com.selravik.kompis.base.bus.CartEventDataModel;
import com.selravik.kompis.base.network.IkeaNetworkRequestThrowable;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.products.model.DisplayPriceInfo;
import com.selravik.kompis.base.products.model.PriceGroup;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppExecutors;
import com.selravik.kompis.base.util.BasePriceUtil;
import com.selravik.kompis.base.util.DataPersister;
import com.selravik.kompis.base.util.PriceUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.providers.RecommendationModelResponse;
import com.selravik.kompis.providers.shoppingcart.service.ShoppingCartNetworkService;
import com.selravik.kompis.providers.shoppinglist.Receipt;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * This class manages ShoppingCart java Entity. This class is responsible to
 * load, maintain and persist Cart into EventBus for all listeners on every
 * change and persist Cart to disk.
 */
public final class ShoppingCartManager implements AppConfigManager.LanguageListener {

    /**
     * Set once by init; getInstance throws until then.
     */
    private static ShoppingCartManager sInstance;
    private final EventBus mBus;
    private final ExecutorService mExecutorService;
    private final ShoppingCartNetworkService mShoppingCartNetworkService;
    /**
     * Persists cart items under the "uaeCart" key; saveProduct writes each changed item and reset
     * clears the store.
     */
    private final DataPersister<RetailItemCommunication> mCartDataPersister;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * runs init; notifyCartChanged delivers bus events on that thread.
     */
    private final Handler mHandler;
    /**
     * The in-memory cart, replaced as a whole by loadCartFromDisk and reset; the receipt is stored
     * on it.
     */
    private ShoppingCartModel mShoppingCartModel;
    /**
     * Application context, assigned in init only after the constructor returns; getShoppingBagId,
     * reset and mergeListAfterSync read preferences through it.
     */
    private static Context mContext;
    /**
     * Refreshed from UserService on every getUserId or getSessionKey call.
     */
    private User user;
    private SharedPreferences sharedPreferences;

    /**
     * The persister must exist before loadCartFromDisk runs. Through updateReceipt, loading also
     * reads the current user from UserService, so that service must be usable before init.
     */
    private ShoppingCartManager(final Context ctx) {
        mExecutorService = AppExecutors.highPrio();
        mHandler = new Handler();
        mBus = BusHelper.getEventBus();
        mCartDataPersister = new DataPersister<>(ctx, "uaeCart", RetailItemCommunication.class);
        mShoppingCartNetworkService = ShoppingCartNetworkService.getInstance();
        loadCartFromDisk();
        AppConfigManager.getInstance().registerLanguageListener(this);
    }

    /**
     * Returns the "bagid" value, or an empty string when no bag has been stored yet or reset has
     * cleared it. addItemToBag uses that emptiness to choose between the sync-and-add path and the
     * plain add path.
     */
    public String getShoppingBagId(){
      sharedPreferences = mContext.getSharedPreferences("bagpref", Context.MODE_PRIVATE);
      return sharedPreferences.getString("bagid", "");
    }

    public static ShoppingCartManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(
                    "ShoppingCartManager is not initialised, Must be initialized before using");
        }
        return sInstance;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; later calls are
     * ignored, along with the context they pass.
     */
    public static synchronized void init(final Context context) {
        if (sInstance == null) {
            sInstance = new ShoppingCartManager(context.getApplicationContext());
            mContext = context.getApplicationContext();
        }

    }

    /**
     * Computes a fresh receipt from the current product list each time instead of returning the
     * one stored on the model.
     */
    public Receipt getReceipt() {
        return calculateReceipt(UserService.getInstance().getUser().isFamilyCardRegistered(), getProductList());
    }

    /**
     * Replaces the in-memory model with one rebuilt from disk, skipping null entries, then
     * recomputes the receipt. No bus event is posted here.
     */
    private void loadCartFromDisk() {
        final List<RetailItemCommunication> list = mCartDataPersister.load();
        mShoppingCartModel = new ShoppingCartModel();
        for (final RetailItemCommunication retailItemCommunication : list) {
            if (retailItemCommunication != null) {
                mShoppingCartModel.addProductAtInit(retailItemCommunication);
            }
        }

        if (mShoppingCartModel == null) {
            mShoppingCartModel = new ShoppingCartModel();
        }
        updateReceipt();

    }

    /**
     * Merges an item into the cart by item number. For an existing entry, the incoming quantity is
     * added, with 0 counted as 1, and the sum is capped at 999. For a new item, a copy is stored
     * and capped at 999, but a quantity of 0 is kept as 0. In both cases the timestamp is
     * refreshed and the changed entry is persisted.
     */
    private void saveProduct(final RetailItemCommunication itemCommunication) throws IOException {
        final RetailItemCommunication product = mShoppingCartModel.getProduct(
                itemCommunication.getItemNo());

        int newQuantity;
        if (product != null) {

            Timber.d("product found lets update %s", itemCommunication.getItemNo());
            product.setTimeAdded(System.currentTimeMillis());
            int quantity = product.getQuantity();
            newQuantity = quantity + (itemCommunication.getQuantity() == 0 ? 1 : itemCommunication.getQuantity());
            product.setQuantity(String.valueOf(newQuantity > 999 ? 999 : newQuantity));
            mCartDataPersister.save(product);

        } else {
            Timber.d("product not found lets save " + itemCommunication.getItemNo() + " list is " + (itemCommunication));
            itemCommunication.setTimeAdded(System.currentTimeMillis());
            // The cart keeps a JSON round-trip copy, so it does not hold the caller's object.
            final RetailItemCommunication copyProduct = makeCopy(itemCommunication);
            newQuantity = copyProduct.getQuantity();
            copyProduct.setQuantity(String.valueOf(newQuantity > 999 ? 999 : newQuantity));
            mShoppingCartModel.addProduct(copyProduct);
            mCartDataPersister.save(copyProduct);

        }
    }

    /**
     * Serializes with Gson and parses back as the argument's runtime class, giving a separate
     * object built from the fields Gson serializes.
     */
    private RetailItemCommunication makeCopy(final RetailItemCommunication communication) {
        final Gson gson = new Gson();

        final String productJson = gson.toJson(communication);
        return gson.fromJson(productJson, communication.getClass());
    }

    /**
     * Applies a change to the local cart only. Save, receipt and notify run in that order so the
     * posted event carries the updated totals. Exceptions are logged and swallowed, so a failing
     * item does not stop a caller's loop such as the one in mergeListAfterSync.
     */
    private void add(final RetailItemCommunication itemCommunication) {

        try {
            saveProduct(itemCommunication);
            updateReceipt();
            notifyCartChanged();
        } catch (final Exception e) {
            Timber.w(e, "Exception occur during add product in cart");
        }
    }


    /**
     * Runs on the executor. With no stored bag id the item goes through syncAndAdd, otherwise
     * through addProduct; each inner callback turns a null result into false before calling the
     * caller's callback. The analytics call runs right after dispatch, because both inner methods
     * queue their own task and return at once, so tracking does not wait for the network result.
     */
    public void addItemToBag(RetailItemCommunication itemCommunication, ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {

            if (TextUtils.isEmpty(getShoppingBagId())){
                syncAndAdd(itemCommunication, new ServiceCallback<Boolean>() {
                    @Override
                    protected void done(Boolean result, Exception e) {
                        if (result != null && result) {
                            callBack.callbackDone(true, e);
                        }else{
                            callBack.callbackDone(false, e);
                        }
                    }
                });
            }else {
                addProduct(itemCommunication, new ServiceCallback<Boolean>() {
                    @Override
                    protected void done(Boolean result, Exception e) {
                        if (result != null && result) {
                            callBack.callbackDone(true, e);
                        }else{
                            callBack.callbackDone(false, e);
                        }
                    }
                });
            }

            // Line total for analytics, e.g. quantity 3 at price 49.5 gives 148.5.
            float productTotalPrice = itemCommunication.getQuantity() * itemCommunication.getPrice();

            CartAndWishlistAnalytics.trackAddToCartOrWishlist(mShoppingCartModel.getProductList(),
                    "" + itemCommunication.getQuantity(), itemCommunication.getItemType(),
                    itemCommunication.getProductName(), itemCommunication.getItemNo(),
                    itemCommunication.getDesignerNameComm(), itemCommunication.getProductTypeName(),
                    itemCommunication.getLocation(), "" + productTotalPrice, "" + itemCommunication.getPrice(),
                    AppConfigManager.getCurrencySymbol(), true);

        });
    }

    /**
     * Sends a single-item request with the item's current quantity to the existing bag. Success
     * means addItemSync returned without throwing. The local model is not changed here.
     */
    private void addProduct(RetailItemCommunication itemCommunication, ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {
            try {

                List<ShoppingBagRequestItem> bagItemList = new ArrayList<>();
                bagItemList.add(new ShoppingBagRequestItem(itemCommunication.getItemNo(), String.valueOf(itemCommunication.getQuantity()),
                        itemCommunication.getItemType(),
                        itemCommunication.getProductTypeName()));

                mShoppingCartNetworkService.addItemSync(bagItemList, getSessionKey(), getUserId());

                callBack.callbackDone(true,null);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            } catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });
    }

    /**
     * Builds the same one-item request but sends it through syncShoppingCartWithServer;
     * addItemToBag uses this when no bag id is stored yet.
     */
    private void syncAndAdd(RetailItemCommunication itemCommunication, ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {
            try {

                List<ShoppingBagRequestItem> bagItemList = new ArrayList<>();
                bagItemList.add(new ShoppingBagRequestItem(itemCommunication.getItemNo(), String.valueOf(itemCommunication.getQuantity()),
                        itemCommunication.getItemType(),
                        itemCommunication.getProductTypeName()));

                mShoppingCartNetworkService.syncShoppingCartWithServer(getSessionKey(), getUserId(), bagItemList);

                callBack.callbackDone(true,null);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            }catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });
    }

    /**
     * Sends the caller's list unchanged and reports true only when the call returns without
     * throwing.
     */
    public void syncAllFromWishList(List<ShoppingBagRequestItem> productList, ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {
            try {

                mShoppingCartNetworkService.syncAllShoppingCart(getSessionKey(), getUserId(), productList);

                callBack.callbackDone(true,null);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            }catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });

    }

    /**
     * Same pattern as refreshShoppingCart, but calls the network service's syncShoppingCart with
     * the current session key and user id.
     */
    public void syncShoppingCart(ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {
            try {

                mShoppingCartNetworkService.syncShoppingCart(getSessionKey(), getUserId());

                callBack.callbackDone(true,null);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            }catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });
    }

    /**
     * Also called from onLanguageChanged; success means the network call returned without
     * throwing.
     */
    public void refreshShoppingCart(ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {
            try {

                mShoppingCartNetworkService.refreshShoppingCart(getSessionKey(), getUserId());

                callBack.callbackDone(true,null);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            }catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });

    }

    /**
     * The caller's callback is handed to UserService, which reports the result; this method calls
     * it directly only when that call throws.
     */
    public void getGuestSession(ServiceCallback<Boolean> callBack){

        mExecutorService.execute(() -> {
            try {

                UserService.getInstance().getGuestSession(callBack);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            }
        });
    }

    /**
     * The network service receives the callback and reports the result; this method calls it
     * directly only on exceptions.
     */
    public void checkSession(ServiceCallback<Boolean> callBack){

        mExecutorService.execute(() -> {
            try {
                mShoppingCartNetworkService.checkSession(getSessionKey(), callBack);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur while checking session");
                callBack.callbackDone(false,e);
            }catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });
    }

    /**
     * Matches by item number; false when no model has been loaded.
     */
    boolean isSaved(final RetailItemCommunication itemCommunication) {
        return mShoppingCartModel != null
                && mShoppingCartModel.isProductExits(itemCommunication.getItemNo());
    }

    /**
     * Sends the item's quantity for removal. Unlike the add path, analytics is tracked only after
     * the network call succeeds, and always before the callback is called with true.
     */
    public void removeProduct(RetailItemCommunication itemCommunication, ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {
            try {

                List<ShoppingBagRequestItem> bagItemList = new ArrayList<>();
                bagItemList.add(new ShoppingBagRequestItem(itemCommunication.getItemNo(), String.valueOf(itemCommunication.getQuantity()),
                        itemCommunication.getItemType(),
                        itemCommunication.getProductTypeName()));

                mShoppingCartNetworkService.removeItemSync(bagItemList, getSessionKey(), getUserId());

                float productTotalPrice = itemCommunication.getQuantity() * itemCommunication.getPrice();
                CartAndWishlistAnalytics.trackRemoveFromCart(mShoppingCartModel.getProductList(),
                        "" + itemCommunication.getQuantity(), itemCommunication.getItemType(),
                        itemCommunication.getProductName(), itemCommunication.getItemNo(),
                        itemCommunication.getDesignerNameComm(), itemCommunication.getProductTypeName(),
                        itemCommunication.getLocation(), "" + productTotalPrice, "" + itemCommunication.getPrice(),
                        AppConfigManager.getCurrencySymbol());
                callBack.callbackDone(true,null);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            } catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });
    }

    /**
     * Sends the item's current quantity as the new value for the bag line; the local model is not
     * touched.
     */
    public void updateProduct(RetailItemCommunication itemCommunication, ServiceCallback<Boolean> callBack) {

        mExecutorService.execute(() -> {
            try {

                List<ShoppingBagRequestItem> bagItemList = new ArrayList<>();
                bagItemList.add(new ShoppingBagRequestItem(itemCommunication.getItemNo(), String.valueOf(itemCommunication.getQuantity()),
                        itemCommunication.getItemType(),
                        itemCommunication.getProductTypeName()));
                mShoppingCartNetworkService.updateItemSync(bagItemList, getSessionKey(), getUserId());

                callBack.callbackDone(true,null);

            } catch (final Exception e) {
                Timber.w(e, "Exception occur during add product in cart");
                callBack.callbackDone(false,e);
            } catch (IkeaNetworkRequestThrowable throwable) {
                callBack.callbackDone(false,new Exception(throwable));
            }
        });
    }

    /**
     * Uses the model's size, which is separate from getTotalQuantity in the event payload; 0 when
     * no model exists.
     */
    public int getTotalProductInCart() {
        return mShoppingCartModel != null ? mShoppingCartModel.size() : 0;
    }

    public Collection<RetailItemCommunication> getProductList(){
        return mShoppingCartModel.getProductList();
    }

    /**
     * Reloads the cart from disk on the executor, replacing the in-memory model, then returns that
     * model; a failure passes null and the exception.
     */
    public void fetchShoppingCart(final ServiceCallback<ShoppingCartModel> callback) {
        mExecutorService.execute(() -> {
            try {
                loadCartFromDisk();

                callback.callbackDone(mShoppingCartModel, null);
            } catch (final Exception e) {
                callback.callbackDone(null, e);
                Timber.e(e);
            }
        });

    }

    /**
     * The model is read when the posted runnable runs, not when this is called, so the event
     * reflects the state at delivery time. The try block covers only scheduling the post.
     */
    private void notifyCartChanged() {
        try {
            mHandler.post(() -> {
                if (mShoppingCartModel != null) {
                    final int cartCount = getTotalProductInCart();
                    Timber.i("Cart badge count %s", cartCount);
                    mBus.post(new CartEventDataModel(cartCount,
                            mShoppingCartModel.getTotalQuantity(),mShoppingCartModel.getReceipt().getOnlineTotal(),
                            mShoppingCartModel.getListOfCartItemProductIds(), mShoppingCartModel.getListOfCartDetails()
                            ));
                }
            });
        } catch (final Exception e) {
            Timber.e(e, "Notify shopping cart changed failed");
        }
    }

    /**
     * Stores the receipt on the model; notifyCartChanged reads its online total from there.
     */
    private void updateReceipt() {
        mShoppingCartModel.setReceipt(calculateReceipt(
                UserService.getInstance().getUser().isFamilyCardRegistered(), getProductList()));
    }

    /**
     * Returns true at the first valid item; an empty collection gives false.
     */
    public boolean needToShowAddAllToCart(final Collection<RetailItemCommunication> itemList) {
        for (final RetailItemCommunication itemCommunication : itemList) {
            if (isValidCartItem(itemCommunication)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the itemCommunication is valid for add cart action.
     */
    public boolean isValidCartItem(final RetailItemCommunication itemCommunication) {
        if (itemCommunication != null) {
            final ProductService.STOCK_STATUS stockStatus = ProductService.getInstance().getStockStatus(
                    itemCommunication);
            // Valid means the stock status is IN_STOCK or LOW_STOCK and the item is online
            // sellable; a null item is never valid.
            if ((stockStatus == ProductService.STOCK_STATUS.IN_STOCK || stockStatus == ProductService.STOCK_STATUS.LOW_STOCK)
                    && itemCommunication.isOnlineSellable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests a guest session only for a user who is not logged in and has no guest session id
     * yet; the outcome is only logged.
     */
    public void getGuestCookie(){

        if (!UserService.getInstance().getUser().isLoggedIn() && TextUtils.isEmpty(UserService.getInstance().getGuestSessionId())) {
            getInstance().getGuestSession(new ServiceCallback<Boolean>() {
                @Override
                protected void done(Boolean result, Exception e) {
                    if (result != null && result) {
                        Timber.e("Cookie guest user: %s", "Fetched cookie");
                    }else{
                        Timber.e("Cookie guest user: %s",  "Unable to fetch cookie");
                    }

                }
            });
        }
    }


    /**
     * This method returns the price formatted with the currency symbol.
     */
    public String getPriceWithCurrency(final float price){
        // Formats the number first, then places it and the configured currency symbol into the
        // positive-price pattern.
        final String priceFormat = PriceUtil.getFormattedPrice(price, true);
        String currencyFormattedPrice;
        currencyFormattedPrice = com.selravik.kompis.base.util.BasePriceUtil.replaceCurrencySymbolAndPrice(
                com.selravik.kompis.base.util.BasePriceUtil.getPositiveFormat(), AppConfigManager.getCurrencySymbol(),
                priceFormat);

        return currencyFormattedPrice;
    }

    /**
     * For each item, DisplayPriceInfo is filled in through BasePriceUtil when missing, then the
     * regular price group is passed on with the quantity from the model. The online flag is always
     * true, so only online totals and savings are changed.
     */
    private Receipt calculateReceipt(final boolean isFamilyCardRegistered, final Collection<RetailItemCommunication> itemList) {
        final Receipt result = new Receipt();
        for (final RetailItemCommunication product : itemList) {
            DisplayPriceInfo productPriceInfo = product.getDisplayPriceInfo();
            if (productPriceInfo == null) {
                BasePriceUtil.updateDisplayPriceInfo(product);
                productPriceInfo = product.getDisplayPriceInfo();
            }
            addItemPriceToReceipt(isFamilyCardRegistered, true, result, productPriceInfo,
                    product, productPriceInfo.getRegPrice(),
                    mShoppingCartModel.getQuantityOfProduct(product));
        }
        return result;
    }

    /**
     * Skips items that are not online sellable when isOnline is set. With no regular price, price
     * and saving stay 0 but are still added. Example with family pricing shown: regular 100,
     * family 80, quantity 2; a registered card gives a price of 160 and no card gives 200, and in
     * both cases saving is 40.
     */
    private void addItemPriceToReceipt(boolean isFamilyCardVisible, boolean isOnline, Receipt receipt, DisplayPriceInfo display, RetailItemCommunication item, PriceGroup regPrice, double quantity) {
        if (isOnline && !item.isOnlineSellable()) {
            return;
        }
        double price = 0;
        double saving = 0;
        if (regPrice != null) {

            if (display.isDisplayFamilyPrice()) {
                PriceGroup famPrice = display.getFamilyPrice();
                //add saving here
                saving += (regPrice.getPriceValue() - famPrice.getPriceValue()) * quantity;

                price += isFamilyCardVisible ? famPrice.getPriceValue() : regPrice.getPriceValue();

            } else {
                price += regPrice.getPriceValue();
            }
            // The chosen unit price is scaled by quantity only after the family/regular choice.
            price *= quantity;
        }

        if (isOnline) {
            receipt.addToOnlineTotal(price);
            receipt.addToOnlineFamilySaving(saving);
        } else {
            receipt.addToTotal(price);
            receipt.addToFamilySaving(saving);
        }
    }


    /**
     * This method is responsible to reset Shopping Cart and delete all data
     * from memory(shared pref)
     */
    public void reset() {
        // Does nothing when no model exists. Clears the whole "bagpref" file, which holds the bag
        // id and error body, so the next addItemToBag takes the sync path. The receipt is
        // recomputed for the empty cart and an event is posted so listeners see zero.
        if (mShoppingCartModel != null) {
            mShoppingCartModel = new ShoppingCartModel();
            mCartDataPersister.reset();

            sharedPreferences = mContext.getSharedPreferences("bagpref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();

            updateReceipt();
            notifyCartChanged();
        }
    }

    /**
     * Replaces the local cart with the server's bag. The error body is serialized before reset,
     * and only the first bag reference is used for the bag id and the item list. Each item gets
     * the server quantity and the error bag, then goes through add, which persists it, recomputes
     * the receipt and posts one event per item.
     */
    public void mergeListAfterSync(ShoppingBags bags) {

        // Stored under "bagerrorbody" after the reset below has cleared the preferences.
        String bagErrorString = new Gson().toJson(bags.getmErrorShoppingBag());

        reset();
        if (bags != null && bags.getShoppingBagRefList() != null && bags.getShoppingBagRefList().getShoppingBagRef() != null) {
            sharedPreferences = mContext.getSharedPreferences("bagpref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("bagid", bags.getShoppingBagRefList().getShoppingBagRef().get(0).getBagId());
            editor.putString("bagerrorbody", bagErrorString);
            editor.apply();

            List<ShoppingBagItem> shoppingBagItemList = bags.getShoppingBagItemList(bags.getShoppingBagRefList().getShoppingBagRef().get(0).getBagId());

            for (ShoppingBagItem shoppingBagItem : shoppingBagItemList) {
                RetailItemCommunication retailItemCommunication = shoppingBagItem.getRetailItemCommunication();
                retailItemCommunication.setQuantity(shoppingBagItem.getItemQty());
                retailItemCommunication.setmErrorShoppingBag(bags.getmErrorShoppingBag());
                // Since reset emptied the model, items are new entries; repeated item numbers
                // would be merged by saveProduct, with their quantities summed and capped at 999.
                add(retailItemCommunication);
            }
        }

    }

    /**
     * An empty user id means a guest, so the guest session id is used; getSessionKey applies the
     * same test so the id and key always come from the same source.
     */
    private String getUserId() {
        user = UserService.getInstance().getUser();
        if (TextUtils.isEmpty(user.getUserId())) {
            return UserService.getInstance().getGuestSessionId();
        }
        return user.getUserId();
    }

    private String getSessionKey() {
        user = UserService.getInstance().getUser();
        if (TextUtils.isEmpty(user.getUserId())) {
            return UserService.getInstance().getGuestSessionKey();
        }
        return user.getSessionKey();
    }

    /**
     * Compares item numbers case-insensitively and returns the quantity of the first match, or 0
     * when nothing matches or no model exists.
     */
    public int getItemQuantityOfProductInCart(String productCode) {
        if (mShoppingCartModel != null) {
            List<RetailItemCommunication> listItems = new ArrayList<RetailItemCommunication>(getProductList());

            for (int i = 0; i < listItems.size(); i++) {
                if (listItems.get(i).getItemNo().equalsIgnoreCase(productCode)) {
                    return listItems.get(i).getQuantity();
                }
            }
        }

        return 0;
    }

    @Override
    public void onLanguageChanged() {
        Timber.d("Language changed refresh shopping cart");

        refreshShoppingCart(new ServiceCallback<Boolean>() {
            @Override
            protected void done(Boolean result, Exception e) throws IOException, IkeaNetworkRequestThrowable {
                if (result != null && result) {
                    Timber.e("sync cart result: %s", "success");
                }else{
                    Timber.e("sync cart result: %s", "failed");
                }
            }
        });
    }

    /**
     * Requests a guest session only when the current user is logged in; the outcome is only logged
     * and no callback is exposed.
     */
    public void checkSession(){
        if (UserService.getInstance().getUser().isLoggedIn()) {
            getInstance().getGuestSession(new ServiceCallback<Boolean>() {
                @Override
                protected void done(Boolean result, Exception e) {
                    if (result != null && result) {
                        Timber.e("Cookie guest user: %s", "Fetched cookie");
                    }else{
                        Timber.e("Cookie guest user: %s",  "Unable to fetch cookie");
                    }

                }
            });
        }
    }

    /**
     * Retrofit interface; the three path parts are filled with the country code, language code and
     * user id.
     */
    interface ProductNetworkService {
        @GET("catalog/v1/{cc}/{lc}/foryou-recommendation/{userId}")
        Call<RecommendationModelResponse> getForyouRecommendations(
                @Path("cc") String countryCode,
                @Path("lc") String languageCode,
                @Path("userId") String userId);
    }

    /**
     * The country segment comes from getRetailCode. The callback is called only for a successful
     * response.
     */
    public void getForyouProductsRecommendation(String userId, final ServiceCallback<RecommendationModelResponse> callback) {

        ProductNetworkService productNetworkService;
        // A new service proxy is created from the shared Retrofit instance on each call.
        productNetworkService = RetrofitHelper.getRetrofit()
                .create(ProductNetworkService.class);
        productNetworkService.getForyouRecommendations(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), userId)
                .enqueue(new Callback<RecommendationModelResponse>() {
                    @Override
                    public void onResponse(Call<RecommendationModelResponse> call, Response<RecommendationModelResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                callback.callbackDone(response.body(), null);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call<RecommendationModelResponse> call, Throwable t) {
                    }
                });
    }
}
