/*
 * Gives callers typed access to the five views of the additional_item layout and to one bindable
 * RetailItemCommunication. Its static factories either inflate that layout or attach to a view
 * already inflated from it, and every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.additional_item. The concrete subclass decides how setItem turns the item into view
 * content. The view fields are set once in the constructor and never reassigned.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.shoppinglist.R;

/**
 * Typed holder for one additional_item row: an additional product with its image and the button
 * that adds it to the shopping list.
 */
public abstract class AdditionalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView additionalItemAdd;

  @NonNull
  public final TextView additionalItemArticleNr;

  @NonNull
  public final ImageView additionalItemImage;

  @NonNull
  public final TextView additionalItemName;

  @NonNull
  public final TextView additionalItemType;

  /**
   * Written only by the subclass's setItem, so getItem returns null until an item has been set.
   */
  @Bindable
  protected RetailItemCommunication mItem;

  /**
   * The subclass maps the inflated views onto these parameters; _localFieldCount is how many
   * observable values the base class may register listeners on for this binding.
   */
  protected AdditionalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView additionalItemAdd, TextView additionalItemArticleNr, ImageView additionalItemImage, TextView additionalItemName, TextView additionalItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalItemAdd = additionalItemAdd;
    this.additionalItemArticleNr = additionalItemArticleNr;
    this.additionalItemImage = additionalItemImage;
    this.additionalItemName = additionalItemName;
    this.additionalItemType = additionalItemType;
  }

  public abstract void setItem(@Nullable RetailItemCommunication item);

  @Nullable
  public RetailItemCommunication getItem() {
    return mItem;
  }

  @NonNull
  public static AdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalItemBinding>inflateInternal(inflater, R.layout.additional_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the XML root are not applied, and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<AdditionalItemBinding>inflateInternal(inflater, R.layout.additional_item, null, false, component);
  }

  public static AdditionalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from additional_item, because the binding found for it is
    // cast to this type.
    return (AdditionalItemBinding)bind(component, view, R.layout.additional_item);
  }
}
