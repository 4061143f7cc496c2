/*
 * Binding for the checkout help layout. It exposes the done button and holds one bindable click
 * listener. The concrete subclass supplies the listener's setter, which stores the value and
 * schedules a view update. The static inflate overloads build the layout through ViewDataBinding
 * with the default or a given component. The bind overloads wrap a view already inflated from the
 * same layout.
 */
package com.selravik.storeapp.scanandshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selravik.storeapp.scanandshop.R;

public abstract class CheckoutHelpContentBinding extends ViewDataBinding {
  @NonNull
  public final Button checkoutHelpDoneButton;

  /**
   * Only read in this class. The subclass setter writes it, and the next binding pass copies it
   * onto the done button.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected CheckoutHelpContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button checkoutHelpDoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutHelpDoneButton = checkoutHelpDoneButton;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CheckoutHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<CheckoutHelpContentBinding>inflateInternal(inflater, R.layout.checkout_help_content, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is never attached.
    return ViewDataBinding.<CheckoutHelpContentBinding>inflateInternal(inflater, R.layout.checkout_help_content, null, false, component);
  }

  public static CheckoutHelpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutHelpContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from checkout_help_content.
    return (CheckoutHelpContentBinding)bind(component, view, R.layout.checkout_help_content);
  }
}
