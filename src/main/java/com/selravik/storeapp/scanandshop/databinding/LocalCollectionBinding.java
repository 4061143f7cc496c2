/*
 * Binding for the local-collection layout. It exposes a title TextView and a RecyclerView and
 * keeps one bindable String for the title. The RecyclerView has no bound variable, so callers
 * configure it directly through localCollectionList. The subclass supplies setTitle. The static
 * inflate overloads build local_collection through ViewDataBinding, and the bind overloads wrap an
 * already inflated view.
 */
package com.selravik.storeapp.scanandshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selravik.storeapp.scanandshop.R;
import java.lang.String;

public abstract class LocalCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView localCollectionTitle;

  /**
   * Set up by callers, not by the binding pass: no variable of this class touches it.
   */
  @NonNull
  public final RecyclerView localCollectionList;

  /**
   * Written by the subclass setter. A null value clears the title on the next pass.
   */
  @Bindable
  protected String mTitle;

  protected LocalCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView localCollectionTitle, RecyclerView localCollectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localCollectionTitle = localCollectionTitle;
    this.localCollectionList = localCollectionList;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LocalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LocalCollectionBinding>inflateInternal(inflater, R.layout.local_collection, root, attachToRoot, component);
  }

  @NonNull
  public static LocalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalCollectionBinding>inflateInternal(inflater, R.layout.local_collection, null, false, component);
  }

  public static LocalCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from local_collection.
    return (LocalCollectionBinding)bind(component, view, R.layout.local_collection);
  }
}
