/*
 * Typed handle to the inflated manual_search_view layout. It holds the progress bar, search
 * button, text field with its input layout and toolbar, plus the ManualSearchViewModel bound into
 * them. Every inflate variant ends in ViewDataBinding.inflateInternal with that layout id, using
 * the default binding component when none is given. bind wraps a view already inflated from the
 * same layout. The setter is abstract, so the concrete subclass decides how a new model reaches
 * the views; the getter only returns the stored field.
 */
package com.selravik.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selravik.vision.R;
import com.selravik.vision.scan.ManualSearchViewModel;

public abstract class ManualSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final TextInputLayout searchFieldInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ManualSearchViewModel mSearchViewModel;

  /**
   * The views arrive already located, so the public fields are final and non-null from
   * construction on. The int is passed straight to ViewDataBinding as the number of observable
   * fields the binding tracks.
   */
  protected ManualSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, Button searchButton, TextInputEditText searchField, TextInputLayout searchFieldInputLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.searchField = searchField;
    this.searchFieldInputLayout = searchFieldInputLayout;
    this.toolbar = toolbar;
  }

  public abstract void setSearchViewModel(@Nullable ManualSearchViewModel searchViewModel);

  @Nullable
  public ManualSearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ManualSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualSearchViewBinding>inflateInternal(inflater, R.layout.manual_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static ManualSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached. The layout parameters
    // on its XML root are not applied until the caller adds it to a container.
    return ViewDataBinding.<ManualSearchViewBinding>inflateInternal(inflater, R.layout.manual_search_view, null, false, component);
  }

  public static ManualSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from manual_search_view: the base bind is resolved with that layout id,
    // and its result is cast to this type.
    return (ManualSearchViewBinding)bind(component, view, R.layout.manual_search_view);
  }
}
