/*
 * Declares the binding for the assembly-item divider layout, exposing its single divider View.
 * Static inflate overloads create the layout, optionally inside a parent, and bind overloads wrap
 * a view already inflated from it. Every path without a component argument fills in
 * DataBindingUtil's default component and reaches ViewDataBinding through
 * R.layout.divider_layout_assembly_item.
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

public abstract class DividerLayoutAssemblyItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerAssemblyDoc;

    /**
     * dividerAssemblyDoc is the view registered under R.id.divider_assembly_doc; the subclass
     * takes it from slot 1 of its bindings array.
     */
    protected DividerLayoutAssemblyItemBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, View dividerAssemblyDoc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAssemblyDoc = dividerAssemblyDoc;
    }

    @NonNull
    public static DividerLayoutAssemblyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.annotation.SuppressLint("unchecked")
    @NonNull
    @Deprecated
    public static DividerLayoutAssemblyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout parameters to the inflated view,
        // but the view is not added to it.
        return (DividerLayoutAssemblyItemBinding)ViewDataBinding.<DividerLayoutAssemblyItemBinding>inflateInternal(inflater, R.layout.divider_layout_assembly_item, root, attachToRoot, component);
    }

    @NonNull
    public static DividerLayoutAssemblyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    public static DividerLayoutAssemblyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no parent-derived
        // layout parameters.
        return (DividerLayoutAssemblyItemBinding)ViewDataBinding.<DividerLayoutAssemblyItemBinding>inflateInternal(inflater, R.layout.divider_layout_assembly_item, null, false, component);
    }

    public static DividerLayoutAssemblyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerLayoutAssemblyItemBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Goes through the layout id so the binding class made for this layout is used; the view
        // must come from that layout.
        return (DividerLayoutAssemblyItemBinding)bind(component, view, R.layout.divider_layout_assembly_item);
    }
}
