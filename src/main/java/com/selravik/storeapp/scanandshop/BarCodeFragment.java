/*
 * Fragment that receives the checkout code as an argument in newInstance. It puts the code into
 * the layout's checkout_code text when its view is built.
 */
package com.selravik.storeapp.scanandshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selravik.kompis.base.fragments.BaseFragment;

/**
 * Shows the checkout code for the cashier.
 */
public class BarCodeFragment extends BaseFragment {

    private static final String CHECKOUT_CODE_ARG = "checkout_code";

    public static BarCodeFragment newInstance(String checkoutCode) {
        BarCodeFragment fragment = new BarCodeFragment();
        Bundle args = new Bundle();
        args.putString(CHECKOUT_CODE_ARG, checkoutCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scan_and_shop_bar_code, container, false);
        TextView code = view.findViewById(R.id.checkout_code);
        // The code is read from the arguments, so it survives the fragment being recreated.
        // requireArguments throws when the fragment was made without newInstance.
        code.setText(requireArguments().getString(CHECKOUT_CODE_ARG));
        return view;
    }
}
