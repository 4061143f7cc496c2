/*
 * Gives typed access to the 35 views of the fragment_add_phone_number_form layout: a mobile-number
 * row, an OTP field with timer and resend text, date-of-birth, nationality, living-situation and
 * address rows, a gender radio group, preferred-communication texts, a login button and a terms
 * text. The static inflate and bind methods turn a LayoutInflater or an existing view into an
 * instance, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. The concrete subclass finds the views and hands them to the protected
 * constructor. That constructor stores them once in public final fields, which callers then read.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

/**
 * Abstract, so instances come only from the static factories, which let the data binding runtime
 * pick the concrete subclass for this layout.
 */
public abstract class FragmentAddPhoneNumberFormBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding never points at a
   * view from a different inflation.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout joinFamilyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvErrorAddress;

  @NonNull
  public final TextView tvErrorDob;

  @NonNull
  public final TextView tvErrorLivingSituation;

  @NonNull
  public final TextView tvErrorNationality;

  @NonNull
  public final TextView tvErrorOtp;

  @NonNull
  public final TextView tvErrorPhno;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJoinFamily;

  @NonNull
  public final TextView tvLivingSituation;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPrefferedComm;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTimer;

  /**
   * The view5 to view10 fields are typed only as View, so they expose no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Each parameter is copied into the field of the same name, so the subclass must pass the views
   * in this exact order. _localFieldCount goes to ViewDataBinding and sizes its table of observed
   * fields.
   */
  protected FragmentAddPhoneNumberFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, EditText etOtp, Guideline guideline2,
      ConstraintLayout joinFamilyLayout, NestedScrollView nestedScrollView,
      RadioGroup radioGroupGender, RadioButton rbFemale, RadioButton rbMale,
      TextView textViewMobile, TextView tvAddress, TextView tvChange, TextView tvDob,
      TextView tvEmail, TextView tvErrorAddress, TextView tvErrorDob,
      TextView tvErrorLivingSituation, TextView tvErrorNationality, TextView tvErrorOtp,
      TextView tvErrorPhno, TextView tvGender, TextView tvHeader, TextView tvJoinFamily,
      TextView tvLivingSituation, TextView tvNationality, TextView tvPrefferedComm,
      TextView tvResendOtp, TextView tvSms, TextView tvTerms, TextView tvTimer, View view10,
      View view5, View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etOtp = etOtp;
    this.guideline2 = guideline2;
    this.joinFamilyLayout = joinFamilyLayout;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupGender = radioGroupGender;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.textViewMobile = textViewMobile;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorDob = tvErrorDob;
    this.tvErrorLivingSituation = tvErrorLivingSituation;
    this.tvErrorNationality = tvErrorNationality;
    this.tvErrorOtp = tvErrorOtp;
    this.tvErrorPhno = tvErrorPhno;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvJoinFamily = tvJoinFamily;
    this.tvLivingSituation = tvLivingSituation;
    this.tvNationality = tvNationality;
    this.tvPrefferedComm = tvPrefferedComm;
    this.tvResendOtp = tvResendOtp;
    this.tvSms = tvSms;
    this.tvTerms = tvTerms;
    this.tvTimer = tvTimer;
    this.view10 = view10;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static FragmentAddPhoneNumberFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers who pass no
    // component get the same adapters as the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhoneNumberFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the runtime builds for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentAddPhoneNumberFormBinding>inflateInternal(inflater, R.layout.fragment_add_phone_number_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPhoneNumberFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root is detached and carries no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhoneNumberFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here mean the caller must add the root to a view tree itself.
    return ViewDataBinding.<FragmentAddPhoneNumberFormBinding>inflateInternal(inflater, R.layout.fragment_add_phone_number_form, null, false, component);
  }

  public static FragmentAddPhoneNumberFormBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPhoneNumberFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_phone_number_form,
    // because the runtime chooses the binding class from this layout id.
    return (FragmentAddPhoneNumberFormBinding)bind(component, view, R.layout.fragment_add_phone_number_form);
  }
}
