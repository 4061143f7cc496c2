/*
 * Builds its dialog only from the arguments bundle, which the fragment framework restores, while
 * the click listener lives in a plain field. newInstance writes the bundle, and setListener or
 * showPopup supply the listener. onCreateDialog inflates the popup layout, fills or hides each
 * view according to what the bundle holds, and wires both buttons to dismiss and then notify the
 * listener.
 */
package com.selravik.kompis.base.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selravik.kompis.base.databinding.IkeaPopupBinding;
import com.selravik.kompis.base.util.LocaleUtil;

/**
 * An information dialog as a fragment, so that it survives a configuration change: a title, a
 * subtitle, a message, an optional image, an "or" line, a primary and an optional secondary
 * button. Clicks go to the listener, which is not kept across recreation, so a host that finds
 * the dialog again by its tag sets the listener again.
 */
public class CustomInformationPopUp extends DialogFragment {

    /**
     * Bundle keys; each one is written in newInstance and read back in onCreateDialog, so the two
     * must stay in step.
     */
    private static final String ARG_OK = "ARG_OK";
    private static final String ARG_CANCEL = "ARG_CANCEL";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_IMAGE = "ARG_IMAGE";
    private static final String ARG_SUBTITLE = "ARG_SUBTITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_OR = "ARG_OR";

    /**
     * Told which button was pressed.
     */
    public interface CustomPopUpClickListener {
        void onPrimaryBtnClick();

        void onSecondaryBtnClick();
    }

    /**
     * After recreation this is null until set again, and the buttons then only dismiss.
     */
    private CustomPopUpClickListener mListener;

    /**
     * @param image a drawable resource shown above the texts, or null for none
     */
    public static CustomInformationPopUp newInstance(String okButtonText, String cancelButtonText, String title,
                                                     Integer image, String subtitleMessage, String message, String orString) {
        CustomInformationPopUp popUp = new CustomInformationPopUp();
        Bundle args = new Bundle();
        args.putString(ARG_OK, okButtonText);
        args.putString(ARG_CANCEL, cancelButtonText);
        args.putString(ARG_TITLE, title);
        // The image key is written only for a non-null image, so containsKey in onCreateDialog is
        // what tells whether an image was given.
        if (image != null) {
            args.putInt(ARG_IMAGE, image);
        }
        args.putString(ARG_SUBTITLE, subtitleMessage);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_OR, orString);
        // Arguments are saved with the fragment's state, which is how the content outlives
        // recreation.
        popUp.setArguments(args);
        return popUp;
    }

    public void setListener(CustomPopUpClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the dialog under the tag, with the listener for its buttons.
     */
    public void showPopup(FragmentManager fragmentManager, String tag, CustomPopUpClickListener listener) {
        // Set before show, so the listener is in place by the time the dialog view is created.
        mListener = listener;
        show(fragmentManager, tag);
    }

    public boolean isShowing() {
        // getDialog is null before the dialog is created and after it is destroyed; both cases
        // read as not showing.
        return getDialog() != null && getDialog().isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments, so instances have to come
        // from newInstance.
        Bundle args = requireArguments();
        IkeaPopupBinding binding = IkeaPopupBinding.inflate(getLayoutInflater());
        // The layout direction is set from LocaleUtil's language check rather than inherited.
        binding.getRoot().setLayoutDirection(LocaleUtil.isLanguageRTLSupported() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        binding.tilPassword.setVisibility(View.GONE);
        binding.popupTitle.setText(args.getString(ARG_TITLE));
        // A null or empty title hides the view instead of leaving a blank line.
        binding.popupTitle.setVisibility(TextUtils.isEmpty(args.getString(ARG_TITLE)) ? View.GONE : View.VISIBLE);
        // The subtitle, message and "or" line are shown one under the other in the text view.
        StringBuilder text = new StringBuilder();
        // Empty parts are skipped, and a newline goes only between two kept parts: subtitle "A",
        // an empty message and "or" line "B" give "A\nB".
        for (String part : new String[]{args.getString(ARG_SUBTITLE), args.getString(ARG_MESSAGE), args.getString(ARG_OR)}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        binding.popupDesc.setText(text);
        // With all three parts empty, the text view is hidden.
        binding.popupDesc.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        if (args.containsKey(ARG_IMAGE)) {
            // The image is a top compound drawable of the description view. If every text part is
            // empty that view is gone, and so is the image.
            binding.popupDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(0, args.getInt(ARG_IMAGE), 0, 0);
        }
        // The primary button is always visible, even when its text is null.
        binding.popupBtn.setText(args.getString(ARG_OK));
        binding.popupOtherBtn.setText(args.getString(ARG_CANCEL));
        // Without a secondary text the second button is hidden, so onSecondaryBtnClick cannot be
        // reached.
        binding.popupOtherBtn.setVisibility(TextUtils.isEmpty(args.getString(ARG_CANCEL)) ? View.GONE : View.VISIBLE);
        binding.popupBtn.setOnClickListener(view -> {
            // Dismissing with state loss allowed keeps a click that lands after the host saved its
            // state from throwing. The dismiss comes before the listener call.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onPrimaryBtnClick();
            }
        });
        binding.popupOtherBtn.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onSecondaryBtnClick();
            }
        });
        // The bound layout is the whole dialog view; the builder adds no title or buttons of its
        // own.
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }
}
