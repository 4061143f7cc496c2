/*
 * Gives typed access to the three buttons of the shopping list actions layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass the root to bind. bind fails fast
 * with a NullPointerException naming the first button it cannot find, so a returned object always
 * holds all three.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;

public final class ShoppingListActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAllItem;

  @NonNull
  public final Button emptyBag;

  @NonNull
  public final Button removeCollected;

  private ShoppingListActionsBinding(@NonNull LinearLayout rootView, @NonNull Button addAllItem,
      @NonNull Button emptyBag, @NonNull Button removeCollected) {
    this.rootView = rootView;
    this.addAllItem = addAllItem;
    this.emptyBag = emptyBag;
    this.removeCollected = removeCollected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout params, and the root is attached afterwards on request.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shopping_list_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is add_all_item, empty_bag, then remove_collected. id is updated before
    // each lookup, so a break reports the button that was missing.
    missingId: {
      id = R.id.add_all_item;
      Button addAllItem = ViewBindings.findChildViewById(rootView, id);
      if (addAllItem == null) {
        break missingId;
      }

      id = R.id.empty_bag;
      Button emptyBag = ViewBindings.findChildViewById(rootView, id);
      if (emptyBag == null) {
        break missingId;
      }

      id = R.id.remove_collected;
      Button removeCollected = ViewBindings.findChildViewById(rootView, id);
      if (removeCollected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ShoppingListActionsBinding((LinearLayout) rootView, addAllItem, emptyBag,
          removeCollected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
