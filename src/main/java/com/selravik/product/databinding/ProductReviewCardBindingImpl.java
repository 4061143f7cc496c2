/*
 * Binds one Review to a card of four views: a RatingBar for the rating, and TextViews for the
 * title, the review text and a nickname-and-time line. Setting the item raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and pushes the
 * values through the library's RatingBar and TextView adapters. Bit 0x1 marks a new item and 0x2
 * the full invalidation done at construction.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.BR;
import com.selravik.product.R;

public class ProductReviewCardBindingImpl extends ProductReviewCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RatingBar mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Starts with every bit set, so the binding counts as pending until the first pass; the
   * constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProductReviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 5 slots from the inflated tree; slots 1 to 4 hold the tagged
    // views the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProductReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView1 = (android.widget.RatingBar) bindings[1];
    // The tag only served to locate the view, so it is cleared once the view has been found.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass shows whatever item has been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.selravik.product.reviews.model.ProductReviews.Review) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.selravik.product.reviews.model.ProductReviews.Review Item) {
    this.mItem = Item;
    synchronized (this) {
      // OR-ing keeps any pending invalidation bit; the views change on the next pass, not here,
      // unless the caller runs executePendingBindings as ReviewsViewModel.setReviews does.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the bits under the lock means a setItem on another thread during this
      // pass raises a fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.product.reviews.model.ProductReviews.Review item = mItem;
    // 0x3 covers both a new item and a full invalidation; with a null item nothing is written, so
    // the views keep their earlier contents.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView1, item.getRating());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item.getReviewText());
      // Nickname N and submission time T give the text "N - T", with each value concatenated as
      // the getters return it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item.getUserNickname() + " - " + item.getSubmissionTime());
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
