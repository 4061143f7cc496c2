/*
 * Declares the binding for the list_row_recommendations_label layout, which exposes its root
 * ConstraintLayout, its RecyclerView and its label TextView and has no bindable variables. The
 * static inflate and bind factories resolve to ViewDataBinding calls with this layout id. The
 * short overloads supply DataBindingUtil's default component to the deprecated overloads that take
 * the component explicitly.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.product.R;

public abstract class ListRowRecommendationsLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopularItems;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the three views that the subclass constructor resolves from the layout. They stay fixed
   * for the binding's lifetime.
   */
  protected ListRowRecommendationsLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPopularItems, RecyclerView rvRecommendation,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopularItems = clPopularItems;
    this.rvRecommendation = rvRecommendation;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ListRowRecommendationsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowRecommendationsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowRecommendationsLabelBinding>inflateInternal(inflater, R.layout.list_row_recommendations_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowRecommendationsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowRecommendationsLabelBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row is detached.
    return ViewDataBinding.<ListRowRecommendationsLabelBinding>inflateInternal(inflater, R.layout.list_row_recommendations_label, null, false, component);
  }

  @NonNull
  public static ListRowRecommendationsLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowRecommendationsLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view from this layout; for any other view the cast fails.
    return (ListRowRecommendationsLabelBinding)bind(component, view, R.layout.list_row_recommendations_label);
  }
}
