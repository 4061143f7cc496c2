/*
 * Typed handle to the product_added_snackbar layout. It exposes the message and product-name text
 * views, the action button and the ProductAddedFeedbackSnackBarViewModel bound into them. The
 * shorter inflate and bind overloads fill in DataBindingUtil's default component and delegate, so
 * every path ends in inflateInternal or the base bind with the same layout id.
 * ProductAddedSnackbarBindingImpl supplies the setter that stores the model and schedules a
 * rebind.
 */
package com.selravik.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selravik.vision.R;
import com.selravik.vision.scan.ProductAddedFeedbackSnackBarViewModel;

public abstract class ProductAddedSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView snackbarMessage;

  @NonNull
  public final TextView snackbarProductName;

  @NonNull
  public final Button snackbarAction;

  /**
   * Read by the concrete binding when it applies the texts and the click listener. It is null
   * until a model is set, and a null model leaves the views as they were.
   */
  @Bindable
  protected ProductAddedFeedbackSnackBarViewModel mSnackBarViewModel;

  /**
   * The views arrive in the layout's order: the message, then the product name, then the action
   * button, matching the indices the concrete binding passes in.
   */
  protected ProductAddedSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView snackbarMessage, TextView snackbarProductName, Button snackbarAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snackbarMessage = snackbarMessage;
    this.snackbarProductName = snackbarProductName;
    this.snackbarAction = snackbarAction;
  }

  public abstract void setSnackBarViewModel(@Nullable ProductAddedFeedbackSnackBarViewModel snackBarViewModel);

  @Nullable
  public ProductAddedFeedbackSnackBarViewModel getSnackBarViewModel() {
    return mSnackBarViewModel;
  }

  @NonNull
  public static ProductAddedSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAddedSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the snackbar content is added to that parent at once
    // instead of being returned detached.
    return ViewDataBinding.<ProductAddedSnackbarBinding>inflateInternal(inflater, R.layout.product_added_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAddedSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAddedSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAddedSnackbarBinding>inflateInternal(inflater, R.layout.product_added_snackbar, null, false, component);
  }

  public static ProductAddedSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAddedSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductAddedSnackbarBinding)bind(component, view, R.layout.product_added_snackbar);
  }
}
