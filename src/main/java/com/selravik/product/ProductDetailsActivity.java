/*
 * Hosts product detail screens in one content container and tracks a voice call with an agent. On
 * first creation a deep-link URI whose last path segment parses as a valid ProductScheme replaces
 * the launch intent, and createContentFragment then reads that intent to build the first fragment.
 * Callbacks from the fragments swap detail sub-screens into the same container and push them onto
 * the back stack. A LiveData observer on the voice call view model drives the call bar. Back
 * presses and picture-in-picture changes re-decide the call bar's visibility from the fragment on
 * screen and whether a call is ongoing.
 */
package com.selravik.product;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.activities.UpdateViewFromPIP;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.products.ProductScheme;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.JavaUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.util.Util;
import com.selravik.kompis.base.voicecall.VoiceCallResult;
import com.selravik.kompis.shoppinglist.shopping.ShoppingCartFragment;

import timber.log.Timber;

public class ProductDetailsActivity extends BaseLocaleActivity implements WelcomeScreenActions, UpdateViewFromPIP {
    /**
     * Tag used only for the first fragment, so it can be found again by tag after the activity is
     * recreated.
     */
    private static final String CONTENT_FRAGMENT = "CONTENT_FRAGMENT";

    /**
     * First content fragment, and whatever the no-back-stack updateContentFragment later puts in
     * its place. Fragments pushed by the navigation callbacks never replace this reference, so
     * onAutoLogin still checks the first fragment.
     */
    private ContentFragment mContentFragment;
    private ConstraintLayout   ikeaCallLayout;
    private ImageButton connectAgent, disconnectAgent;
    private TextView callTitleText, callSubtitleText;

    @Override
    public void showSnackbarVoiceCall(String message, boolean action) {
        // The snackbar is anchored to the coordinator layout so it appears inside this screen's
        // layout. The close action is added only when asked for, and the shared style is applied
        // before show.
        Snackbar snackbar = Snackbar.make((CoordinatorLayout) findViewById(R.id.coordinator_for_snackbar), message, Snackbar.LENGTH_LONG);
        if (action) {
            snackbar.setAction(R.string.close, view -> snackbar.dismiss());
        }

        UiUtil2.setIkeaSnackbarStyle(getApplicationContext(), snackbar);

        snackbar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rewriting the intent here must come before createContentFragment, which reads the
        // product number, type and origin from getIntent(). A restored instance skips this step
        // because its fragment already exists.
        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            if (data != null && !TextUtils.isEmpty(data.getLastPathSegment())) {
                ProductScheme productScheme = new ProductScheme(data.getLastPathSegment());
                if (productScheme.isValid()) {
                    Timber.d("onCreate, productScheme: %s", productScheme);
                    // The rebuilt intent carries no origin from the link, so the origin is set to
                    // UNKNOWN.
                    setIntent(newIntent(this, productScheme.getProductNo(),productScheme.getProductType(), ApiHelper.From.UNKNOWN));
                } else {
                    Timber.e("Invalid product scheme :%s", productScheme);
                }
            }
        }
        setContentView(R.layout.activity_product_content);

