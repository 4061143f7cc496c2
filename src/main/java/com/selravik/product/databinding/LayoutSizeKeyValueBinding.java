/*
 * Gives typed access to the key and value text views of the layout_size_key_value layout, plus
 * static factories. inflate creates a tree from R.layout.layout_size_key_value, and bind wraps a
 * tree that already exists. Each path passes through ViewDataBinding, which builds the concrete
 * instance that fills keyText and valueText. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overloads.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class LayoutSizeKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keyText;

  @NonNull
  public final android.widget.TextView valueText;

  /**
   * The subclass locates both text views and passes them in, and the final fields keep them from
   * then on.
   */
  protected LayoutSizeKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView keyText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @NonNull
  public static LayoutSizeKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizeKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSizeKeyValueBinding>inflateInternal(inflater, R.layout.layout_size_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSizeKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizeKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached tree. The caller must add getRoot() to a parent.
    return ViewDataBinding.<LayoutSizeKeyValueBinding>inflateInternal(inflater, R.layout.layout_size_key_value, null, false, component);
  }

  @NonNull
  public static LayoutSizeKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizeKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, and the result is cast to this type.
    return (LayoutSizeKeyValueBinding)bind(component, view, R.layout.layout_size_key_value);
  }
}
