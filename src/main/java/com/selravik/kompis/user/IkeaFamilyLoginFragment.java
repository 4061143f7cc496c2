/*
 * Inflates the login screen for a user without a family card and wires its two buttons through the
 * activity-scoped FamilyViewModel. Logging in only posts a status for the family screen to act on.
 * Joining records the start of sign-up with the shared origin, then opens sign-up.
 */
package com.selravik.kompis.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.qatar.store.R;

/**
 * The family screen of a user without a registered family card: log in to show the card, or
 * join the family programme.
 */
public class IkeaFamilyLoginFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ikea_family_login, container, false);
        // Because it is scoped to the activity, this is the same instance the other fragments of
        // that activity read and write.
        final FamilyViewModel viewModel = ViewModelProviders.of(requireActivity()).get(FamilyViewModel.class);
        // The family screen itself opens the email login when the shared status asks for it.
        view.findViewById(R.id.btn_family_log_in).setOnClickListener(
                v -> viewModel.setFamilyStatus(FamilyViewModel.FamilyStatus.PROMPT_EMAIL_LOGIN));
        view.findViewById(R.id.btn_family_join).setOnClickListener(v -> {
            // The origin is read when the button is tapped, so a setOrigin made after the view was
            // built is still reported.
            UsageTracker.i().signupInitiated(true, viewModel.getOrigin());
            UiUtil2.handleSignUpForIkeaFamily(requireActivity());
        });
        return view;
    }
}
