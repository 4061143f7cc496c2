package com.selravik.storeapp.scanandshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.base.util.StringUtil;

import timber.log.Timber;

/**
 * Shows the checkout help screen first, then replaces it with a BarCodeFragment for the checkout
 * code once the help fragment reports it is done. The code must arrive through the intent built by
 * getStartIntent, and onCreate closes the activity without it. On recreation, the existing help
 * fragment is found by its tag, and its observer is attached again.
 */
public class ScanCheckoutActivity extends BaseLocaleActivity {
  private static final String CHECKOUT_CODE_FIELD = "checkout_code";
  
  private String mCheckoutCode;
  
  /**
   * Builds the only intent this activity reads. The checkout code is stored under
   * CHECKOUT_CODE_FIELD, the same key onCreate reads.
   */
  public static Intent getStartIntent(Context context, String checkoutCode) {
    Intent intent = new Intent(context, ScanCheckoutActivity.class);
    intent.putExtra(CHECKOUT_CODE_FIELD, checkoutCode);
    return intent;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        // Every menu item other than Up is logged as an error, then passed to the superclass.
        Timber.e(new IllegalStateException("Not implemented yet"));
        return super.onOptionsItemSelected(item);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scan_and_shop_checkout);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_cross_vector);
      actionBar.setTitle("");
    }
    mCheckoutCode = getIntent().getStringExtra(CHECKOUT_CODE_FIELD);
    // StringUtil.isEmpty is used to reject the missing or empty code, and the return stops setup
    // before any fragment is created.
    if (StringUtil.isEmpty(mCheckoutCode)) {
      Timber.e("No checkout code");
      finish();
      return;
    }
    // On a fresh start a new help fragment is created. After recreation the fragment manager
    // restores the old one, found by the simple class name that setFragment uses as its tag.
    CheckoutHelpFragment checkoutHelpFragment = savedInstanceState == null
        ? new CheckoutHelpFragment()
        : (CheckoutHelpFragment) getSupportFragmentManager()
            .findFragmentByTag(CheckoutHelpFragment.class.getSimpleName());
    // After recreation, the lookup returns null if the help fragment is no longer present, for
    // example once the barcode fragment has replaced it. Setup then stops, leaving the restored
    // fragments in place.
    if (checkoutHelpFragment == null) {
      return;
    }
    // The observer switches to the barcode screen only when the value is Boolean.TRUE. A null or
    // false value leaves the help screen showing.
    checkoutHelpFragment.getCheckoutHelpData().observe(this, done -> {
      if (Boolean.TRUE.equals(done)) {
        this.setFragment(BarCodeFragment.newInstance(mCheckoutCode));
      }
    });
    // Only a fresh start adds the help fragment, because after recreation the fragment manager has
    // already restored it.
    if (savedInstanceState == null) {
      setFragment(checkoutHelpFragment);
    }
  }
  
  private void setFragment(BaseFragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Each fragment is tagged with its simple class name, which lets onCreate find the help
    // fragment again after recreation.
    transaction.replace(R.id.content, fragment, fragment.getClass().getSimpleName());
    transaction.commit();
  }
  
  @Override
  public void showSnackbarVoiceCall(String message, boolean showAction) {
  
  }
}
