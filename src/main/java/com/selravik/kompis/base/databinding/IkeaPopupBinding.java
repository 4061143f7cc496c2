/*
 * Binds the popup layout, a ScrollView holding a title, a description, two buttons and a password
 * field inside a text input layout, to typed fields. inflate creates the views and passes the root
 * to bind. bind looks up all six children in order and constructs the binding only when every one
 * is found; otherwise it throws, naming the first missing ID.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selravik.kompis.base.R;

public final class IkeaPopupBinding implements ViewBinding {
  /**
   * The ScrollView root itself, not a child found by ID; bind casts it rather than looking it up.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A Material text field. Its enclosing TextInputLayout is bound separately as tilPassword, so
   * the layout must contain both.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Button popupBtn;

  @NonNull
  public final TextView popupDesc;

  @NonNull
  public final Button popupOtherBtn;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextInputLayout tilPassword;

  private IkeaPopupBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText etPassword,
      @NonNull Button popupBtn, @NonNull TextView popupDesc, @NonNull Button popupOtherBtn,
      @NonNull TextView popupTitle, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.popupBtn = popupBtn;
    this.popupDesc = popupDesc;
    this.popupOtherBtn = popupOtherBtn;
    this.popupTitle = popupTitle;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IkeaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkeaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. Attachment happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ikea_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkeaPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view. A layout lacking popup_other_btn
    // therefore fails with that name even though the first three lookups passed.
    missingId: {
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.popup_btn;
      Button popupBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupBtn == null) {
        break missingId;
      }

      id = R.id.popup_desc;
      TextView popupDesc = ViewBindings.findChildViewById(rootView, id);
      if (popupDesc == null) {
        break missingId;
      }

      id = R.id.popup_other_btn;
      Button popupOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupOtherBtn == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new IkeaPopupBinding((ScrollView) rootView, etPassword, popupBtn, popupDesc,
          popupOtherBtn, popupTitle, tilPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
