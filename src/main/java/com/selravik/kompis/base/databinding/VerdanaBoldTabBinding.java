package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;
import com.selravik.kompis.ui.TabTextViewContainer;

/**
 * The type Verdana bold tab binding.
 */
public final class VerdanaBoldTabBinding implements ViewBinding {
  /**
   * The root is a TabTextViewContainer, so the layout's top element must be that class or the cast
   * in bind fails.
   */
  @NonNull
  private final TabTextViewContainer rootView;

  /**
   * The Tab text.
   */
  @NonNull
  public final TextView tabText;

  private VerdanaBoldTabBinding(@NonNull TabTextViewContainer rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TabTextViewContainer getRoot() {
    return rootView;
  }

  /**
   * Inflate verdana bold tab binding.
   *
   * @param inflater the inflater
   * @return the verdana bold tab binding
   */
  @NonNull
  public static VerdanaBoldTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate verdana bold tab binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the verdana bold tab binding
   */
  @NonNull
  public static VerdanaBoldTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned for bind. A true attachToParent
    // with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.verdana_bold_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerdanaBoldTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_text is the only lookup, so its absence is the one path to the exception below.
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new VerdanaBoldTabBinding((TabTextViewContainer) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
