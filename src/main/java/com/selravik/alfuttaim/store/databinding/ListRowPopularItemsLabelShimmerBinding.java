/*
 * Binds the list_row_popular_items_label_shimmer layout. inflate produces the LinearLayout root,
 * and bind looks up the single required TextView child, failing with the missing id's resource
 * name when that child is absent.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ListRowPopularItemsLabelShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopularItems;

  private ListRowPopularItemsLabelShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopularItems) {
    this.rootView = rootView;
    this.tvPopularItems = tvPopularItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowPopularItemsLabelShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowPopularItemsLabelShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_popular_items_label_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowPopularItemsLabelShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump past the return to the shared error path; a child
    // that is found leads straight to the constructor.
    missingId: {
      id = R.id.tv_popular_items;
      // findChildViewById searches the root's children for the id; null means the inflated layout
      // lacks the expected TextView.
      TextView tvPopularItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularItems == null) {
        break missingId;
      }

      return new ListRowPopularItemsLabelShimmerBinding((LinearLayout) rootView, tvPopularItems);
    }
    // The resource name is looked up only on failure, so the message shows the missing id by name
    // instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
