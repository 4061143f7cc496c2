/*
 * Base binding for the fragment_filter_product layout. It holds typed references to seven views
 * and a nullable FilterProductViewModel, and it offers static factories that either inflate the
 * layout or wrap a view that is already inflated. The concrete subclass implements setViewModel
 * and moves view-model values into the views. The factories return that subclass through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.plp.FilterProductViewModel;

public abstract class FragmentFilterProductBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClearAll;

    @NonNull
    public final TextView btnView;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final ImageView ivBall;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final NestedScrollView nsvFilter;

    @NonNull
    public final View viewBottomDivider;

    /**
     * Holds the view model that setViewModel in the subclass stores. It stays null until then, so
     * getViewModel can return null.
     */
    @Bindable
    protected FilterProductViewModel mViewModel;

    /**
     * The view references are fixed here and never reassigned. _localFieldCount tells
     * ViewDataBinding how many observable slots this binding tracks.
     */
    protected FragmentFilterProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnClearAll, TextView btnView, ConstraintLayout clView,
        ImageView ivBall, LinearLayout llFilter, NestedScrollView nsvFilter,
        View viewBottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearAll = btnClearAll;
        this.btnView = btnView;
        this.clView = clView;
        this.ivBall = ivBall;
        this.llFilter = llFilter;
        this.nsvFilter = nsvFilter;
        this.viewBottomDivider = viewBottomDivider;
    }

    /**
     * Abstract because it has to mark the binding dirty and schedule a rebind as well as store the
     * field. Only the concrete class can do that.
     */
    public abstract void setViewModel(@Nullable FilterProductViewModel viewModel);

    @Nullable
    public FilterProductViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFilterProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. The non-deprecated overloads
        // pass the component this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_filter_product under root and attaches it only when
        // attachToRoot is true. It returns the binding that belongs to that layout.
        return ViewDataBinding.<FragmentFilterProductBinding>inflateInternal(inflater, R.layout.fragment_filter_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached and the caller must
        // add it to a parent.
        return ViewDataBinding.<FragmentFilterProductBinding>inflateInternal(inflater, R.layout.fragment_filter_product, null, false, component);
    }

    public static FragmentFilterProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view that was already inflated from this layout instead of
        // inflating a new one.
        return (FragmentFilterProductBinding)bind(component, view, R.layout.fragment_filter_product);
    }
}
