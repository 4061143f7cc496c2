package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;

/**
 * The type Product card grid info binding.
 */
public final class ProductCardGridInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Product icon.
   */
  @NonNull
  public final ImageView productIcon;

  private ProductCardGridInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productIcon) {
    this.rootView = rootView;
    this.productIcon = productIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate product card grid info binding.
   *
   * @param inflater the inflater
   * @return the product card grid info binding
   */
  @NonNull
  public static ProductCardGridInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate product card grid info binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the product card grid info binding
   */
  @NonNull
  public static ProductCardGridInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is the layout root that bind expects. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.product_card_grid_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind product card grid info binding.
   *
   * @param rootView the root view
   * @return the product card grid info binding
   */
  @NonNull
  public static ProductCardGridInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_icon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a LinearLayout.
      return new ProductCardGridInfoBinding((LinearLayout) rootView, productIcon);
    }
    // Reached only when product_icon is absent. The message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
