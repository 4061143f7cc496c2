/*
 * Binds the filter screen layout: bind looks up each required child by id in a fixed order, wraps
 * the five nested units in their own binding classes, and uses the root RelativeLayout itself as
 * mainlayfilter. The first id that is not found stops the lookup and becomes a
 * NullPointerException naming that resource, so a binding is built only when every view exists.
 * inflate creates the view tree, optionally adds it to parent, and always ends in bind.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyFilterBtn;

  @NonNull
  public final SwitchFilterUnitBinding avalaibleFilter;

  @NonNull
  public final FrameLayout bottombarlay;

  @NonNull
  public final TextView cancelLink;

  @NonNull
  public final FilterUnitBinding categoryFilter;

  @NonNull
  public final FilterUnitBinding colorFilter;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final RelativeLayout mainlayfilter;

  @NonNull
  public final PriceFilterUnitBinding priceFilter;

  @NonNull
  public final TextView resetLink;

  @NonNull
  public final RelativeLayout searchProgress;

  @NonNull
  public final FilterUnitBinding sortFilter;

  private FragmentFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button applyFilterBtn,
      @NonNull SwitchFilterUnitBinding avalaibleFilter, @NonNull FrameLayout bottombarlay,
      @NonNull TextView cancelLink, @NonNull FilterUnitBinding categoryFilter,
      @NonNull FilterUnitBinding colorFilter, @NonNull LinearLayout filterBar,
      @NonNull RelativeLayout mainlayfilter, @NonNull PriceFilterUnitBinding priceFilter,
      @NonNull TextView resetLink, @NonNull RelativeLayout searchProgress,
      @NonNull FilterUnitBinding sortFilter) {
    this.rootView = rootView;
    this.applyFilterBtn = applyFilterBtn;
    this.avalaibleFilter = avalaibleFilter;
    this.bottombarlay = bottombarlay;
    this.cancelLink = cancelLink;
    this.categoryFilter = categoryFilter;
    this.colorFilter = colorFilter;
    this.filterBar = filterBar;
    this.mainlayfilter = mainlayfilter;
    this.priceFilter = priceFilter;
    this.resetLink = resetLink;
    this.searchProgress = searchProgress;
    this.sortFilter = sortFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while still returning the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.apply_filter_btn;
      // findChildViewById searches below rootView and returns null, rather than throwing, when the
      // id is absent.
      Button applyFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterBtn == null) {
        break missingId;
      }

      id = R.id.avalaible_filter;
      View avalaibleFilter = ViewBindings.findChildViewById(rootView, id);
      if (avalaibleFilter == null) {
        break missingId;
      }
      // The included unit is wrapped through its own binding class, so its children are reached
      // through that binding.
      SwitchFilterUnitBinding binding_avalaibleFilter = SwitchFilterUnitBinding.bind(avalaibleFilter);

      id = R.id.bottombarlay;
      FrameLayout bottombarlay = ViewBindings.findChildViewById(rootView, id);
      if (bottombarlay == null) {
        break missingId;
      }

      id = R.id.cancel_link;
      TextView cancelLink = ViewBindings.findChildViewById(rootView, id);
      if (cancelLink == null) {
        break missingId;
      }

      id = R.id.category_filter;
      View categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }
      FilterUnitBinding binding_categoryFilter = FilterUnitBinding.bind(categoryFilter);

      id = R.id.color_filter;
      View colorFilter = ViewBindings.findChildViewById(rootView, id);
      if (colorFilter == null) {
        break missingId;
      }
      FilterUnitBinding binding_colorFilter = FilterUnitBinding.bind(colorFilter);

      id = R.id.filter_bar;
      LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      // The root itself serves as mainlayfilter, so no lookup happens and id keeps its previous
      // value.
      RelativeLayout mainlayfilter = (RelativeLayout) rootView;

      id = R.id.price_filter;
      View priceFilter = ViewBindings.findChildViewById(rootView, id);
      if (priceFilter == null) {
        break missingId;
      }
      PriceFilterUnitBinding binding_priceFilter = PriceFilterUnitBinding.bind(priceFilter);

      id = R.id.reset_link;
      TextView resetLink = ViewBindings.findChildViewById(rootView, id);
      if (resetLink == null) {
        break missingId;
      }

      id = R.id.search_progress;
      // The result is assigned as a RelativeLayout, so the view at that id must be one or the
      // assignment fails with ClassCastException.
      RelativeLayout searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.sort_filter;
      View sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }
      FilterUnitBinding binding_sortFilter = FilterUnitBinding.bind(sortFilter);

      // Reached only when all eleven lookups have succeeded.
      return new FragmentFilterBinding((RelativeLayout) rootView, applyFilterBtn,
          binding_avalaibleFilter, bottombarlay, cancelLink, binding_categoryFilter,
          binding_colorFilter, filterBar, mainlayfilter, binding_priceFilter, resetLink,
          searchProgress, binding_sortFilter);
    }
    // id still holds the last id tried, so if sort_filter is the first missing view,
    // getResourceName returns its full name in package:id/entry form and the message names it; any
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
