/*
 * Concrete binding that copies a ProductRating into three views: a text view, a rating bar and a
 * plural review-count text. Setting the rating stores it, raises dirty bit 0x1 and requests a
 * rebind. Later the framework calls executeBindings, which takes and clears the dirty bits under
 * the lock. It writes the views when any bit in 0x3 is set, and invalidateAll raises bit 0x2 to
 * force the same write.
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

public class ProductRatingAverageVerticalLayoutBindingImpl extends ProductRatingAverageVerticalLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.RatingBar mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProductRatingAverageVerticalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 is the root and indices 1 to 3 hold the three views found by their
    // binding tags. Both lookup tables are null, so there are no includes or id searches.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProductRatingAverageVerticalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Clears the lookup tag once the view has been captured in its field.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RatingBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Records this binding on the root view so bind can find it again later.
    setRootTag(root);
    // Forces a first pass so the views are filled as soon as a rating is present.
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
    // Any other id returns false, so the caller can tell the variable was not accepted here.
    if (BR.productRating == variableId) {
      setProductRating((com.selravik.product.ratings.model.ProductRating) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProductRating(@Nullable com.selravik.product.ratings.model.ProductRating ProductRating) {
    this.mProductRating = ProductRating;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.productRating);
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
      dirtyFlags = mDirtyFlags;
      // Cleared inside the lock, so a setter running at the same time raises its bit again for the
      // next pass instead of losing it.
      mDirtyFlags = 0;
    }
    com.selravik.product.ratings.model.ProductRating productRating = mProductRating;
    // After a setter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views are rewritten. A
    // null rating skips every write and the views keep their previous content.
    if ((dirtyFlags & 0x3L) != 0 && productRating != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productRating.getDisplayValue());
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, productRating.getAverageOverallRating());
      // The total review count is passed twice: first to choose the plural form, then as the
      // format argument. A count of 1 therefore picks the singular entry and shows 1.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getRoot().getResources().getQuantityString(R.plurals.reviews_count, productRating.getTotalReviewCount(), productRating.getTotalReviewCount()));
    }
  }
  /* flag mapping
      flag 0 (0x1L): productRating
      flag 1 (0x2L): null
  flag mapping end*/
}
