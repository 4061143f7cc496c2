/*
 * Exposes each view of the shopping_list_item layout as a non-null final field and holds the
 * ItemViewModel that the layout reads. Callers get an instance from an inflate overload, which
 * inflates the layout and builds the binding in one step, or from bind, which wraps a view already
 * inflated from that layout. The item goes in through setItem, which a subclass implements, and
 * comes back through getItem. The views are then reached directly through the fields rather than
 * looked up by id.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.ItemViewModel;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.ui.SLItemLayout;
import com.selravik.kompis.ui.UndoProgressView;

/**
 * Abstract because setItem has no body here, so an instance is always a concrete subclass returned
 * by inflate or bind rather than built with new.
 */
public abstract class ShoppingListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addToShoppingbag;

  @NonNull
  public final TextView additionalProductsDisclaimer;

  @NonNull
  public final LinearLayout artAisleAndLocation;

  @NonNull
  public final TextView artAisleProductArticleNr;

  @NonNull
  public final TextView artAisleProductQuantity;

  @NonNull
  public final LinearLayout backLeft;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final ImageView buttonRemoveRight;

  @NonNull
  public final ProgressBar changeStateProgressBar;

  @NonNull
  public final RelativeLayout changeStateProgressBarLayout;

  @NonNull
  public final LinearLayout disclaimers;

  @NonNull
  public final LinearLayout frontView;

  @NonNull
  public final ImageView iconCollectInfo;

  @NonNull
  public final TextView inStock;

  @NonNull
  public final RelativeLayout itemAndChildDivider;

  @NonNull
  public final TextView itemCollected;

  @NonNull
  public final TextView locationDisclaimer;

  @NonNull
  public final TextView multiplePackagesDisclaimer;

  @NonNull
  public final TextView navigationDisclaimer;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final LinearLayout partialAvailableStockInfoContainer;

  @NonNull
  public final LinearLayout pickerButton;

  @NonNull
  public final TextView productArticleNr;

  @NonNull
  public final TextView productCabinetNr;

  @NonNull
  public final TextView productColorInfo;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final TextView productType;

  @NonNull
  public final LinearLayout showHideChildItemsClick;

  @NonNull
  public final TextView showHideChildItemsText;

  @NonNull
  public final ImageView showHideTriangleIcon;

  /**
   * Typed as the app's own SLItemLayout rather than a platform layout, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final SLItemLayout slItemLayout;

  /**
   * Holds a binding object rather than a view, so the widgets of that nested section are reached
   * through sprFeedback's own fields, for example sprFeedback.getRoot() for its top view.
   */
  @NonNull
  public final SprCollectedQuestionBinding sprFeedback;

  @NonNull
  public final LinearLayout stockInfoContainer;

  @NonNull
  public final FrameLayout stockWatchProductContainer;

  @NonNull
  public final UndoProgressView undoView;

  @NonNull
  public final TextView warning;

  /**
   * Nothing in this class assigns mItem, so it stays null until a subclass's setItem stores a
   * value; getItem returns it as is.
   */
  @Bindable
  protected ItemViewModel mItem;

  /**
   * _root is the root view of the inflated layout and _localFieldCount is handed to
   * ViewDataBinding unchanged. The views are matched to fields by position, so swapping two
   * arguments of the same type, such as two TextViews, still compiles but wires each field to the
   * other view.
   */
  protected ShoppingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToShoppingbag, TextView additionalProductsDisclaimer,
      LinearLayout artAisleAndLocation, TextView artAisleProductArticleNr,
      TextView artAisleProductQuantity, LinearLayout backLeft, LinearLayout backRight,
      ImageView buttonRemoveRight, ProgressBar changeStateProgressBar,
      RelativeLayout changeStateProgressBarLayout, LinearLayout disclaimers,
      LinearLayout frontView, ImageView iconCollectInfo, TextView inStock,
      RelativeLayout itemAndChildDivider, TextView itemCollected, TextView locationDisclaimer,
      TextView multiplePackagesDisclaimer, TextView navigationDisclaimer, LinearLayout outerLayout,
      LinearLayout partialAvailableStockInfoContainer, LinearLayout pickerButton,
      TextView productArticleNr, TextView productCabinetNr, TextView productColorInfo,
      ImageView productIcon, TextView productName, TextView productQty, TextView productType,
      LinearLayout showHideChildItemsClick, TextView showHideChildItemsText,
      ImageView showHideTriangleIcon, SLItemLayout slItemLayout, SprCollectedQuestionBinding sprFeedback,
      LinearLayout stockInfoContainer, FrameLayout stockWatchProductContainer,
      UndoProgressView undoView, TextView warning) {
    // Java requires the super call first, so ViewDataBinding holds the root and component before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToShoppingbag = addToShoppingbag;
    this.additionalProductsDisclaimer = additionalProductsDisclaimer;
    this.artAisleAndLocation = artAisleAndLocation;
    this.artAisleProductArticleNr = artAisleProductArticleNr;
    this.artAisleProductQuantity = artAisleProductQuantity;
    this.backLeft = backLeft;
    this.backRight = backRight;
    this.buttonRemoveRight = buttonRemoveRight;
    this.changeStateProgressBar = changeStateProgressBar;
    this.changeStateProgressBarLayout = changeStateProgressBarLayout;
    this.disclaimers = disclaimers;
    this.frontView = frontView;
    this.iconCollectInfo = iconCollectInfo;
    this.inStock = inStock;
    this.itemAndChildDivider = itemAndChildDivider;
    this.itemCollected = itemCollected;
    this.locationDisclaimer = locationDisclaimer;
    this.multiplePackagesDisclaimer = multiplePackagesDisclaimer;
    this.navigationDisclaimer = navigationDisclaimer;
    this.outerLayout = outerLayout;
    this.partialAvailableStockInfoContainer = partialAvailableStockInfoContainer;
    this.pickerButton = pickerButton;
    this.productArticleNr = productArticleNr;
    this.productCabinetNr = productCabinetNr;
    this.productColorInfo = productColorInfo;
    this.productIcon = productIcon;
    this.productName = productName;
    this.productQty = productQty;
    this.productType = productType;
    this.showHideChildItemsClick = showHideChildItemsClick;
    this.showHideChildItemsText = showHideChildItemsText;
    this.showHideTriangleIcon = showHideTriangleIcon;
    this.slItemLayout = slItemLayout;
    this.sprFeedback = sprFeedback;
    this.stockInfoContainer = stockInfoContainer;
    this.stockWatchProductContainer = stockWatchProductContainer;
    this.undoView = undoView;
    this.warning = warning;
  }

  /**
   * Takes null, as the annotation allows, which leaves the binding with no item.
   */
  public abstract void setItem(@Nullable ItemViewModel item);

  @Nullable
  public ItemViewModel getItem() {
    return mItem;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so callers with no custom component use the
   * app-wide default. When attachToRoot is true the new view is added to root; when false, root
   * only supplies layout params.
   */
  @NonNull
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shopping_list_item and returns the binding for it; the
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ShoppingListItemBinding>inflateInternal(inflater, R.layout.shopping_list_item, root, attachToRoot, component);
  }

  /**
   * For a view with no parent yet, such as one passed straight to setContentView.
   */
  @NonNull
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view has no parent and no layout params from
    // one; the caller must add it to a container itself.
    return ViewDataBinding.<ShoppingListItemBinding>inflateInternal(inflater, R.layout.shopping_list_item, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from shopping_list_item, since bind looks up
   * that layout's binding for it.
   */
  public static ShoppingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for the
    // shopping_list_item layout id.
    return (ShoppingListItemBinding)bind(component, view, R.layout.shopping_list_item);
  }
}
