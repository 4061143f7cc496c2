/*
 * Binds the information_fragment layout: a RelativeLayout root holding two TextViews and five
 * included rows, each wrapped in its own InformationUnitItemPressedFullBleedBinding. bind looks up
 * every required child by ID in a fixed order and fails on the first one that is absent, naming
 * its resource. inflate builds the tree, using the parent only for layout parameters, and hands
 * the root to bind, so both paths end in the same checks.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class InformationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyRight;

  /**
   * Each row binding holds its own title and content TextViews, and a row lacking either one fails
   * inside its own bind.
   */
  @NonNull
  public final InformationUnitItemPressedFullBleedBinding eula;

  @NonNull
  public final InformationUnitItemPressedFullBleedBinding impressum;

  @NonNull
  public final InformationUnitItemPressedFullBleedBinding openSourceDisclaimer;

  @NonNull
  public final InformationUnitItemPressedFullBleedBinding privacyPolicy;

  @NonNull
  public final InformationUnitItemPressedFullBleedBinding productsRecall;

  @NonNull
  public final TextView versionName;

  private InformationFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyRight,
      @NonNull InformationUnitItemPressedFullBleedBinding eula,
      @NonNull InformationUnitItemPressedFullBleedBinding impressum,
      @NonNull InformationUnitItemPressedFullBleedBinding openSourceDisclaimer,
      @NonNull InformationUnitItemPressedFullBleedBinding privacyPolicy,
      @NonNull InformationUnitItemPressedFullBleedBinding productsRecall,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.copyRight = copyRight;
    this.eula = eula;
    this.impressum = impressum;
    this.openSourceDisclaimer = openSourceDisclaimer;
    this.privacyPolicy = privacyPolicy;
    this.productsRecall = productsRecall;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps bind's argument as the inflated
    // root; attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationFragmentBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last ID looked up, which is the view that was not found.
    int id;
    // Every null check breaks out of this block to the shared failure path below. Reaching the
    // return means all seven children were found.
    missingId: {
      id = R.id.copy_right;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView copyRight = ViewBindings.findChildViewById(rootView, id);
      if (copyRight == null) {
        break missingId;
      }

      id = R.id.eula;
      View eula = ViewBindings.findChildViewById(rootView, id);
      if (eula == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found, so a row lacking its title throws from the
      // nested bind before impressum or any later view is checked.
      InformationUnitItemPressedFullBleedBinding binding_eula = InformationUnitItemPressedFullBleedBinding.bind(eula);

      id = R.id.impressum;
      View impressum = ViewBindings.findChildViewById(rootView, id);
      if (impressum == null) {
        break missingId;
      }
      InformationUnitItemPressedFullBleedBinding binding_impressum = InformationUnitItemPressedFullBleedBinding.bind(impressum);

      id = R.id.open_source_disclaimer;
      View openSourceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (openSourceDisclaimer == null) {
        break missingId;
      }
      InformationUnitItemPressedFullBleedBinding binding_openSourceDisclaimer = InformationUnitItemPressedFullBleedBinding.bind(openSourceDisclaimer);

      id = R.id.privacy_policy;
      View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      InformationUnitItemPressedFullBleedBinding binding_privacyPolicy = InformationUnitItemPressedFullBleedBinding.bind(privacyPolicy);

      id = R.id.products_recall;
      View productsRecall = ViewBindings.findChildViewById(rootView, id);
      if (productsRecall == null) {
        break missingId;
      }
      InformationUnitItemPressedFullBleedBinding binding_productsRecall = InformationUnitItemPressedFullBleedBinding.bind(productsRecall);

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new InformationFragmentBinding((RelativeLayout) rootView, copyRight, binding_eula,
          binding_impressum, binding_openSourceDisclaimer, binding_privacyPolicy,
          binding_productsRecall, versionName);
    }
    // Example: if privacy_policy is absent, id is R.id.privacy_policy, and the message ends with
    // that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
