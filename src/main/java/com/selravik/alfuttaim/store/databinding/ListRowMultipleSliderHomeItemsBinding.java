/*
 * Declares a typed handle for the list_row_multiple_slider_home_items row. It holds final
 * references to the row's views, three bindable variables (merchandise data, click listener and
 * list position), and static factories that inflate or bind that layout. The setters are abstract
 * and the getters only read the protected fields, so storing a value and refreshing the views
 * happen in the concrete subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding's internal helpers.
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
import com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter;

public abstract class ListRowMultipleSliderHomeItemsBinding extends ViewDataBinding {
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
  public final ViewFlipper viewFlipper;

  /**
   * Backing fields for the three bindable variables; the subclass setters write them and request a
   * rebind, and the getters below only read them.
   */
  @Bindable
  protected LocalMerchandiseData mLocalMerchandiseData;

  @Bindable
  protected MultipleSliderHomeAdapter.PopularItemListener mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Stores the view references after the base constructor runs; the subclass resolves each view
   * from the inflated tree and passes it in, so its argument order must match this parameter list
   * exactly.
   */
  protected ListRowMultipleSliderHomeItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addParent, CardView cardview, RelativeLayout clTop,
      ImageView ivAddToCart, ImageView ivBall, ImageView ivCheck, ImageView ivProduct,
      ImageView ivWishlist, RelativeLayout rlNewNlp, RelativeLayout rlRegularPrice,
      TextView tvDiscountbadge, TextView tvGlobalTag, TextView tvIkeaFamilyPrice,
      TextView tvIkeaFamilyPriceValue, TextView tvNewLowerPrice, TextView tvNewProduct,
      TextView tvPreviousPrice, TextView tvProductDescription, TextView tvProductName,
      TextView tvRegularPrice, TextView tvRegularPriceForFamilyMembers,
      TextView tvRegularPriceLabel, TextView tvRegularPriceUnit, TextView tvRegularPriceValidTime,
      TextView tvTopSeller, TextView tvTroTitle, ViewFlipper viewFlipper) {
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
    this.viewFlipper = viewFlipper;
  }

  /**
   * Abstract; ListRowMultipleSliderHomeItemsBindingImpl stores the value, marks the
   * merchandise-driven views dirty and schedules a rebind instead of updating views at once.
   */
  public abstract void setLocalMerchandiseData(
      @Nullable LocalMerchandiseData localMerchandiseData);

  @Nullable
  public LocalMerchandiseData getLocalMerchandiseData() {
    return mLocalMerchandiseData;
  }

  /**
   * Null is accepted; in ListRowMultipleSliderHomeItemsBindingImpl, a null listener makes every
   * row click do nothing.
   */
  public abstract void setListener(@Nullable MultipleSliderHomeAdapter.PopularItemListener listener);

  @Nullable
  public MultipleSliderHomeAdapter.PopularItemListener getListener() {
    return mListener;
  }

  /**
   * Boxed Integer, so the position can be unset (null); it is passed through to the listener's
   * wishlist and cart callbacks.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static ListRowMultipleSliderHomeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates list_row_multiple_slider_home_items through ViewDataBinding, which builds the
   * concrete binding for this layout and associates it with the given component.
   */
  @NonNull
  @Deprecated
  public static ListRowMultipleSliderHomeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowMultipleSliderHomeItemsBinding>inflateInternal(inflater, R.layout.list_row_multiple_slider_home_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ListRowMultipleSliderHomeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowMultipleSliderHomeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowMultipleSliderHomeItemsBinding>inflateInternal(inflater, R.layout.list_row_multiple_slider_home_items, null, false, component);
  }

  /**
   * Binds a row view that is already inflated; the view must come from the
   * list_row_multiple_slider_home_items layout for the cast to hold.
   */
  public static ListRowMultipleSliderHomeItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowMultipleSliderHomeItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListRowMultipleSliderHomeItemsBinding)bind(component, view, R.layout.list_row_multiple_slider_home_items);
  }
}
