/*
 * Declares the bound views of the list_row_product layout: one final, non-null field per view that
 * code reads, plus three bindable variables (product, listener, position). The setters are
 * abstract, and each getter returns the last value stored, or null before any set. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_row_product; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ListRowProductBindingImpl fills the view fields from its
 * mapped view array and implements the setters, so callers set variables on this type and the
 * subclass turns them into view updates.
 */
package com.selravik.alfuttaim.store.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Product;
import com.selravik.kompis.plp.adapter.ProductAdapter;

public abstract class ListRowProductBinding extends ViewDataBinding {
  /**
   * Row area whose visibility follows product.onlineSellable; in ListRowProductBindingImpl a click
   * on it leads to the listener's addToShoppingCart call.
   */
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
  public final ImageView ivWishlist;

  @NonNull
  public final RelativeLayout rlRegularPrice;

  @NonNull
  public final RecyclerView rvMorevariantImages;

  @NonNull
  public final TextView tvAvailableInStore;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDiscountBadge;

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
  public final ViewFlipper viewFlipper;

  /**
   * The subclass setter stores it, and it is read both when views are rebound and at click time,
   * so a click always sees the latest product.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Target of the product detail, shopping list and cart click calls; all three calls are skipped
   * while it is null.
   */
  @Bindable
  protected ProductAdapter.ProductListener mListener;

  /**
   * No view shows it; it is only handed to the listener on wishlist and add-area clicks, so a null
   * here reaches the listener unchanged.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Stores the views in the order given. _localFieldCount is the number of observable fields the
   * subclass tracks; ListRowProductBindingImpl passes 0.
   */
  protected ListRowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addParent, ImageView ivAddToCart, ImageView ivBall, ImageView ivCheck,
      ImageView ivProduct, ImageView ivWishlist, RelativeLayout rlRegularPrice,
      RecyclerView rvMorevariantImages, TextView tvAvailableInStore, TextView tvColor,
      TextView tvDiscountBadge, TextView tvGlobalTag, TextView tvIkeaFamilyPrice,
      TextView tvIkeaFamilyPriceValue, TextView tvNewLowerPrice, TextView tvNewProduct,
      TextView tvPreviousPrice, TextView tvProductDescription, TextView tvProductName,
      TextView tvRegularPrice, TextView tvRegularPriceForFamilyMembers, TextView tvRegularPriceLabel,
      TextView tvRegularPriceUnit, TextView tvRegularPriceValidTime, TextView tvTopSeller,
      TextView tvTroTitle, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParent = addParent;
    this.ivAddToCart = ivAddToCart;
    this.ivBall = ivBall;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.ivWishlist = ivWishlist;
    this.rlRegularPrice = rlRegularPrice;
    this.rvMorevariantImages = rvMorevariantImages;
    this.tvAvailableInStore = tvAvailableInStore;
    this.tvColor = tvColor;
    this.tvDiscountBadge = tvDiscountBadge;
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
    this.viewFlipper = viewFlipper;
  }

  /**
   * Abstract so the subclass can pair the stored value with a dirty bit, a property change notice
   * and a rebind request.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setListener(@Nullable ProductAdapter.ProductListener listener);

  @Nullable
  public ProductAdapter.ProductListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ListRowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowProductBinding>inflateInternal(inflater, R.layout.list_row_product, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the row's root are not turned into layout
   * parameters until a container adds it.
   */
  @NonNull
  public static ListRowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowProductBinding>inflateInternal(inflater, R.layout.list_row_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_row_product instead of inflating a new one.
   */
  public static ListRowProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the view, and the result
    // is cast to this type.
    return (ListRowProductBinding)bind(component, view, R.layout.list_row_product);
  }
}
