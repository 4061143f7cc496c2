/*
 * Shows the cached stores for one product, with each store's stock for that product when the
 * server returns it. onCreate reads the product from the shared holder, sets up the list and sends
 * one stock request for all cached store numbers. The request callback fills the list it shares
 * with the adapter and moves the favorite store to the top. Rows call back into this screen:
 * choosing a store saves it as favorite and returns its stock to the caller, while opening details
 * starts the store picker, whose OK result reorders the list again.
 */
package com.selravik.product.stores;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.model.StockAvailabilityCIAResponse;
import com.selravik.kompis.base.model.StockCIAAvailability;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ApiService;
import com.selravik.kompis.base.store.StoreManager;
import com.selravik.kompis.base.util.SimpleDividerItemDecoration;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.product.R;
import com.selravik.product.RetailItemCommunicationDataHolder;
import com.selravik.product.databinding.ActivityStoreListBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class StoreListActivity extends BaseLocaleActivity implements StoreDetailCallBack {
    private ActivityStoreListBinding dataBinding;
    private RetailItemCommunication retailItemCommunication;
    /**
     * The adapter reads this same list instance, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<StoreRef> alStoreRef;
    private StoreListAdapter adapterStoreList;
    /**
     * Request code for the store picker; onActivityResult reacts only to this code when the result
     * is RESULT_OK.
     */
    private static final int REQUEST_CODE_STORE_LIST = 1001;

    /**
     * Extra key under which onSelectPreferredStore puts the chosen store's stock availability in
     * the result intent.
     */
    public static final String STOCK_AVAILABILITY = "STOCK_AVAILABILITY";
    public static final String RETAIL_ITEM_COMMUNICATION = "RetailItemCommunication";

    @Override
    public void showSnackbarVoiceCall(String mMessage, boolean isSnackbarOnSuccess) {
        //not in use
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_list);

        setSupportActionBar(dataBinding.includeTb.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_store);
        }
        dataBinding.includeTb.toolbar.setNavigationIcon(R.drawable.ic_cross_vector);
        dataBinding.includeTb.toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.no_fade, R.anim.slide_in_down);
        });
        // The holder is read on every create, so a screen recreated (e.g. after rotation) gets the
        // same item; onPause clears it only once this screen finishes.
        this.retailItemCommunication = (RetailItemCommunication) RetailItemCommunicationDataHolder.getInstance().getLargeData();
        // Locale.US keeps the lowercased item type independent of the device language, for example
        // of the Turkish dotted and dotless i rules.
        String itemType = retailItemCommunication.getItemType().toLowerCase(Locale.US);
        // Item code sent to the server as type,number; for example type ART and number 123 give
        // art,123.
        String itemCode = itemType + "," + retailItemCommunication.getItemNo();
        alStoreRef = new ArrayList<>();

        // The adapter gets alStoreRef itself rather than a copy, so rows show whatever this
        // activity later puts in it.
        adapterStoreList = new StoreListAdapter(alStoreRef, retailItemCommunication, this);
        dataBinding.rvStores.setItemAnimator(new DefaultItemAnimator());
        dataBinding.rvStores.setHasFixedSize(true);
        dataBinding.rvStores.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.view_line_divider));
        dataBinding.rvStores.setAdapter(adapterStoreList);

        // One request asks for this item's stock in every cached store; the list is filled only
        // when the callback below runs.
        RetrofitHelper.getRetrofit()
                .create(ApiService.class)
                .getStoreList(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(),
                        itemCode, getStoreIds()).enqueue(new Callback<StockAvailabilityCIAResponse>() {
            @Override
            public void onResponse(Call<StockAvailabilityCIAResponse> call, Response<StockAvailabilityCIAResponse> response) {
                try {
                    // The spinner is hidden before any branch, so it goes away whatever the
                    // response holds.
                    dataBinding.progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // Clearing first lets the list be rebuilt from the cached stores alone.
                        alStoreRef.clear();
                        StockAvailabilityCIAResponse stockAvailabilityResponse = response.body();
                        if (stockAvailabilityResponse.getAvailabilities() != null && !stockAvailabilityResponse.getAvailabilities().isEmpty()) {
                            // With no cached stores the list stays empty even though the server
                            // answered.
                            if (StoreManager.getInstance().getCachedStores() != null && StoreManager.getInstance().getCachedStores().size() > 0) {
                                for (StoreRef storeRef : StoreManager.getInstance().getCachedStores()) {
                                    // The StoreRef objects come from the store cache and are
                                    // changed in place, so an availability set by an earlier
                                    // lookup is cleared before matching.
                                    storeRef.setStockCIAAvailability(null);
                                    for (StockCIAAvailability ciaAvailability : stockAvailabilityResponse.getAvailabilities()) {
                                        if (!ciaAvailability.getClassUnitKey().getClassUnitType().equalsIgnoreCase("STO")) {
                                            //Only store availability
                                            break;
                                        }
                                        // An entry belongs to this store when its unit code equals
                                        // the store number; a later match overwrites an earlier
                                        // one.
                                        if (ciaAvailability.getClassUnitKey().getClassUnitCode().equals(storeRef.getStoreNo())) {
                                            storeRef.setStockCIAAvailability(ciaAvailability);
                                        }
                                    }
                                    // Every cached store is added whether it matched or not; a
                                    // store without a match keeps a null availability.
                                    alStoreRef.add(storeRef);
                                }
                                setFavoriteStoreAtFirstPosition();
                            }
                        } else {
                            // An empty or missing availability list still shows the stores, only
                            // without stock status.
                            updateStoreWithoutStatus();
                            Timber.w("Response Inappropriate");
                        }
                    } else {
                        updateStoreWithoutStatus();
                        Timber.w("Response Not Successful");
                    }
                } catch (Exception e) {
                    // Any exception while handling the body hides the spinner and is logged; the
                    // list keeps whatever was added so far and the adapter is not notified.
                    dataBinding.progressBar.setVisibility(View.GONE);
                    Timber.e(e);
                }
            }

            @Override
            public void onFailure(Call<StockAvailabilityCIAResponse> call, Throwable t) {
                // A network failure falls back to the cached stores without stock status.
                dataBinding.progressBar.setVisibility(View.GONE);
                updateStoreWithoutStatus();
                Timber.e(t);
            }
        });
    }

    /**
     * Joins the cached store numbers with commas, in cache order, for the request; for example
     * stores 012 and 445 give 012,445.
     */
    private String getStoreIds() {
        List<String> storeNoContainer = new ArrayList<>();
        List<StoreRef> storesList = StoreManager.getInstance().getCachedStores();
        if (storesList != null && storesList.size() > 0) {
            for (int i = 0; i < storesList.size(); i++) {
                StoreRef storeRefRet = storesList.get(i);
                storeNoContainer.add(storeRefRet.getStoreNo());
            }
        }
        return TextUtils.join(",", storeNoContainer);
    }

    /**
     * The current favorite opens the picker in STORE state with the extra false flag, and any
     * other store opens it with only its store number. Both use the same request code, so an OK
     * result from either one reorders this list.
     */
    @Override
    public void onClickStoreDetail(int storePos, StoreRef storeRef) {
        if (AppConfigManager.getInstance().getFavStore().getStoreNo().equalsIgnoreCase(storeRef.getStoreNo())) {
            this.startActivityForResult(ApiHelper.StorePickerActivityApi.getStorePickerActivityIntent(this, ApiHelper.StorePickerActivityApi.PickerState.STORE, false, storeRef.getStoreNo()), REQUEST_CODE_STORE_LIST);
        } else {
            this.startActivityForResult(ApiHelper.StorePickerActivityApi.getStorePickerActivityIntent(this, storeRef.getStoreNo()), REQUEST_CODE_STORE_LIST);
        }
    }

    @Override
    public void onSelectPreferredStore(int storePos, StoreRef storeRef) {
        try {
            // saveFavStore can throw IOException; then nothing below runs, no result is set and
            // this screen stays open.
            AppConfigManager.getInstance().saveFavStore(storeRef);
            ShoppingListRepository.getInstance().checkStockAvailability();

            Intent resultIntent = new Intent();
            // The caller gets RESULT_OK with the stock extra only when this store got availability
            // from the lookup; otherwise it gets RESULT_CANCELED with an empty intent, even though
            // the favorite was saved.
            if (storeRef.getStockCIAAvailability() != null) {
                resultIntent.putExtra(STOCK_AVAILABILITY, storeRef.getStockCIAAvailability());
                setResult(RESULT_OK, resultIntent);
            } else {
                setResult(RESULT_CANCELED, resultIntent);
            }
            //CleverTap custom user properties
            HashMap<String, Object> map = new HashMap<>();
            map.put("storeId", storeRef.getStoreNo());
            CleverTapManager.setCustomUserProperties(map);

            // Closes with the same slide-down animation as the toolbar close button.
            finish();
            overridePendingTransition(R.anim.no_fade, R.anim.slide_in_down);
        } catch (IOException e) {
            Timber.w(e, "Unable to reset favorite store");
        }
    }

    /**
     * Entry point used after the picker returns OK; it reorders the current list and does not
     * request stock again.
     */
    public void updateFavorateStore() {
        setFavoriteStoreAtFirstPosition();
    }

    //logic to highlight position 0 with favorite store
    private void setFavoriteStoreAtFirstPosition() {
        // Only one row may be highlighted, so every flag is cleared before the favorite is marked.
        for (StoreRef storeRefTemp : alStoreRef) {
            storeRefTemp.setStoreSelected(false);
        }
        // indexOf relies on StoreRef equality to find the saved favorite among the listed objects.
        int index = alStoreRef.indexOf(AppConfigManager.getInstance().getFavStore());
        if (index < 0) {
            // Favorite store is not in the list
            adapterStoreList.notifyDataSetChanged();
            return;
        }
        // Moving instead of swapping keeps the other stores in order: [A, B, C] with favorite C
        // becomes [C, A, B].
        StoreRef ref = alStoreRef.get(index);
        alStoreRef.remove(index);
        alStoreRef.add(0, ref);
        alStoreRef.get(0).setStoreSelected(true);
        adapterStoreList.notifyDataSetChanged();
    }

    /**
     * Fallback that appends every cached store as it is, without reordering, so the favorite is
     * not moved to the top here.
     */
    private void updateStoreWithoutStatus() {
        if (StoreManager.getInstance().getCachedStores() != null) {
            Timber.w("Item number no found");
            alStoreRef.addAll(StoreManager.getInstance().getCachedStores());
            adapterStoreList.notifyDataSetChanged();
        } else {
            Timber.w("No cache store available");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clear the held product data once this screen finishes; a recreation keeps it
        if (isFinishing()) {
            RetailItemCommunicationDataHolder.getInstance().clearLargeData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled results leave the list as it is.
        if (requestCode == REQUEST_CODE_STORE_LIST && resultCode == RESULT_OK) {
            updateFavorateStore();
        }
    }
}
