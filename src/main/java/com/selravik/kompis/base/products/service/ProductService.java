/*
 * Holds a lazily created singleton, always a ProductAwsService, together with a shared executor
 * and the rules that turn raw stock data into STOCK_STATUS values. There are two decision paths:
 * getStockStatus reads RetailItemAvailability codes, and getCIAStockStatus reads the
 * cash-and-carry and home-delivery parts of a StockCIAAvailability. Each public mapper wraps its
 * package-private decision method in a try/catch, so a parse error or a null inside a nested
 * getter is logged and yields NONE. getProductAvailabilityAsync and isLowOrOutOfStock link the
 * subclass's network lookup to these mappers.
 */
package com.selravik.kompis.base.products.service;

import android.text.TextUtils;

import com.selravik.kompis.base.model.StockCIAAvailability;
import com.selravik.kompis.base.model.stores.RetailItemAvailability;
import com.selravik.kompis.base.model.stores.StockAvailability;
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.AppExecutors;
import com.selravik.kompis.base.util.BasePriceUtil;
import com.selravik.kompis.base.util.ServiceCallback;

import java.util.List;
import java.util.concurrent.ExecutorService;

import timber.log.Timber;

/**
 * Base abstract service to support product service
 */
public abstract class ProductService {

    /**
     * Compared case-sensitively with the range codes, so "yes" does not match.
     */
    private static final String YES = "YES";
    /**
     * Items of this type skip the stock request in ProductAwsService.
     */
    public static final String COLLECTION_TYPE = "SCI";
    public static final String ITEM_TYPE_ART = "ART";
    public static final String ITEM_TYPE_SPR = "SPR";

    private static ProductService sInstance;

    /**
     * NONE is also the fallback when data is missing or a mapping throws.
     */
    public enum STOCK_STATUS {IN_STOCK, NOT_STOCK, LOW_STOCK, NOT_INFO, NOT_SALE, NONE, ORDER_IN_STORE, ORDER_SOME_PARTS_IN_STORE, NO_SERVICE, EMPTY,BUYABLE_ONLY_CNC}

    /**
     * Shared by all async work of the singleton.
     */
    protected final ExecutorService mExecutorService;

