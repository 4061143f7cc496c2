/*
 * Holds typed references to the four child views of the aisle_location layout, so callers need not
 * look them up again. inflate builds the layout and hands its root to bind. bind finds each child
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The root itself must be a LinearLayout, since bind casts it.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;

/**
 * Binds aisle_location: where an article stands in the store, its department and its aisle and
 * location.
 */
public final class AisleLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aisleLocation;

  @NonNull
  public final TextView aisleValue;

  @NonNull
  public final TextView artDepartmentName;

  @NonNull
  public final TextView locationValue;

  private AisleLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aisleLocation,
      @NonNull TextView aisleValue, @NonNull TextView artDepartmentName,
      @NonNull TextView locationValue) {
    this.rootView = rootView;
    this.aisleLocation = aisleLocation;
    this.aisleValue = aisleValue;
    this.artDepartmentName = artDepartmentName;
    this.locationValue = locationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AisleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AisleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attaching is done by hand below, so the
    // inflater returns the layout root rather than the parent. With attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.aisle_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AisleLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found. For
    // example, with aisle_value absent the block stops at that lookup and the message names that
    // id.
    missingId: {
      id = R.id.aisle_location;
      LinearLayout aisleLocation = ViewBindings.findChildViewById(rootView, id);
      if (aisleLocation == null) {
        break missingId;
      }

      id = R.id.aisle_value;
      TextView aisleValue = ViewBindings.findChildViewById(rootView, id);
      if (aisleValue == null) {
        break missingId;
      }

      id = R.id.art_department_name;
      TextView artDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (artDepartmentName == null) {
        break missingId;
      }

      id = R.id.location_value;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      // The lookups passed only for the children, so the cast is what requires the layout's root
      // to be a LinearLayout.
      return new AisleLocationBinding((LinearLayout) rootView, aisleLocation,
          aisleValue, artDepartmentName, locationValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
