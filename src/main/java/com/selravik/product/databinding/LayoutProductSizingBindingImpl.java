/*
 * Concrete binding for the product-sizing layout, whose root LinearLayout llRoot is the only
 * mapped view and sits in slot 0. A ProductSizeAndDetailVM set through setViewModel or setVariable
 * marks flag 0x1, and invalidateAll marks flag 0x2. Either flag schedules executeBindings.
 * executeBindings clears the flags and, when a model is present, hands its retail item
 * communication to setProductSizingInfo, which fills llRoot.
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

public class LayoutProductSizingBindingImpl extends LayoutProductSizingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LayoutProductSizingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only the root is mapped, so one slot is enough and neither an id table nor includes are
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutProductSizingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]);
    // Clears the root view's binding tag now that it is held as llRoot.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh flag. Together with 0x1 it forms the 0x3 mask that executeBindings
      // tests.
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
    // Only BR.viewModel is handled. Other ids return false, and a value of the wrong type fails at
    // the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.selravik.product.model.ProductSizeAndDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selravik.product.model.ProductSizeAndDetailVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // OR keeps a pending 0x2 instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the new model before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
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
      // The flags are copied and zeroed under the lock, so a flag set later triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.product.model.ProductSizeAndDetailVM viewModel = mViewModel;
    // Runs when either flag is set. A null model leaves llRoot as it was.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductSizingInfo(this.llRoot, viewModel.getMRetailItemCommunication());
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
