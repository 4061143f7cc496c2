/*
 * Abstract base activity that adds shared behaviour to every screen built on it. It shows a popup
 * when the shopping list sync service reports a merge result. It shows a logout popup that can't
 * be dismissed whenever a user is logged in while app config disables login. It also offers a
 * fetch-then-add-to-cart flow. The merge and kill-switch listeners are registered in onStart and
 * removed in onStop, so both popups react only while the screen is visible; the logout check also
 * runs on every onResume and on each changed kill-switch config. Adding a product runs an async
 * Retrofit lookup whose first result goes to addToCart, and every outcome ends by dismissing the
 * progress dialog, plus a toast on most paths.
 */
package com.selravik.kompis;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.google.gson.Gson;
import com.selravik.kompis.apicall.ApiService;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.config.model.KillSwitchConfig;
import com.selravik.kompis.base.killswitch.KillSwitchManager;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.model.ErrorShoppingBag;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncService;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Subclasses must handle CleverTap in-app button clicks; this class itself receives kill-switch
 * config updates as a manager callback.
 */
public abstract class BaseActivity extends IkeaBaseActivity implements BaseManager.ManagerCallback<KillSwitchConfig>, InAppNotificationButtonListener {

  /**
   * Bundle keys written by onSaveInstanceState and read in onCreate, so a sync popup visible at
   * teardown is rebuilt after recreation.
   */
  private static final String IS_SYNC_POPUP_VISIBLE = "IS_SYNC_POPUP_VISIBLE";

  private static final String SYNC_MESSAGE = "SYNC_MESSAGE";

  /**
   * Kept in one field so onStart and onStop add and remove the same listener object.
   */
  private final ShoppingListSyncService.ShoppingCartMergeListener
      mShoppingCartMergeListener =
      this::showSyncDialog;

  private CustomPopUp mShowSyncDialog;

  private CustomPopUp mLogutPopup;

  private CleverTapAPI cleverTapDefaultInstance;

  /**
   * Last kill-switch config received, compared in onDataChanged so the logout check reruns only
   * when the config differs.
   */
  private KillSwitchConfig mKillSwitchConfig;

  /**
   * Raw merge result of the current sync popup, saved so the same text can be rebuilt after
   * recreation.
   */
  private String mSyncMessage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When no CleverTap instance is available, in-app buttons are not routed to this activity.
    cleverTapDefaultInstance = CleverTapManager.getInstance();
    if (cleverTapDefaultInstance != null) {
      cleverTapDefaultInstance.setInAppNotificationButtonListener(this);
      cleverTapDefaultInstance.resumeInAppNotifications();
    }

