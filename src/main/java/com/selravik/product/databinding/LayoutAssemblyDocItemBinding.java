/*
 * Declares the typed binding for layout_assembly_doc_item. It exposes the assemblyDocLink TextView
 * and two bindable variables: the assembly document view model and a click listener. Only the
 * getters are written here. The setters are abstract, because the subclass must also mark each
 * variable dirty and schedule a rebind. The inflate and bind overloads work like the other
 * bindings, passing the default component to the deprecated variants.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class LayoutAssemblyDocItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView assemblyDocLink;

  /**
   * Holds the current view model; the subclass setter assigns it and marks it dirty.
   */
  @Bindable
  protected com.selravik.product.model.AssemblyDocAttachVM mAssemblyVM;

  /**
   * Read when the link is tapped, so whichever listener is set at that moment receives the click.
   */
  @Bindable
  protected com.selravik.product.ProductAssemblyDocClickListener mClickListener;

  protected LayoutAssemblyDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView assemblyDocLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyDocLink = assemblyDocLink;
  }

  /**
   * Implementations must store the value and also trigger a rebind.
   */
  public abstract void setAssemblyVM(@Nullable com.selravik.product.model.AssemblyDocAttachVM assemblyVM);

  @Nullable
  public com.selravik.product.model.AssemblyDocAttachVM getAssemblyVM() {
    return mAssemblyVM;
  }

  public abstract void setClickListener(@Nullable com.selravik.product.ProductAssemblyDocClickListener clickListener);

  @Nullable
  public com.selravik.product.ProductAssemblyDocClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutAssemblyDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssemblyDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding inflateInternal builds.
    return ViewDataBinding.<LayoutAssemblyDocItemBinding>inflateInternal(inflater, R.layout.layout_assembly_doc_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAssemblyDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssemblyDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<LayoutAssemblyDocItemBinding>inflateInternal(inflater, R.layout.layout_assembly_doc_item, null, false, component);
  }

  @NonNull
  public static LayoutAssemblyDocItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssemblyDocItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_assembly_doc_item, or the cast fails.
    return (LayoutAssemblyDocItemBinding)bind(component, view, R.layout.layout_assembly_doc_item);
  }
}
