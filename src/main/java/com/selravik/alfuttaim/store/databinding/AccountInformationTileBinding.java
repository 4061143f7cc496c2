/*
 * Declares the abstract data-binding class for the account information tile layout. It holds the
 * bottom row, the top row and the family card image, keeps the bindable
 * AccountInformationViewModel, and offers static inflate and bind factories. Every factory
 * resolves R.layout.account_information_tile through ViewDataBinding, and setAccount is left to a
 * subclass that pushes model values into the views.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.fragments.AccountInformationViewModel;

public abstract class AccountInformationTileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountInformationBottom;

  @NonNull
  public final LinearLayout accountInformationTop;

  @NonNull
  public final AppCompatImageView familyCardView;

  /**
   * Read by getAccount and assigned by the subclass's setAccount, so it stays null until a model
   * is bound.
   */
  @Bindable
  protected AccountInformationViewModel mAccount;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The three views arrive
   * already found in the inflated layout.
   */
  protected AccountInformationTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountInformationBottom, LinearLayout accountInformationTop,
      AppCompatImageView familyCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInformationBottom = accountInformationBottom;
    this.accountInformationTop = accountInformationTop;
    this.familyCardView = familyCardView;
  }

  public abstract void setAccount(@Nullable AccountInformationViewModel account);

  @Nullable
  public AccountInformationViewModel getAccount() {
    return mAccount;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
   * ones, which do the inflation.
   */
  @NonNull
  public static AccountInformationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountInformationTileBinding>inflateInternal(inflater, R.layout.account_information_tile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static AccountInformationTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountInformationTileBinding>inflateInternal(inflater, R.layout.account_information_tile, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from
   * account_information_tile.
   */
  public static AccountInformationTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInformationTileBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountInformationTileBinding)bind(component, view, R.layout.account_information_tile);
  }
}
