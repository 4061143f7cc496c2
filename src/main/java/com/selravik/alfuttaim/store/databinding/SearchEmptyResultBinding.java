/*
 * Declares the data-binding class for the search_empty_result layout, exposing its image and two
 * text views along with static ways to inflate or bind it. Every inflate and bind overload funnels
 * into ViewDataBinding with R.layout.search_empty_result. When no component is given, each uses
 * DataBindingUtil's default component, and the library supplies the concrete subclass that fills
 * the three fields.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public abstract class SearchEmptyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawable;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses construct it; _localFieldCount goes to ViewDataBinding to size its tracking of
   * observed fields.
   */
  protected SearchEmptyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawable, TextView secondary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawable = drawable;
    this.secondary = secondary;
    this.title = title;
  }

  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchEmptyResultBinding>inflateInternal(inflater, R.layout.search_empty_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<SearchEmptyResultBinding>inflateInternal(inflater, R.layout.search_empty_result, null, false, component);
  }

  public static SearchEmptyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEmptyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (SearchEmptyResultBinding)bind(component, view, R.layout.search_empty_result);
  }
}
