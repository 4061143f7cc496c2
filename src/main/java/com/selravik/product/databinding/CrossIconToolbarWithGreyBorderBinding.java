/*
 * Declares the binding for the close-icon toolbar layout, holding its close ImageView, title
 * TextView and divider View; static factories either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to the deprecated overload that takes one. That overload passes
 * R.layout.cross_icon_toolbar_with_grey_border, so the matching concrete binding is built.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class CrossIconToolbarWithGreyBorderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;

    /**
     * _localFieldCount is the number of observable slots the subclass listens to; the
     * implementation in this package passes 0.
     */
    protected CrossIconToolbarWithGreyBorderBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ImageView ivClose, TextView tvTitle,
                                                    View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static CrossIconToolbarWithGreyBorderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.annotation.SuppressLint("unchecked")
    @NonNull
    @Deprecated
    public static CrossIconToolbarWithGreyBorderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout for root and adds it to root only when attachToRoot
        // is true, then returns the binding created for it.
        return (CrossIconToolbarWithGreyBorderBinding)ViewDataBinding.<CrossIconToolbarWithGreyBorderBinding>inflateInternal(inflater, R.layout.cross_icon_toolbar_with_grey_border, root, attachToRoot, component);
    }

    @NonNull
    public static CrossIconToolbarWithGreyBorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    public static CrossIconToolbarWithGreyBorderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (CrossIconToolbarWithGreyBorderBinding)ViewDataBinding.<CrossIconToolbarWithGreyBorderBinding>inflateInternal(inflater, R.layout.cross_icon_toolbar_with_grey_border, null, false, component);
    }

    public static CrossIconToolbarWithGreyBorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrossIconToolbarWithGreyBorderBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The view must come from this same layout, because the layout id is what selects the
        // binding class built for it.
        return (CrossIconToolbarWithGreyBorderBinding)bind(component, view, R.layout.cross_icon_toolbar_with_grey_border);
    }
}
