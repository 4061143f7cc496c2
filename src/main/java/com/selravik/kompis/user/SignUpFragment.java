/*
 * Shows the sign-up choice screen: one button starts account sign-up and another starts
 * family-program sign-up. newInstance stores the origin in the arguments; onAttach reads it back,
 * falling back to UNKNOWN, and also requires the host context to act as the
 * AccountInteractionListener. Account sign-up either asks that listener for the in-app form or
 * opens a web sign-up address in a custom tab, depending on configuration. The layout hides the
 * family section and picks different benefit and card texts according to the configured membership
 * type.
 */
package com.selravik.kompis.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.SignUpAnalytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.qatar.store.R;

import timber.log.Timber;

/**
 * This fragment provides the user with a view asking the user to either create a new IKEA account
 * or sign up for a IKEA family account.
 * To create a new instance of this fragment use
 * {@link #newInstance(ApiHelper.AccountActivityApi.OriginEnum)}
 */
public class SignUpFragment extends ContentFragment {

    /**
     * Argument key shared by newInstance, which writes the origin, and onAttach, which reads it.
     */
    private static final String FRAGMENT_ORIGIN = "FRAGMENT_ORIGIN";

    /**
     * Listener attached to the parent context
     */
    private AccountInteractionListener mInteractionListener;

    /**
     * Set in onAttach before any view exists, so click handlers always see a non-null value,
     * UNKNOWN at worst.
     */
    private ApiHelper.AccountActivityApi.OriginEnum mFragmentOrigin;

    @Override
    protected CharSequence getTitle() {
        return getString(io.dorrevia.ui.R.string.sign_up);
    }

    /**
     * Create a new instance of this class.
     *
     * @param origin - the origin you want to register
     * @return a new SignUpFragment
     */
    public static SignUpFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum origin) {
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_ORIGIN, origin);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Receiver that serves all your clickable needs.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {

        /**
         * This handles input from various views.
         */
        @Override
        public void onClick(final View view) {
            // Only the two sign-up buttons are registered with this listener in onCreateView;
            // other ids fall to the default branch.
            switch (view.getId()) {
                case R.id.sign_up_for_account:
                {
                    handleSignUpClick();
                    break;
                }
                case R.id.sign_up_for_family:
                {
                    //Tracking sign up initiated
                    UsageTracker.i().signupInitiated(true, mFragmentOrigin);
                    UiUtil2.handleSignUpForIkeaFamily(getActivity());
                    break;
                }
                default:
                    break;
            }
        }

    };

    private void handleSignUpClick() {
        // With native sign-up supported, the host shows its own form and gets the origin;
        // otherwise the sign-up is handled in a browser tab.
        if (AppConfigManager.getInstance().isNativeSignUpSupported()) {
            mInteractionListener.showSignUpForm(mFragmentOrigin);
        } else {
            SignUpAnalytics.trackSignUp("IKEA_FAMILY");
            String signUpUri = AppConfigManager.getInstance().getSignUpUriForIkeaAccount();
            Timber.i("Sign Up Uri :: %s", signUpUri);
            // The tracking id is added after the configured address is logged, so the log shows
            // the address without it.
            signUpUri = UsageTracker.i().appendTrackingIdToSignUpUri(signUpUri);
            ChromeCustomTabsHelper.openUrl(getActivity(), signUpUri);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.sign_up_fragment, container, false);

        // Both buttons share one listener and are told apart by view id.
        view.findViewById(R.id.sign_up_for_account).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.sign_up_for_family).setOnClickListener(mOnClickListener);

        TextView benefits = view.findViewById(R.id.ikea_account_benefits);
        // Either membership type keeps the family section and uses the family benefits text; any
        // other configuration hides the whole family layout.
        if(AppConfigManager.getInstance().isMemberLight() ||
                AppConfigManager.getInstance().isMemberFull()) {
            benefits.setText(io.dorrevia.ui.R.string.ikea_account_benefits_family);
        } else {
            view.findViewById(R.id.ikea_family_layout).setVisibility(View.GONE);
            benefits.setText(io.dorrevia.ui.R.string.ikea_account_benefits_non_family);
        }

        TextView ikeaCarLightInfo = view.findViewById(R.id.ikea_card_info);
        // Only the member-light type replaces the card info text; in every other case the layout's
        // own text stays.
        if (AppConfigManager.getInstance().isMemberLight()) {
            ikeaCarLightInfo.setText(io.dorrevia.ui.R.string.ikea_card_light_version_info);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The sign-up view is tracked again on resume only when the tracker reports a back press.
        if(UsageTracker.i().isBackPressed()) {
            UsageTracker.i().viewSignUp();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement AccountInteractionListener; any other host fails here with a
        // message naming the context.
        try {
            mInteractionListener = (AccountInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must be a AccountInteractionListener");
        }

        Bundle args = getArguments();
        if(args != null){
            mFragmentOrigin = (ApiHelper.AccountActivityApi.OriginEnum)
                    args.getSerializable(FRAGMENT_ORIGIN);
        }
        // Without arguments, or with no stored origin, the origin falls back to UNKNOWN and an
        // error is logged.
        if(mFragmentOrigin == null){
            Timber.e("The origin was not set. Are you sure you used the newInstance()-method?");
            mFragmentOrigin = ApiHelper.AccountActivityApi.OriginEnum.UNKNOWN;
        }
    }

}
