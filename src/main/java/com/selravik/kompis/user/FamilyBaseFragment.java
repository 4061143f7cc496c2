/*
 * Hosts the family card tab. On each start it derives a FamilyStatus from the stored user and any
 * deep link on the activity's intent, then pushes it into a FamilyViewModel obtained from the
 * activity. It answers each new status by swapping a child fragment into family_container or by
 * showing a non-cancelable dialog. Dialog buttons lead to the card view, the login view, or back
 * to the welcome screen through the host's AccountActivityCallback, which onAttach requires. A
 * deep-linked card number is kept in mNewFamilyCardNumber so the replace dialog can save it later.
 */
package com.selravik.kompis.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.selravik.kompis.AccountActivityCallback;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.IkeaDialogFragment;
import com.selravik.kompis.base.util.IkeaDialogListenerAdapter;
import com.selravik.kompis.base.util.ZxingBarcodeManager;
import com.selravik.qatar.store.R;

public class FamilyBaseFragment extends ContentFragment {

    /**
     * Name of the deep-link query parameter that holds the card number.
     */
    private static final String FAMILY_CARD_NUMBER_DEEP_LINK_KEY = "cardNumber";
    /**
     * Tag under which showIkeaFamilyLoginView adds and finds the login fragment.
     */
    private static final String IKEA_FAMILY_CARD = "IKEA_FAMILY_CARD";
    private static final String IKEA_FAMILY_VIEW = "IKEA_FAMILY_VIEW";
    private static final String LOGIN_FRAGMENT_FROM_FAMILY = "LOGIN_FRAGMENT_FROM_FAMILY";
    private AccountActivityCallback mAccountActivityCallback;
    private FamilyViewModel mViewModel;

    /**
     * Last status acted on; starting at NO_STATUS lets the first real status through the
     * observer's equality check.
     */
    private FamilyViewModel.FamilyStatus mCurrentStatus = FamilyViewModel.FamilyStatus.NO_STATUS;

    /**
     * Set by getFamilyStatus from a deep link and read by the replace dialog; it stays null until
     * a deep link gets past the market check.
     */
    private String mNewFamilyCardNumber;

