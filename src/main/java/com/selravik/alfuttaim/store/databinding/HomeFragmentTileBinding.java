/*
 * Declares a tile binding with one title view and two bindable values, a tile type and a tiles
 * view model. The concrete binding implements the abstract setters and marks each value dirty. The
 * getters here only return the stored fields. Instances come from the inflate overloads for
 * R.layout.home_fragment_tile or from bind on an existing tree.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.fragments.TilesViewModel;

/**
 * Holds the title of an optional home tile, its tile type and the tiles view model. Binding them
 * to the view is left to the concrete subclass.
 */
public abstract class HomeFragmentTileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tileTitle;

  /**
   * null until setTileType runs; the concrete binding reads it when rebinding the title.
   */
  @Bindable
  protected TilesViewModel.TileType mTileType;

  /**
   * null until setTiles runs.
   */
  @Bindable
  protected TilesViewModel mTiles;

  protected HomeFragmentTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileTitle = tileTitle;
  }

  /**
   * The concrete binding writes mTileType here, so getTileType reflects the last call.
   */
  public abstract void setTileType(@Nullable TilesViewModel.TileType tileType);

  @Nullable
  public TilesViewModel.TileType getTileType() {
    return mTileType;
  }

  /**
   * The concrete binding stores the model in mTiles, which getTiles returns.
   */
  public abstract void setTiles(@Nullable TilesViewModel tiles);

  @Nullable
  public TilesViewModel getTiles() {
    return mTiles;
  }

  @NonNull
  public static HomeFragmentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tile is returned unattached; root may be null.
    return ViewDataBinding.<HomeFragmentTileBinding>inflateInternal(inflater, R.layout.home_fragment_tile, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the tile's root to a container.
    return ViewDataBinding.<HomeFragmentTileBinding>inflateInternal(inflater, R.layout.home_fragment_tile, null, false, component);
  }

  public static HomeFragmentTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_fragment_tile tree.
    return (HomeFragmentTileBinding)bind(component, view, R.layout.home_fragment_tile);
  }
}
