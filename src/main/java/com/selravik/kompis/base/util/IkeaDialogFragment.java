/*
 * Puts the shared popup layout in a DialogFragment whose texts live in the arguments bundle, so
 * the fragment manager can rebuild the dialog after recreation. newInstance stores the texts, and
 * onCreateDialog reads them back, inflates the layout and wires the buttons to call the listener
 * before dismissing. The listener is a plain field set after creation, so until it is set again,
 * clicks only dismiss.
 */
package com.selravik.kompis.base.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selravik.kompis.base.databinding.IkeaPopupBinding;

/**
 * The app's message dialog as a fragment, so that it survives a configuration change: a title,
 * a message, a primary button and an optional secondary one. Clicks go to the listener with the
 * hosting activity; the listener is not kept across recreation.
 */
public class IkeaDialogFragment extends DialogFragment {

    /**
     * newInstance writes these argument keys and onCreateDialog reads them, so both sides must use
     * the same constants.
     */
    private static final String ARG_PRIMARY = "ARG_PRIMARY";
    private static final String ARG_SECONDARY = "ARG_SECONDARY";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    /**
     * Told which button was pressed, or that the dialog was cancelled.
     */
    public interface IkeaClickListener {
        void onPrimaryBtnClick(android.app.Activity activity);

        void onSecondaryBtnClick(android.app.Activity activity);

        void onCancel();
    }

    private IkeaClickListener mListener;

    public static IkeaDialogFragment newInstance(String primaryButtonText, String title, String message) {
        // Passes null as the secondary text, which hides the second button.
        return newInstance(primaryButtonText, null, title, message);
    }

    /**
     * Any text may be null; a null or empty secondary text, title or message hides its view.
     */
    public static IkeaDialogFragment newInstance(String primaryButtonText, String secondaryButtonText, String title, String message) {
        IkeaDialogFragment fragment = new IkeaDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRIMARY, primaryButtonText);
        args.putString(ARG_SECONDARY, secondaryButtonText);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setIkeaClickListener(IkeaClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Throws IllegalStateException when the fragment was created without arguments, for
        // example by calling the bare constructor instead of newInstance.
        Bundle args = requireArguments();
        IkeaPopupBinding binding = IkeaPopupBinding.inflate(getLayoutInflater());
        binding.getRoot().setLayoutDirection(LocaleUtil.isLanguageRTLSupported() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        binding.tilPassword.setVisibility(View.GONE);
        setText(binding.popupBtn, args.getString(ARG_PRIMARY));
        setText(binding.popupOtherBtn, args.getString(ARG_SECONDARY));
        setText(binding.popupTitle, args.getString(ARG_TITLE));
        setText(binding.popupDesc, args.getString(ARG_MESSAGE));
        // Forced visible even when the primary text is empty, since setText has just hidden it in
        // that case.
        binding.popupBtn.setVisibility(View.VISIBLE);
        // The listener runs before the dismiss, while the fragment is still attached, so
        // getActivity() is not yet null. Dismissing with state loss allowed avoids an exception
        // when the click comes after the state is saved.
        binding.popupBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onPrimaryBtnClick(getActivity());
            }
            dismissAllowingStateLoss();
        });
        binding.popupOtherBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSecondaryBtnClick(getActivity());
            }
            dismissAllowingStateLoss();
        });
        // Cancelability keeps DialogFragment's default, so back cancels the dialog and reaches
        // onCancel below.
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    /**
     * A null or empty text hides its view.
     */
    private static void setText(android.widget.TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Called when the dialog is cancelled, for example by back, but not when a button
        // dismisses it.
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    public boolean isShowing() {
        // False before onCreateDialog and after the dialog is destroyed, when getDialog() is null.
        return getDialog() != null && getDialog().isShowing();
    }

    public void showPopup(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /**
     * Shows the dialog even after the host's state has been saved.
     */
    public void showAllowStateLoss(FragmentManager fragmentManager, String tag) {
        // Unlike show(), this commits with state loss allowed, so the dialog may be missing when
        // the host is restored from saved state.
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
