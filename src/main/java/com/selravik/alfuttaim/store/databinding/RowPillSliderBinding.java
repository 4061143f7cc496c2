package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Slides;
import com.selravik.kompis.searchbrowse.adapter.CarouselListener;

/**
 * Binding for row_pill_slider, which has a button, a card and an image. It carries the same four
 * variables as the other carousel rows.
 */
public abstract class RowPillSliderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Set per row. The listener, positions and slide may each be null.
   */
  @Bindable
  protected CarouselListener mCarouselListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mPositionofadapter;

  @Bindable
  protected Slides mSlides;

  /**
   * _localFieldCount is the number of observable fields watched. The views passed in are already
   * located in the inflated hierarchy.
   */
  protected RowPillSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonImage, CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @NonNull
  public static RowPillSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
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
  public static RowPillSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RowPillSliderBinding>inflateInternal(inflater, R.layout.row_pill_slider, root, attachToRoot, component);
  }

  @NonNull
  public static RowPillSliderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RowPillSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<RowPillSliderBinding>inflateInternal(inflater, R.layout.row_pill_slider, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_pill_slider layout, or the returned binding will
   * not be of this type.
   */
  public static RowPillSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the default
   * component if none is passed in.
   */
  @Deprecated
  public static RowPillSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPillSliderBinding)bind(component, view, R.layout.row_pill_slider);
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
   * Setters are abstract so each implementation can mark its own dirty bit and schedule a rebind.
   */
  public abstract void setCarouselListener(@Nullable CarouselListener carouselListener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPositionofadapter(@Nullable Integer positionofadapter);

  public abstract void setSlides(@Nullable Slides slides);
}
