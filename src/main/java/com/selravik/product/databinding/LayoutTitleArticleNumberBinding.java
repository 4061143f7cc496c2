/*
 * Gives typed access to the layout_title_article_number layout, whose only exposed child is the
 * TextView tvArtProductId. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which wraps a view already inflated from it. The short overloads supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones that name the layout id.
 * The subclass constructor supplies the view, so the field is set once and never reassigned.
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

public abstract class LayoutTitleArticleNumberBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass takes this view from its bindings array, so the layout
   * must contain it.
   */
  @NonNull
  public final android.widget.TextView tvArtProductId;

  protected LayoutTitleArticleNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvArtProductId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArtProductId = tvArtProductId;
  }

  @NonNull
  public static LayoutTitleArticleNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleArticleNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleArticleNumberBinding>inflateInternal(inflater, R.layout.layout_title_article_number, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleArticleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleArticleNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached root.
    return ViewDataBinding.<LayoutTitleArticleNumberBinding>inflateInternal(inflater, R.layout.layout_title_article_number, null, false, component);
  }

  @NonNull
  public static LayoutTitleArticleNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleArticleNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleArticleNumberBinding)bind(component, view, R.layout.layout_title_article_number);
  }
}
