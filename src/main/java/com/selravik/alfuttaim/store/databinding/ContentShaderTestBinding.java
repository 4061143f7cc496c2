/*
 * Holds three Buttons, two NumberPickers and an ImageButton found inside a layout rooted at a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind searches the six ids in a
 * fixed order and either returns an instance with every field set or throws, naming the first
 * missing id, so each field's expected view type is enforced when bind runs rather than when the
 * field is used.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ContentShaderTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelShaderTestProductButton;

  @NonNull
  public final NumberPicker categoryPicker;

  @NonNull
  public final Button chooseCategoryButton1;

  @NonNull
  public final Button confirmShaderTestProductButton;

  @NonNull
  public final ImageButton placeProductShaderTestButton;

  @NonNull
  public final NumberPicker productPicker;

  /**
   * Three parameters are Buttons and two are NumberPickers, so argument order must match the call
   * in bind, or fields would silently hold the wrong widgets.
   */
  private ContentShaderTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelShaderTestProductButton, @NonNull NumberPicker categoryPicker,
      @NonNull Button chooseCategoryButton1, @NonNull Button confirmShaderTestProductButton,
      @NonNull ImageButton placeProductShaderTestButton, @NonNull NumberPicker productPicker) {
    this.rootView = rootView;
    this.cancelShaderTestProductButton = cancelShaderTestProductButton;
    this.categoryPicker = categoryPicker;
    this.chooseCategoryButton1 = chooseCategoryButton1;
    this.confirmShaderTestProductButton = confirmShaderTestProductButton;
    this.placeProductShaderTestButton = placeProductShaderTestButton;
    this.productPicker = productPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShaderTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShaderTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without the inflater attaching it. Attaching waits
    // for the addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.content_shader_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShaderTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id and then searches for it. A null result breaks out of this block
    // with id unchanged, so the code after it knows which view was absent.
    missingId: {
      id = R.id.cancelShaderTestProductButton;
      Button cancelShaderTestProductButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelShaderTestProductButton == null) {
        break missingId;
      }

      id = R.id.categoryPicker;
      // The result is cast to NumberPicker on assignment, so a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      NumberPicker categoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoryPicker == null) {
        break missingId;
      }

      id = R.id.chooseCategoryButton1;
      Button chooseCategoryButton1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryButton1 == null) {
        break missingId;
      }

      id = R.id.confirmShaderTestProductButton;
      Button confirmShaderTestProductButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmShaderTestProductButton == null) {
        break missingId;
      }

      id = R.id.placeProductShaderTestButton;
      ImageButton placeProductShaderTestButton = ViewBindings.findChildViewById(rootView, id);
      if (placeProductShaderTestButton == null) {
        break missingId;
      }

      id = R.id.productPicker;
      NumberPicker productPicker = ViewBindings.findChildViewById(rootView, id);
      if (productPicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException here.
      return new ContentShaderTestBinding((ConstraintLayout) rootView,
          cancelShaderTestProductButton, categoryPicker, chooseCategoryButton1,
          confirmShaderTestProductButton, placeProductShaderTestButton, productPicker);
    }
    // For example, with only productPicker absent, the first five lookups pass, the sixth breaks
    // with id equal to R.id.productPicker, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
