/*
 * Declares the data binding for a layout that shows a variant thumbnail. It holds the
 * ConstraintLayout view and two bindable variables, a position and a PlpVariantThumbnail. The
 * concrete subclass implements the setters, which are expected to record the change and rebind,
 * while the getters here return the stored fields. The inflate and bind factories match the other
 * data-binding rows and fall back to DataBindingUtil's default component when none is given.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.PlpVariantThumbnail;

public abstract class MoreVariantOptionImagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PlpVariantThumbnail mVariant;

  protected MoreVariantOptionImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
  }

  /**
   * Abstract: storing the value and scheduling the rebind are left to the concrete binding.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    // Returns whatever the setter last stored, or null before any set.
    return mPosition;
  }

  public abstract void setVariant(@Nullable PlpVariantThumbnail Variant);

  @Nullable
  public PlpVariantThumbnail getVariant() {
    return mVariant;
  }

  @NonNull
  public static MoreVariantOptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreVariantOptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreVariantOptionImagesBinding>inflateInternal(inflater, R.layout.more_variant_option_images, root, attachToRoot, component);
  }

  @NonNull
  public static MoreVariantOptionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreVariantOptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (null, false).
    return ViewDataBinding.<MoreVariantOptionImagesBinding>inflateInternal(inflater, R.layout.more_variant_option_images, null, false, component);
  }

  public static MoreVariantOptionImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreVariantOptionImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from more_variant_option_images.
    return (MoreVariantOptionImagesBinding)bind(component, view, R.layout.more_variant_option_images);
  }
}
