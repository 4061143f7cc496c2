/*
 * Handles the SSO account-deletion response for a CountrySettingFragment. It reaches into the
 * fragment's package-visible dialog and progress bar, so the fragment must have built its delete
 * dialog before this callback runs. The dialog is dismissed first and the progress bar hidden
 * last, whatever the outcome. Success shows the server message as a toast and runs the same
 * cleanup as the fragment's own delete path. Failure shows the server message, or generic text
 * when there is none.
 */
package com.selravik.kompis.setting;

import android.view.View;

import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.user.ssomodel.DeleteSsoUserResponse;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.qatar.store.R;

class DeleteSsoAccountCallback extends ServiceCallback<DeleteSsoUserResponse> {
    final CountrySettingFragment fragment;

    DeleteSsoAccountCallback(final CountrySettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected void done(DeleteSsoUserResponse response, Exception error) {
        fragment.mDeleteAccountPopup.dismiss();
        if (response !=null) {
            // Success requires a non-null status code equal to 200, non-null response data and a
            // status of exactly TRUE; a null status anywhere counts as failure.
            if (response.getStatusCode() != null && response.getStatusCode() == 200 && response.getResponseData() != null && Boolean.TRUE.equals(response.getResponseData().getStatus())) {
                UiUtil2.showCustomToast(response.getMessage(),fragment.getActivity());
                ShoppingCartManager.getInstance().reset();
                UserService.getInstance().resetUser();
                fragment.pushEvent(CountrySettingFragment.DELETE_ACCOUNT_EVENT);
                fragment.logout();
            } else if(response.getMessage() != null) {
                fragment.showErrorPopUp("", response.getMessage());
            }else{
                fragment.showErrorPopUp("", fragment.getString(R.string.something_went_wrong));
            }
        }
        fragment.progressBarView.setVisibility(View.GONE);
    }
}
