/*
 * Gives a reset-password screen typed, non-null handles to the views of its layout, and the ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_reset_password. The bind overloads attach to a view tree that already exists.
 * Either way, the concrete subclass passes the found views to the protected constructor, which
 * stores each one once. No bindable variables are declared, so after creation callers only read
 * the fields.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

/**
 * Abstract data binding for fragment_reset_password. Each final field holds one view from that
 * layout; the progress overlay is included without an id and has no field here.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReset;

  @NonNull
  public final EditText edittextGeneratedPassword;

  @NonNull
  public final EditText edittextNewPassword;

  @NonNull
  public final EditText edittextReEnterPassword;

  @NonNull
  public final ConstraintLayout etPasswordLayout;

  @NonNull
  public final ImageButton imageButtonToggle;

  @NonNull
  public final TextView textViewErrorPassword;

  @NonNull
  public final TextView textViewGeneratedPasswordError;

  @NonNull
  public final TextView textViewReEnterPasswordError;

  @NonNull
  public final TextView tvHeader;

  /**
   * view2 and the four viewLine fields are typed only as View, so only View methods are reachable
   * on them without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewLineGeneratedPassword;

  @NonNull
  public final View viewLineNewPassword;

  @NonNull
  public final View viewLineReEnterPa;

  @NonNull
  public final View viewLineReEnterPassword;

  /**
   * Called by the concrete binding with views already found in the inflated tree, in exactly this
   * parameter order. The three EditTexts, five TextViews and five Views share types, so passing
   * two of them in swapped order would still compile but wire the wrong view to a field.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonReset, EditText edittextGeneratedPassword, EditText edittextNewPassword,
      EditText edittextReEnterPassword, ConstraintLayout etPasswordLayout,
      ImageButton imageButtonToggle, TextView textViewErrorPassword,
      TextView textViewGeneratedPasswordError, TextView textViewReEnterPasswordError,
      TextView tvHeader, View view2, View viewLineGeneratedPassword, View viewLineNewPassword,
      View viewLineReEnterPa, View viewLineReEnterPassword) {
    // Java requires this call before any field is assigned; it hands the component, the root and
    // the number of observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReset = buttonReset;
    this.edittextGeneratedPassword = edittextGeneratedPassword;
    this.edittextNewPassword = edittextNewPassword;
    this.edittextReEnterPassword = edittextReEnterPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.imageButtonToggle = imageButtonToggle;
    this.textViewErrorPassword = textViewErrorPassword;
    this.textViewGeneratedPasswordError = textViewGeneratedPasswordError;
    this.textViewReEnterPasswordError = textViewReEnterPasswordError;
    this.tvHeader = tvHeader;
    this.view2 = view2;
    this.viewLineGeneratedPassword = viewLineGeneratedPassword;
    this.viewLineNewPassword = viewLineNewPassword;
    this.viewLineReEnterPa = viewLineReEnterPa;
    this.viewLineReEnterPassword = viewLineReEnterPassword;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload, so
    // both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the new tree is returned without being added to
    // root, and the caller must place it.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, with the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_reset_password; that
    // layout id is what ViewDataBinding.bind is given to pick the binding.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
