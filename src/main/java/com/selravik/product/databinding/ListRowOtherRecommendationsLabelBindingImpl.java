/*
 * Implements the other-recommendations label binding. The setter stores OtherRecommendationsData,
 * marks bit 0x1 and requests a rebind. executeBindings then passes the data to
 * bindRecommendationLabel for tvLabel whenever the data changed or a full rebind is due. No
 * binding here touches rvRecommendation.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.product.R;
import com.selravik.product.binding.ProductDetailBindingAdapterKt;
import com.selravik.product.model.OtherRecommendationsData;

public class ListRowOtherRecommendationsLabelBindingImpl extends ListRowOtherRecommendationsLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the RecyclerView is mapped by id to slot 2. The root and tvLabel are found by their
    // binding tags at slots 0 and 1.
    sViewsWithIds.put(R.id.rv_recommendation, 2);
  }

  /**
   * Bit 0x1 means the data changed and 0x2 means a full rebind. The field starts at -1 until the
   * constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListRowOtherRecommendationsLabelBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListRowOtherRecommendationsLabelBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[2],
        (TextView) bindings[1]);
    // Clears the binding tags on the two tagged views. The RecyclerView has none to clear.
    this.clPopularItems.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    // Schedules the first bind so tvLabel is filled even before any data is set.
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only the otherRecommendationData id is accepted. Any other id returns false, and a value of
    // another type throws ClassCastException.
    if (com.selravik.product.BR.otherRecommendationData == variableId) {
      setOtherRecommendationData((OtherRecommendationsData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOtherRecommendationData(
      @Nullable final OtherRecommendationsData OtherRecommendationData) {
    this.mOtherRecommendationData = OtherRecommendationData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.selravik.product.BR.otherRecommendationData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are tracked, so every change notification returns false.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setter that runs during binding schedules
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtherRecommendationsData otherRecommendationData = mOtherRecommendationData;

    // Mask 0x3 covers both bits. After the constructor the flags are 0x2, which passes, so
    // bindRecommendationLabel runs with the data even while it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      ProductDetailBindingAdapterKt.bindRecommendationLabel(this.tvLabel, otherRecommendationData);
    }
  }
}
