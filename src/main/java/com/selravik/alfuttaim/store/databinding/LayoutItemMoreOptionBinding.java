/*
 * Declares the data-binding type for layout_item_more_option: handles to an ImageView, a TextView
 * and a LinearLayout, plus one bindable MenuOptions value. setMenuOptions is abstract and left to
 * a concrete subclass, while getMenuOptions only returns the stored field. The inflate and bind
 * overloads fix the layout ID and delegate to the library, using either the default component or a
 * component the caller supplies.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.menu.model.MenuOptions;

public abstract class LayoutItemMoreOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageName;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final LinearLayout menuItemLayout;

  /**
   * getMenuOptions reads this field; this class never writes it, so any value comes from a
   * subclass.
   */
  @Bindable
  protected MenuOptions mMenuOptions;

  protected LayoutItemMoreOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageName, TextView imageTitle,
      LinearLayout menuItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageName = imageName;
    this.imageTitle = imageTitle;
    this.menuItemLayout = menuItemLayout;
  }

  public abstract void setMenuOptions(@Nullable MenuOptions menuOptions);

  @Nullable
  public MenuOptions getMenuOptions() {
    return mMenuOptions;
  }

  @NonNull
  public static LayoutItemMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, but the returned binding still
    // wraps the inflated layout rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMoreOptionBinding>inflateInternal(inflater, R.layout.layout_item_more_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view starts detached and the caller must add it to a parent.
    return ViewDataBinding.<LayoutItemMoreOptionBinding>inflateInternal(inflater, R.layout.layout_item_more_option, null, false, component);
  }

  public static LayoutItemMoreOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMoreOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout ID, so the cast holds only for a view
    // inflated from layout_item_more_option.
    return (LayoutItemMoreOptionBinding)bind(component, view, R.layout.layout_item_more_option);
  }
}
