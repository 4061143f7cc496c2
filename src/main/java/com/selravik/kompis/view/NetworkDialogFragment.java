/*
 * Builds an alert dialog with a title, a message and one button that dismisses it; onDismiss then
 * tells the callback, if one was registered.
 */
package com.selravik.kompis.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selravik.kompis.base.R;

/**
 * Tells the user that the device is offline. The registered host is told when the dialog goes
 * away.
 */
public class NetworkDialogFragment extends DialogFragment {

    /**
     * Told when the dialog has been dismissed.
     */
    public interface NetworkDialogFragmentCallBack {
        void networkDialogDismissed();
    }

    /**
     * Held only in this instance, so a copy the system recreates has none until registerCallBack
     * is called again; with none, a dismissal tells nobody.
     */
    private NetworkDialogFragmentCallBack mCallBack;

    public static NetworkDialogFragment newInstance() {
        return new NetworkDialogFragment();
    }

    public void registerCallBack(NetworkDialogFragmentCallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.you_are_offline)
                .setMessage(R.string.no_network_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss())
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, by the button or otherwise, so the host hears of each one.
        super.onDismiss(dialog);
        if (mCallBack != null) {
            mCallBack.networkDialogDismissed();
        }
    }
}
