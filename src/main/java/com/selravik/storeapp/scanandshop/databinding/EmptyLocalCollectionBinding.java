/*
 * Binding for the empty-collection layout. It exposes the message TextView and keeps one bindable
 * String, the message to show. The subclass supplies setEmptyMessage, which stores the value and
 * schedules a pass that writes it into the TextView. The static inflate overloads build
 * empty_local_collection through ViewDataBinding, and the bind overloads wrap a view already
 * inflated from it.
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
import com.selravik.storeapp.scanandshop.R;
import java.lang.String;

public abstract class EmptyLocalCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessageText;

  /**
   * May stay null. The binding pass then leaves the TextView's text as it was.
   */
  @Bindable
  protected String mEmptyMessage;

  protected EmptyLocalCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageText = emptyMessageText;
  }

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  @Nullable
  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  @NonNull
  public static EmptyLocalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLocalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<EmptyLocalCollectionBinding>inflateInternal(inflater, R.layout.empty_local_collection, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLocalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLocalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned unattached.
    return ViewDataBinding.<EmptyLocalCollectionBinding>inflateInternal(inflater, R.layout.empty_local_collection, null, false, component);
  }

  public static EmptyLocalCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLocalCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from empty_local_collection.
    return (EmptyLocalCollectionBinding)bind(component, view, R.layout.empty_local_collection);
  }
}
