/*
 * Declares the data-binding surface for the inflator_instant_search_text layout: one TextView
 * handle plus three bindable values (listener, search text and instant-search data) that a
 * concrete subclass turns into view updates. The getters read the protected fields directly. The
 * setters are abstract, so the subclass can record what changed and schedule a rebind. Every
 * static inflate or bind fixes the layout ID and delegates to the library's inflateInternal or
 * bind, returning the subclass instance typed as this class.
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
import com.selravik.kompis.siksearch.adapter.InstantSearchAdapter;
import com.selravik.kompis.lanleza.ui.search.InstantSearchData;

public abstract class InflatorInstantSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * These fields are only read here. In the shown subclass they are written by the setters, which
   * also mark them dirty; assigning a field directly would skip that rebind.
   */
  @Bindable
  protected InstantSearchAdapter.InstantSearchListener mListener;

  @Bindable
  protected String mSearchText;

  @Bindable
  protected InstantSearchData mInstantsearchdata;

  protected InflatorInstantSearchTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setListener(@Nullable InstantSearchAdapter.InstantSearchListener listener);

  @Nullable
  public InstantSearchAdapter.InstantSearchListener getListener() {
    return mListener;
  }

  public abstract void setSearchText(@Nullable String searchText);

  @Nullable
  public String getSearchText() {
    return mSearchText;
  }

  public abstract void setInstantsearchdata(@Nullable InstantSearchData instantsearchdata);

  @Nullable
  public InstantSearchData getInstantsearchdata() {
    return mInstantsearchdata;
  }

  @NonNull
  public static InflatorInstantSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatorInstantSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<InflatorInstantSearchTextBinding>inflateInternal(inflater, R.layout.inflator_instant_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static InflatorInstantSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatorInstantSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view starts detached and its root layout attributes have
    // no parent to resolve against.
    return ViewDataBinding.<InflatorInstantSearchTextBinding>inflateInternal(inflater, R.layout.inflator_instant_search_text, null, false, component);
  }

  public static InflatorInstantSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorInstantSearchTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the binding up by this layout ID, so the cast holds only for a view
    // inflated from inflator_instant_search_text.
    return (InflatorInstantSearchTextBinding)bind(component, view, R.layout.inflator_instant_search_text);
  }
}
