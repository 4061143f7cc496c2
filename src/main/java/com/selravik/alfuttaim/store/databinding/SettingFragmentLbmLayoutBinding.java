/*
 * Binds the setting_fragment_lbm_layout screen, a FrameLayout root holding ten included setting
 * rows and a RelativeLayout named progressBar. inflate creates the tree and hands it to bind,
 * which looks up each child by id in a fixed order. bind wraps every row in a
 * SettingItemViewWithDividerPaddingBinding so that its name and title text views can be reached.
 * The first id not found stops the lookup and raises a NullPointerException naming that id; a row
 * missing its own name or title fails inside the nested bind instead.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class SettingFragmentLbmLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each ..._layout field holds the nested binding of one included row, not its raw view; reach
   * that row's views through name, title or getRoot().
   */
  @NonNull
  public final SettingItemViewWithDividerPaddingBinding addressLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding cookieLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding countryLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding deleteAccountLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding languageLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding logoutLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding privacyLayout;

  /**
   * Unlike the rows, progressBar is not wrapped in a nested binding; the field holds the
   * RelativeLayout itself.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding regionLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding storeLayout;

  @NonNull
  public final SettingItemViewWithDividerPaddingBinding tcLayout;

  /**
   * The constructor is private, so instances exist only through bind, after every view has been
   * found.
   */
  private SettingFragmentLbmLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SettingItemViewWithDividerPaddingBinding addressLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding cookieLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding countryLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding deleteAccountLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding languageLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding logoutLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding privacyLayout,
      @NonNull RelativeLayout progressBar,
      @NonNull SettingItemViewWithDividerPaddingBinding regionLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding storeLayout,
      @NonNull SettingItemViewWithDividerPaddingBinding tcLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.cookieLayout = cookieLayout;
    this.countryLayout = countryLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.languageLayout = languageLayout;
    this.logoutLayout = logoutLayout;
    this.privacyLayout = privacyLayout;
    this.progressBar = progressBar;
    this.regionLayout = regionLayout;
    this.storeLayout = storeLayout;
    this.tcLayout = tcLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentLbmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentLbmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies layout params only; passing attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.setting_fragment_lbm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentLbmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one so that at any break it
    // holds the id just missed; for example, if cookie_layout is absent, address_layout has
    // already been bound and the message reports cookie_layout.
    missingId: {
      id = R.id.address_layout;
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a row missing its name or title throws
      // from there with that row's child id, ahead of any later missing row.
      SettingItemViewWithDividerPaddingBinding binding_addressLayout = SettingItemViewWithDividerPaddingBinding.bind(addressLayout);

      id = R.id.cookie_layout;
      View cookieLayout = ViewBindings.findChildViewById(rootView, id);
      if (cookieLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_cookieLayout = SettingItemViewWithDividerPaddingBinding.bind(cookieLayout);

      id = R.id.country_layout;
      View countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_countryLayout = SettingItemViewWithDividerPaddingBinding.bind(countryLayout);

      id = R.id.delete_account_layout;
      View deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_deleteAccountLayout = SettingItemViewWithDividerPaddingBinding.bind(deleteAccountLayout);

      id = R.id.language_layout;
      View languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_languageLayout = SettingItemViewWithDividerPaddingBinding.bind(languageLayout);

      id = R.id.logout_layout;
      View logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_logoutLayout = SettingItemViewWithDividerPaddingBinding.bind(logoutLayout);

      id = R.id.privacy_layout;
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_privacyLayout = SettingItemViewWithDividerPaddingBinding.bind(privacyLayout);

      id = R.id.progressBar;
      // findChildViewById is generic, so the result is typed as RelativeLayout directly; a view of
      // another class with this id would fail the cast.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region_layout;
      View regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_regionLayout = SettingItemViewWithDividerPaddingBinding.bind(regionLayout);

      id = R.id.store_layout;
      View storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }
      SettingItemViewWithDividerPaddingBinding binding_storeLayout = SettingItemViewWithDividerPaddingBinding.bind(storeLayout);

      id = R.id.tc_layout;
      View tcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcLayout == null) {
        break missingId;
      }
      // tc_layout is the last check; reaching the return means all eleven views were found and all
      // ten rows were bound.
      SettingItemViewWithDividerPaddingBinding binding_tcLayout = SettingItemViewWithDividerPaddingBinding.bind(tcLayout);

      // The root is cast to FrameLayout, so binding a view whose root is of another class throws
      // ClassCastException.
      return new SettingFragmentLbmLayoutBinding((FrameLayout) rootView, binding_addressLayout,
          binding_cookieLayout, binding_countryLayout, binding_deleteAccountLayout,
          binding_languageLayout, binding_logoutLayout, binding_privacyLayout, progressBar,
          binding_regionLayout, binding_storeLayout, binding_tcLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
