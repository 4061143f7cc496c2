/*
 * Declares the binding for the assembly-document attachment screen: it exposes a ProgressBar and
 * the binding of an included toolbar layout, and carries two bindable variables, a click listener
 * and an AssemblyDocAttachVM view model. Static factories inflate or bind
 * R.layout.fragment_assembly_doc_attachment, filling in DataBindingUtil's default component when
 * none is given. The setters are abstract, so the concrete subclass decides how a new value marks
 * the layout dirty and schedules a rebind; the getters just return the stored fields.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.ProductAssemblyDocClickListener;
import com.selravik.product.R;
import com.selravik.product.model.AssemblyDocAttachVM;

public abstract class FragmentAssemblyDocAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This is a nested binding, not a View; the toolbar's views and rebinds are reached through
     * it.
     */
    @NonNull
    public final ProductDetailPagesToolbarBinding toolbar;
    @Bindable
    protected ProductAssemblyDocClickListener mClickListener;
    @Bindable
    protected AssemblyDocAttachVM mViewModel;

    protected FragmentAssemblyDocAttachmentBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ProgressBar progressBar,
                                                   ProductDetailPagesToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAssemblyDocAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.annotation.SuppressLint("unchecked")
    @NonNull
    @Deprecated
    public static FragmentAssemblyDocAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return (FragmentAssemblyDocAttachmentBinding)ViewDataBinding.<FragmentAssemblyDocAttachmentBinding>inflateInternal(inflater, R.layout.fragment_assembly_doc_attachment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssemblyDocAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentAssemblyDocAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return (FragmentAssemblyDocAttachmentBinding)ViewDataBinding.<FragmentAssemblyDocAttachmentBinding>inflateInternal(inflater, R.layout.fragment_assembly_doc_attachment, null, false, component);
    }

    public static FragmentAssemblyDocAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssemblyDocAttachmentBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        return (FragmentAssemblyDocAttachmentBinding)bind(component, view, R.layout.fragment_assembly_doc_attachment);
    }

    /**
     * The subclass stores the listener, sets its dirty bit and requests a rebind; null is
     * accepted.
     */
    public abstract void setClickListener(@Nullable ProductAssemblyDocClickListener clickListener);

    public ProductAssemblyDocClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable AssemblyDocAttachVM viewModel);

    /**
     * Returns null until setViewModel has been called with a value.
     */
    @Nullable
    public AssemblyDocAttachVM getViewModel() {
        return mViewModel;
    }
}
