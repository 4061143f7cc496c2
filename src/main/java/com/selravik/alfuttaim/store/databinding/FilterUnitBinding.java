/*
 * View binding for the filter-unit layout, whose root is a LinearLayout holding a label TextView
 * and a value TextView. inflate creates the view and passes it to bind, which finds both children
 * by id and throws NullPointerException naming the first id it cannot find.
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

public final class FilterUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final TextView filterValue;

  private FilterUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView filterLabel,
      @NonNull TextView filterValue) {
    this.rootView = rootView;
    this.filterLabel = filterLabel;
    this.filterValue = filterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but the view is never attached here.
    // If attachToParent is true, the view is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.filter_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterUnitBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the resource that was
    // missing, and the code after the block turns that id into an error message.
    missingId: {
      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.filter_value;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FilterUnitBinding((LinearLayout) rootView, filterLabel, filterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
