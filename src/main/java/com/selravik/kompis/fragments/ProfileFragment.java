/*
 * Shows the account screen and routes each tap to the account, sign-up, password-recovery,
 * previous-order or back flow. Which rows appear depends on login state, configuration and
 * family-card registration. initUi builds the layout, wires every button to one shared click
 * listener, and then sets row visibility from AppConfigManager, AppRemoteConfig and the current
 * user. While the view exists, the fragment listens to KillSwitchManager. Each non-empty
 * kill-switch update, and each resume, clears the root view and inflates the layout into it again
 * so visibility matches current state.
 */
package com.selravik.kompis.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selravik.kompis.AccountActivity;
import com.selravik.kompis.auth.supersignup.SignUpActivity;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.config.model.KillSwitchConfig;
import com.selravik.kompis.base.killswitch.KillSwitchManager;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.previousOrder.PreviousOrderActivity;
import com.selravik.kompis.util.AccountUtil;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class ProfileFragment extends Fragment {

    /**
     * Kept so updateFamilyCardUi can reach these views. initUi reassigns both on every inflation,
     * so after a rebuild they point at the new views rather than the removed ones.
     */
    private LinearLayout llWelcomeUser;
    private TextView tvUserName;

    /**
     * Receives the latest kill-switch configs. An empty set is logged as an error and leaves the
     * screen unchanged; anything else triggers a full rebuild through refreshUi.
     */
    private final BaseManager.ManagerCallback<KillSwitchConfig> mKillSwitchCallback = configs -> {
        if (configs.isEmpty()) {
            Timber.e("Empty killswitch");
            return;
        }
        refreshUi();
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework adds the returned view to the
        // container itself.
        return initUi(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view's lifetime: it starts once the view exists and is undone
        // in onDestroyView. Callbacks that still arrive without a view are only logged by
        // refreshUi.
        KillSwitchManager.getInstance().registerCallback(mKillSwitchCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KillSwitchManager.getInstance().unregisterCallback(mKillSwitchCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds first so that changes made on other screens, such as a login, show up. The
        // rebuild already runs updateFamilyCardUi, and the next call applies the same rules again
        // to the root view.
        refreshUi();
        updateFamilyCardUi(getView());
    }

    /**
     * Inflates the profile layout, attaches the shared listener to each button, and captures the
     * welcome views before updateFamilyCardUi runs, because that method writes to those fields.
     * With attachToRoot true the returned view is the container, which still works because the
     * later lookups search its descendants.
     */
    private View initUi(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                        final boolean attachToRoot) {
        final View rootView = inflater.inflate(R.layout.profile_fragment, container, attachToRoot);
        rootView.findViewById(R.id.login_button).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.ikea_family_card_button).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.sign_up_button).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.forgot_password).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.settings).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.information).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.previous_orders).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.family_card).setOnClickListener(mOnClickListener);
        llWelcomeUser = rootView.findViewById(R.id.ll_welcome_user);
        tvUserName = rootView.findViewById(R.id.tv_user_name);
        rootView.findViewById(R.id.back).setOnClickListener(mOnClickListener);
        updateFamilyCardUi(rootView);
        return rootView;
    }

    /**
     * The login/sign-up card shows only if login is enabled and the user is logged out. Previous
     * orders show only if the remote flag is on and the user is logged in, and the welcome row
     * only if login is enabled and the user is logged in. The user name is set whether or not that
     * row is visible.
     */
    private void updateFamilyCardUi(final View rootView) {
        View cardViewLoginSignup = rootView.findViewById(R.id.card_view_login_signup);
        cardViewLoginSignup
                .setVisibility(AppConfigManager.getInstance().isLoginEnabled()
                        && !UserService.getInstance().getUser().isLoggedIn()
                        ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.previous_orders)
                .setVisibility(AppRemoteConfig.getInstance().isPreviousOrderEnable() &&
                        UserService.getInstance().getUser().isLoggedIn()
                        ? View.VISIBLE : View.GONE);
        llWelcomeUser
                .setVisibility(AppConfigManager.getInstance().isLoginEnabled()
                        && UserService.getInstance().getUser().isLoggedIn()
                        ? View.VISIBLE : View.GONE);
        //Set username
        tvUserName.setText(UiUtil2.capitalizeFirstLetter(UserService.getInstance().getUser().getUserName()));
        // When family cards are unsupported, the whole family section is hidden and its inner rows
        // are left untouched. Otherwise one of the sign-up row and the card row is shown and the
        // other hidden, chosen by whether the user has a registered card.
        View cardViewFamilyCard = rootView.findViewById(R.id.card_view_family);
        boolean familySupported = AppConfigManager.getInstance().isFamilyCardSupported();
        cardViewFamilyCard.setVisibility(familySupported ? View.VISIBLE : View.GONE);
        if (familySupported) {
            final boolean hasFamilyCard = UserService.getInstance().getUser().isFamilyCardRegistered();
            rootView.findViewById(R.id.signup_family)
                    .setVisibility(hasFamilyCard ? View.GONE : View.VISIBLE);
            rootView.findViewById(R.id.family_card)
                    .setVisibility(hasFamilyCard ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears the root view's children and inflates a fresh copy of the layout into it, reusing the
     * fragment's existing root instead of replacing it. When there is no view yet or any more, it
     * only logs an error.
     */
    private void refreshUi() {
        final ViewGroup viewGroup = (ViewGroup) this.getView();
        if (viewGroup != null) {
            viewGroup.removeAllViewsInLayout();
            initUi(LayoutInflater.from(getActivity()), viewGroup, true);
        } else {
            Timber.e("The fragment's root view has no layout");
        }
    }

    /**
     * Registered as a field initialiser so the launcher exists before the fragment is created,
     * which the Activity Result API requires. A result code of 3 reaches onSsoSuccess only when
     * the host is a WelcomeActivity; any other code or host is ignored.
     */
    ActivityResultLauncher<Intent> startForAuthResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 3 &&
                        getActivity() instanceof WelcomeActivity) {
                    ((WelcomeActivity) getActivity()).onSsoSuccess();
                }
            });
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull final View view) {
            final FragmentActivity activity = getActivity();
            Intent intent = null;
            // Every account screen opened from here is told it was started from the account
            // origin; only the start state differs per row.
            ApiHelper.AccountActivityApi.OriginEnum origin = ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT;
            switch (view.getId()) {
                case R.id.login_button:
                    intent = AccountActivity.getAccountIntent(activity, origin, ApiHelper.AccountActivityApi.AccountStartState.LOGIN);
                    startActivity(intent);
                    break;
                case R.id.ikea_family_card_button:
                case R.id.family_card:
                    // Both family buttons share this branch. When the config asks for it, the
                    // external family-card URL is launched in another app; otherwise the account
                    // screen opens in its family state.
                    if (AppConfigManager.getInstance().shouldShowExternalFamilyCardUrl()) {
                        UiUtil2.launchExternalApplication(getActivity(), AppConfigManager.getInstance().getExternalFamilyCardUrl());
                    } else {
                        intent = AccountActivity.getAccountIntent(activity, origin, ApiHelper.AccountActivityApi.AccountStartState.FAMILY);
                        startActivity(intent);
                    }
                    break;
                case R.id.sign_up_button:
                    // When the super sign-up feature is enabled, the dedicated sign-up activity is
                    // used instead of the account screen's sign-up state.
                    intent = AppConfigManager.getInstance().isSuperSignUpSupported()? new Intent(getContext(), SignUpActivity.class) :
                        AccountActivity.getAccountIntent(activity, origin, ApiHelper.AccountActivityApi.AccountStartState.SIGN_UP);
                    startActivity(intent);
                    break;
                case R.id.forgot_password:
                    // The tap is tracked before password recovery is handed to AccountUtil.
                    UsageTracker.i().forgotPassword();
                    AccountUtil.handlePasswordRecovery(activity, false);
                    break;
                case R.id.settings:
                    intent = AccountActivity.getAccountIntent(activity, origin, ApiHelper.AccountActivityApi.AccountStartState.SETTINGS);
                    startActivity(intent);
                    break;
                case R.id.information:
                    intent = AccountActivity.getAccountIntent(activity, origin, ApiHelper.AccountActivityApi.AccountStartState.INFORMATION);
                    startActivity(intent);
                    break;
                case R.id.previous_orders:
                    // The click is reported to both analytics channels before the previous-orders
                    // screen opens. requireActivity throws if the fragment is no longer attached.
                    Analytics.PreviousOrderEvents.trackSSEvent("previous_orders_clicked", "previous_orders_clicked");
                    CleverTapManager.getInstance().pushEvent("previous_orders_clicked");
                    startActivity(new Intent(requireActivity(), PreviousOrderActivity.class));
                    break;
                case R.id.back:
                    // Back is delegated to the host activity, so this button behaves like the
                    // system back key.
                    requireActivity().onBackPressed();
                    break;
                default:
                    //NOOP
            }
        }
    };
}
