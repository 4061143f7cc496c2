/*
 * Shows a screen for an expired in-stock subscription. getInStockExpiredIntent copies the
 * subscription's fields into intent extras, and onCreate reads them back under the same keys to
 * fill the toolbar, title, description and image. The message comes from a string resource filled
 * with the 45-day expiry constant. The Up button opens the welcome screen instead of going back.
 */
package com.selravik.kompis.instocksubscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.instocksubscription.repository.db.entity.InStockSubscriptionEntity;

import timber.log.Timber;

public class InStockSubscriptionExpiredActivity extends BaseLocaleActivity {
  /**
   * Extras are written and read only through these constants, so a key string can change as long
   * as both sides keep using the constant.
   */
  private static final String PRODUCT_NAME = "PRODUCT_ID";
  private static final String PRODUCT_TYPE = "PRODUCT_TYPE";
  private static final String PRODUCT_DESCRIPTION = "PRODUCT_DESCRIPTION";
  private static final String PRODUCT_IMAGE_URI = "PRODUCT_IMAGE_URI";

  public static Intent getInStockExpiredIntent(final Context context, final InStockSubscriptionEntity subscription) {
    Intent intent = new Intent(context, InStockSubscriptionExpiredActivity.class);
    intent.putExtra(PRODUCT_NAME, subscription.getProductName());
    intent.putExtra(PRODUCT_TYPE, subscription.getProductType());
    intent.putExtra(PRODUCT_DESCRIPTION, subscription.getProductDesc());
    intent.putExtra(PRODUCT_IMAGE_URI, subscription.getProductImageUri());
    return intent;
  }

  @Override
  protected void onCreate(@Nullable final Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    setContentView(R.layout.in_stock_subscription_expired);
    Intent intent = getIntent();
    String productName = intent.getStringExtra(PRODUCT_NAME);
    String productDesc = intent.getStringExtra(PRODUCT_DESCRIPTION);
    String productImageUri = intent.getStringExtra(PRODUCT_IMAGE_URI);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      // The product name becomes the toolbar title only when an action bar was set up from the
      // toolbar.
      actionBar.setTitle(productName);
    }
    TextView productNameView = findViewById(R.id.in_stock_expired_title);
    productNameView.setText(productName);
    TextView productDescriptionView = findViewById(R.id.in_stock_expired_product_description);
    productDescriptionView.setText(productDesc);
    String message = getString(com.selravik.kompis.instocksubscription.R.string.in_stock_expire_content,
        InStockNotificationUtil.IN_STOCK_SUBSCRIPTION_EXPIRE_DAYS);
    TextView messageView = findViewById(R.id.in_stock_expired_message);
    messageView.setText(message);

    Timber.d("Load image: %s", productImageUri);
    // With a null or empty URI no load is started, and the image view keeps whatever the layout
    // gives it.
    if(!TextUtils.isEmpty(productImageUri)) {
      ImageView imageView = findViewById(R.id.in_stock_expired_image_view);
      ImageLoader.loadImageAsync(this, imageView, productImageUri);
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int itemId = item.getItemId();
    // Up starts the welcome screen and finishes this one, so pressing back afterwards does not
    // return here; every other item goes to the base class.
    if(itemId == android.R.id.home) {
      startActivity(ApiHelper.WelcomeActivityApi.getWelcomeActivityIntent(this));
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void showSnackbarVoiceCall(String text, boolean scrollToBottom) {// not used here
  }
}
