/*
 * Binds the first-time registration layout: a RelativeLayout root holding an included fixed-part
 * layout, a no-thanks text, a register button and an info text. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class FragmentRegistrationFirstTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included layout, built from the child with id fixed_part, rather than a single
   * view.
   */
  @NonNull
  public final FirstUserExpFixedPartBinding fixedPart;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView registerInfo;

  private FragmentRegistrationFirstTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull FirstUserExpFixedPartBinding fixedPart, @NonNull TextView noThanks,
      @NonNull Button register, @NonNull TextView registerInfo) {
    this.rootView = rootView;
    this.fixedPart = fixedPart;
    this.noThanks = noThanks;
    this.register = register;
    this.registerInfo = registerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFirstTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the id still names the missing
    // view. For example, if register is absent, fixed_part and no_thanks were found and the
    // message names register.
    missingId: {
      id = R.id.fixed_part;
      View fixedPart = ViewBindings.findChildViewById(rootView, id);
      if (fixedPart == null) {
        break missingId;
      }
      // The included layout's own bind runs before the remaining lookups, so any failure inside it
      // comes before later ids are checked.
      FirstUserExpFixedPartBinding binding_fixedPart = FirstUserExpFixedPartBinding.bind(fixedPart);

      id = R.id.no_thanks;
      TextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_info;
      TextView registerInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes the root is a RelativeLayout.
      return new FragmentRegistrationFirstTimeBinding((RelativeLayout) rootView, binding_fixedPart,
          noThanks, register, registerInfo);
    }
    // getResourceName turns the int id into its full package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
