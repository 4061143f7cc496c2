/*
 * Declares the typed view holder for the list_row_item_recommendation_component layout, built on
 * AndroidX data binding. It holds final fields for the row's views, including wishlist, badge,
 * tag, title and price views. It has three bindable variables: the retail item, the row position
 * and a recommendation click listener. Static factories inflate or bind the layout. Callers get an
 * instance from inflate or bind, then push data through the setters a subclass must implement; the
 * getters return whatever was last stored.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.selravik.product.adapter.RecommendationAdapter;

/**
 * View fields are final and assigned once, so one instance always refers to the same inflated row.
 */
public abstract class ListRowItemRecommendationComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addParent;

  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final RelativeLayout rlNewNlp;

  @NonNull
  public final RelativeLayout rlRegularPrice;

  @NonNull
  public final TextView tvDiscountbadge;

  @NonNull
  public final TextView tvGlobalTag;

  @NonNull
  public final TextView tvIkeaFamilyPrice;

  @NonNull
  public final TextView tvIkeaFamilyPriceValue;

  @NonNull
  public final TextView tvNewLowerPrice;

  @NonNull
  public final TextView tvNewProduct;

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
  public final TextView tvTopSeller;

  @NonNull
  public final TextView tvTroTitle;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Row data for the views. It is null until setRetailItemCommunication is called.
   */
  @Bindable
  protected RetailItemCommunication mRetailItemCommunication;

  /**
   * Boxed, so an unset position stays null rather than reading as 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Click handler for the row. The field type ties this layout to RecommendationAdapter's
   * listener, not the complete-with one.
   */
  @Bindable
  protected RecommendationAdapter.RecommendationClickListener mListener;

  /**
   * Takes the three base-class arguments first, then the located views in declaration order, each
   * of which must match its declared type.
   */
  protected ListRowItemRecommendationComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addParent, RelativeLayout clTop,
      ImageView ivAddToCart, ImageView ivBall, ImageView ivCheck, ImageView ivProduct,
      ImageView ivWishlist, RelativeLayout rlNewNlp, RelativeLayout rlRegularPrice,
      TextView tvDiscountbadge, TextView tvGlobalTag, TextView tvIkeaFamilyPrice,
      TextView tvIkeaFamilyPriceValue, TextView tvNewLowerPrice, TextView tvNewProduct,
      TextView tvPreviousPrice, TextView tvProductDescription, TextView tvProductName,
      TextView tvRegularPrice, TextView tvRegularPriceForFamilyMembers,
      TextView tvRegularPriceLabel, TextView tvRegularPriceUnit, TextView tvRegularPriceValidTime,
      TextView tvTopSeller, TextView tvTroTitle, View viewDivider, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParent = addParent;
    this.clTop = clTop;
    this.ivAddToCart = ivAddToCart;
    this.ivBall = ivBall;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.ivWishlist = ivWishlist;
    this.rlNewNlp = rlNewNlp;
    this.rlRegularPrice = rlRegularPrice;
    this.tvDiscountbadge = tvDiscountbadge;
    this.tvGlobalTag = tvGlobalTag;
    this.tvIkeaFamilyPrice = tvIkeaFamilyPrice;
    this.tvIkeaFamilyPriceValue = tvIkeaFamilyPriceValue;
    this.tvNewLowerPrice = tvNewLowerPrice;
    this.tvNewProduct = tvNewProduct;
    this.tvPreviousPrice = tvPreviousPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularPriceForFamilyMembers = tvRegularPriceForFamilyMembers;
    this.tvRegularPriceLabel = tvRegularPriceLabel;
    this.tvRegularPriceUnit = tvRegularPriceUnit;
    this.tvRegularPriceValidTime = tvRegularPriceValidTime;
    this.tvTopSeller = tvTopSeller;
    this.tvTroTitle = tvTroTitle;
    this.viewDivider = viewDivider;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The subclass is expected to store the item and schedule a rebind, not update views at once.
   */
  public abstract void setRetailItemCommunication(
      @Nullable RetailItemCommunication retailItemCommunication);

  @Nullable
  public RetailItemCommunication getRetailItemCommunication() {
    return mRetailItemCommunication;
  }

  /**
   * Stores the row index for later use by click handling, under the same store-then-rebind
   * contract as the item setter.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * A null listener is allowed by the annotation.
   */
  public abstract void setListener(
      @Nullable RecommendationAdapter.RecommendationClickListener listener);

  @Nullable
  public RecommendationAdapter.RecommendationClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the row is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ListRowItemRecommendationComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.list_row_item_recommendation_component and returns the
   * attached binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ListRowItemRecommendationComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowItemRecommendationComponentBinding>inflateInternal(inflater, R.layout.list_row_item_recommendation_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static ListRowItemRecommendationComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-aware overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ListRowItemRecommendationComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListRowItemRecommendationComponentBinding>inflateInternal(inflater, R.layout.list_row_item_recommendation_component, null, false, component);
  }

  /**
   * The view must be the root of a list_row_item_recommendation_component layout.
   */
  public static ListRowItemRecommendationComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowItemRecommendationComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, hence the cast to this
    // type.
    return (ListRowItemRecommendationComponentBinding)bind(component, view, R.layout.list_row_item_recommendation_component);
  }
}