    protected ProductService() {
        mExecutorService = AppExecutors.stdPrio();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static ProductService getInstance(){
        if(sInstance == null){
            sInstance = new ProductAwsService();
        }
        return sInstance;
    }

    /**
     * Set to true by disableStockCheckForTest and never reset in this class.
     */
    protected boolean mIsStockCheckDisabledForTest;


    public abstract void getProductInfo(String subCategoryWithItemType, String itemNo, final String storeId, final ServiceCallback<List<RetailItemCommunication>> callback);

    public abstract void setStockAvailability(String storeId, RetailItemCommunication item) ;

    /**
     * The subclass treats the final flag as whether to fetch stock for each returned item.
     */
    public abstract void getProductInfo(final List<String> ids, final String storeId, final ServiceCallback<List<RetailItemCommunication>> callback,final boolean isGroup);

    public abstract StockAvailabilityResponse getProductStockInfo(String storeId, String itemType, String itemNo);

    /**
     * Uses only the first stock entry, cast to StockAvailability. A null item or an empty list
     * gives NONE, and food items give NOT_INFO before any codes are read. A missing stock object
     * throws inside the try and also ends as NONE.
     */
    public STOCK_STATUS getStockStatus(RetailItemCommunication productInfo){
        Timber.d("Get stock status");
        STOCK_STATUS status = STOCK_STATUS.NONE;

        if (productInfo != null) {
            try {
                if (!productInfo.getStockAvailability().getStockAvailability().isEmpty()) {
                    if (BasePriceUtil.isFoodType(productInfo)){
                        Timber.d("Product is food type, return NOT_INFO");
                        return STOCK_STATUS.NOT_INFO;
                    }
                    final StockAvailability stockAvailability = (StockAvailability) productInfo.getStockAvailability().getStockAvailability().get(0);
                    status = getStockStatus(stockAvailability.getRetailItemAvailability(), productInfo.getItemType());
                }
            }catch (Exception e){
                Timber.e(e,"Stock quantity format exception");
            }
        }

        return status;
    }

    /**
     * A null availability gives NOT_INFO. An empty stock string counts as 0, while a non-numeric
     * one throws NumberFormatException, which is caught and leaves NONE.
     */
    public STOCK_STATUS getStockStatus(RetailItemAvailability retailItemAvailability, String itemType) {
        STOCK_STATUS status = STOCK_STATUS.NONE;
        try{
            if (retailItemAvailability != null) {
                final int availableStock = Integer.parseInt(TextUtils.isEmpty(retailItemAvailability.getAvailableStock()) ? "0" : retailItemAvailability.getAvailableStock());
                final String inStockProbabilityCode = retailItemAvailability.getInStockProbabilityCode();
                status  = getStockStatus(retailItemAvailability.getSalesMethodCode(), retailItemAvailability.getInStockRangeCode(), retailItemAvailability.getInCustomerOrderRangeCode(), availableStock, inStockProbabilityCode,itemType);
            }else
                status=STOCK_STATUS.NOT_INFO;
        }catch (Exception e){
            Timber.e(e,"Stock quantity format exception");
        }
        return status;
    }

    /**
     * A null input gives NOT_SALE, and a missing buying option or cash-and-carry part gives NONE.
     * Without availability, quantity stays 0 and the message type stays empty, so only the range
     * flags decide. A null range, home delivery or probability throws and ends as NONE.
     */
    public STOCK_STATUS getCIAStockStatus(StockCIAAvailability stockAvailability, String itemType) {
        STOCK_STATUS status = STOCK_STATUS.NONE;
        try{
            if (stockAvailability != null) {
                if(stockAvailability.getBuyingOption() != null && stockAvailability.getBuyingOption().getCashCarry() != null) {
                    int quantity = 0;String messageType = "";
                    if(stockAvailability.getBuyingOption().getCashCarry().getAvailability() != null){
                        quantity = stockAvailability.getBuyingOption().getCashCarry().getAvailability().getQuantity();
                        messageType = stockAvailability.getBuyingOption().getCashCarry().getAvailability().getProbability().getThisDay().getMessageType();
                    }
                    status = getCIAStockStatus(stockAvailability.getBuyingOption().getCashCarry().getRange().getInRange(),
                                               stockAvailability.getBuyingOption().getHomeDelivery().getRange().getInRange(),
                                               quantity,
                                               messageType);
                }else
                    status = STOCK_STATUS.NONE;
            }else
                status=STOCK_STATUS.NOT_SALE;
        }catch (Exception e){
            Timber.e(e,"Stock quantity format exception");
        }
        return status;
    }

    /**
     * A positive quantity lets the message type decide, ignoring case: 3 with "medium_in_stock"
     * gives LOW_STOCK, and 3 with an unknown type gives NOT_INFO. A zero or negative quantity
     * checks the cash-and-carry range first (NOT_STOCK), then home delivery (NONE), and otherwise
     * gives NOT_SALE.
     */
    STOCK_STATUS getCIAStockStatus(boolean inCashAndCarryRange, boolean inHomeDeliveryRange, int quantity, String messageType) {
        STOCK_STATUS status;
        if (quantity > 0) {
            if ("LOW_IN_STOCK".equalsIgnoreCase(messageType) || "MEDIUM_IN_STOCK".equalsIgnoreCase(messageType)) {
                status = STOCK_STATUS.LOW_STOCK;
            } else if ("HIGH_IN_STOCK".equalsIgnoreCase(messageType)) {
                status = STOCK_STATUS.IN_STOCK;
            } else if("OUT_OF_STOCK".equalsIgnoreCase(messageType)) {
                status = STOCK_STATUS.NOT_STOCK;
            } else {
                status = STOCK_STATUS.NOT_INFO;
            }
        } else {
            if (inCashAndCarryRange) {
                status = STOCK_STATUS.NOT_STOCK;
            }else if(inHomeDeliveryRange) {
                status = STOCK_STATUS.NONE;
            } else {
                status = STOCK_STATUS.NOT_SALE;
            }
        }
        return status;
    }

    /**
     * The order of checks matters. All fields empty with zero stock gives EMPTY before anything
     * else. Next, a missing sales method on an ART item gives NOT_INFO even with stock 5 and
     * "high". Otherwise positive stock uses the probability code, so 5 with "HIGH" gives IN_STOCK.
     * Zero stock falls to the range codes: inStockRangeCode "YES" gives NOT_STOCK, customer-order
     * range "YES" gives ORDER_IN_STORE, and anything else gives NOT_SALE.
     */
    STOCK_STATUS getStockStatus(String salesMethodCode, String inStockRangeCode, String inCustRangeCode, int availableStockQty, String inStockProbCode,String itemType) {
        STOCK_STATUS status;
        if (TextUtils.isEmpty(salesMethodCode) && TextUtils.isEmpty(inStockRangeCode) &&  TextUtils.isEmpty(inCustRangeCode) && availableStockQty==0 &&TextUtils.isEmpty(inStockProbCode)) {
            status =  STOCK_STATUS.EMPTY;
        }else if(TextUtils.isEmpty(salesMethodCode) && ITEM_TYPE_ART.equalsIgnoreCase(itemType)){
            status=STOCK_STATUS.NOT_INFO;
        }else{
            if (availableStockQty > 0) {
                if ("low".equalsIgnoreCase(inStockProbCode) || "medium".equalsIgnoreCase(inStockProbCode)) {
                    status = STOCK_STATUS.LOW_STOCK;
                } else if ("high".equalsIgnoreCase(inStockProbCode)) {
                    status = STOCK_STATUS.IN_STOCK;
                } else {
                    status = STOCK_STATUS.NOT_INFO;
                }
            } else {
                if (YES.equals(inStockRangeCode)) {
                    status = STOCK_STATUS.NOT_STOCK;
                } else if (YES.equals(inCustRangeCode)) {
                    status = STOCK_STATUS.ORDER_IN_STORE;
                } else{
                    status = STOCK_STATUS.NOT_SALE;
                }
            }
        }
        return status;
    }

    /**
     * Runs the blocking lookup on the executor and calls back from that thread with the result,
     * possibly null, and no error. Any exception, such as one from a null item, goes to the
     * callback with a null result.
     */
    public void getProductAvailabilityAsync(final ServiceCallback<StockAvailabilityResponse> callback, final String storeID, final RetailItemCommunication item){
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try{
                    StockAvailabilityResponse stockInfo = getProductStockInfo(storeID,item.getItemType(),item.getItemNo());
                    callback.callbackDone(stockInfo, null);
                } catch (Exception e) {
                    Timber.e("getProductStockInfo api failed");
                    callback.callbackDone(null, e);
                }
            }
        });
    }

    /**
     * True only for LOW_STOCK and NOT_STOCK; every other status gives false. Goes through the
     * singleton, so the rules of getStockStatus(RetailItemCommunication) apply.
     */
    public static boolean isLowOrOutOfStock(RetailItemCommunication item) {
        STOCK_STATUS stockStatus = getInstance().getStockStatus(item);
        return stockStatus == STOCK_STATUS.LOW_STOCK || stockStatus == STOCK_STATUS.NOT_STOCK;
    }

    public void disableStockCheckForTest() {
        mIsStockCheckDisabledForTest = true;
    }
}
