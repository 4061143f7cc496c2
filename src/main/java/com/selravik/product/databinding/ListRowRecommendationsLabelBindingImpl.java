/*
 * Implements the recommendations label binding for a layout with no bound values. The constructor
 * resolves the root ConstraintLayout, the label and the RecyclerView, then schedules one bind.
 * executeBindings only consumes the pending flag, so the views keep whatever the layout or outside
 * code sets.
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

public class ListRowRecommendationsLabelBindingImpl extends ListRowRecommendationsLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both child views are mapped by id to slots 1 and 2, leaving only the root tagged at slot 0.
    sViewsWithIds.put(R.id.tv_label, 1);
    sViewsWithIds.put(R.id.rv_recommendation, 2);
  }

  /**
   * Starts at -1 until the constructor's invalidateAll sets bit 0x1, the only bit this class uses.
   */
  private long mDirtyFlags = -1L;

  public ListRowRecommendationsLabelBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListRowRecommendationsLabelBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[2],
        (TextView) bindings[1]);
    // Only the root carries a binding tag to clear.
    this.clPopularItems.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 marks the single full-rebind state. hasPendingBindings reports it until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    // No observable fields exist, so every notification returns false.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags here is all a bind does. After it, hasPendingBindings returns false.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
