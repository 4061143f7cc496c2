/*
 * Shows the user's shopping cart and keeps it in step with the server. The host activity is cast
 * to navigation and product-view callbacks in onAttach, and the views are bound in onCreateView.
 * Each onResume draws the cart stored in the ShoppingCartManager singleton and then asks the
 * manager to sync with the server; the same sync also runs on pull-to-refresh, and a successful
 * sync redraws the list and totals. When the cart is empty, a recommendation slider replaces the
 * price footer, and its items can be added to the cart or to the shopping list. Voice-call state
 * from a view model toggles a call bar, and the checkout button opens the checkout activity once
 * the session is confirmed.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.activities.UpdateViewFromPIP;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.analytics.AnalyticsWebInterface;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.base.model.ErrorShoppingBag;
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse;
import com.selravik.kompis.base.network.IkeaNetworkRequestThrowable;
import com.selravik.kompis.base.network.NetworkLiveData;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.Apputils;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.voicecall.VoiceCallResult;
import com.selravik.kompis.providers.RecommendationModelResponse;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartModel;
import com.selravik.kompis.providers.shoppinglist.Receipt;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.SliderRecommendationAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Passes itself to ShoppingCartAdapter three times, once per listener interface, so quantity edits
 * and removals in a row call back into onDataChanged and the loader overlay methods.
 */
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener,
        ShoppingCartAdapter.OnDataChangeListener, ShoppingCartAdapter.OnShowLoaderListener,
        ShoppingCartAdapter.OnHideLoaderListener {

    /**
     * Host context, set in onAttach and cleared to null in onDetach; async callbacks that arrive
     * after detach find it null.
     */
    private Context mContext;
    private LinearLayout mEmptyLinearLayout;
    private LinearLayout mLinearLayoutErrorView;
    private TextView mTvTotalPrice;
    private TextView mTvTotalPriceView;
    private TextView mTvTotalItems;
    private ShoppingCartManager mShoppingCartManager;
    /**
     * Host activity, seen through its product-view interface; it is told to hide that view (false)
     * when the view is built and on every voice-call event.
     */
    private UpdateViewFromPIP mUpdateViewFromPIP = null;
    private RecyclerView mRecyclerView;
    private ShoppingCartAdapter mShoppingCartAdapter;
    /**
     * Quantity added per tap on a recommendation. This class never changes it, so every add uses 1
     * and the 999 limit checks the existing quantity plus 1.
     */
    private int mQuantity = 1;
    private RelativeLayout mPriceRelativeLayout;
    private TextView mErrorView;
    private ProgressBar mChangeStateProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mChangeStateProgressBarLayout;
    /**
     * Stays null until the first recommendation response is bound; initUi and updateShoppingCart
     * treat null as "recommendations not loaded yet".
     */
    private List<RetailItemCommunication> retailItemCommList;
    private RecyclerView foryouSliderLayout;
    private TextView sliderLabel;
    private SliderRecommendationAdapter recommandationAdapter;
    private ShoppingListRepository shoppingListRepository = null;
    /**
     * Position of the last recommendation the user opened, so the slider scrolls back there when
     * it is bound again.
     */
    private int soothToScroll = 0;
    /**
     * Online total from the manager's receipt, cached on each cart draw so goToCheckout can report
     * it to analytics.
     */
    private double totalPrice;
    private WebView webViewCountDownTimer;
    private LinearLayout layoutTimer;
    private FrameLayout framelayoutTimer;
    private CoordinatorLayout coordinator_layout;

    // IKEA Call UI start
    private ConstraintLayout ikeaCallLayout;
    private ImageButton connectAgent;
    private ImageButton disconnectAgent;
    private TextView callTitleText;
    private TextView callSubtitleText;
    private WelcomeScreenActions mWelcomeScreenActions;
    // IKEA Call UI End

    /**
     * Updates the refreshing state (on/off) of the swipe refresh layout.
     *
     * @param connected set true/false for is connected status.
     */
    private void updateRefreshEnabledState(final boolean connected) {

        if (connected) {

            showHidePullToRefresh();

        } else {

            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        this.mContext = context;

        // Both casts require the host activity to implement WelcomeScreenActions and
        // UpdateViewFromPIP; otherwise attaching throws ClassCastException.
        mWelcomeScreenActions = (WelcomeScreenActions) mContext;

        mUpdateViewFromPIP = (UpdateViewFromPIP) mContext;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        return initUi(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hangs up through the host activity; Class.cast throws ClassCastException if the activity
        // is not a BaseLocaleActivity.
        disconnectAgent.setOnClickListener(v -> {

            if (BaseLocaleActivity.
                    class.
                    cast(requireActivity()) != null) {

                BaseLocaleActivity.
                        class.
                        cast(requireActivity()).
                        callEndedByUser();
            }
        });

        // Observes with the view lifecycle owner, so call events stop reaching the call bar once
        // the view is destroyed and do not stack across view recreations.
        voiceCallViewModel.
                getVoiceCallResult().
                observe(getViewLifecycleOwner(), this::updateVoiceCallUI);
    }

    /**
     * Only binds views and static settings; the cart itself is loaded later by onResume through
     * initShoppingCart.
     */
    private View initUi(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.shopping_cart_fragment, container, false);

        // IKEA Call UI
        ikeaCallLayout = view.findViewById(R.id.ikea_call_layout);
        connectAgent = view.findViewById(R.id.connect_agent);
        disconnectAgent = view.findViewById(R.id.disconnect_agent);
        callTitleText = view.findViewById(R.id.call_title_text);
        callSubtitleText = view.findViewById(R.id.call_subtitle_text);

        mRecyclerView = view.findViewById(R.id.product_cart);
        mEmptyLinearLayout = view.findViewById(R.id.shopping_cart_empty);
        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        mPriceRelativeLayout = view.findViewById(R.id.priceLayoutFooter);

        mTvTotalPrice = view.findViewById(R.id.total_cart_price);
        mTvTotalPriceView = view.findViewById(R.id.total_price_textview);
        mTvTotalItems = view.findViewById(R.id.total_cart_item);
        mLinearLayoutErrorView = view.findViewById(R.id.error_message_view);
        mErrorView = view.findViewById(R.id.shopping_header_alert_text);
        Button buttonCheckout = view.findViewById(R.id.btn_checkout);
        mChangeStateProgressBar = view.findViewById(R.id.change_state_progressBar);
        mChangeStateProgressBarLayout = view.findViewById(R.id.change_state_progressBar_layout);
        buttonCheckout.setOnClickListener(this);
        // The remote config flag picks the total label text, with or without VAT.
        if (AppRemoteConfig.getInstance().shouldShowVat()) {

            mTvTotalPriceView.setText(getString(R.string.total_price_inc_vat));

        } else {

            mTvTotalPriceView.setText(getString(R.string.total_price));
        }

        mShoppingCartManager = ShoppingCartManager.getInstance();
        shoppingListRepository = ShoppingListRepository.getInstance();
        // A pull gesture runs refreshSync, which must turn the spinner off itself in both its
        // success and failure branches.
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshSync);

        webViewCountDownTimer = view.findViewById(R.id.countdowntimer_webview);
        framelayoutTimer = view.findViewById(R.id.framelayout_timer);
        layoutTimer = view.findViewById(R.id.layout_countdowntimer);
        foryouSliderLayout = view.findViewById(R.id.rv_recommendation);
        coordinator_layout = view.findViewById(R.id.coordinator);
        sliderLabel = view.findViewById(R.id.tv_label);
        // The countdown banner is shown and loaded only when remote config enables it; otherwise
        // its frame is removed from the layout.
        if (AppRemoteConfig.getInstance().getANDROID_ISCOUNTDOWNTIMERENABLE()) {
            framelayoutTimer.setVisibility(View.VISIBLE);
            loadCountDownTimer();
            layoutTimer.setOnClickListener(this);
        } else {
            framelayoutTimer.setVisibility(View.GONE);
        }

        CleverTapManager.pushEvent("screen_view_shopping_cart");

        // On first creation there are no recommendations yet, so the empty-cart layout shows until
        // a cart fetch or a bound slider hides it.
        if (retailItemCommList == null) {
            mEmptyLinearLayout.setVisibility(View.VISIBLE);
        }

        mUpdateViewFromPIP.updateViewFromPip(false);
        return view;
    }

    /**
     * Ignores results with no event. When the call has ended, it clears the view model's page
     * title, origin and item, and hides the call bar. While a call is ongoing, it shows the bar
     * and sets the buttons and text for three named events; any other event keeps whatever the bar
     * already shows.
     */
    private void updateVoiceCallUI(VoiceCallResult voiceCallResult) {

        if (voiceCallResult != null &&
                voiceCallResult.getEvent() != null &&
                voiceCallResult.getEvent() != "") {

            mUpdateViewFromPIP.updateViewFromPip(false);

            if (!voiceCallResult.isVoiceCallOnGoing()) {

                // These are reset only when the call is over, so a new call starts with no
                // leftover page or product context.
                voiceCallViewModel.setPageTitle("");
                voiceCallViewModel.setInitiatedFrom("");
                voiceCallViewModel.setRetailItemCommunication(null);

                connectAgent.setVisibility(View.VISIBLE);

                disconnectAgent.setVisibility(View.GONE);

                callTitleText.setText(voiceCallResult.getTitle());

                callSubtitleText.setVisibility(View.GONE);

                ikeaCallLayout.setVisibility(View.GONE);

            } else {

                ikeaCallLayout.setVisibility(View.VISIBLE);

                // While the agent is being reached, hang-up is offered and the subtitle shows the
                // progress text.
                if ("CONNECTING_TO_AGENT".equals(voiceCallResult.getEvent())) {

                    connectAgent.setVisibility(View.GONE);

                    disconnectAgent.setVisibility(View.VISIBLE);

                    callTitleText.setText(voiceCallResult.getTitle());

                    callSubtitleText.setVisibility(View.VISIBLE);

                    callSubtitleText.setText(voiceCallResult.getSubTitle());

                } else if ("CONNECTED_TO_AGENT".equals(voiceCallResult.getEvent())) {

                    connectAgent.setVisibility(View.GONE);

                    disconnectAgent.setVisibility(View.VISIBLE);

                    callTitleText.setText(voiceCallResult.getTitle());

                    callSubtitleText.setVisibility(View.GONE);

                } else if ("PARTICIPANT_CONNECTED".equals(voiceCallResult.getEvent())) {

                    connectAgent.setVisibility(View.GONE);

                    disconnectAgent.setVisibility(View.VISIBLE);

                    callTitleText.setText(voiceCallResult.getTitle());

                    // After a participant connects, the subtitle is shown only when the result
                    // carries one; otherwise it is hidden.
                    if (voiceCallResult.getSubTitle() != null &&
                            voiceCallResult.getSubTitle() != "") {

                        callSubtitleText.setVisibility(View.VISIBLE);

                        callSubtitleText.setText(voiceCallResult.getSubTitle());

                    } else {

                        callSubtitleText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void loadCountDownTimer() {
        // Loads the countdown page from the remote-config address into the banner's WebView; a
        // click on the banner is handled in onClick.
        UiUtil2.loadWebview(webViewCountDownTimer, AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERURL());
    }

    /**
     * synchronise shopping cart on user pull.
     */
    private void refreshSync() {

        // Any exception thrown while starting the refresh is only logged, and the spinner is left
        // as it was.
        try {
            mShoppingCartManager.refreshShoppingCart(new ServiceCallback<Boolean>() {
                @Override
                protected void done(Boolean status, Exception e) {

                    // The callback can arrive after the fragment is removed; without this guard,
                    // views and getResources would be touched on a detached fragment.
                    if (ShoppingCartFragment.this.isAdded()) {
                        // At this point the pull down to refresh is shown.
                        // It must be hidden when cart is repopulated.
                        if (status != null && status) {

                            mSwipeRefreshLayout.setRefreshing(false);

                            Gson gson = new Gson();
                            // The manager leaves the last bag error as JSON under "bagerrorbody"
                            // in "bagpref". An empty string parses to null with Gson, so no stored
                            // error means the banner is hidden.
                            SharedPreferences preferences = mContext.getSharedPreferences("bagpref",
                                    Context.MODE_PRIVATE);

                            String errorBaseBody = preferences.getString("bagerrorbody", "");

                            final ErrorShoppingBag errorShoppingBag = gson.fromJson(errorBaseBody,
                                    ErrorShoppingBag.class);

                            // Only error code 10001 shows the toast and the stock-changes banner;
                            // any other code, or none, hides the banner.
                            if (errorShoppingBag != null && errorShoppingBag.getmErrorCode() != null &&
                                    errorShoppingBag.getmErrorCode().equalsIgnoreCase("10001")) {
                                UiUtil2.showCustomToast(R.string.error_message_out_of_stock,
                                        mContext);
                                mLinearLayoutErrorView.setVisibility(View.VISIBLE);
                                mErrorView.setText(R.string.stock_changes);

                            } else {

                                mLinearLayoutErrorView.setVisibility(View.GONE);
                            }
                            // Redraws into the existing adapter instead of rebuilding it, so the
                            // list keeps its scroll position after a pull.
                            updateShoppingCart();

                        } else {

                            // On failure the stock banner is hidden, and the toast needs mContext
                            // because the callback can come after detach.
                            mLinearLayoutErrorView.setVisibility(View.GONE);

                            //show error toast and stop refresh view
                            if (mContext != null) {
                                UiUtil2.showCustomToast(getResources()
                                        .getString(R.string.cart_sync_failed), mContext);
                            }
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }
            });

        } catch (Exception e) {
            Timber.e("Some Exception Occured!");
        }
    }

    /**
     * Updates the shopping cart ui.
     * called if shopping cart is modified or if data changes
     */
    private void updateShoppingCart() {
        try {
            if (getActivity() != null) {
                // Unlike initShoppingCart, this keeps the current adapter and only replaces its
                // list. If no adapter exists yet, one is created so the list is shown with the
                // totals.
                mShoppingCartManager.fetchShoppingCart(new ServiceCallback<ShoppingCartModel>() {
                    @Override
                    protected void done(ShoppingCartModel shoppingCartModel, Exception e) {
                        // requireNonNull throws NullPointerException when the model or the
                        // manager's receipt is null, which the surrounding catch for
                        // IllegalStateException does not handle.
                        Collection<RetailItemCommunication> productList = Objects.
                                requireNonNull(shoppingCartModel).
                                getProductList();
                        float value = Objects.
                                requireNonNull(mShoppingCartManager.
                                        getReceipt()).
                                getOnlineTotal();
                        // Cached before the empty check, so checkout analytics use the latest
                        // total even when the cart turns out to be empty.
                        totalPrice = value;
                        if (productList != null && !productList.isEmpty()) {

                            mPriceRelativeLayout.setVisibility(View.VISIBLE);
                            mEmptyLinearLayout.setVisibility(View.GONE);
                            foryouSliderLayout.setVisibility(View.GONE);
                            sliderLabel.setVisibility(View.GONE);

                            // The adapter is created here only if initShoppingCart has not built
                            // one yet, such as when a sync finishes before the first fetch.
                            if (mShoppingCartAdapter == null) {
                                mShoppingCartAdapter = new ShoppingCartAdapter(mContext, ShoppingCartFragment.this,
                                        ShoppingCartFragment.this, ShoppingCartFragment.this,
                                        (position, itemView, retailItemCommunication) ->
                                                ShoppingCartFragment.this.startPip(retailItemCommunication));
                                mRecyclerView.setAdapter(mShoppingCartAdapter);
                            }
                            if (mShoppingCartAdapter != null) {

                                mShoppingCartAdapter.refreshList(new ArrayList<>(productList));
                            }

                            // The item count both selects the plural form and fills the format
                            // argument, so a count of 1 picks the singular string and shows "1".
                            mTvTotalItems.setText(getResources()
                                    .getQuantityString(R.plurals.numberofitems,
                                            mShoppingCartManager.
                                                    getTotalProductInCart(),
                                            mShoppingCartManager.
                                                    getTotalProductInCart()));

                            mTvTotalPrice.setText(mShoppingCartManager.
                                    getPriceWithCurrency(value));

                        } else {
                            if (mShoppingCartAdapter != null) {

                                mShoppingCartAdapter.refreshList(new ArrayList<>());
                            }
                            // Recommendations are requested only once per fragment instance here;
                            // later empty-cart redraws reuse the slider that is already bound.
                            if (retailItemCommList == null) {
                                getForYouRecommendation();
                            }
                            foryouSliderLayout.setVisibility(View.VISIBLE);
                            sliderLabel.setVisibility(View.VISIBLE);
                            mPriceRelativeLayout.setVisibility(View.GONE);
                        }
                        // Called after the slider visibility is set, because the refresh rule
                        // depends on whether the slider is showing.
                        showHidePullToRefresh();
                    }
                });
            }
        } catch (IllegalStateException e) {
            Timber.e("Activity is null");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping both references means any late callback finds them null, and the host activity
        // is not held after detach.
        mUpdateViewFromPIP = null;
        mContext = null;
    }

    /**
     * Unlike updateShoppingCart, this always creates a new adapter when the cart has items, which
     * resets the list. It runs on every onResume and after a recommendation is added to the cart.
     */
    private void initShoppingCart() {
        try {
            if (getActivity() != null) {
                mShoppingCartManager.fetchShoppingCart(new ServiceCallback<ShoppingCartModel>() {
                    @Override
                    protected void done(ShoppingCartModel shoppingCartModel, Exception e1) {

                        // shoppingCartModel is not checked here; a null model throws
                        // NullPointerException inside the callback.
                        Collection<RetailItemCommunication> productList = shoppingCartModel.getProductList();
                        Receipt receipt = shoppingCartModel.getReceipt();

                        if (productList != null && !productList.isEmpty()) {
                            mPriceRelativeLayout.setVisibility(View.VISIBLE);
                            mEmptyLinearLayout.setVisibility(View.GONE);
                            foryouSliderLayout.setVisibility(View.GONE);
                            sliderLabel.setVisibility(View.GONE);
                            mRecyclerView.setHasFixedSize(true);
                            mShoppingCartAdapter = new ShoppingCartAdapter(mContext, ShoppingCartFragment.this,
                                    ShoppingCartFragment.this, ShoppingCartFragment.this,
                                    (position, itemView, retailItemCommunication) ->
                                            ShoppingCartFragment.this.startPip(retailItemCommunication));

                            mRecyclerView.setAdapter(mShoppingCartAdapter);

                            if (mShoppingCartAdapter != null) {

                                mShoppingCartAdapter.refreshList(new ArrayList<>(productList));
                            }

                            mTvTotalItems.setText(getResources()
                                    .getQuantityString(R.plurals.numberofitems,
                                            mShoppingCartManager.
                                                    getTotalProductInCart(),
                                            mShoppingCartManager.
                                                    getTotalProductInCart()));

                            // The cached total comes from the manager's receipt, while the text
                            // below uses the receipt carried by the fetched model.
                            totalPrice = Objects.requireNonNull(mShoppingCartManager.getReceipt())
                                    .getOnlineTotal();

                            mTvTotalPrice.setText(mShoppingCartManager.
                                    getPriceWithCurrency(receipt.getOnlineTotal()));

                        } else {
                            if (mShoppingCartAdapter != null) {

                                mShoppingCartAdapter.refreshList(new ArrayList<>());
                            }
                            foryouSliderLayout.setVisibility(View.VISIBLE);
                            mPriceRelativeLayout.setVisibility(View.GONE);
                            sliderLabel.setVisibility(View.VISIBLE);
                            // Unlike updateShoppingCart, this requests recommendations every time
                            // the cart is found empty, so each resume with an empty cart rebinds
                            // the slider.
                            getForYouRecommendation();
                        }
                        showHidePullToRefresh();
                    }
                });
            }
        } catch (IllegalStateException e) {
            Timber.e("Activity is null");
        }
    }

    private void startPip(RetailItemCommunication retailItemCommunication) {
        // Opens the product page through the host activity by item number and type; cart rows and
        // slider items both go through here.
        mWelcomeScreenActions.navigateToProduct(retailItemCommunication.getItemNo(), retailItemCommunication.getItemType());
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observe the LiveData, passing in this activity as the LifecycleOwner and
        // use the observer as the observer for handling changes.

        NetworkLiveData.getInstance(Objects.requireNonNull(this.getActivity()))
                .observe(this, connected -> {

                    if (connected != null) {

                        updateRefreshEnabledState(connected);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The banner action address is read on every click, including checkout clicks, where it is
        // not used.
        String url = AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERACTION();
        if (viewId == R.id.btn_checkout) {

            // A logged-in user goes to checkout only after the session check returns true; false,
            // null or an error does nothing. Guests go straight to checkout.
            if (UserService.getInstance().getUser().isLoggedIn()) {

                mShoppingCartManager.checkSession(new ServiceCallback<Boolean>() {

                    @Override
                    protected void done(Boolean resultStatus, Exception e) {

                        if (resultStatus != null && resultStatus) {

                            goToCheckout();
                        }
                    }
                });

            } else {

                goToCheckout();
            }
        }

        if (viewId == R.id.layout_countdowntimer) {

            // Removing the custom scheme prefix leaves a plain https address, which is opened as a
            // web page.
            if (url.contains("afgikea://https:")) {

                String actionUrl = url.replaceAll("afgikea://", "");

                UiUtil2.redirectWebUrl(mContext, actionUrl);

            } else if (url.contains("afgikea://gena")) {
                // Takes the text between the first and second "=" as the search label and passes
                // it as both the label and the title to the product list search.
                String[] results = url.split("=");
                String filterlabel = results[1];
                mWelcomeScreenActions.navigateToPLPViaSearchLabel(
                        filterlabel, filterlabel, "", true, true, "", "");
            }
        }
    }

    private void goToCheckout() {
        // The null check skips checkout when the fragment is already detached.
        if (mContext != null) {

            Intent intent = ApiHelper.CheckoutActivityApi.getCheckoutAcivityIntent(Objects.requireNonNull(mContext));

            this.startActivity(intent);

            // Reports the total cached by the last cart draw, not a freshly fetched one.
            AnalyticsWebInterface.
                    beginCheckoutAnalytics(AppConfigManager.getCurrencySymbol(), totalPrice);
        }
    }

    @Override
    public void onDataChanged() {

        // The adapter calls this after it changes an item, so the totals and the empty state are
        // redrawn without rebuilding the adapter.
        updateShoppingCart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The local cart is drawn first so the screen fills at once; the server sync then redraws
        // it through updateShoppingCart if it succeeds.
        initShoppingCart();
        callSyncService();
    }

    /**
     * Makes call to sync service to keep ShoppingCart in sync.
     */
    private void callSyncService() {

        // Works like refreshSync, but without a toast or spinner: when offline, or when the sync
        // fails, the result is only logged.
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            ShoppingCartManager shoppingCartManager = ShoppingCartManager.getInstance();
            shoppingCartManager.refreshShoppingCart(new ServiceCallback<Boolean>() {
                @Override
                protected void done(Boolean success, Exception e) {
                    try {
                        if (success != null && success) {

                            Timber.e("sync cart result: %s", "success");

                            Gson gson = new Gson();
                            // If the fragment has detached, mContext is null and the resulting
                            // exception is caught and logged below.
                            SharedPreferences preferences = mContext.
                                    getSharedPreferences("bagpref", Context.MODE_PRIVATE);
                            String errorBaseBody = preferences.
                                    getString("bagerrorbody", "");

                            final ErrorShoppingBag errorShoppingBag = gson.fromJson(errorBaseBody, ErrorShoppingBag.class);
                            // Same rule as in refreshSync: error code 10001 shows the
                            // stock-changes banner, but here without a toast.
                            if (errorShoppingBag != null && errorShoppingBag.getmErrorCode() != null &&
                                    errorShoppingBag.getmErrorCode().equalsIgnoreCase("10001")) {

                                mLinearLayoutErrorView.setVisibility(View.VISIBLE);
                                mErrorView.setText(R.string.stock_changes);

                            } else {

                                mLinearLayoutErrorView.setVisibility(View.GONE);
                            }

                            updateShoppingCart();

                        } else {

                            Timber.e("sync cart result: %s", "failed");
                        }
                    } catch (Exception e1) {
                        Timber.e("Some Exception Occured!");
                    }
                }
            });
        } else {

            Timber.e("Network not available");
        }
    }

    private void showLoader() {
        // The overlay covers the cart while the adapter runs a row change; the adapter calls
        // onHideLoader to remove it.
        mChangeStateProgressBarLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        mChangeStateProgressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    private void showHidePullToRefresh() {
        // A guest with an empty cart can never pull to refresh. Otherwise, refresh is enabled only
        // while the slider is hidden, which is when the cart has items.
        if (!UserService.getInstance().getUser().isLoggedIn() &&
                ShoppingCartManager.getInstance().getProductList().size() < 1) {
            mSwipeRefreshLayout.setEnabled(false);
        } else {
            if (foryouSliderLayout.getVisibility() == View.GONE) {
                mSwipeRefreshLayout.setEnabled(true);
            } else {
                mSwipeRefreshLayout.setEnabled(false);
            }
        }
    }

    private void getForYouRecommendation() {
        // Asks for recommendations for the signed-in user, or for the guest session, and binds
        // them when they arrive.
        mShoppingCartManager.getForyouProductsRecommendation(getUserId(), new ServiceCallback<RecommendationModelResponse>() {
            @Override
            protected void done(RecommendationModelResponse retailItemCommunications, Exception e) throws IOException, IkeaNetworkRequestThrowable {
                bindForYouSlider(retailItemCommunications);
            }
        });
    }

    private String getUserId() {
        User user = UserService.getInstance().getUser();
        // TextUtils.isEmpty treats null and "" alike, so a user without an id falls back to the
        // guest session id.
        if (TextUtils.isEmpty(user.getUserId())) {
            return UserService.getInstance().getGuestSessionId();
        } else {
            return user.getUserId();
        }
    }

    private void bindForYouSlider(RecommendationModelResponse retailItemCommunications) {

        // getFilteredARProducts returns the list it is given, so every recommendation in the
        // response is shown.
        retailItemCommList = getFilteredARProducts(retailItemCommunications.RetailItemComm);

        // An empty list leaves the slider without a new adapter and keeps the empty-cart layout
        // visible.
        if (!retailItemCommList.isEmpty()) {

            SliderRecommendationAdapter.RecommendationClickListener listneer = new SliderRecommendationAdapter.RecommendationClickListener() {
                @Override
                public void addToShoppingList(RetailItemCommunication retailItemCommunication, int position) {
                    addToWishList(retailItemCommunication, position);
                }

                @Override
                public void addToShoppingCart(int position, RetailItemCommunication retailItemCommunication) {
                    addToShopping(retailItemCommunication, position);
                }

                @Override
                public void recommendationItemClick(RetailItemCommunication retailItemCommunication, int position) {
                    startPip(retailItemCommunication);
                    // Stored after navigation starts, so coming back and rebinding the slider
                    // scrolls to the item that was opened.
                    soothToScroll = position;
                }
            };

            recommandationAdapter = new SliderRecommendationAdapter(retailItemCommList, listneer);
            sliderLabel.setText(R.string.addtocart_slider_text);
            foryouSliderLayout.setHasFixedSize(true);
            foryouSliderLayout.setItemAnimator(new DefaultItemAnimator());
            // The scroll is requested before the new adapter is set on the slider.
            foryouSliderLayout.smoothScrollToPosition(soothToScroll);
            foryouSliderLayout.setAdapter(recommandationAdapter);
            mEmptyLinearLayout.setVisibility(View.GONE);
        }
    }

    private void addToWishList(final RetailItemCommunication retailItemCommunication, final int position) {
        // Fetches stock for the favourite store first; the item goes to the shopping list only
        // when stock data is non-empty.
        ProductService.getInstance().getProductAvailabilityAsync(new ServiceCallback<StockAvailabilityResponse>() {
            @Override
            protected void done(StockAvailabilityResponse stockAvailability, Exception e) throws IOException, IkeaNetworkRequestThrowable {
                if (stockAvailability != null && !stockAvailability.getStockAvailability().isEmpty()
                        && retailItemCommunication != null) {
                    Timber.i("New Stock info the available");
                    retailItemCommunication.setStockAvailability(stockAvailability);

                    String orderProductId = retailItemCommunication.getItemNo();
                    String ProductType = retailItemCommunication.getItemType();
                    int existQty = shoppingListRepository.getItemQuantity(orderProductId, ProductType);
                    // The limit counts what is already on the shopping list: 998 + 1 = 999 is
                    // allowed, but 999 + 1 = 1000 shows the maximum-quantity toast.
                    if (mQuantity + existQty > 999) {
                        Timber.i("The order quantity for product is limited to %d units",
                                999);
                        UiUtil2.showCustomToast(getResources().
                                getString(R.string.quantity_max_msg), requireActivity());
                    } else {
                        ShoppingListRepository.getInstance().addShoppingListItem(retailItemCommunication, mQuantity, new ServiceCallback<Void>() {
                            @Override
                            protected void done(Void aVoid, Exception e) throws IOException, IkeaNetworkRequestThrowable {
                                // Marks the slider item as wishlisted only on success and only
                                // while the fragment is attached, then redraws the slider.
                                if (ShoppingCartFragment.this.isAdded() && e == null) {
                                    retailItemCommList.get(position).setProductAddedInWishlist(true);
                                    recommandationAdapter.notifyDataSetChanged();
                                }

                            }
                        });

                        // Track Add ShoppingList Event
                        UsageTracker.i().addToSL(true, retailItemCommunication,
                                shoppingListRepository.getShoppingBagId(), mQuantity);
                    }
                }
            }
        }, AppConfigManager.getInstance().getFavStore().getStoreNo(), retailItemCommunication);
    }

    private void addToShopping(RetailItemCommunication retailItemCommunication, final int position) {

        // Offline, only the network toast is shown and nothing is sent.
        if (NetworkUtil.isConnectionAvailable(requireActivity())) {
            // The bouncing-ball animation starts before the quantity check; addProduct turns it
            // off when the server replies.
            retailItemCommList.get(position).setShowBouncingBallAnimation(true);
            recommandationAdapter.notifyDataSetChanged();
            String itemNo = retailItemCommunication.getItemNo();
            // The limit uses the cart quantity of this item number: 998 in the cart + 1 is
            // allowed, 999 + 1 is rejected.
            if (mQuantity + mShoppingCartManager.getItemQuantityOfProductInCart(itemNo) > 999) {
                Timber.i("The order quantity for product is limited to %d units",
                        999);
                UiUtil2.showCustomToast(getResources().getString(R.string.quantity_max_msg), requireActivity());
            } else {
                addProduct(position, retailItemCommunication);
            }
        } else {
            ConnectionUIUtil.showNetworkToast(requireActivity(), false);
        }
    }

    private void addProduct(final int position, RetailItemCommunication retailItemCommunication) {

        // Quantity is sent as a string on the item itself, which addItemToBag then posts.
        retailItemCommunication.setQuantity(String.valueOf(mQuantity));

        mShoppingCartManager.addItemToBag(retailItemCommunication, new ServiceCallback<Boolean>() {
            @Override
            protected void done(Boolean success, Exception e) throws IOException, IkeaNetworkRequestThrowable {
                if (ShoppingCartFragment.this.isAdded()) {
                    // The animation stops and the result flag is set whether the add succeeded or
                    // failed; the flag is cleared again after 1500 ms.
                    retailItemCommList.get(position).setShowBouncingBallAnimation(false);
                    retailItemCommList.get(position).setApiSuccessFailed(true);
                    recommandationAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retailItemCommList.get(position).setApiSuccessFailed(false);
                        }
                    }, 1500);
                    if (success != null && success) {
                        Gson gson = new Gson();
                        // Reads the bag error the manager stored; error code 10001 means the item
                        // is reported with the out-of-stock toast instead of being confirmed.
                        SharedPreferences preferences = getContext().getSharedPreferences("bagpref", Context.MODE_PRIVATE);
                        String errorBaseBody = preferences.getString("bagerrorbody", "");

                        final ErrorShoppingBag errorShoppingBag = gson.fromJson(errorBaseBody, ErrorShoppingBag.class);
                        if (errorShoppingBag != null && errorShoppingBag.getmErrorCode() != null &&
                                errorShoppingBag.getmErrorCode().equalsIgnoreCase("10001")) {

                            UiUtil2.showCustomToast(getResources().getString(R.string.error_message_out_of_stock), requireActivity());
                        } else {
                            Apputils.showSnackbar(String.format(getString(R.string.product_added_successfully),
                                    retailItemCommunication.getProductName()), coordinator_layout, requireContext());
                            // A confirmed add rebuilds the cart with a new adapter, which hides
                            // the slider once the cart has items.
                            initShoppingCart();
                        }
                    } else {
                        UiUtil2.showCustomToast(getResources().
                                getString(R.string.failed_add_product_cart), requireContext());
                    }
                }
            }
        });
    }

    private List<RetailItemCommunication> getFilteredARProducts(List<RetailItemCommunication> retailItemCommunications) {
        // Returns the given list unchanged; the slider receives exactly what the service sent.
        return retailItemCommunications;
    }
}
