/*
 * Concrete binding for the assembly header layout. A static id table puts the divider view in slot
 * 1 and the title view in slot 2 of the array that mapBindings fills from the root. The private
 * constructor hands those slots to the base class. The layout has no variables and no observed
 * fields. As a result, the dirty-flag cycle (invalidateAll sets flag 0, requestRebind schedules
 * executeBindings, executeBindings clears the flag) changes no view.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public class LayoutAssemblyHeaderBindingImpl extends LayoutAssemblyHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings is asked for 3 slots, covering indexes 0 to 2, and these ids use slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_height, 1);
    sViewsWithIds.put(R.id.title_blck, 2);
  }

  /**
   * Starting with every bit set makes hasPendingBindings report true until the first
   * executeBindings has run.
   */
  private long mDirtyFlags = -1L;

  public LayoutAssemblyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutAssemblyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind as soon as the views are captured.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this layout has, so assigning it replaces any earlier state.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
    // The flags are read and cleared under the same lock that invalidateAll uses, so a flag set
    // during the swap is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
