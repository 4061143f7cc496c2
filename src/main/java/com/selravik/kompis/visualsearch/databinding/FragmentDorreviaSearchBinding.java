/*
 * Declares the typed view fields of the fragment_dorrevia_search data-binding layout and the
 * static entry points that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind. Both are keyed
 * by this layout id and fall back to DataBindingUtil's default component when none is passed. The
 * object returned is a subclass that supplies the views through the protected constructor.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selravik.kompis.visualsearch.R;

import io.dorrevia.croppingview.PinViewCropper;

/**
 * Base binding for fragment_dorrevia_search. Each view field is assigned once in the constructor and
 * never reassigned.
 */
public abstract class FragmentDorreviaSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final Button buttonBarcode;

  @NonNull
  public final Button buttonGallery;

  @NonNull
  public final Button buttonImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorForSnackbar;

  @NonNull
  public final FloatingActionButton fabCapture;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabFlash;

  @NonNull
  public final FloatingActionButton fabValidate;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Cropping view from the io.dorrevia.croppingview library, filled from binding slot 4.
   */
  @NonNull
  public final PinViewCropper imageViewCropper;

  @NonNull
  public final FrameLayout dorreviaCameraContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled by the subclass from binding slot 0, the layout's outermost view, so it refers to the
   * same view as getRoot.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout viewBarcodeMask;

  @NonNull
  public final ConstraintLayout viewBottomSheet;

  @NonNull
  public final ConstraintLayout viewButtons;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
   * because this layout observes nothing.
   */
  protected FragmentDorreviaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetContainer, Button buttonBarcode, Button buttonGallery,
      Button buttonImage, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorForSnackbar, FloatingActionButton fabCapture,
      FloatingActionButton fabClose, FloatingActionButton fabFlash,
      FloatingActionButton fabValidate, ImageView imagePreview, PinViewCropper imageViewCropper,
      FrameLayout dorreviaCameraContainer, ProgressBar progressBar, CoordinatorLayout root,
      FrameLayout viewBarcodeMask, ConstraintLayout viewBottomSheet,
      ConstraintLayout viewButtons) {
    // The base class is initialised with the root first; the view arguments are then stored as
    // given, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonBarcode = buttonBarcode;
    this.buttonGallery = buttonGallery;
    this.buttonImage = buttonImage;
    this.constraintLayout = constraintLayout;
    this.coordinatorForSnackbar = coordinatorForSnackbar;
    this.fabCapture = fabCapture;
    this.fabClose = fabClose;
    this.fabFlash = fabFlash;
    this.fabValidate = fabValidate;
    this.imagePreview = imagePreview;
    this.imageViewCropper = imageViewCropper;
    this.dorreviaCameraContainer = dorreviaCameraContainer;
    this.progressBar = progressBar;
    this.root = root;
    this.viewBarcodeMask = viewBarcodeMask;
    this.viewBottomSheet = viewBottomSheet;
    this.viewButtons = viewButtons;
  }

  @NonNull
  public static FragmentDorreviaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDorreviaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDorreviaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaches it only when attachToRoot is
    // true, and binds the result.
    return ViewDataBinding.<FragmentDorreviaSearchBinding>inflateInternal(inflater, R.layout.fragment_dorrevia_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDorreviaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params from a container are not applied to the new root.
    return ViewDataBinding.<FragmentDorreviaSearchBinding>inflateInternal(inflater, R.layout.fragment_dorrevia_search, null, false, component);
  }

  public static FragmentDorreviaSearchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDorreviaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_dorrevia_search layout.
    return (FragmentDorreviaSearchBinding)bind(component, view, R.layout.fragment_dorrevia_search);
  }
}
