/*
 * Concrete binding for the store list screen. It maps the layout's views into four slots, hands
 * the included toolbar to a child binding and then rebinds that child whenever it rebinds itself.
 * The layout declares no variables, so the dirty-flag bookkeeping exists only to schedule the
 * toolbar's pass.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public class ActivityStoreListBindingImpl extends ActivityStoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 the stores list, 2 the progress bar and 3 the toolbar include.
    // This count must match the 4 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"product_detail_pages_toolbar"},
        new int[] {3},
        new int[] {R.layout.product_detail_pages_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_stores, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  /**
   * Starts with all bits set, so a binding pass is pending from the first moment.
   */
  private long mDirtyFlags = -1L;

  public ActivityStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selravik.product.databinding.ProductDetailPagesToolbarBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    // Registers the include as a child binding so it is rebound along with this one.
    setContainedBinding(this.includeTb);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so one call refreshes both layouts.
    includeTb.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding.
    if (includeTb.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so the toolbar's observers follow the same lifecycle.
    includeTb.setLifecycleOwner(lifecycleOwner);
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
      // Flags are read and cleared under the lock, so an invalidation that arrives after this
      // point schedules a new pass rather than being lost.
      mDirtyFlags = 0;
    }
    // The toolbar is the only thing this pass updates.
    executeBindingsOn(includeTb);
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
