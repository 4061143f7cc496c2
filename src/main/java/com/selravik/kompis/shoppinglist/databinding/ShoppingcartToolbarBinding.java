/*
 * Binds the two views of the shoppingcart_toolbar layout so callers can use them without repeated
 * lookups. Unlike the other bindings here, inflate puts the layout straight into the given parent
 * and then binds against that parent, so the parent itself becomes the binding root. bind then
 * fetches the toolbar and its title view by id, and fails with the missing id's resource name if
 * either is absent.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.ui.IkeaToolBar;
import com.selravik.kompis.shoppinglist.R;

public final class ShoppingcartToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IkeaToolBar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ShoppingcartToolbarBinding(@NonNull View rootView, @NonNull IkeaToolBar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingcartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is required because the inflated views are attached to it and looked up
    // through it; this class has no detached inflate form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.shoppingcart_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ShoppingcartToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      IkeaToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ShoppingcartToolbarBinding(rootView, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
