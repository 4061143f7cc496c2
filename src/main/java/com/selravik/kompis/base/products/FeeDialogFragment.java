/*
 * newInstance stores the JSON in the arguments; onCreateDialog parses it back with Gson, builds
 * one line per fee that has an amount, and shows the lines in a plain alert with an OK button.
 */
package com.selravik.kompis.base.products;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.selravik.kompis.base.R;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemFee;

/**
 * Lists the fees included in an item's price, one a line: the amount with the currency and the
 * fee's text. The item comes as JSON so that the dialog survives recreation.
 */
public class FeeDialogFragment extends DialogFragment {

    private static final String ARG_RETAIL_ITEM = "ARG_RETAIL_ITEM";

    public static FeeDialogFragment newInstance(String retailItemJson) {
        FeeDialogFragment fragment = new FeeDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RETAIL_ITEM, retailItemJson);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Gson returns null for a null string, so a missing argument gives an empty message rather
        // than a crash; each list level is checked before the loop.
        RetailItemCommunication item = new Gson().fromJson(requireArguments().getString(ARG_RETAIL_ITEM),
                RetailItemCommunication.class);
        StringBuilder fees = new StringBuilder();
        if (item != null && item.getRetailItemFeeList() != null && item.getRetailItemFeeList().getRetailItemFee() != null) {
            for (RetailItemFee fee : item.getRetailItemFeeList().getRetailItemFee()) {
                // A fee without an amount is left out entirely, its text too.
                if (fee.getFeeAmount() == null) {
                    continue;
                }
                // The newline goes only between lines, so a single fee gives one line with no
                // trailing break.
                if (fees.length() > 0) {
                    fees.append('\n');
                }
                fees.append(ProductPresentationUtil.getPriceWithCurrency(fee.getFeeAmount()));
                if (!TextUtils.isEmpty(fee.getFeeText())) {
                    fees.append(' ').append(fee.getFeeText());
                }
            }
        }
        // With no usable fees, the message is empty but the dialog still shows its title; the null
        // listener makes OK just dismiss it.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.fees_included_in_price)
                .setMessage(fees)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
