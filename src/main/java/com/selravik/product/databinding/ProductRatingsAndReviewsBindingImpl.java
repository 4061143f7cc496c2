/*
 * Concrete binding for the ratings and reviews screen that routes two view models into nested
 * bindings and a container. setRatingViewModel and setReviewsViewModel each raise their own dirty
 * bit and request a rebind. executeBindings then registers the rating model as observed field 0
 * and pushes its ProductRating into averageLayout and its progress list into the container. It
 * also hands the reviews model to reviewsLayout and finally runs pending bindings on both nested
 * layouts. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the two included
 * bindings as well.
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

public class ProductRatingsAndReviewsBindingImpl extends ProductRatingsAndReviewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all; the root at index 0 carries two includes, with the average layout in slot
    // 4 and the reviews layout in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"product_rating_average_vertical_layout", "reviews_and_filter_layout"},
        new int[] {4, 5},
        new int[] {R.layout.product_rating_average_vertical_layout, R.layout.reviews_and_filter_layout});
    // The toolbar and the image are found by id in slots 1 and 2; the LinearLayout in slot 3 is
    // found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rating_product_image, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  private long mDirtyFlags = -1L;

  public ProductRatingsAndReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProductRatingsAndReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, matching the single updateRegistration slot used for the rating model.
    super(bindingComponent, root, 1
        , (com.selravik.product.databinding.ProductRatingAverageVerticalLayoutBinding) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.selravik.product.databinding.ReviewsAndFilterLayoutBinding) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Registers the nested bindings as children of this one.
    setContainedBinding(this.averageLayout);
    setContainedBinding(this.reviewsLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the bit both masks in executeBindings include, so a full invalidate rewrites both
      // branches.
      mDirtyFlags = 0x4L;
    }
    // The nested bindings keep their own dirty state, so they are invalidated too; otherwise they
    // would skip their next pass.
    averageLayout.invalidateAll();
    reviewsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding counts as pending here, since this binding's
    // executeBindings is what flushes them.
    if (averageLayout.hasPendingBindings()) {
      return true;
    }
    if (reviewsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.ratingViewModel == variableId) {
      setRatingViewModel((com.selravik.product.ratings.model.RatingViewModel) variable);
    }
    else if (BR.reviewsViewModel == variableId) {
      setReviewsViewModel((com.selravik.product.ratings.model.ReviewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRatingViewModel(@Nullable com.selravik.product.ratings.model.RatingViewModel RatingViewModel) {
    this.mRatingViewModel = RatingViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ratingViewModel);
    super.requestRebind();
  }

  public void setReviewsViewModel(@Nullable com.selravik.product.ratings.model.ReviewsViewModel ReviewsViewModel) {
    this.mReviewsViewModel = ReviewsViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.reviewsViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so both included bindings share the same lifecycle owner as this one.
    averageLayout.setLifecycleOwner(lifecycleOwner);
    reviewsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field 0 is the rating model registered in executeBindings. A change to it raises 0x1, and
      // returning true asks for a rebind.
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.product.ratings.model.RatingViewModel ratingViewModel = mRatingViewModel;
    com.selravik.product.ratings.model.ReviewsViewModel reviewsViewModel = mReviewsViewModel;
    // Re-registered on every pass, so replacing the model stops observing the old one and starts
    // observing the new one; a null model clears the registration.
    updateRegistration(0, ratingViewModel);
    // Mask 0x5 covers the rating bit and the invalidate bit. If only setReviewsViewModel ran, the
    // flags are 0x2 and 0x2 & 0x5 is 0, so the rating views are left alone. In that case 0x2 & 0x6
    // is nonzero, so the reviews branch runs.
    if ((dirtyFlags & 0x5L) != 0 && ratingViewModel != null) {
      this.averageLayout.setProductRating(ratingViewModel.getProductRating());
      // A static method on RatingViewModel fills the container from the progress list.
      com.selravik.product.ratings.model.RatingViewModel.setRatingProgressList(this.mboundView3, ratingViewModel.getRatingProgressList());
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Unlike the rating branch there is no null check, so clearing the reviews model also clears
      // it in reviewsLayout.
      this.reviewsLayout.setReviewsViewModel(reviewsViewModel);
    }
    // Runs after the variables above are set, so the nested layouts draw the values just pushed
    // into them in this same pass.
    executeBindingsOn(averageLayout);
    executeBindingsOn(reviewsLayout);
  }
  /* flag mapping
      flag 0 (0x1L): ratingViewModel
      flag 1 (0x2L): reviewsViewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
