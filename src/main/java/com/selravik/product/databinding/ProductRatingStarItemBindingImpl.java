/*
 * Concrete binding that draws one rating-progress row from a RatingProgressModel: a label text, a
 * progress bar with tinted progress and background, and a count text. setRatingProgressModel
 * stores the model, raises dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and writes all five view properties when any bit in 0x3 is set.
 * invalidateAll raises bit 0x2 to force that write without a new model.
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

public class ProductRatingStarItemBindingImpl extends ProductRatingStarItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.ProgressBar mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Every bit is set at construction, so hasPendingBindings is true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ProductRatingStarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three tagged views at 1 to 3. Both lookup tables are null,
    // so there are no includes or id searches.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProductRatingStarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the bits rather than ORing them; 0x2 alone still passes the 0x3 mask in
      // executeBindings.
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
    // Any other id returns false, so the caller knows this binding did not take the variable.
    if (BR.ratingProgressModel == variableId) {
      setRatingProgressModel((com.selravik.product.ratings.model.RatingViewModel.RatingProgressModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRatingProgressModel(@Nullable com.selravik.product.ratings.model.RatingViewModel.RatingProgressModel RatingProgressModel) {
    this.mRatingProgressModel = RatingProgressModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ratingProgressModel);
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
    com.selravik.product.ratings.model.RatingViewModel.RatingProgressModel ratingProgressModel = mRatingProgressModel;
    // After a setter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the row is rewritten. A null
    // model skips every write and the views keep their last content.
    if ((dirtyFlags & 0x3L) != 0 && ratingProgressModel != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ratingProgressModel.getLabel());
      this.mboundView2.setProgress(ratingProgressModel.getProgress());
      // ColorStateList.valueOf wraps one color for all view states, so the tint does not change
      // when the bar is pressed or disabled.
      this.mboundView2.setProgressTintList(android.content.res.ColorStateList.valueOf(ratingProgressModel.getProgressColor()));
      this.mboundView2.setProgressBackgroundTintList(android.content.res.ColorStateList.valueOf(ratingProgressModel.getBackgroundColor()));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ratingProgressModel.getCountText());
    }
  }
  /* flag mapping
      flag 0 (0x1L): ratingProgressModel
      flag 1 (0x2L): null
  flag mapping end*/
}
