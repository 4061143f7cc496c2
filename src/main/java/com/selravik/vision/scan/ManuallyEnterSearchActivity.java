/*
 * Hosts ManuallySearchFragment and acts on each search it completes. Results of type "SCI" open a
 * separate local-products details activity. Any other type replaces the search fragment with the
 * product page for the first item. Neither the search fragment nor the product page goes on the
 * back stack.
 */
package com.selravik.vision.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.api.ScanAndShopApiHelper;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.providers.holders.LocalRangeItemHolder;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.product.ProductInformationPageFragment;
import com.selravik.vision.R;

public class ManuallyEnterSearchActivity extends BaseLocaleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manually_search_content);
        ManuallySearchFragment fragment = new ManuallySearchFragment();
        // The observer is registered before the fragment is added, on the activity's lifecycle, so
        // it stays active after the search fragment is replaced.
        fragment.getCompletedSearch().observe(this,
                localRangeResponse -> {
                    // Null values and pairs whose flag is false are ignored;
                    // ManuallySearchFragment itself only posts true.
                    if (localRangeResponse == null || Boolean.FALSE.equals(localRangeResponse.first)) {
                        return;
                    }
                    LocalRangeItemsHolder itemMap = localRangeResponse.second;
                    String type = itemMap.getType();
                    if (!"SCI".equalsIgnoreCase(type)) {
                        // Taking item 0 relies on ManuallySearchFragment sending empty results to
                        // its error dialog instead of posting them.
                        LocalRangeItemHolder localRangeItemHolder = itemMap.getHolderItems().get(0);
                        BaseFragment nextFragment = ProductInformationPageFragment.newInstance(localRangeItemHolder.getItemCommunication(), ApiHelper.From.SCAN_SHOP);
                        setFragment(nextFragment);
                    } else {
                        Intent intent = ScanAndShopApiHelper.LocalProductsDetails.getLocalProductsDetails(this, itemMap, ApiHelper.From.SCAN_SHOP);
                        startActivity(intent);
                    }
                });
        setFragment(fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Home closes the screen; every other item returns true, so it counts as handled
                // without being passed to the superclass.
                return super.onOptionsItemSelected(item);
            default:
                return true;
        }
    }

    private void setFragment(BaseFragment fragment) {
        // With no back stack, back leaves the activity instead of going back to an earlier
        // fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().disallowAddToBackStack();
        // The tag is the fragment's simple class name, so fragments of one class share the same
        // tag.
        fragmentTransaction.replace(R.id.content, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void showSnackbarVoiceCall(String contact, boolean isAllowVideoCall) {
        // no operation for vision search screen
    }
}
