/*
 * Gives typed access to the views of the fragment_menu_option layout, a bottom sheet with a
 * store-name row, an in-store-mode row and a RecyclerView, through the data binding library. The
 * inflate and bind overloads that take no component forward DataBindingUtil.getDefaultComponent().
 * The overloads that take a component call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_menu_option. The fields are filled once by the constructor and never
 * change afterwards, so a new binding is needed for a new view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.R;

/**
 * Callers hold this abstract type; FragmentMenuOptionBindingImpl extends it and supplies the views
 * to its constructor.
 */
public abstract class FragmentMenuOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFootprints;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llInStoreMode;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtInStoreNavigation;

  @NonNull
  public final TextView txtStoreName;

  /**
   * The order of the arguments matters. Three LinearLayouts and two TextViews share types, so
   * swapping two of them compiles but would point fields such as llStoreName or txtStoreName at
   * the wrong views.
   */
  protected FragmentMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFootprints, LinearLayout llBottomSheet, LinearLayout llInStoreMode,
      LinearLayout llStoreName, RecyclerView recyclerView, TextView txtInStoreNavigation,
      TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFootprints = ivFootprints;
    this.llBottomSheet = llBottomSheet;
    this.llInStoreMode = llInStoreMode;
    this.llStoreName = llStoreName;
    this.recyclerView = recyclerView;
    this.txtInStoreNavigation = txtInStoreNavigation;
    this.txtStoreName = txtStoreName;
  }

  @NonNull
  public static FragmentMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. When attachToRoot is true the inflated tree is added to
    // root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu_option, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_menu_option and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentMenuOptionBinding>inflateInternal(inflater, R.layout.fragment_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu_option, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no view group.
    return ViewDataBinding.<FragmentMenuOptionBinding>inflateInternal(inflater, R.layout.fragment_menu_option, null, false, component);
  }

  public static FragmentMenuOptionBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the binding created for view.
    return (FragmentMenuOptionBinding)bind(component, view, R.layout.fragment_menu_option);
  }
}
