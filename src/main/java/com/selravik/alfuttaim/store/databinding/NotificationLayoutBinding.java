/*
 * Holds typed references to the notification_layout layout: a LinearLayout root with an action
 * button, a body text and an image. The inflate overloads inflate the layout detached and attach
 * it themselves only when asked, then hand the root to bind. bind checks the three children by id
 * in order and returns a binding only when all three are found. Otherwise it throws an exception
 * with the resource name of the first id that was missing.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView imageView;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView bodyText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout. A null parent combined with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break carries out the id of the view that was not
    // found. For example, if body_text is missing, image_view is never checked.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new NotificationLayoutBinding((LinearLayout) rootView, actionButton, bodyText,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