    public static FamilyBaseFragment newInstance(final boolean launchedFromAccount) {
        FamilyBaseFragment fragment = new FamilyBaseFragment();
        Bundle args = new Bundle();
        // Read back in onCreate with a default of false.
        args.putBoolean("LaunchedFromAccount", launchedFromAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity, so any fragment that requests FamilyViewModel from the same
        // activity gets this instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(FamilyViewModel.class);

        final Bundle args = getArguments();
        if (args != null) {
            boolean launchedFromAccount = args.getBoolean("LaunchedFromAccount", false);
            // Origin is set only when arguments exist: FROM_ACCOUNT when launched from the account
            // screen, UNKNOWN otherwise.
            mViewModel.setOrigin(launchedFromAccount ? ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT: ApiHelper.AccountActivityApi.OriginEnum.UNKNOWN);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_family_base, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Recomputed on every start from the activity's current intent, so a deep link still on
        // that intent is evaluated again.
        FamilyViewModel.FamilyStatus familyStatus = getFamilyStatus(UserService.getInstance().getUser(), getActivity().getIntent());
        mViewModel.setFamilyStatus(familyStatus);

        mViewModel.getFamilyStatus().observe(this, mCurrentStatus -> {
            // Null values and repeats are ignored: SHOW_CARD arriving twice updates the content
            // only once.
            if (mCurrentStatus != null && !mCurrentStatus.equals(this.mCurrentStatus)) {
                updateContent(mCurrentStatus);
                this.mCurrentStatus = mCurrentStatus;
            }
        });
    }

    /**
     * Checks run in order: no deep link, then market support, then number validity, then
     * comparison with the stored number. Example: with a link carrying X and no stored number, X
     * is saved and SHOW_CARD is returned; with a stored Y that differs from X, a family account
     * gives DIFFERENT_ACCOUNT and any other account gives REPLACE. user is dereferenced, so it
     * must not be null.
     */
    public FamilyViewModel.FamilyStatus getFamilyStatus(final User user, final Intent intent) {
        // A null intent is treated the same as an intent with no link data.
        Uri data = intent != null ? intent.getData() : null;

        if(data == null) {
            // normal tab open scenario
            if (user.isFamilyCardRegistered()) {
                // User with family number opens family tab.
            return FamilyViewModel.FamilyStatus.SHOW_CARD;
            } else {
                // User without family number opens family tab
                return FamilyViewModel.FamilyStatus.NOT_LOGGED_IN;
            }
        }
        // deep link
        // family market validation
        if(!AppConfigManager.getInstance().isFamilyCardSupported()) {
            // Returned before the parameter is read, so mNewFamilyCardNumber keeps its earlier
            // value in this case.
            return FamilyViewModel.FamilyStatus.NON_FAMILY_MARKET;
        }
        // Null when the parameter is absent; isFamilyCardNumber decides whether the value is
        // acceptable.
        mNewFamilyCardNumber = data.getQueryParameter(FAMILY_CARD_NUMBER_DEEP_LINK_KEY);
        // family card number validation
        if(!ZxingBarcodeManager.isFamilyCardNumber(mNewFamilyCardNumber)) {
            return FamilyViewModel.FamilyStatus.INVALID_NUMBER;
        }

        String ikeaFamilyNumber = user.getIkeaFamilyNumber();
        if(TextUtils.isEmpty(ikeaFamilyNumber)) {
            // user without family card number launches from family card link
            UserService.getInstance().saveLocalIkeaFamilyNumber(mNewFamilyCardNumber);
            // The number was already saved on the line above, so the card view can show it.
            return FamilyViewModel.FamilyStatus.SHOW_CARD;
        } else if(ikeaFamilyNumber.equals(mNewFamilyCardNumber)) {
            // user's family number matches the linked one
            return FamilyViewModel.FamilyStatus.SHOW_CARD;
        } else {
            // user with a different family number launches from family card link
            if(user.isFamilyAccount()) {
                return FamilyViewModel.FamilyStatus.DIFFERENT_ACCOUNT;
            } else {
                return FamilyViewModel.FamilyStatus.REPLACE;
            }
        }
    }

    private void updateContent(final FamilyViewModel.FamilyStatus familyStatus) {
        // default shares the SHOW_CARD branch, so NO_STATUS and any value not listed show the card
        // view.
        switch (familyStatus) {
            case SHOW_CARD:
            default:
                showIkeaFamilyCardView();
                break;
            case NOT_LOGGED_IN:
                showIkeaFamilyLoginView();
                break;
            case REPLACE:
                showReplaceFamilyNumberDialog();
                break;
            case DIFFERENT_ACCOUNT:
                showChooseNewAccountDialog();
                break;
            case NON_FAMILY_MARKET:
                showNoneFamilyMarketDialog();
                break;
            case INVALID_NUMBER:
                showInvalidFamilyNumberDialog();
                break;
            case PROMPT_EMAIL_LOGIN:
                // Opens the login form with the FROM_FAMILY origin as a child fragment on the back
                // stack.
                updateContentFragment(LoginFragment.newInstance(ApiHelper.AccountActivityApi.OriginEnum.FROM_FAMILY, null), LOGIN_FRAGMENT_FROM_FAMILY);
                break;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // On a failed cast, rethrows with a message naming the host; two dialogs rely on this
            // callback to return to the welcome screen.
            mAccountActivityCallback = (AccountActivityCallback) context;
        } catch (ClassCastException castException) {
            // The hosting context does not implement the callback
            throw new ClassCastException(context.toString() + " must implement " + AccountActivityCallback.class.getSimpleName());
        }
    }

    @Override
    protected CharSequence getTitle() {
        return getString(io.dorrevia.ui.R.string.ikea_family);
    }

    private void updateContentFragment(final Fragment fragment, final String tag) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.family_container, fragment, tag);
        // Each swap goes on the child back stack, so Back returns to the previous child fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    //States
    private void showIkeaFamilyLoginView() {
        // Reuses a fragment already registered under the tag before creating a new one.
        IkeaFamilyLoginFragment ikeafamilyLoginFragment = (IkeaFamilyLoginFragment) getChildFragmentManager().findFragmentByTag(IKEA_FAMILY_CARD);

        if (ikeafamilyLoginFragment == null) {
            ikeafamilyLoginFragment = new IkeaFamilyLoginFragment();
        }

        // Runs queued transactions first so isAdded reflects commits still pending; otherwise a
        // fragment just committed could look unattached and be added a second time.
        getChildFragmentManager().executePendingTransactions();
        if (!ikeafamilyLoginFragment.isAdded()) {
            updateContentFragment(ikeafamilyLoginFragment, IKEA_FAMILY_CARD);
        }
    }

    private void showIkeaFamilyCardView() {
        IkeaFamilyViewFragment ikeafamilyViewFragment = (IkeaFamilyViewFragment) getChildFragmentManager().findFragmentByTag(IKEA_FAMILY_VIEW);

        if (ikeafamilyViewFragment == null) {
            ikeafamilyViewFragment = new IkeaFamilyViewFragment();
            // Counted only when a new view fragment is created, not when an existing one is found
            // by tag.
            UsageTracker.i().viewIkeaFamilyView();
        }

        getChildFragmentManager().executePendingTransactions();
        if (!ikeafamilyViewFragment.isAdded()) {
            updateContentFragment(ikeafamilyViewFragment, IKEA_FAMILY_VIEW);
        }
    }


    // Dialogs
    private void showReplaceFamilyNumberDialog() {
        IkeaDialogFragment dialog = IkeaDialogFragment.newInstance(getString(io.dorrevia.ui.R.string.yes),
                getString(io.dorrevia.ui.R.string.cancel),
                getString(io.dorrevia.ui.R.string.ikea_family),
                getString(io.dorrevia.ui.R.string.replace_family_card_message));

        // Non-cancelable, so the dialog closes only through one of its buttons.
        dialog.setCancelable(false);

        dialog.setIkeaClickListener(new IkeaDialogListenerAdapter() {
            @Override
            public void onPrimaryBtnClick(final Activity activity) {
                // Saves the deep-linked number over the stored one. Both buttons end on the card
                // view.
                UserService.getInstance().saveLocalIkeaFamilyNumber(mNewFamilyCardNumber);
                showIkeaFamilyCardView();
            }

            @Override
            public void onSecondaryBtnClick(final Activity activity) {
                showIkeaFamilyCardView();
            }
        });
        dialog.showPopup(getChildFragmentManager(), null);
    }

    private void showChooseNewAccountDialog() {
        IkeaDialogFragment dialog = IkeaDialogFragment.newInstance(getString(io.dorrevia.ui.R.string.yes),
                getString(io.dorrevia.ui.R.string.no),
                getString(io.dorrevia.ui.R.string.ikea_family),
                getString(io.dorrevia.ui.R.string.change_account_message));

        dialog.setCancelable(false);

        dialog.setIkeaClickListener(new IkeaDialogListenerAdapter() {
            @Override
            public void onPrimaryBtnClick(final Activity activity) {
                // Logs out first, then leaves through the activity callback.
                UserService.getInstance().logout();
                mAccountActivityCallback.backToWelcomeScreen();
            }

            @Override
            public void onSecondaryBtnClick(final Activity activity) {
                showIkeaFamilyCardView();
            }
        });

        dialog.showPopup(getChildFragmentManager(), null);
    }

    /**
     * Once the invalid family number popup is confirmed, the family card or the login view is displayed
     */
    private void showInvalidFamilyNumberDialog() {
        IkeaDialogFragment dialog = IkeaDialogFragment.newInstance(getString(io.dorrevia.ui.R.string.ok),
                getString(io.dorrevia.ui.R.string.ikea_family),
                getString(io.dorrevia.ui.R.string.invalid_ikea_family_number));

        dialog.setCancelable(false);

        dialog.setIkeaClickListener(new IkeaDialogListenerAdapter() {
            @Override
            public void onPrimaryBtnClick(final Activity activity) {
                // Reads the registered flag when the button is clicked, not when the dialog was
                // built.
                if (UserService.getInstance().getUser().isFamilyCardRegistered()) {
                    showIkeaFamilyCardView();
                } else {
                    showIkeaFamilyLoginView();
                }
            }
        });
        dialog.showPopup(getChildFragmentManager(), null);
    }

    private void showNoneFamilyMarketDialog() {
        IkeaDialogFragment dialog = IkeaDialogFragment.newInstance(getString(io.dorrevia.ui.R.string.ok),
                getString(io.dorrevia.ui.R.string.ikea_family),
                getString(io.dorrevia.ui.R.string.non_family_market_message));

        dialog.setCancelable(false);

        dialog.setIkeaClickListener(new IkeaDialogListenerAdapter() {
            @Override
            public void onPrimaryBtnClick(final Activity activity) {
                // The only button takes the user back to the welcome screen.
                mAccountActivityCallback.backToWelcomeScreen();
            }
        });
        dialog.showPopup(getChildFragmentManager(), null);
    }


}
