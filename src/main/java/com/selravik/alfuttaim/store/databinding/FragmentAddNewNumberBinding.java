/*
 * Abstract data-binding class for the add-new-number fragment layout. It holds references to the
 * submit button, the phone input, its error text, the header, the country-code and hint texts, and
 * the underline view; it declares no bindable variables. The static inflate and bind methods
 * create or attach instances through the data-binding base class, with the default binding
 * component or a supplied one. A concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class FragmentAddNewNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edittextPhone;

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
   * The views arrive in this parameter order from the concrete subclass, and the local field count
   * goes to the base class unchanged.
   */
  protected FragmentAddNewNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, EditText edittextPhone, TextView textViewPhoneError, TextView tvHeader,
      TextView tvPhoneNumberCountryCode, TextView tvPhoneNumberHint, View viewLinePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.edittextPhone = edittextPhone;
    this.textViewPhoneError = textViewPhoneError;
    this.tvHeader = tvHeader;
    this.tvPhoneNumberCountryCode = tvPhoneNumberCountryCode;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.viewLinePhone = viewLinePhone;
  }

  @NonNull
  public static FragmentAddNewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentAddNewNumberBinding>inflateInternal(inflater, R.layout.fragment_add_new_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and stays detached.
    return ViewDataBinding.<FragmentAddNewNumberBinding>inflateInternal(inflater, R.layout.fragment_add_new_number, null, false, component);
  }

  public static FragmentAddNewNumberBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view, and the result is cast to
    // this abstract type.
    return (FragmentAddNewNumberBinding)bind(component, view, R.layout.fragment_add_new_number);
  }
}
