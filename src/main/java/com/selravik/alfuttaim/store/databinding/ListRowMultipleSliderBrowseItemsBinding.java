/*
 * Abstract data binding for one product row of the slider browse list. It exposes final references
 * to the row's views and three bindable variables: merchandise data, click listener and position.
 * The concrete subclass implements the setters to store the value, mark it dirty and schedule a
 * rebind. The static inflate helpers build a binding from the
 * list_row_multiple_slider_browse_items layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from that layout. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and views change only when the rebind runs, not inside
 * the setters.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.LocalMerchandiseData;
import com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter;

public abstract class ListRowMultipleSliderBrowseItemsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor below, from the view the subclass
   * found in the inflated layout; nothing in this class reassigns it.
   */
  @NonNull
  public final ConstraintLayout addParent;

  @NonNull
  public final CardView cardview;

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
  public final TextView tvViewSimilarItem;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Current row data, null until setLocalMerchandiseData is called; the subclass reads it both
   * when binding views and again when a click arrives.
   */
  @Bindable
  protected LocalMerchandiseData mLocalMerchandiseData;

  /**
   * Receives the row's click events; protected so the subclass setter can store it and the click
   * handlers can read it.
   */
  @Bindable
  protected MultipleSliderBrowseAdapter.PopularItemListener mListener;

  /**
   * Boxed so it can be null; it is handed unchanged to the listener on some clicks rather than
   * used for any view.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored as given, so
   * the subclass must pass each view in the matching parameter position.
   */
  protected ListRowMultipleSliderBrowseItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addParent, CardView cardview, RelativeLayout clTop,
      ImageView ivAddToCart, ImageView ivBall, ImageView ivCheck, ImageView ivProduct,
      ImageView ivWishlist, RelativeLayout rlNewNlp, RelativeLayout rlRegularPrice,
      TextView tvDiscountbadge, TextView tvGlobalTag, TextView tvIkeaFamilyPrice,
      TextView tvIkeaFamilyPriceValue, TextView tvNewLowerPrice, TextView tvNewProduct,
      TextView tvPreviousPrice, TextView tvProductDescription, TextView tvProductName,
      TextView tvRegularPrice, TextView tvRegularPriceForFamilyMembers,
      TextView tvRegularPriceLabel, TextView tvRegularPriceUnit, TextView tvRegularPriceValidTime,
      TextView tvTopSeller, TextView tvTroTitle, TextView tvViewSimilarItem, View viewDivider,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParent = addParent;
    this.cardview = cardview;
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
    this.tvViewSimilarItem = tvViewSimilarItem;
    this.viewDivider = viewDivider;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind; no
   * view is updated inside this call.
   */
  public abstract void setLocalMerchandiseData(@Nullable LocalMerchandiseData localMerchandiseData);

  /**
   * Returns whatever was last passed to the setter, or null if it was never set.
   */
  @Nullable
  public LocalMerchandiseData getLocalMerchandiseData() {
    return mLocalMerchandiseData;
  }

  public abstract void setListener(
      @Nullable MultipleSliderBrowseAdapter.PopularItemListener listener);

  @Nullable
  public MultipleSliderBrowseAdapter.PopularItemListener getListener() {
    return mListener;
  }

  /**
   * As with the other setters, a null position is accepted and stored.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Inflates against root for its layout params and attaches only when attachToRoot is true, using
   * the default binding component.
   */
  @NonNull
  public static ListRowMultipleSliderBrowseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the inflate paths with a parent end here.
   */
  @NonNull
  @Deprecated
  public static ListRowMultipleSliderBrowseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowMultipleSliderBrowseItemsBinding>inflateInternal(inflater, R.layout.list_row_multiple_slider_browse_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListRowMultipleSliderBrowseItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowMultipleSliderBrowseItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListRowMultipleSliderBrowseItemsBinding>inflateInternal(inflater, R.layout.list_row_multiple_slider_browse_items, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must come from
   * list_row_multiple_slider_browse_items, since the overload below binds against that layout id
   * and casts the result to this type.
   */
  public static ListRowMultipleSliderBrowseItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowMultipleSliderBrowseItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListRowMultipleSliderBrowseItemsBinding)bind(component, view, R.layout.list_row_multiple_slider_browse_items);
  }
}
