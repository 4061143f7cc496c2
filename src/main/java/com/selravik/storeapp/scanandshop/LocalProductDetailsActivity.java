/*
 * Shows LocalProductDetailsFragment for a LocalRangeItemsHolder read from the intent extra
 * "LOCAL_COMBINATION", and closes at once if that extra is absent. The "FROM" extra is only
 * logged.
 */
package com.selravik.storeapp.scanandshop;

import android.os.Bundle;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.util.JavaUtil;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;

import timber.log.Timber;

public class LocalProductDetailsActivity extends BaseLocaleActivity {
  
  @Override
  protected void onCreate(final Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    setContentView(R.layout.local_products_activity);
    
    // The cast assumes the extra holds a LocalRangeItemsHolder. An absent extra comes back as null
    // and is handled below.
    LocalRangeItemsHolder localRaw = (LocalRangeItemsHolder) getIntent().getSerializableExtra("LOCAL_COMBINATION");
    if (localRaw == null) {
      Timber.e(new IllegalStateException("No LocalRangeItemsHolder object"));
      // The return after finish keeps the fragment transaction from running with a null holder.
      finish();
      return;
    }
    
    // A missing "FROM" extra falls back to ApiHelper.From.UNKNOWN, so from.name() in the log line
    // cannot hit a null.
    ApiHelper.From from = JavaUtil.safeValue((ApiHelper.From) getIntent().getSerializableExtra("FROM"), ApiHelper.From.UNKNOWN);
    Timber.d("LocalRangeItemsHolder %s , came from %s", localRaw.getType(), from.name());
    // The fragment replaces whatever sits in the window's root content view, not a container in
    // local_products_activity.
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, LocalProductDetailsFragment.newInstance(localRaw))
        .commit();
  }
  
  @Override
  public void showSnackbarVoiceCall(String message, boolean showAction) {
  
  }
}
