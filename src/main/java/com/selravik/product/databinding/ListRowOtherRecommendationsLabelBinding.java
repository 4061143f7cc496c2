/*
 * Declares the binding for the list_row_other_recommendations_label layout: three non-null view
 * fields, a bindable OtherRecommendationsData variable, and static factories that inflate or bind
 * the layout. Subclasses implement setOtherRecommendationData, and the getter returns whatever
 * value was last stored in mOtherRecommendationData. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which take the component
 * explicitly.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.product.R;
import com.selravik.product.model.OtherRecommendationsData;

public abstract class ListRowOtherRecommendationsLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopularItems;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the data for the label. It is written by the subclass setter and may be null.
   */
  @Bindable
  protected OtherRecommendationsData mOtherRecommendationData;

  protected ListRowOtherRecommendationsLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPopularItems, RecyclerView rvRecommendation,
      TextView tvLabel) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopularItems = clPopularItems;
    this.rvRecommendation = rvRecommendation;
    this.tvLabel = tvLabel;
  }

  public abstract void setOtherRecommendationData(
      @Nullable OtherRecommendationsData otherRecommendationData);

  @Nullable
  public OtherRecommendationsData getOtherRecommendationData() {
    return mOtherRecommendationData;
  }

  @NonNull
  public static ListRowOtherRecommendationsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowOtherRecommendationsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding, which builds the matching binding class for
    // R.layout.list_row_other_recommendations_label.
    return ViewDataBinding.<ListRowOtherRecommendationsLabelBinding>inflateInternal(inflater, R.layout.list_row_other_recommendations_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowOtherRecommendationsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowOtherRecommendationsLabelBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached.
    return ViewDataBinding.<ListRowOtherRecommendationsLabelBinding>inflateInternal(inflater, R.layout.list_row_other_recommendations_label, null, false, component);
  }

  @NonNull
  public static ListRowOtherRecommendationsLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowOtherRecommendationsLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast fails if the view was inflated from another layout.
    return (ListRowOtherRecommendationsLabelBinding)bind(component, view, R.layout.list_row_other_recommendations_label);
  }
}
