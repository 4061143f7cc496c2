/*
 * Binds the spr_collected_question layout, which has a title and two buttons. Its LinearLayout
 * root doubles as the container, so bind casts the root instead of looking it up. It then checks
 * the three children in order and throws with the resource name of the first one missing.
 */
package com.selravik.kompis.shoppinglist.databinding;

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

import com.selravik.kompis.shoppinglist.R;

public final class SprCollectedQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind assigns the root here, not a separate child.
   */
  @NonNull
  public final LinearLayout sprCollectedQuestionContainer;

  @NonNull
  public final Button sprNo;

  @NonNull
  public final TextView sprTitle;

  @NonNull
  public final Button sprYes;

  private SprCollectedQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sprCollectedQuestionContainer, @NonNull Button sprNo,
      @NonNull TextView sprTitle, @NonNull Button sprYes) {
    this.rootView = rootView;
    this.sprCollectedQuestionContainer = sprCollectedQuestionContainer;
    this.sprNo = sprNo;
    this.sprTitle = sprTitle;
    this.sprYes = sprYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SprCollectedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SprCollectedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.spr_collected_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SprCollectedQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout; it is the only check
      // on the root, since the root has no id lookup.
      LinearLayout sprCollectedQuestionContainer = (LinearLayout) rootView;

      id = R.id.spr_no;
      Button sprNo = ViewBindings.findChildViewById(rootView, id);
      if (sprNo == null) {
        break missingId;
      }

      id = R.id.spr_title;
      TextView sprTitle = ViewBindings.findChildViewById(rootView, id);
      if (sprTitle == null) {
        break missingId;
      }

      id = R.id.spr_yes;
      Button sprYes = ViewBindings.findChildViewById(rootView, id);
      if (sprYes == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as the container.
      return new SprCollectedQuestionBinding((LinearLayout) rootView,
          sprCollectedQuestionContainer, sprNo, sprTitle, sprYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
