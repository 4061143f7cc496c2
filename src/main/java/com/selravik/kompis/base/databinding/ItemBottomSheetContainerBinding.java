/*
 * Gives typed entry points for the bottom sheet container layout under the data binding library.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with this layout's
 * resource ID, then casts the result to this abstract type. The non-deprecated overloads supply
 * DataBindingUtil's default component; the deprecated ones take the component from the caller.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.R;

public abstract class ItemBottomSheetContainerBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields through to
   * ViewDataBinding. Protected, so only subclasses construct it.
   */
  protected ItemBottomSheetContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemBottomSheetContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_sheet_container, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return (ItemBottomSheetContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_sheet_container, null, false, component);
  }

  public static ItemBottomSheetContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with the component first. It differs from this method by
    // parameter order, so this is not a recursive call.
    return (ItemBottomSheetContainerBinding)bind(component, view, R.layout.item_bottom_sheet_container);
  }
}
