package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the row_hero layout. Each subclass setter decides which views a variable updates.
 */
public abstract class RowHeroBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * The listener, position, adapter position and slide are all read together when the row is
   * clicked, and any of them may be null.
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
   * _localFieldCount is the number of observable fields this binding watches. The views passed in
   * are already located in the inflated hierarchy.
   */
  protected RowHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @NonNull
  public static RowHeroBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RowHeroBinding>inflateInternal(inflater, R.layout.row_hero, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeroBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RowHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<RowHeroBinding>inflateInternal(inflater, R.layout.row_hero, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_hero layout, or the returned binding will not be
   * of this type.
   */
  public static RowHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the default
   * component if none is passed in.
   */
  @Deprecated
  public static RowHeroBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHeroBinding)bind(component, view, R.layout.row_hero);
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
