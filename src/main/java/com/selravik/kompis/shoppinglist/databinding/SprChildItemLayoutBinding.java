/*
 * Binds the spr_child_item_layout row, whose root is an SLSPRLayout, and exposes its text views,
 * containers, a divider and a nested binding for a question block. bind looks up each required id
 * in order, takes the root itself as sprContainer, then finds the included view under spr_feedback
 * and delegates to SprCollectedChildQuestionBinding.bind for that view's children. A missing id at
 * either level ends in a NullPointerException naming it. The inflate methods only produce the root
 * tree before handing it to bind.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.ui.SLSPRLayout;

public final class SprChildItemLayoutBinding implements ViewBinding {
  /**
   * The same object as sprContainer; both are the root cast to SLSPRLayout.
   */
  @NonNull
  private final SLSPRLayout rootView;

  @NonNull
  public final TextView articleNr;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView childCollected;

  @NonNull
  public final TextView childDifferentDepartment;

  /**
   * Typed as plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View childItemDivider;

  @NonNull
  public final LinearLayout childProductContent;

  @NonNull
  public final LinearLayout childProductExtraInformation;

  @NonNull
  public final TextView contactStaffInfo;

  @NonNull
  public final RelativeLayout frontView;

  @NonNull
  public final TextView inStock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  /**
   * Not a separate child: bind assigns the root itself, so getRoot() and sprContainer return the
   * same instance.
   */
  @NonNull
  public final SLSPRLayout sprContainer;

  /**
   * A nested binding rather than a view; its root is the view with id spr_feedback, and its own
   * fields reach the buttons and title inside it.
   */
  @NonNull
  public final SprCollectedChildQuestionBinding sprFeedback;

  /**
   * Private, so only bind can construct it after all lookups succeed.
   */
  private SprChildItemLayoutBinding(@NonNull SLSPRLayout rootView, @NonNull TextView articleNr,
      @NonNull LinearLayout bottomView, @NonNull TextView category,
      @NonNull TextView childCollected, @NonNull TextView childDifferentDepartment,
      @NonNull View childItemDivider, @NonNull LinearLayout childProductContent,
      @NonNull LinearLayout childProductExtraInformation,
      @NonNull TextView contactStaffInfo, @NonNull RelativeLayout frontView, @NonNull TextView inStock,
      @NonNull TextView name, @NonNull TextView quantity, @NonNull SLSPRLayout sprContainer,
      @NonNull SprCollectedChildQuestionBinding sprFeedback) {
    this.rootView = rootView;
    this.articleNr = articleNr;
    this.bottomView = bottomView;
    this.category = category;
    this.childCollected = childCollected;
    this.childDifferentDepartment = childDifferentDepartment;
    this.childItemDivider = childItemDivider;
    this.childProductContent = childProductContent;
    this.childProductExtraInformation = childProductExtraInformation;
    this.contactStaffInfo = contactStaffInfo;
    this.frontView = frontView;
    this.inStock = inStock;
    this.name = name;
    this.quantity = quantity;
    this.sprContainer = sprContainer;
    this.sprFeedback = sprFeedback;
  }

  @Override
  @NonNull
  public SLSPRLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SprChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SprChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; the parent only lends layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.spr_child_item_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SprChildItemLayoutBinding bind(@NonNull View rootView) {
    // Records the last id tried so the error path can name the view that was not found.
    int id;
    // Breaking out of this block skips construction and falls through to the throw.
    missingId: {
      id = R.id.article_nr;
      TextView articleNr = ViewBindings.findChildViewById(rootView, id);
      if (articleNr == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.child_collected;
      TextView childCollected = ViewBindings.findChildViewById(rootView, id);
      if (childCollected == null) {
        break missingId;
      }

      id = R.id.child_different_department;
      TextView childDifferentDepartment = ViewBindings.findChildViewById(rootView, id);
      if (childDifferentDepartment == null) {
        break missingId;
      }

      id = R.id.child_item_divider;
      View childItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (childItemDivider == null) {
        break missingId;
      }

      id = R.id.child_product_content;
      LinearLayout childProductContent = ViewBindings.findChildViewById(rootView, id);
      if (childProductContent == null) {
        break missingId;
      }

      id = R.id.child_product_extra_information;
      LinearLayout childProductExtraInformation = ViewBindings.findChildViewById(rootView, id);
      if (childProductExtraInformation == null) {
        break missingId;
      }

      id = R.id.contact_staff_info;
      TextView contactStaffInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactStaffInfo == null) {
        break missingId;
      }

      id = R.id.front_view;
      RelativeLayout frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.in_stock;
      TextView inStock = ViewBindings.findChildViewById(rootView, id);
      if (inStock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly, so a root of another
      // type throws ClassCastException before spr_feedback is checked.
      SLSPRLayout sprContainer = (SLSPRLayout) rootView;

      // Only the presence of the included view is checked here; its inner ids are checked by the
      // nested bind call next.
      id = R.id.spr_feedback;
      View sprFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sprFeedback == null) {
        break missingId;
      }
      // The nested bind can throw on its own missing ids, and its message then names an id from
      // the question layout, such as spr_yes_child, not one from this layout.
      SprCollectedChildQuestionBinding binding_sprFeedback = SprCollectedChildQuestionBinding.bind(sprFeedback);

      return new SprChildItemLayoutBinding((SLSPRLayout) rootView, articleNr, bottomView, category,
          childCollected, childDifferentDepartment, childItemDivider, childProductContent,
          childProductExtraInformation, contactStaffInfo, frontView, inStock, name, quantity,
          sprContainer, binding_sprFeedback);
    }
    // Resolves the numeric id to its package:type/entry name, so the failure names the view, for
    // example the in_stock entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
