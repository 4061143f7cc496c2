/*
 * Builds a typed holder for the search dialog's views. inflate creates the layout and passes the
 * root to bind, which looks up each required child by id and fails if any is absent. The views it
 * finds go to the private constructor, so every public field is non-null once an instance exists.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

/**
 * Holds the views of R.layout.dialoge_search_spinner_layout: a search field over a list, with a
 * progress bar and a no-result label.
 */
public final class DialogeSearchSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvNoResultFound;

  private DialogeSearchSpinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull ProgressBar searchProgressBar,
      @NonNull EditText searchView, @NonNull TextView tvNoResultFound) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchProgressBar = searchProgressBar;
    this.searchView = searchView;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeSearchSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeSearchSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout's own root. With attachToParent
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialoge_search_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeSearchSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view leaves the block at once, so only
    // that one is reported. A layout missing both list_view and search_view names list_view.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogeSearchSpinnerLayoutBinding((LinearLayout) rootView, listView,
          searchProgressBar, searchView, tvNoResultFound);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // and that name is joined to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
