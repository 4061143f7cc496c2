/*
 * Binds the subcategory system type layout, a LinearLayout root with an icon and two text views,
 * to typed fields. Both inflate overloads inflate the layout without attaching, add it to the
 * parent only on request, and hand it to bind, which resolves all three children by id and fails
 * on the first one missing.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.product.R;

public final class SubcategorySystemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subcategoryIcon;

  @NonNull
  public final TextView subcategoryTitle;

  @NonNull
  public final TextView title;

  private SubcategorySystemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView subcategoryIcon, @NonNull TextView subcategoryTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subcategoryIcon = subcategoryIcon;
    this.subcategoryTitle = subcategoryTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategorySystemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategorySystemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use parent for layout params. The
    // view is added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_system_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategorySystemTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // The lookups run in the order icon, subcategory title, title. Each failure breaks out with id
    // still set to that view's id, so only the first missing view is named.
    missingId: {
      id = R.id.subcategory_icon;
      ImageView subcategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryIcon == null) {
        break missingId;
      }

      id = R.id.subcategory_title;
      TextView subcategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a root view of that type.
      return new SubcategorySystemTypeBinding((LinearLayout) rootView, subcategoryIcon,
          subcategoryTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
