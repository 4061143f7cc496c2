/*
 * Gives typed access to the product grid screen. Its RelativeLayout root holds a filter bar, a
 * paged product RecyclerView with a pagination spinner, an empty-search ScrollView with an icon
 * and texts, an error area, fade overlays and an included error layout. Creation always ends in
 * bind, which resolves fourteen children in a fixed order and builds the holder only when every
 * one is present. The included layout is wrapped in its own ErrorViewBinding, so its inner views
 * are reached through inc rather than as fields here.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.databinding.ErrorViewBinding;

public final class ProductCardGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final FrameLayout filterFade;

  @NonNull
  public final FrameLayout filterHolder;

  @NonNull
  public final TextView filterLink;

  /**
   * Holds a binding for the included layout rather than its root view; that binding's own fields
   * expose the included layout's children.
   */
  @NonNull
  public final ErrorViewBinding inc;

  @NonNull
  public final RecyclerView productCard;

  @NonNull
  public final ProgressBar progressBarPagination;

  @NonNull
  public final TextView searchEmptDesc;

  @NonNull
  public final TextView searchEmptResult;

  @NonNull
  public final ImageView searchEmptyIcon;

  @NonNull
  public final LinearLayout searchErrorView;

  @NonNull
  public final TextView searchResult;

  /**
   * Typed only as View, so any view class placed under search_result_content_fade satisfies the
   * lookup.
   */
  @NonNull
  public final View searchResultContentFade;

  @NonNull
  public final ScrollView searchResultEmpty;

  private ProductCardGridBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterBar, @NonNull FrameLayout filterFade,
      @NonNull FrameLayout filterHolder, @NonNull TextView filterLink,
      @NonNull ErrorViewBinding inc, @NonNull RecyclerView productCard,
      @NonNull ProgressBar progressBarPagination, @NonNull TextView searchEmptDesc,
      @NonNull TextView searchEmptResult, @NonNull ImageView searchEmptyIcon,
      @NonNull LinearLayout searchErrorView, @NonNull TextView searchResult,
      @NonNull View searchResultContentFade, @NonNull ScrollView searchResultEmpty) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.filterFade = filterFade;
    this.filterHolder = filterHolder;
    this.filterLink = filterLink;
    this.inc = inc;
    this.productCard = productCard;
    this.progressBarPagination = progressBarPagination;
    this.searchEmptDesc = searchEmptDesc;
    this.searchEmptResult = searchEmptResult;
    this.searchEmptyIcon = searchEmptyIcon;
    this.searchErrorView = searchErrorView;
    this.searchResult = searchResult;
    this.searchResultContentFade = searchResultContentFade;
    this.searchResultEmpty = searchResultEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout params; attaching is done below, and
    // only when asked.
    View root = inflater.inflate(R.layout.product_card_grid, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id currently being searched, so a null result breaks out carrying that
    // id to the error code below; if search_result and search_result_empty are both missing, only
    // search_result is reported, since it is checked first.
    missingId: {
      id = R.id.filter_bar;
      LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_fade;
      FrameLayout filterFade = ViewBindings.findChildViewById(rootView, id);
      if (filterFade == null) {
        break missingId;
      }

      id = R.id.filter_holder;
      FrameLayout filterHolder = ViewBindings.findChildViewById(rootView, id);
      if (filterHolder == null) {
        break missingId;
      }

      id = R.id.filter_link;
      TextView filterLink = ViewBindings.findChildViewById(rootView, id);
      if (filterLink == null) {
        break missingId;
      }

      // The include is first found as a plain view, so a missing include is reported under inc
      // like any other child.
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // Any exception from ErrorViewBinding.bind propagates from here, ahead of the product_card
      // and later lookups.
      ErrorViewBinding binding_inc = ErrorViewBinding.bind(inc);

      id = R.id.product_card;
      RecyclerView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_pagination;
      ProgressBar progressBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPagination == null) {
        break missingId;
      }

      id = R.id.search_empt_desc;
      TextView searchEmptDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptDesc == null) {
        break missingId;
      }

      id = R.id.search_empt_result;
      TextView searchEmptResult = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptResult == null) {
        break missingId;
      }

      id = R.id.search_empty_icon;
      ImageView searchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyIcon == null) {
        break missingId;
      }

      id = R.id.search_error_view;
      LinearLayout searchErrorView = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorView == null) {
        break missingId;
      }

      id = R.id.search_result;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_result_content_fade;
      View searchResultContentFade = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentFade == null) {
        break missingId;
      }

      id = R.id.search_result_empty;
      ScrollView searchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmpty == null) {
        break missingId;
      }

      // The constructor receives the ErrorViewBinding, not the raw inc view; the unchecked cast
      // requires the layout root to be a RelativeLayout.
      return new ProductCardGridBinding((RelativeLayout) rootView, filterBar, filterFade,
          filterHolder, filterLink, binding_inc, productCard, progressBarPagination,
          searchEmptDesc, searchEmptResult, searchEmptyIcon, searchErrorView, searchResult,
          searchResultContentFade, searchResultEmpty);
    }
    // The message joins the fixed prefix with the full resource name of whichever id broke out
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
