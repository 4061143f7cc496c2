/*
 * Builds the sign-up form as a CreateAccountFragment subclass and reuses that class's argument
 * bundle, so the form starts with only the origin set.
 */
package com.selravik.kompis.user;

import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.user.sso.CreateAccountFragment;

/**
 * The native sign-up form that the account screens open: the create-account form, started with
 * no phone number and no user data, so it creates a new account.
 */
public class SignUpFormFragment extends CreateAccountFragment {

    /**
     * The CreateAccountFragment built here is used only for its arguments; its two nulls mean no
     * phone number and no user data.
     */
    public static SignUpFormFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum origin) {
        final SignUpFormFragment fragment = new SignUpFormFragment();
        // The arguments are the create-account form's own, so it reads them as it always does.
        fragment.setArguments(CreateAccountFragment.newInstance(origin, null, null).getArguments());
        return fragment;
    }
}
