/*
 * Fragment whose data-bound layout gets one click listener. A click sets the LiveData to TRUE, and
 * observers obtained through getCheckoutHelpData receive it. setValue runs on the main thread,
 * where clicks arrive.
 */
package com.selravik.storeapp.scanandshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.storeapp.scanandshop.databinding.CheckoutHelpContentBinding;

/**
 * Explains how to pay at a scan-and-shop checkout; its button reports TRUE through
 * getCheckoutHelpData once the user is at the checkout.
 */
public class CheckoutHelpFragment extends BaseFragment {

    private final MutableLiveData<Boolean> mCheckoutHelpData = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CheckoutHelpContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.checkout_help_content, container, false);
        // The value is never reset, so an observer added later still receives the last TRUE.
        binding.setClickListener(view -> mCheckoutHelpData.setValue(Boolean.TRUE));
        return binding.getRoot();
    }

    public MutableLiveData<Boolean> getCheckoutHelpData() {
        return mCheckoutHelpData;
    }
}