    // Saved state is read first, then a pending result held by the sync service overrides it. For
    // example, saved "Duplicates" with a pending "MergeListValues" shows the merged text.
    String mergeResult = "";
    if (savedInstanceState != null &&
        savedInstanceState.getBoolean(IS_SYNC_POPUP_VISIBLE, false)) {
      mergeResult = savedInstanceState.getString(SYNC_MESSAGE, "");
    }
    //If merge result came when activity was destroyed
    if (!TextUtils.isEmpty(ShoppingListSyncService.getInstance().getShoppingListMergeResult())) {
      mergeResult = ShoppingListSyncService.getInstance().getShoppingListMergeResult();
    }
    if (!TextUtils.isEmpty(mergeResult)) {
      showSyncDialog(mergeResult);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Both registrations follow the visible lifetime; onStop undoes them so a stopped activity
    // gets no callbacks.
    ShoppingListSyncService.getInstance().addMergeListener(mShoppingCartMergeListener);
    KillSwitchManager.getInstance().registerCallback(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    ShoppingListSyncService.getInstance().removeMergeListener(mShoppingCartMergeListener);
    KillSwitchManager.getInstance().unregisterCallback(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    showLogoutPopUpIfLoginDisabled();
  }

  /**
   * Clearing the pending result stops the next onCreate from showing the same popup again.
   * Matching ignores case, so "duplicates" also selects the duplicates text. An unknown value is
   * logged, but a popup with empty text is still shown.
   */
  private void showSyncDialog(String mergeResult) {
    mSyncMessage = mergeResult;
    ShoppingListSyncService.getInstance().clearSyncMergeResult();
    int resId;
    if ("MergeListValues".equalsIgnoreCase(mergeResult)) {
      resId = io.dorrevia.ui.R.string.merged;
    } else if ("Duplicates".equalsIgnoreCase(mergeResult)) {
      resId = io.dorrevia.ui.R.string.merged_with_duplicates;
    } else {
      Timber.e("Unknown sync merge result: %s", mergeResult);
      resId = io.dorrevia.ui.R.string.empty_text;
    }

    CustomPopUp.CustomPopUpBuilder builder =
        new CustomPopUp.CustomPopUpBuilder(this, getString(io.dorrevia.ui.R.string.ok),
            getString(resId));
    mShowSyncDialog = builder.build();
    mShowSyncDialog.show();
  }

  /**
   * True only for a logged-in user while app config disables login.
   */
  private boolean needShowLogout() {
    return UserService.getInstance().getUser().isLoggedIn() &&
        !AppConfigManager.getInstance().isLoginEnabled();
  }

  @Override
  public void onDataChanged(List<KillSwitchConfig> data) {
    // Only the first config in the list is used. An empty list clears the stored config, so the
    // next non-empty update counts as changed and rechecks logout.
    if (data.isEmpty()) {
      mKillSwitchConfig = null;
    } else {
      KillSwitchConfig config = data.get(0);
      if (!config.equals(mKillSwitchConfig)) {
        showLogoutPopUpIfLoginDisabled();
      }
      mKillSwitchConfig = config;
    }
  }

  /**
   * Either shows the logout popup or dismisses a visible one, so re-enabling login removes it. The
   * null and isShowing check stops a second popup from stacking when both onResume and
   * onDataChanged call this.
   */
  private void showLogoutPopUpIfLoginDisabled() {
    if (needShowLogout()) {
      if (mLogutPopup == null || !mLogutPopup.isShowing()) {
        CustomPopUp.CustomPopUpBuilder
            builder =
            new CustomPopUp.CustomPopUpBuilder(this,
                getString(io.dorrevia.ui.R.string.ok),
                getString(io.dorrevia.ui.R.string.log_out_disable_title));
        builder.setBodyText(getString(io.dorrevia.ui.R.string.log_out_disable_message));
        // Not cancelable, so the OK button, which logs the user out, is the only way to close it.
        builder.setCancelable(false);
        builder.setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
          @Override
          public void onPrimaryBtnClick() {
            UserService.getInstance().logout();
            // After logout the cart is reset and a guest cookie is requested, but only when a cart
            // manager instance exists.
            if (ShoppingCartManager.getInstance() != null) {
              ShoppingCartManager.getInstance().reset();
              ShoppingCartManager.getInstance().getGuestCookie();
            }
          }
        });
        mLogutPopup = builder.build();

        mLogutPopup.show();
        // Logged once per newly shown popup, recording the kill-switch login flag and whether
        // config was loaded.
        DeveloperAnalyticsUtil.logEvent(String.format("User was logged out, " +
            "killswitch isLoginEnabled: %b, hasConfig: %b",
            AppConfigManager.getInstance().getKillSwitchConfig().isLoginEnabled(),
            AppConfigManager.getInstance().hasConfig()));
      }
    } else {
      if (mLogutPopup != null && mLogutPopup.isShowing()) {
        mLogutPopup.dismiss();
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only a sync popup that is still showing is saved; a dismissed one is not restored.
    if (mShowSyncDialog != null && mShowSyncDialog.isShowing()) {
      outState.putBoolean(IS_SYNC_POPUP_VISIBLE, mShowSyncDialog.isShowing());
      outState.putString(SYNC_MESSAGE, mSyncMessage);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  public abstract void onInAppButtonClick(HashMap<String, String> payload);

  /**
   * Method to fetch the product details using product number.
   */
  public void fetchRetailItemCommunicationObject(String productNumber, boolean showProgressBar) {
    // The dialog opened here is closed by the failure paths below or by whichever outcome
    // addToCart reaches.
    if (showProgressBar) {
      UiUtil2.showProgressDialog(this);
    }

    // The query joins "art" and the product number with a comma; product "123" gives "art,123".
    String productNumbers = "art" + "," + productNumber;

    ApiService retrofitInterface = RetrofitHelper.getRetrofit().create(ApiService.class);
    Call<List<RetailItemCommunication>>
        call =
        retrofitInterface.getProducts(AppConfigManager.getInstance().getRetailCode(),
            AppConfigManager.getInstance().getLanguageCode(), productNumbers);

    call.enqueue(new Callback<List<RetailItemCommunication>>() {
      @Override
      public void onResponse(Call<List<RetailItemCommunication>> call,
          Response<List<RetailItemCommunication>> response) {
        // Only the first item of a successful, non-empty body is added; an empty list is treated
        // as a failure.
        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
          addToCart(response.body().get(0));
        } else {
          UiUtil2.dismissProgressDialog();
          UiUtil2.showCustomToast(getResources().getString(io.dorrevia.ui.R.string.failed_add_product_cart),
              BaseActivity.this);
        }
      }

      @Override
      public void onFailure(Call<List<RetailItemCommunication>> call, Throwable t) {
        UiUtil2.dismissProgressDialog();
        UiUtil2.showCustomToast(getResources().getString(io.dorrevia.ui.R.string.failed_add_product_cart),
            BaseActivity.this);
      }
    });
  }

  /**
   * Method to add product in cart.
   */
  public void addToCart(RetailItemCommunication retailItemComm) {
    if (NetworkUtil.isConnectionAvailable(this)) {
      final String itemId = retailItemComm.getItemNo();
      ShoppingCartManager shoppingCartManager = ShoppingCartManager.getInstance();
      // Amount already in the cart plus one. With 998 in the cart this gives 999 and proceeds;
      // with 999 it gives 1000, which is refused.
      int quantity = shoppingCartManager.getItemQuantityOfProductInCart(itemId) + 1;

      if (quantity > 999) {
        Timber.i("The order quantity for product is limited to %d units", 999);
        UiUtil2.dismissProgressDialog();
        UiUtil2.showCustomToast(getResources().getString(io.dorrevia.ui.R.string.quantity_max_msg_cart), this);
      } else {
        // Each call adds a single unit, whatever amount is already in the cart.
        retailItemComm.setQuantity(String.valueOf(1));
        try {
          shoppingCartManager.addItemToBag(retailItemComm, new ServiceCallback<Boolean>() {

            @Override
            public void done(Boolean result, Exception error) {
              new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
              }, 1500);
              // Even a true result is checked against an error body stored under "bagerrorbody" in
              // the "bagpref" preferences and parsed with Gson. If no body is stored or its code
              // differs, the success toast is shown instead.
              if (result != null && result) {
                Gson gson = new Gson();
                SharedPreferences sharedpreferences =
                    IkeaApplication.getContext()
                        .getSharedPreferences("bagpref", 0);

                ErrorShoppingBag errorShoppingBag =
                    gson.fromJson(sharedpreferences.getString("bagerrorbody", ""),
                        ErrorShoppingBag.class);
                // Error code 10001 marks an out-of-stock product
                if (errorShoppingBag != null && errorShoppingBag.getmErrorCode() != null &&
                    errorShoppingBag.getmErrorCode()
                        .equalsIgnoreCase("10001")) {
                  UiUtil2.dismissProgressDialog();
                  UiUtil2.showCustomToast(getResources().getString(io.dorrevia.ui.R.string.error_message_out_of_stock),
                      BaseActivity.this);
                } else {
                  UiUtil2.dismissProgressDialog();
                  // The product name is inserted into the localized success message.
                  UiUtil2.showCustomToast(String.format(BaseActivity.this.getString(io.dorrevia.ui.R.string.product_added_successfully),
                      retailItemComm.getProductName()),BaseActivity.this);
                }
              } else {
                // A null or false result gives the generic failure toast.
                UiUtil2.dismissProgressDialog();
                UiUtil2.showCustomToast(getResources().getString(io.dorrevia.ui.R.string.failed_add_product_cart),
                    BaseActivity.this);
              }
            }
          });
        } catch (Exception e) {
          // An exception thrown while starting the add only closes the dialog and is logged; no
          // toast is shown.
          UiUtil2.dismissProgressDialog();
          Timber.e("Some Exception Occurred!");
        }
      }
    } else {
      // When offline the cart is never called; the dialog is closed and the network toast is
      // shown.
      UiUtil2.dismissProgressDialog();
      ConnectionUIUtil.showNetworkToast(this, false);
    }
  }
}
