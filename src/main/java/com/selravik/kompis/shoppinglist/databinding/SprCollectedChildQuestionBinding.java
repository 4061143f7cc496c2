/*
 * Binds the spr_collected_child_question block: a RelativeLayout root holding a container, a title
 * and two buttons. The inflate methods create the tree, and bind fetches each of the four required
 * children in order, failing with the resource name of the missing id. SprChildItemLayoutBinding
 * reaches this class through bind alone, passing the view it found under spr_feedback.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;

public final class SprCollectedChildQuestionBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so when bound from the child item row, the
   * spr_feedback view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the similar container in SprCollectedQuestionBinding, this one is a child of the root
   * and is looked up by id.
   */
  @NonNull
  public final LinearLayout sprCollectedQuestionContainer;

  @NonNull
  public final Button sprNoChild;

  @NonNull
  public final TextView sprTitle;

  @NonNull
  public final Button sprYesChild;

  private SprCollectedChildQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sprCollectedQuestionContainer, @NonNull Button sprNoChild,
      @NonNull TextView sprTitle, @NonNull Button sprYesChild) {
    this.rootView = rootView;
    this.sprCollectedQuestionContainer = sprCollectedQuestionContainer;
    this.sprNoChild = sprNoChild;
    this.sprTitle = sprTitle;
    this.sprYesChild = sprYesChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SprCollectedChildQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SprCollectedChildQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens in the next step if
    // attachToParent is true, which then also requires a non-null parent.
    View root = inflater.inflate(R.layout.spr_collected_child_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SprCollectedChildQuestionBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that returned null, which the error path turns into
    // a resource name.
    int id;
    missingId: {
      id = R.id.spr_collected_question_container;
      LinearLayout sprCollectedQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sprCollectedQuestionContainer == null) {
        break missingId;
      }

      id = R.id.spr_no_child;
      Button sprNoChild = ViewBindings.findChildViewById(rootView, id);
      if (sprNoChild == null) {
        break missingId;
      }

      id = R.id.spr_title;
      TextView sprTitle = ViewBindings.findChildViewById(rootView, id);
      if (sprTitle == null) {
        break missingId;
      }

      id = R.id.spr_yes_child;
      Button sprYesChild = ViewBindings.findChildViewById(rootView, id);
      if (sprYesChild == null) {
        break missingId;
      }

      return new SprCollectedChildQuestionBinding((RelativeLayout) rootView,
          sprCollectedQuestionContainer, sprNoChild, sprTitle, sprYesChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
