/*
 * Base binding for the store_information_tile layout. It keeps the notification container, its
 * close image and a text view found in the inflated tree, plus the StoreInformationViewModel last
 * given to setStore. Callers get an instance through inflate or bind, which resolve through the
 * data binding library to the concrete subclass for this layout. That subclass's setStore stores
 * the model and pushes it to the views.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.fragments.StoreInformationViewModel;

/**
 * Holds the views of the store information tile that carry ids, and its store view model. Binding
 * the model to the views is left to the concrete subclass.
 */
public abstract class StoreInformationTileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closerStoreNotification;

  @NonNull
  public final ImageView closestStoreClose;

  @NonNull
  public final TextView textView;

  @Bindable
  protected StoreInformationViewModel mStore;

  protected StoreInformationTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closerStoreNotification, ImageView closestStoreClose, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closerStoreNotification = closerStoreNotification;
    this.closestStoreClose = closestStoreClose;
    this.textView = textView;
  }

  public abstract void setStore(@Nullable StoreInformationViewModel store);

  @Nullable
  public StoreInformationViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static StoreInformationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreInformationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the tile is added to root, and when false
    // root only supplies layout params.
    return ViewDataBinding.<StoreInformationTileBinding>inflateInternal(inflater, R.layout.store_information_tile, root, attachToRoot, component);
  }

  @NonNull
  public static StoreInformationTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreInformationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tile's root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<StoreInformationTileBinding>inflateInternal(inflater, R.layout.store_information_tile, null, false, component);
  }

  public static StoreInformationTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreInformationTileBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated store_information_tile. The cast holds because bind
    // chooses the binding class by that layout id.
    return (StoreInformationTileBinding)bind(component, view, R.layout.store_information_tile);
  }
}
