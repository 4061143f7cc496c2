/*
 * Gives typed access to a department row layout: its name text, a favorite control and a
 * navigation disclaimer, all below a LinearLayout root. inflate hands the new root to bind. bind
 * looks up the three children in order and, if any is absent, throws with the missing view's
 * resource name.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;

public final class ShoppingListDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final LinearLayout favoriteButton;

  @NonNull
  public final TextView navigationDisclaimer;

  private ShoppingListDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departmentLayout, @NonNull TextView departmentName,
      @NonNull LinearLayout favoriteButton, @NonNull TextView navigationDisclaimer) {
    this.rootView = rootView;
    this.departmentLayout = departmentLayout;
    this.departmentName = departmentName;
    this.favoriteButton = favoriteButton;
    this.navigationDisclaimer = navigationDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached afterwards when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.shopping_list_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListDepartmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as departmentLayout, so this step cannot fail and sets no id. The
      // cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout departmentLayout = (LinearLayout) rootView;

      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      LinearLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // Last required child. Reaching the return below means all three lookups succeeded.
      id = R.id.navigation_disclaimer;
      TextView navigationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDisclaimer == null) {
        break missingId;
      }

      return new ShoppingListDepartmentBinding((LinearLayout) rootView, departmentLayout,
          departmentName, favoriteButton, navigationDisclaimer);
    }
    // id still holds the id of the failed lookup, which getResourceName renders in readable form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
