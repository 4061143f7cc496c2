/*
 * Shows the signed-in user's family card through data binding: a display name built from first and
 * last name, the card number, and a flag that toggles the full card. The flag survives recreation
 * through the saved state, and the binding is released together with the view.
 */
package com.selravik.kompis.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selravik.alfuttaim.store.databinding.IkeaViewFamilyBinding;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.qatar.store.R;

/**
 * The user's family card: the member's name and the card number, and on request the card's code
 * panel for the till.
 */
public class IkeaFamilyViewFragment extends Fragment {

    private static final String KEY_SHOWING_FULL_CARD = "KEY_SHOWING_FULL_CARD";

    private IkeaViewFamilyBinding mBinding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ikea_view_family, container, false);
        // LiveData in the binding follows the view's lifecycle, not the fragment's.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        final User user = UserService.getInstance().getUser();
        // For example, first name A with an empty last name gives just A, with no trailing space.
        final String name = TextUtils.isEmpty(user.getLastName()) ? user.getFirstName()
                : user.getFirstName() + " " + user.getLastName();
        mBinding.setFamily(name);
        mBinding.setFamilyCardText(user.getIkeaFamilyNumber());
        // A fresh start shows the card collapsed; after recreation the saved flag is restored.
        mBinding.setShowingFullCard(savedInstanceState != null && savedInstanceState.getBoolean(KEY_SHOWING_FULL_CARD));
        mBinding.btnShowCode.setOnClickListener(v -> mBinding.setShowingFullCard(!mBinding.getShowingFullCard()));
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state can be saved after onDestroyView has cleared the binding; the flag is then not
        // written and comes back collapsed.
        if (mBinding != null) {
            outState.putBoolean(KEY_SHOWING_FULL_CARD, mBinding.getShowingFullCard());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released here because the fragment can outlive its view, for example on
        // the back stack.
        mBinding = null;
    }
}
