/*
 * Declares the typed view holder for the list_row_complete_with layout, built on the AndroidX data
 * binding library. It has one final field per exposed view and three bindable variables: the
 * retail item, its row position and the click listener. Static factories inflate or bind the
 * layout. Callers get an instance from inflate or bind, then pass row data through the abstract
 * setters. A subclass implements those setters to store the value and schedule a rebind, while the
 * getters here return the last stored value.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.R;
import com.selravik.product.adapter.CompleteWithAdapter;

/**
 * Subclasses must supply the three setters. Every view field is final and assigned once in the
 * constructor, so an instance stays tied to one inflated view tree for its whole life.
 */
public abstract class ListRowCompleteWithBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addParent;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlRegularPrice;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final TextView tvIkeaFamilyPriceValue;

  @NonNull
  public final TextView tvLabelCompleteWith;

  @NonNull
  public final TextView tvPreviousPrice;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvRegularPriceForFamilyMembers;

  @NonNull
  public final TextView tvRegularPriceLabel;

  @NonNull
  public final TextView tvRegularPriceUnit;

  @NonNull
  public final TextView tvRegularPriceValidTime;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Row data shown by the views. It is null until setRetailItemCommunication is called.
   */
  @Bindable
  protected RetailItemCommunication mRetailItemCommunication;

  /**
   * Boxed, so an unset row position stays null instead of defaulting to 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives the row's click events. In the subclass a null listener makes clicks do nothing.
   */
  @Bindable
  protected CompleteWithAdapter.CompleteWithItemListener mListener;

  /**
   * Stores views already located by the caller, in declaration order, and each argument must have
   * the declared type. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ListRowCompleteWithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addParent, ImageView ivAddToCart, ImageView ivBall, ImageView ivCheck,
      ImageView ivProduct, LinearLayout llPrice, RelativeLayout rlRegularPrice,
      LinearLayout rvLayout, TextView tvIkeaFamilyPriceValue, TextView tvLabelCompleteWith,
      TextView tvPreviousPrice, TextView tvProductDescription, TextView tvProductName,
      TextView tvRegularPrice, TextView tvRegularPriceForFamilyMembers,
      TextView tvRegularPriceLabel, TextView tvRegularPriceUnit, TextView tvRegularPriceValidTime,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParent = addParent;
    this.ivAddToCart = ivAddToCart;
    this.ivBall = ivBall;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.llPrice = llPrice;
    this.rlRegularPrice = rlRegularPrice;
    this.rvLayout = rvLayout;
    this.tvIkeaFamilyPriceValue = tvIkeaFamilyPriceValue;
    this.tvLabelCompleteWith = tvLabelCompleteWith;
    this.tvPreviousPrice = tvPreviousPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularPriceForFamilyMembers = tvRegularPriceForFamilyMembers;
    this.tvRegularPriceLabel = tvRegularPriceLabel;
    this.tvRegularPriceUnit = tvRegularPriceUnit;
    this.tvRegularPriceValidTime = tvRegularPriceValidTime;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Implementations store the item and schedule a rebind instead of touching views at once, so
   * several setter calls coalesce into one pass.
   */
  public abstract void setRetailItemCommunication(
      @Nullable RetailItemCommunication retailItemCommunication);

  @Nullable
  public RetailItemCommunication getRetailItemCommunication() {
    return mRetailItemCommunication;
  }

  /**
   * Same contract as setRetailItemCommunication, for the row index that the add-to-cart click
   * hands back.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(
      @Nullable CompleteWithAdapter.CompleteWithItemListener listener);

  @Nullable
  public CompleteWithAdapter.CompleteWithItemListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root; otherwise
   * root only supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static ListRowCompleteWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.list_row_complete_with and returns the binding attached to
   * the new view, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ListRowCompleteWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowCompleteWithBinding>inflateInternal(inflater, R.layout.list_row_complete_with, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until a parent adds it.
   */
  @NonNull
  public static ListRowCompleteWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCompleteWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowCompleteWithBinding>inflateInternal(inflater, R.layout.list_row_complete_with, null, false, component);
  }

  /**
   * The view must be the root of a list_row_complete_with layout for the lookup to yield this
   * binding type.
   */
  public static ListRowCompleteWithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding looked up for the given layout id, hence the cast.
   */
  @Deprecated
  public static ListRowCompleteWithBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRowCompleteWithBinding)bind(component, view, R.layout.list_row_complete_with);
  }
}
