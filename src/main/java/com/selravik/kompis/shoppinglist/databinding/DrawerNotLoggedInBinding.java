/*
 * Gives callers typed access to the drawer_not_logged_in layout, made of a login button and a text
 * view, and to one bindable ChooseWishListViewModel. The static factories inflate that layout or
 * bind a view already inflated from it. The concrete subclass wires the button to the view model
 * once setChooseWishList is called.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel;

/**
 * Typed holder for the drawer_not_logged_in views: the sign-in prompt in the footer of the
 * wish-list drawer.
 */
public abstract class DrawerNotLoggedInBinding extends ViewDataBinding {
  @NonNull
  public final Button drawerLoginButton;

  @NonNull
  public final TextView drawerNotLoggedInText;

  /**
   * Written by the subclass's setChooseWishList. While it is null, the button has no click
   * listener.
   */
  @Bindable
  protected ChooseWishListViewModel mChooseWishList;

  /**
   * _localFieldCount tells the base class how many observable values this binding may listen to;
   * the subclass passes 1, for the view model.
   */
  protected DrawerNotLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount, Button drawerLoginButton, TextView drawerNotLoggedInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLoginButton = drawerLoginButton;
    this.drawerNotLoggedInText = drawerNotLoggedInText;
  }

  public abstract void setChooseWishList(@Nullable ChooseWishListViewModel chooseWishList);

  @Nullable
  public ChooseWishListViewModel getChooseWishList() {
    return mChooseWishList;
  }

  @NonNull
  public static DrawerNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<DrawerNotLoggedInBinding>inflateInternal(inflater, R.layout.drawer_not_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerNotLoggedInBinding>inflateInternal(inflater, R.layout.drawer_not_logged_in, null, false, component);
  }

  public static DrawerNotLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerNotLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from drawer_not_logged_in, since the result is cast to this
    // type.
    return (DrawerNotLoggedInBinding)bind(component, view, R.layout.drawer_not_logged_in);
  }
}
