/*
 * Holds final references to the views of the create-account form, supplied once by a concrete
 * subclass through the protected constructor and never reassigned. The static inflate methods
 * build the form from R.layout.fragment_create_account through ViewDataBinding.inflateInternal,
 * and the bind methods attach to a view that was already inflated. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent, and the ones that take a component
 * are deprecated. No observable variables or bound expressions are declared here, so callers work
 * with the views directly through these fields.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  /**
   * Fields are ordered by name, and the constructor takes them in that same order.
   */
  @NonNull
  public final Button btnCreateJoin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * A Guideline is a ConstraintLayout positioning aid that is not drawn; it is kept here only as a
   * reference.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ConstraintLayout joinFamilyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout phnoLayout;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextView textViewErrorPassword;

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
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorFirstName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorLivingSituation;

  @NonNull
  public final TextView tvErrorNationality;

  @NonNull
  public final TextView tvErrorPhoneNum;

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
  public final TextView tvPhoneNumberCountryCode;

  @NonNull
  public final TextView tvPhoneNumberHint;

  @NonNull
  public final TextView tvPrefferedComm;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTerms;

  /**
   * view2 to view10 are plain View references; because the names sort as strings, view10 comes
   * before view2 in the constructor's parameter list.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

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
   * The subclass must pass the views in exactly this parameter order; many neighbouring parameters
   * share a type, so swapping two TextViews still compiles but binds the wrong view.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateJoin, EditText etEmail, EditText etFirstName, EditText etLastName,
      EditText etPassword, EditText etPhoneNumber, Guideline guideline2, ImageView ivCalender,
      ConstraintLayout joinFamilyLayout, NestedScrollView nestedScrollView,
      ConstraintLayout phnoLayout, RadioGroup radioGroupGender, RadioButton rbFemale,
      RadioButton rbMale, TextView textViewErrorPassword, TextView tvAddress, TextView tvChange,
      TextView tvDob, TextView tvEmail, TextView tvErrorAddress, TextView tvErrorDob,
      TextView tvErrorEmail, TextView tvErrorFirstName, TextView tvErrorLastName,
      TextView tvErrorLivingSituation, TextView tvErrorNationality, TextView tvErrorPhoneNum,
      TextView tvGender, TextView tvHeader, TextView tvJoinFamily, TextView tvLivingSituation,
      TextView tvNationality, TextView tvPhoneNumberCountryCode, TextView tvPhoneNumberHint,
      TextView tvPrefferedComm, TextView tvSms, TextView tvTerms, View view10, View view2,
      View view3, View view4, View view5, View view6, View view7, View view8, View view9) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateJoin = btnCreateJoin;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline2 = guideline2;
    this.ivCalender = ivCalender;
    this.joinFamilyLayout = joinFamilyLayout;
    this.nestedScrollView = nestedScrollView;
    this.phnoLayout = phnoLayout;
    this.radioGroupGender = radioGroupGender;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.textViewErrorPassword = textViewErrorPassword;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorDob = tvErrorDob;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFirstName = tvErrorFirstName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorLivingSituation = tvErrorLivingSituation;
    this.tvErrorNationality = tvErrorNationality;
    this.tvErrorPhoneNum = tvErrorPhoneNum;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvJoinFamily = tvJoinFamily;
    this.tvLivingSituation = tvLivingSituation;
    this.tvNationality = tvNationality;
    this.tvPhoneNumberCountryCode = tvPhoneNumberCountryCode;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.tvPrefferedComm = tvPrefferedComm;
    this.tvSms = tvSms;
    this.tvTerms = tvTerms;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns its binding, attaching only
    // when attachToRoot is true; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes have no parent to resolve against, so
    // the caller must supply layout params when it adds the view.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is a FragmentCreateAccountBinding, which holds when the
    // view was inflated from fragment_create_account.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
