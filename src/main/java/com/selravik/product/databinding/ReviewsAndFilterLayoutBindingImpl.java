/*
 * Keeps the reviews section in step with a ReviewsViewModel. The progress bar and the
 * empty-reviews text are shown or gone from its flags, and the review cards are rebuilt inside a
 * LinearLayout through ReviewsViewModel.setReviews. The model is observed, so its
 * notifyPropertyChanged calls mark this binding dirty through onFieldChange. The included
 * sort-and-filter card is a child binding that follows every invalidation, pending check,
 * lifecycle change and execution of this one.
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

public class ReviewsAndFilterLayoutBindingImpl extends ReviewsAndFilterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // The layout spans 5 slots; the card included under the view at index 0 is bound into slot 4,
    // which the private constructor casts to ProductSortAndFilterCardBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"product_sort_and_filter_card"},
        new int[] {4},
        new int[] {R.layout.product_sort_and_filter_card});
  }

  @NonNull
  private final android.widget.ProgressBar mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  private long mDirtyFlags = -1L;

  public ReviewsAndFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReviewsAndFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed slot 0, which updateRegistration uses for the
    // view model.
    super(bindingComponent, root, 1
        , (com.selravik.product.databinding.ProductSortAndFilterCardBinding) bindings[4]);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.sortAndFilter);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full refresh of this layout also refreshes the card.
    sortAndFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the card counts as pending here, even when this layout's own bits are clear.
    if (sortAndFilter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.reviewsViewModel == variableId) {
      setReviewsViewModel((com.selravik.product.ratings.model.ReviewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReviewsViewModel(@Nullable com.selravik.product.ratings.model.ReviewsViewModel ReviewsViewModel) {
    this.mReviewsViewModel = ReviewsViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.reviewsViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the card observes the same lifecycle as this layout.
    sortAndFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the view model, so any property change it announces, including BR._all from
      // update or setLoading, sets bit 0x1; returning true asks for a rebind.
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
    com.selravik.product.ratings.model.ReviewsViewModel reviewsViewModel = mReviewsViewModel;
    // Registered again on every pass, so a replaced model is observed in place of the old one.
    updateRegistration(0, reviewsViewModel);
    if ((dirtyFlags & 0x3L) != 0 && reviewsViewModel != null) {
      // While loading, the spinner is VISIBLE and the empty text GONE, because
      // isEmptyReviewsVisible needs loading to be false; after an update with no results, the
      // spinner is GONE and the text VISIBLE.
      this.mboundView1.setVisibility(reviewsViewModel.isLoading() ? android.view.View.VISIBLE : android.view.View.GONE);
      this.mboundView2.setVisibility(reviewsViewModel.isEmptyReviewsVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
      // Rebuilds every card from scratch through the static adapter, whichever property of the
      // model changed.
      com.selravik.product.ratings.model.ReviewsViewModel.setReviews(this.mboundView3, reviewsViewModel.getReviews());
    }
    // Runs on every pass, after this layout's own views, so the card's pending bindings are
    // flushed even when this layout had nothing dirty.
    executeBindingsOn(sortAndFilter);
  }
  /* flag mapping
      flag 0 (0x1L): reviewsViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