        // After recreation the fragment manager restores the fragment itself. Adding a new one
        // then would stack a second fragment in R.id.content, so the fragment is looked up by tag
        // instead.
        if (savedInstanceState == null) {
            mContentFragment = createContentFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, mContentFragment, CONTENT_FRAGMENT)
                    .commit();
        } else {
            mContentFragment = (ContentFragment) getSupportFragmentManager().findFragmentByTag(CONTENT_FRAGMENT);
        }

        ikeaCallLayout    = findViewById(R.id.ikea_call_layout);
        connectAgent      = findViewById(R.id.connect_agent);
        disconnectAgent   = findViewById(R.id.disconnect_agent);
        callTitleText     = findViewById(R.id.call_title_text);
        callSubtitleText  = findViewById(R.id.call_subtitle_text);

        disconnectAgent.setOnClickListener(view -> {
            // Disconnect the ongoing call
            callEndedByUser();
        });

        // Each new VoiceCallResult, including the current value delivered when the observer
        // starts, redraws the call bar while this activity is at least started.
        voiceCallViewModel.getVoiceCallResult().observe(this, voiceCallResult -> {
          updateVoiceCallUI(voiceCallResult);
        });
    }

    /**
     * Passes the title to updateScreen only when it is non-null and non-empty and a call result
     * exists and reports an ongoing call. Otherwise the call does nothing.
     */
    public void updatePageTitleOnVoiceable(String pageTitle) {
        {
                if (pageTitle != null && pageTitle != "" && voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
                    updateScreen(pageTitle);
                }
        }
    }

    /**
     * Returns "" when the container is empty. Otherwise the fragment's simple class name is mapped
     * through Util.getScreenName into a screen name.
     */
    public String getCurrentFragmentName() {
        String currentFragmentName  = "";
        Fragment fragment           = getSupportFragmentManager().findFragmentById(com.selravik.kompis.base.R.id.content);
        if (fragment != null) {
            currentFragmentName = fragment.getClass().getSimpleName();
            currentFragmentName = Util.getScreenName(currentFragmentName);
        }
        return currentFragmentName;
    }

    /**
     * Results with a null or empty event are ignored. When a call has ended, the call context in
     * the view model is cleared and the bar is hidden.
     */
    private void updateVoiceCallUI(VoiceCallResult result) {

            if (result != null && result.getEvent() != null && result.getEvent() != "") {
                if (!result.isVoiceCallOnGoing()) {
                    voiceCallViewModel.setPageTitle("");
                    voiceCallViewModel.setInitiatedFrom("");
                    voiceCallViewModel.setRetailItemCommunication(null);
                    connectAgent.setVisibility(View.VISIBLE);
                    disconnectAgent.setVisibility(View.GONE);
                    callTitleText.setText(result.getTitle());
                    callSubtitleText.setVisibility(View.GONE);
                    ikeaCallLayout.setVisibility(View.GONE);

                    // The flag is cleared before the snackbar is shown, so repeated emissions of
                    // the same ended result show the message only once. The text depends on
                    // whether an agent picked up.
                    if (voiceCallViewModel.getShowCallErrorMessage()) {
                        voiceCallViewModel.setShowCallErrorMessage(false);
                        if (result.getDidAgentPickedTheCall()) {
                            showSnackbarVoiceCall(getString(R.string.call_end),false);
                        } else {
                            showSnackbarVoiceCall(getString(R.string.agent_unavailable),false);
                        }
                    }
                } else {
                    // For an ongoing call, the bar is made visible before the event is checked. An
                    // event other than these three leaves the buttons and texts as they were.
                    ikeaCallLayout.setVisibility(View.VISIBLE);
                    if ("CONNECTING_TO_AGENT".equals(result.getEvent())) {
                        connectAgent.setVisibility(View.GONE);
                        disconnectAgent.setVisibility(View.VISIBLE);
                        callTitleText.setText(result.getTitle());
                        callSubtitleText.setVisibility(View.VISIBLE);
                        callSubtitleText.setText(result.getSubTitle());
                    } else if ("CONNECTED_TO_AGENT".equals(result.getEvent())) {
                        connectAgent.setVisibility(View.GONE);
                        disconnectAgent.setVisibility(View.VISIBLE);
                        callTitleText.setText(result.getTitle());
                        callSubtitleText.setVisibility(View.GONE);
                    } else if ("PARTICIPANT_CONNECTED".equals(result.getEvent())) {
                        connectAgent.setVisibility(View.GONE);
                        disconnectAgent.setVisibility(View.VISIBLE);
                        callTitleText.setText(result.getTitle());
                        // The subtitle is shown only when it is non-null and non-empty, and is
                        // hidden otherwise.
                        if (result.getSubTitle() != null && result.getSubTitle() != "") {
                            callSubtitleText.setVisibility(View.VISIBLE);
                            callSubtitleText.setText(result.getSubTitle());
                        } else {
                            callSubtitleText.setVisibility(View.GONE);
                        }
                    }
                }
            }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: //back button
                finish();
                return true;
            default:
                // Unhandled menu items are logged with a stack trace and then passed to the
                // default handling.
                Timber.e(new IllegalStateException(), "Not implemented");
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onBackPressed(){
        // The back press is recorded before any navigation happens.
        UsageTracker.i().setBackPressed();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        // At this point the PIP or cart fragment is still on screen because the pop has not run.
        // The check is posted for 300 ms later, and it acts only if that fragment has been
        // replaced by then.
        if (fragment instanceof ProductInformationPageFragment) {
            new Handler().postDelayed(() -> {
                Fragment fragment1 = getSupportFragmentManager().findFragmentById(R.id.content);
                if (!(fragment1 instanceof ProductInformationPageFragment)) {

                    if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
                        ikeaCallLayout.setVisibility(View.VISIBLE);
                    } else {
                        ikeaCallLayout.setVisibility(View.GONE);
                    }
                    updatePageTitleOnVoiceable(getCurrentFragmentName());
                }
            }, 300);
        } else if (fragment instanceof ShoppingCartFragment) {
            new Handler().postDelayed(() -> {
                Fragment fragment2 = getSupportFragmentManager().findFragmentById(R.id.content);
                if (!(fragment2 instanceof ShoppingCartFragment)) {

                    // Coming back from the cart, the bar also stays hidden when the page now shown
                    // is the PIP. This matches updateViewFromPip, which hides the bar over both
                    // screens.
                    if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing() && !(getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProductInformationPageFragment)) {
                        ikeaCallLayout.setVisibility(View.VISIBLE);
                    } else {
                        ikeaCallLayout.setVisibility(View.GONE);
                    }
                    updatePageTitleOnVoiceable(getCurrentFragmentName());
                }
            }, 300);
        } else {
            // Here the check runs at once, against the fragment still showing before the pop
            // below.
            if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
                ikeaCallLayout.setVisibility(View.VISIBLE);
            } else {
                ikeaCallLayout.setVisibility(View.GONE);
            }
            updatePageTitleOnVoiceable(getCurrentFragmentName());
        }
        // One entry is popped when the framework fragment manager holds any. Otherwise the default
        // back handling runs.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        else {
            super.onBackPressed();
        }
    }
    // Ui
    private ContentFragment createContentFragment() {
        final Intent intent = getIntent();
        // Deep links and notifications name the product by number and type only.
        if (intent.getSerializableExtra("PRODUCT") == null) {
            // FROM is read as a serializable extra and passed to safeValue with UNKNOWN as the
            // fallback. The product ID and type strings are passed on as they are, even when null.
            return ProductDetailsFragment.newInstance(0, intent.getStringExtra("PRODUCT_ID"), intent.getStringExtra("PRODUCT_TYPE"),
                    JavaUtil.safeValue((ApiHelper.From) intent.getSerializableExtra("FROM"), ApiHelper.From.UNKNOWN));
        }
        return ProductDetailsFragment.newInstance(0,
                (RetailItemCommunication) intent.getSerializableExtra("PRODUCT"),
                    JavaUtil.safeValue((ApiHelper.From) intent.getSerializableExtra("FROM"), ApiHelper.From.UNKNOWN));
    }

    @Override
    protected void onAutoLogin(boolean success) {
        // A successful auto-login closes the screen. On failure, only a product details fragment
        // opened from the shopping list is rebuilt.
        super.onAutoLogin(success);
        if (success) {
            finish();
        } else {
            if (mContentFragment instanceof ProductDetailsFragment) {
                final Intent intent = getIntent();
                final ApiHelper.From from = JavaUtil.safeValue((ApiHelper.From) intent.getSerializableExtra("FROM"), ApiHelper.From.UNKNOWN);
                // FROM is rewritten to UNKNOWN in the intent before the rebuild, so the new
                // fragment no longer sees the shopping-list origin. Any other origin leaves the
                // screen unchanged.
                if (from == ApiHelper.From.SHOPPING_LIST) {
                    intent.putExtra("FROM", ApiHelper.From.UNKNOWN);
                    setIntent(intent);
                    updateContentFragment();
                }
            } else {
                // This also covers a null reference, for example when the tag lookup in onCreate
                // found nothing. The activity is closed in that case.
                Timber.e("onAutoLogin, unexpected fragment: %s", mContentFragment);
                finish();
            }
        }
    }

    /**
     * Replaces the content without adding a back-stack entry. The tag is the fragment's class
     * name, not CONTENT_FRAGMENT.
     */
    private void updateContentFragment() {
        final ContentFragment contentFragment = createContentFragment();
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, contentFragment, contentFragment.getClass().getSimpleName());
            transaction.commit();
            // The reference is updated only after commit returns. If the transaction throws, the
            // exception is logged and the field keeps the old fragment.
            mContentFragment = contentFragment;
        } catch (Exception e) {
            Timber.e(e, "Updating Content Fragment failed");
        }
    }

    /**
     * Each call with isAddStack true adds one back-stack entry named after the fragment class, so
     * back returns to the previous screen. mContentFragment is left unchanged.
     */
    private void updateContentFragment(Fragment contentFragment,boolean isAddStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, contentFragment, contentFragment.getClass().getSimpleName());
        if(isAddStack) transaction.addToBackStack(contentFragment.getClass().getSimpleName());
        transaction.commit();
    }
    public  static Intent newIntent(Context context, final String productNo, final String productType, final ApiHelper.From from) {
        // Builds the intent with ApiHelper, which also supplies the intent used for deep links in
        // onCreate.
        return ApiHelper.ProductDetailsActivityApi.getProductDetailsActivityIntent(context,productNo,productType,from);
    }

    @Override
    public void navigateToProduct(String productNo, String ProductType) {
        Timber.d("Navigate to PIP.");
        // The PIP opened here always gets mode 0 and origin UNKNOWN.
        updateContentFragment(ProductInformationPageFragment.newInstance(0,
                productNo,ProductType, ApiHelper.From.UNKNOWN),true);

    }

    @Override
    public void onProductSizingClickPIP(RetailItemCommunication retailItemCommunication) {
        // The three size and detail callbacks differ only in the first argument (0, 1 or 2) passed
        // to ProductSizeAndDetailFragment.
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(0, retailItemCommunication),true);

    }

    @Override
    public void onProductMoreInfoClickPIP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(MoreDetailFragment.newInstance(retailItemCommunication),true);
    }

    @Override
    public void onProductSizeClickPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(1, retailItemCommunication),true);

    }

    @Override
    public void onProductCareInfoClickPLP(RetailItemCommunication retailItemCommunication) {
        // The "Care", "Material" and "GoodToKnow" keys select what one MaterialCareFragment shows
        // for the same item.
        updateContentFragment(MaterialCareFragment.newInstance("Care",retailItemCommunication),true);

    }

    @Override
    public void onProductEnviornmentMaterialPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(MaterialCareFragment.newInstance("Material",retailItemCommunication),true);

    }

    @Override
    public void onProductDetailClickPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(2, retailItemCommunication),true);

    }

    @Override
    public void onProductAssemblyDocumentsPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(AssemblyDocAttachmentFragment.newInstance(retailItemCommunication),true);
    }
    @Override
    public void onDesignerThoughtClickPLP(RetailItemCommunication retailItemCommunication) {
        // Each ProductInfoFragment gets its heading as a resolved string resource, along with the
        // item.
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(R.string.designer_thoughts),retailItemCommunication),true);

    }

    @Override
    public void onEnergyResourceClickPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(R.string.energy_resource),retailItemCommunication),true);

    }

    @Override
    public void onTechnicalInfoClickPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(R.string.techinical_information),retailItemCommunication),true);

    }

    @Override
    public void onFunctionSolutionClickPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(ProductInfoFragment.newInstance(getResources().getString(R.string.func_sol),retailItemCommunication),true);

    }

    @Override
    public void onGoodToKnowInfoClickPLP(RetailItemCommunication retailItemCommunication) {
        updateContentFragment(MaterialCareFragment.newInstance("GoodToKnow",retailItemCommunication),true);

    }

    /**
     * The welcome-screen actions from here through navigateToIndoorMap have empty bodies, so these
     * requests do nothing while this activity is in front.
     */
    @Override
    public void addProductToCart(String productNo) {

    }

    @Override
    public void productSelectedAction(RetailItemCommunication retailItemCommunication, int totalItem, boolean b) {

    }

    @Override
    public void showNewProductsList() {

    }

    @Override
    public void showPopularProductsList() {

    }

    @Override
    public void showCampaignList() {

    }

    @Override
    public void showOfferList() {

    }

    @Override
    public void showProductDetail(RetailItemCommunication retailItemCommunication) {

    }

    @Override
    public void showCampaignDetail(Campaign selectedCampaign) {

    }

    @Override
    public void showShoppingCart() {

    }

    @Override
    public boolean isFromARView(boolean isFromARView) {
        // Returns false whatever argument is passed.
        return false;
    }

    @Override
    public void showShoppingList() {

    }

    @Override
    public void searchProductAction(String search) {

    }

    @Override
    public void navigateToProductList(String id, String name, String searchNew, String title) {

    }

    @Override
    public void navigateToPLPViaSearchLabel(String id, String title,String searchNew, boolean onlyInStock, boolean forKitchen, String sortOrder, String applyFilters) {

    }

    @Override
    public void navigateToTwilioVoiceCall(String number) {

    }

    @Override
    public void showBrowseProducts() {

    }

    @Override
    public void showProductCategory(String title, boolean isShowAllProductSelected) {

    }

    @Override
    public void showProfileScreen() {

    }

    @Override
    public void navigateToVirtualStore(boolean appIsOpened) {

    }

    @Override
    public void navigateToGiftWallet(boolean cartVal) {

    }
    @Override
    public void navigateToGiftCard(boolean cartVal) {

    }

    @Override
    public void navigateToWhatsapp(boolean cartVal) {

    }

    @Override
    public void navigateToSelfServe(boolean cartVal, String cartId) {

    }

    @Override
    public void navigateToAppPermissions() {

    }

    @Override
    public void navigateToNotificationPermission() {

    }

    @Override
    public void scanAction() {

    }

    @Override
    public void visualSearch() {

    }

    @Override
    public void navigateToIndoorMap(String shoppingMode, String fromScreen) {

    }

    @Override
    public void updateViewFromPip(boolean isMinimised) {
        // The bar is shown only when the window is minimised and the content is neither the PIP
        // nor the cart. This check does not look at whether a call is ongoing.
        if (!isMinimised || (getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProductInformationPageFragment) || (getSupportFragmentManager().findFragmentById(R.id.content) instanceof ShoppingCartFragment)) {
            ikeaCallLayout.setVisibility(View.GONE);
        } else {
            ikeaCallLayout.setVisibility(View.VISIBLE);
        }
    }
}
