/*
 * Declares the typed handle for the row_inspirational_card layout: five view references, four
 * bindable variables, and static factories that either inflate the layout or attach to an existing
 * view. Callers get an instance through inflate or bind, then supply the slide, both positions and
 * the listener through the abstract setters. A concrete subclass turns those values into view
 * updates.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Slides;
import com.selravik.kompis.searchbrowse.adapter.CarouselListener;

public abstract class RowInspirationalCardBinding extends ViewDataBinding {
  /**
   * The five view fields are final and assigned once in the constructor, giving callers direct
   * access to this card's views.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView inspirationalCardArrow;

  @NonNull
  public final TextView inspirationalCardDescription;

  @NonNull
  public final TextView inspirationalCardHeading;

  @NonNull
  public final ImageView inspirationalCardImage;

  @Bindable
  protected CarouselListener mCarouselListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mPositionofadapter;

  @Bindable
  protected Slides mSlides;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Subclasses must
   * pass the views in exactly this parameter order.
   */
  protected RowInspirationalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView inspirationalCardArrow,
      TextView inspirationalCardDescription, TextView inspirationalCardHeading,
      ImageView inspirationalCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.inspirationalCardArrow = inspirationalCardArrow;
    this.inspirationalCardDescription = inspirationalCardDescription;
    this.inspirationalCardHeading = inspirationalCardHeading;
    this.inspirationalCardImage = inspirationalCardImage;
  }

  @NonNull
  public static RowInspirationalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the default
   * component if none is passed in.
   */
  @Deprecated
  @NonNull
  public static RowInspirationalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_inspirational_card and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowInspirationalCardBinding>inflateInternal(inflater, R.layout.row_inspirational_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowInspirationalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the default
   * component if none is passed in.
   */
  @Deprecated
  @NonNull
  public static RowInspirationalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mirror the one-argument inflate, so no parent's layout params are
    // applied.
    return ViewDataBinding.<RowInspirationalCardBinding>inflateInternal(inflater, R.layout.row_inspirational_card, null, false, component);
  }

  public static RowInspirationalCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the default
   * component if none is passed in.
   */
  @Deprecated
  public static RowInspirationalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (RowInspirationalCardBinding)bind(component, view, R.layout.row_inspirational_card);
  }

  @Nullable
  public CarouselListener getCarouselListener() {
    return mCarouselListener;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getPositionofadapter() {
    return mPositionofadapter;
  }

  @Nullable
  public Slides getSlides() {
    return mSlides;
  }

  /**
   * The setters are abstract so the subclass can record each change and schedule the matching view
   * updates.
   */
  public abstract void setCarouselListener(@Nullable CarouselListener carouselListener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPositionofadapter(@Nullable Integer positionofadapter);

  public abstract void setSlides(@Nullable Slides slides);
}
