/*
 * Holds whether the user is signed in and opens sign-in from the wish-list drawer.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.shoppinglist.BR;

/**
 * State of the wish-list drawer: a signed-out user sees the sign-in prompt in its footer instead
 * of the lists.
 */
public class ChooseWishListViewModel extends BaseObservable {

    private boolean mLoggedIn;

    @Bindable
    public boolean isLoggedIn() {
        return mLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        mLoggedIn = loggedIn;
        // Bound views that read isLoggedIn are refreshed by this notification.
        notifyPropertyChanged(BR.loggedIn);
    }

    public void onLoginClick(View view) {
        // Opens the account screen already in its login state.
        view.getContext().startActivity(ApiHelper.AccountActivityApi.getAccountActivityIntent(view.getContext(),
                ApiHelper.AccountActivityApi.AccountStartState.LOGIN));
    }
}
