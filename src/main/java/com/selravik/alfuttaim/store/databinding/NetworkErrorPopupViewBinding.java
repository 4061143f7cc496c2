/*
 * Holds typed references to the network_error_popup_view layout: a LinearLayout root with a
 * network-setting button, a popup button, and a title and description text. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and pass the root
 * to bind. bind finds the four children by id in a fixed order and either returns a binding or
 * throws NullPointerException naming the first id that was absent. Because the constructor is
 * private and reached only through bind, a returned binding has no null view fields.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class NetworkErrorPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button networkSettingButton;

  @NonNull
  public final Button popupBtn;

  @NonNull
  public final TextView popupDesc;

  @NonNull
  public final TextView popupTitle;

  private NetworkErrorPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button networkSettingButton, @NonNull Button popupBtn, @NonNull TextView popupDesc,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.networkSettingButton = networkSettingButton;
    this.popupBtn = popupBtn;
    this.popupDesc = popupDesc;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the popup layout itself. The
    // view is added by hand only when requested; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.network_error_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorPopupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is button, popup button, description, title. Only the first missing view in
    // that order is reported, even if later ones are also absent.
    missingId: {
      id = R.id.network_setting_button;
      Button networkSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (networkSettingButton == null) {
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

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different type fails this cast with ClassCastException.
      return new NetworkErrorPopupViewBinding((LinearLayout) rootView, networkSettingButton,
          popupBtn, popupDesc, popupTitle);
    }
    // The numeric id left in id is converted to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
