/*
 * Binds one setting row, a LinearLayout with name and title TextViews, in the ViewBinding pattern.
 * It serves both standalone inflation and the nested rows of SettingFragmentLbmLayoutBinding,
 * which hands each included row's root view to bind.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class SettingItemViewWithDividerPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private SettingItemViewWithDividerPaddingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemViewWithDividerPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemViewWithDividerPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent, when given, only sets layout params, and addView
    // attaches the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_item_view_with_divider_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemViewWithDividerPaddingBinding bind(@NonNull View rootView) {
    int id;
    // name is checked before title, so when both are absent the error names name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a row root of another class throws ClassCastException.
      return new SettingItemViewWithDividerPaddingBinding((LinearLayout) rootView, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
