/*
 * Declares the eight views of the phone-number sign-in layout as public fields and offers the
 * factory methods that create this binding. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with the sign-in layout, and the bind overloads wrap a view that
 * is already inflated; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public abstract class FragmentSigninWithPhoneNumberBinding extends ViewDataBinding {
    @NonNull
        public final Button buttonSignIn;
    @NonNull
        public final EditText edittextPhone;
    @NonNull
        public final TextView textViewLoginWithEmail;
    @NonNull
        public final TextView textViewPhoneError;
    @NonNull
        public final TextView tvHeader;
    @NonNull
        public final TextView tvPhoneNumberCountryCode;
    @NonNull
        public final TextView tvPhoneNumberHint;
    @NonNull
        public final View viewLinePhone;
    /**
     * Subclasses pass the views they resolved from the layout; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected FragmentSigninWithPhoneNumberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonSignIn, EditText edittextPhone,
        TextView textViewLoginWithEmail, TextView textViewPhoneError, TextView tvHeader,
        TextView tvPhoneNumberCountryCode, TextView tvPhoneNumberHint, View viewLinePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSignIn = buttonSignIn;
        this.edittextPhone = edittextPhone;
        this.textViewLoginWithEmail = textViewLoginWithEmail;
        this.textViewPhoneError = textViewPhoneError;
        this.tvHeader = tvHeader;
        this.tvPhoneNumberCountryCode = tvPhoneNumberCountryCode;
        this.tvPhoneNumberHint = tvPhoneNumberHint;
        this.viewLinePhone = viewLinePhone;
    }
    /**
     * When attachToRoot is true the inflated views are added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentSigninWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSigninWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin_with_phone_number, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentSigninWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSigninWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin_with_phone_number, null, false, component);
    }
    @NonNull
    public static FragmentSigninWithPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view is the root of a view inflated from the sign-in layout.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentSigninWithPhoneNumberBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentSigninWithPhoneNumberBinding)bind(component, view, R.layout.fragment_signin_with_phone_number);
    }
}
