/*
 * Binds the shoppingcart_content layout, exposing its views as non-null final fields: a
 * DrawerLayout with a NavigationView and drawer ListView, a RecyclerView inside a
 * SwipeRefreshLayout, and a row of price text and buttons. It holds three bindable variables, an
 * AppRemoteConfig, a ChooseWishListViewModel and a PriceMessageViewModel, each set through an
 * abstract setter and read through a getter over a protected field. The wish list navigation
 * header and footer are exposed as binding objects of their own. All inflate and bind overloads
 * resolve the same layout resource.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel;
import com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel;

public abstract class ShoppingcartContentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar changeStateProgressBar;

  @NonNull
  public final RelativeLayout changeStateProgressBarLayout;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final Button deliveryPriceButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView familyMessage;

  @NonNull
  public final ImageView iconNotLoggedInInfo;

  @NonNull
  public final ListView leftDrawerList;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView onlineFamilyMessage;

  @NonNull
  public final RelativeLayout priceMessageLayout;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View priceMessageLayoutShadow;

  @NonNull
  public final RecyclerView slRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView totalFamilyPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final LinearLayout totalPriceRow;

  /**
   * A nested binding, so the footer's own views are reached through this object's fields, not
   * through this class.
   */
  @NonNull
  public final DrawerNotLoggedInBinding wishListNavFooter;

  /**
   * Like the footer, a nested binding whose views are reached through its own fields.
   */
  @NonNull
  public final WishListNavHeaderBinding wishListNavHeader;

  /**
   * This field and the two below are never assigned in this class, so each reads null until the
   * matching setter stores a value.
   */
  @Bindable
  protected AppRemoteConfig mAppRemoteConfig;

  @Bindable
  protected ChooseWishListViewModel mChooseWishList;

  @Bindable
  protected PriceMessageViewModel mPriceMessage;

  /**
   * The arguments after _localFieldCount are matched to fields by position, and several share a
   * type, such as TextView and LinearLayout. A swapped pair therefore still compiles but binds the
   * wrong view.
   */
  protected ShoppingcartContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar changeStateProgressBar, RelativeLayout changeStateProgressBarLayout,
      Button checkoutButton, Button deliveryPriceButton, DrawerLayout drawerLayout,
      TextView familyMessage, ImageView iconNotLoggedInInfo, ListView leftDrawerList,
      LinearLayout mainContentLayout, NavigationView navigationView,
      TextView onlineFamilyMessage, RelativeLayout priceMessageLayout,
      View priceMessageLayoutShadow, RecyclerView slRecyclerview, SwipeRefreshLayout swiperefresh,
      TextView totalFamilyPrice, TextView totalPrice, TextView totalPriceLabel,
      LinearLayout totalPriceRow, DrawerNotLoggedInBinding wishListNavFooter,
      WishListNavHeaderBinding wishListNavHeader) {
    // The super call must come first, so the base class holds the root and component before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeStateProgressBar = changeStateProgressBar;
    this.changeStateProgressBarLayout = changeStateProgressBarLayout;
    this.checkoutButton = checkoutButton;
    this.deliveryPriceButton = deliveryPriceButton;
    this.drawerLayout = drawerLayout;
    this.familyMessage = familyMessage;
    this.iconNotLoggedInInfo = iconNotLoggedInInfo;
    this.leftDrawerList = leftDrawerList;
    this.mainContentLayout = mainContentLayout;
    this.navigationView = navigationView;
    this.onlineFamilyMessage = onlineFamilyMessage;
    this.priceMessageLayout = priceMessageLayout;
    this.priceMessageLayoutShadow = priceMessageLayoutShadow;
    this.slRecyclerview = slRecyclerview;
    this.swiperefresh = swiperefresh;
    this.totalFamilyPrice = totalFamilyPrice;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceRow = totalPriceRow;
    this.wishListNavFooter = wishListNavFooter;
    this.wishListNavHeader = wishListNavHeader;
  }

  /**
   * Takes null, as annotated, which leaves the layout with no remote config to read.
   */
  public abstract void setAppRemoteConfig(@Nullable AppRemoteConfig appRemoteConfig);

  @Nullable
  public AppRemoteConfig getAppRemoteConfig() {
    return mAppRemoteConfig;
  }

  /**
   * Takes null, as annotated; the stored model is what getChooseWishList returns.
   */
  public abstract void setChooseWishList(@Nullable ChooseWishListViewModel chooseWishList);

  @Nullable
  public ChooseWishListViewModel getChooseWishList() {
    return mChooseWishList;
  }

  /**
   * Takes null, as annotated; the stored model is what getPriceMessage returns.
   */
  public abstract void setPriceMessage(@Nullable PriceMessageViewModel priceMessage);

  @Nullable
  public PriceMessageViewModel getPriceMessage() {
    return mPriceMessage;
  }

  /**
   * Supplies the default binding component. With attachToRoot true the inflated view is added to
   * root; with false, root only provides layout params.
   */
  @NonNull
  public static ShoppingcartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingcartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shoppingcart_content and returns the binding for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ShoppingcartContentBinding>inflateInternal(inflater, R.layout.shoppingcart_content, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingcartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingcartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false yield a detached view without parent layout params, for
    // example for setContentView.
    return ViewDataBinding.<ShoppingcartContentBinding>inflateInternal(inflater, R.layout.shoppingcart_content, null, false, component);
  }

  public static ShoppingcartContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingcartContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view must be the root of a layout inflated from
    // shoppingcart_content.
    return (ShoppingcartContentBinding)bind(component, view, R.layout.shoppingcart_content);
  }
}
