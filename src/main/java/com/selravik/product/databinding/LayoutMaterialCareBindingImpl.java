/*
 * Concrete binding for the material-care screen. It keeps five views from slots 0 to 4 and the
 * included toolbar binding from slot 5 of a six-slot array that mapBindings fills. Two dirty flags
 * drive updates: 0x1 means the view model was replaced, and 0x2 means a full refresh. Each setter
 * or invalidation sets a flag and calls requestRebind, which leads to executeBindings.
 * executeBindings clears the flags, derives each view's visibility and text from the
 * MaterialCareVM, and then flushes the toolbar. The toolbar is kept in step with this binding for
 * invalidation, pending checks and lifecycle owner.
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

public class LayoutMaterialCareBindingImpl extends LayoutMaterialCareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // The size 6 matches the array length. setIncludes(0, ...) places the toolbar include under
    // the view in slot 0 and stores its binding in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"product_detail_pages_toolbar"},
        new int[] {5},
        new int[] {R.layout.product_detail_pages_toolbar});
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = -1L;

  public LayoutMaterialCareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutMaterialCareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selravik.product.databinding.ProductDetailPagesToolbarBinding) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's binding tag is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Makes this binding the container of the toolbar binding, which executeBindingsOn relies on
    // later.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh flag. It also passes the 0x3 test in executeBindings, so the view
      // model is rebound as well.
      mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated together with its parent.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is handled, and any other id returns false without touching state. A value
    // of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.selravik.product.model.MaterialCareVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selravik.product.model.MaterialCareVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // OR keeps a full-refresh flag that is already pending instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear about the new model before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar observes with the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The local copy lets the rest of the method work without holding the lock.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.product.model.MaterialCareVM viewModel = mViewModel;
    // Runs when either flag is set. A null view model skips all of it, so the five views keep
    // their previous state, but the toolbar below still binds.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // Example with materialShown true, care info missing and environment info present:
      // mboundView1 is GONE, mboundView2 is VISIBLE and filled, mboundView3 is VISIBLE with the
      // environment text, and mboundView4 is GONE. With materialShown false: mboundView1,
      // mboundView2 and mboundView3 are GONE and mboundView4 is VISIBLE.
      boolean materialShown = viewModel.isMaterialEnviormentDataShown();
      // The care text needs both the material flag and care-info availability. If either is false
      // it is hidden.
      this.mboundView1.setVisibility(materialShown && viewModel.isMaterialCareInfoAvailable() ? android.view.View.VISIBLE : android.view.View.GONE);
      this.mboundView2.setVisibility(materialShown ? android.view.View.VISIBLE : android.view.View.GONE);
      if (materialShown) {
        // mboundView2 is filled from the retail item communication only on the branch where it is
        // visible.
        com.selravik.product.binding.ProductDetailBindingAdapterKt.setMaterialInformation(this.mboundView2, viewModel.getMRetailItemCommunication());
        this.mboundView3.setVisibility(viewModel.isEnviormentInfoAvailable() ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel.getEnviornmentInformation());
        this.mboundView4.setVisibility(android.view.View.GONE);
      } else {
        this.mboundView3.setVisibility(android.view.View.GONE);
        this.mboundView4.setVisibility(android.view.View.VISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel.showCareOrGoodToKnowInfo());
      }
    }
    // Runs last and whatever the flags say, so pending toolbar bindings are executed on every pass
    // of this binding.
    executeBindingsOn(toolbar);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
