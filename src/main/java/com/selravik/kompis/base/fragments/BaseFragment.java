/*
 * Keeps the host's picture-in-picture hook, applies the locale and, while a voice call is going
 * on, tells the host to redraw. onAttach stores the host if it implements UpdateViewFromPIP, then
 * applies the locale string to it as an Activity. onViewCreated fetches the shared voice call view
 * model and, when its current result reports an ongoing call, asks the host to update its PIP view
 * and its screen name. onResume reports a page view for the concrete class, and onDetach drops the
 * host reference.
 */
package com.selravik.kompis.base.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.activities.UpdateViewFromPIP;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.util.Util;
import com.selravik.kompis.base.voicecall.VoiceCallViewModel;
import com.selravik.kompis.base.voicecall.VoiceCallViewModelProvider;

/**
 * Base fragment that applies the locale, tracks page views and updates the screen while a
 * voice call is ongoing.
 */
public class BaseFragment extends Fragment {

    /**
     * Set in onAttach only when the host implements UpdateViewFromPIP; stays null otherwise and is
     * cleared again in onDetach.
     */
    private UpdateViewFromPIP mUpdateViewFromPIP = null;
    public VoiceCallViewModel voiceCallViewModel = null;

    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    public String getFragmentName() {
        // Removes every "Fragment" in the simple name, not only a suffix: "CartFragment" gives
        // "Cart".
        return getClass().getSimpleName().replace("Fragment", "");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface throws here, and the empty catch leaves
            // the field null so the PIP update is skipped later.
            mUpdateViewFromPIP = (UpdateViewFromPIP) context;
        } catch (ClassCastException ignored) {

        }

        // The cast requires an Activity context; any other Context throws ClassCastException.
        LocaleUtil.applyLocaleString((Activity) context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.voiceCallViewModel = VoiceCallViewModelProvider.INSTANCE.getInstance(this.requireActivity().getApplication());
        // Every null check short-circuits in order, so the PIP update runs only when the host was
        // kept, the class is neither of the two names compared case-insensitively, and the live
        // data holds a value whose call is ongoing.
        if ((mUpdateViewFromPIP != null) && (!getClass().getSimpleName().equalsIgnoreCase("ProductInformationPageFragment")) && (!getClass().getSimpleName().equalsIgnoreCase("ShoppingCartFragment")) && voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
            mUpdateViewFromPIP.updateViewFromPip(true);
        }

        // Needs a non-empty screen name for this class and an ongoing call; the host must then be
        // a BaseLocaleActivity or the cast throws.
        if (Util.getScreenName(getClass().getSimpleName()) != null && !Util.getScreenName(getClass().getSimpleName()).isEmpty() && voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
            ((BaseLocaleActivity) requireActivity()).updateScreen(Util.getScreenName(getClass().getSimpleName()));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Track Valid Page View
        Analytics.trackFragmentView(getActivity(), getClass());
    }

    @Override
    public void onDetach() {
        // Cleared before super so no host reference outlives the attachment.
        mUpdateViewFromPIP = null;
        super.onDetach();
    }
}
