/*
 * Shows an update prompt. Its update button opens the store URL from AppRemoteConfig; its cancel
 * button, shown for the "flexible" type, notifies the listener and closes the dialog. newInstance
 * must be called before the dialog is shown, because the view and the click handler read the
 * static type and listener it stores.
 */
package com.selravik.kompis.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.selravik.kompis.base.R;

import java.util.Objects;

public class UpdateDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These values are static, not fragment arguments, so every newInstance call replaces what any
     * existing dialog reads. A null updateType leaves the cancel button as the layout defines it.
     */
    private static String updateType;
    private static onUpdateListener mOnUpdateListener;

    public static UpdateDialog newInstance(String updateType, onUpdateListener onUpdateListener) {
        UpdateDialog.updateType = updateType;
        mOnUpdateListener = onUpdateListener;
        return new UpdateDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_popup_view, container, false);

        // A window feature must be requested before the dialog's content is set, so it is done
        // here. requireNonNull fails at once if the dialog has no window.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        Button cancelButton = view.findViewById(R.id.cancle_btn);
        Button updateButton = view.findViewById(R.id.update_btn);
        updateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Only the exact lower-case value "flexible" makes the button visible.
        if ("flexible".equals(updateType)) {
            cancelButton.setVisibility(View.VISIBLE);
        }

        return view;

    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // The update button leaves the dialog open and skips the listener; only cancel does both.
        if (id == R.id.update_btn) {
            openPlayStore(Objects.requireNonNull(getActivity()));
        } else if (id == R.id.cancle_btn) {
            mOnUpdateListener.onUpdate();
            dismiss();
        }
    }

    public static void openPlayStore(Context context) {
        // If no activity handles the view intent, the same intent is wrapped in a chooser. An
        // exception from that second startActivity is not caught here.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppRemoteConfig.getInstance().getANDROID_PLAY_STORE_URL())));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppRemoteConfig.getInstance().getANDROID_PLAY_STORE_URL())), null));
        }
    }

    public interface onUpdateListener {
        void onUpdate();
    }
}
