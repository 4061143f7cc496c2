/*
 * Declares the data-binding class for a recommendation list row. It keeps references to the row's
 * image, price, badge and label views, plus three bindable variables: a click listener, a
 * RetailItemCommunication and a position. Callers create it through inflate or bind, which
 * delegate to ViewDataBinding with the list_row_item_recommendation layout and, unless given one,
 * the default binding component. Variables are read through the concrete getters here but written
 * only through the abstract setters. Unlike the view-binding classes in the same package, this
 * class does no ID lookups of its own.
 */
package com.selravik.kompis.shoppinglist.databinding;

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
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.SliderRecommendationAdapter;

/**
 * Abstract, so an instance always comes from the ViewDataBinding factory calls below rather than
 * from new.
 */
public abstract class ListRowItemRecommendationBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewFlipper viewFlipper;

  @Bindable
  protected SliderRecommendationAdapter.RecommendationClickListener mListener;

  @Bindable
  protected RetailItemCommunication mRetailItemCommunication;

  /**
   * A boxed Integer, so an unset position is null; a caller reading getPosition must handle that
   * before unboxing.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it. The view arguments are stored as given, with no null checks.
   */
  protected ListRowItemRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addParent, RelativeLayout clTop, ImageView ivAddToCart,
      ImageView ivBall, ImageView ivCheck, ImageView ivProduct, ImageView ivWishlist,
      RelativeLayout rlNewNlp, RelativeLayout rlRegularPrice, TextView tvDiscountbadge,
      TextView tvGlobalTag, TextView tvIkeaFamilyPrice, TextView tvIkeaFamilyPriceValue,
      TextView tvNewLowerPrice, TextView tvNewProduct, TextView tvPreviousPrice,
      TextView tvProductDescription, TextView tvProductName, TextView tvRegularPrice,
      TextView tvRegularPriceForFamilyMembers, TextView tvRegularPriceLabel,
      TextView tvRegularPriceUnit, TextView tvRegularPriceValidTime, TextView tvTopSeller,
      TextView tvTroTitle, View viewDivider, ViewFlipper viewFlipper) {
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
   * Abstract: the getter below only reads mListener, so a value set here shows up there only if
   * the implementing setter stores it in that field.
   */
  public abstract void setListener(@Nullable SliderRecommendationAdapter.RecommendationClickListener listener);

  @Nullable
  public SliderRecommendationAdapter.RecommendationClickListener getListener() {
    return mListener;
  }

  public abstract void setRetailItemCommunication(@Nullable RetailItemCommunication retailItemCommunication);

  @Nullable
  public RetailItemCommunication getRetailItemCommunication() {
    return mRetailItemCommunication;
  }

  /**
   * Accepts null, matching the nullable mPosition field that getPosition returns.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Passes attachToRoot straight to the library rather than attaching by hand, and supplies the
   * default component.
   */
  @NonNull
  public static ListRowItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed row layout and returns the binding for its root. The
    // component argument lets a caller supply binding adapters other than the default ones.
    return ViewDataBinding.<ListRowItemRecommendationBinding>inflateInternal(inflater, R.layout.list_row_item_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowItemRecommendationBinding>inflateInternal(inflater, R.layout.list_row_item_recommendation, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  @NonNull
  public static ListRowItemRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowItemRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout ID through the library and casts the result to this
    // type.
    return (ListRowItemRecommendationBinding)bind(component, view, R.layout.list_row_item_recommendation);
  }
}
