/*
 * Concrete toolbar binding: it pulls the three views from an array filled by mapBindings, stores
 * variables assigned by ID, and keeps a dirty bit mask. The setters only store values for the
 * getters. They neither mark bits dirty nor request a rebind, and executeBindings just resets the
 * mask to zero.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.BR;
import com.selravik.product.ProductDetailClickListener;
import com.selravik.product.R;
import com.selravik.product.model.PipModel;

public class ProductDetailPagesToolbarBindingImpl extends ProductDetailPagesToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the binding counts as pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    // Maps view IDs to slots in the array built by mapBindings: ic_back goes to 1 and tv_title to
    // 2. Slot 0 is the root toolbar, which needs no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public ProductDetailPagesToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of slots that mapBindings fills, matching slots 0 through 2 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductDetailPagesToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[0], (android.widget.TextView) bindings[2]
        );
    // Clears the toolbar's tag before setRootTag tags root with this binding.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero mask makes hasPendingBindings return true until executeBindings clears it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an unknown variable ID so callers can tell it was ignored. A value of the
    // wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((ProductDetailClickListener) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((PipModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ProductDetailClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }

  @Override
  public void setViewModel(@Nullable PipModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so every change notification reports
    // false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
