/*
 * Binds an image row to a GPRCommSelectionCriteriaValue, a position and a
 * CategoryOptionClickListener. Each setter stores its value, marks a dirty bit and requests a
 * rebind. executeBindings reloads the product image only when the criteria value changes or after
 * invalidateAll, and it attaches the click listener once. Position and the listener update no
 * view: a click on the root layout reads them at that moment and passes position and criteria to
 * onCategoryOptionsClickListener.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue;
import com.selravik.product.BR;
import com.selravik.product.CategoryOptionClickListener;
import com.selravik.product.R;
import com.selravik.product.generated.callback.OnClickListener;

public class OtherDetailImageComponentBindingImpl extends OtherDetailImageComponentBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id line has no layout tag, so it is registered by id and placed in slot 2 of
    // the bindings array.
    sViewsWithIds.put(R.id.line, 2);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  // dirty flag
  private long mDirtyFlags = -1L;

  public OtherDetailImageComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The three slots are 0 for the root layout, 1 for the image and 2 for the view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OtherDetailImageComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only tagged views get their tags cleared; the view found by id in slot 2 never had one.
    this.ivProduct.setTag(null);
    this.linearProduct.setTag(null);
    setRootTag(root);
    // listeners
    mCallback26 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 belongs to both masks in executeBindings, so a full invalidation reloads the image and
      // reattaches the click listener.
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.categoryItemClickListener == variableId) {
      setCategoryItemClickListener((com.selravik.product.CategoryOptionClickListener) variable);
    }
    else if (BR.position == variableId) {
      // Unboxing a null position throws NullPointerException.
      setPosition((Integer) variable);
    }
    else if (BR.gprCommSelectionCriteria == variableId) {
      setGprCommSelectionCriteria((com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategoryItemClickListener(
      @Nullable CategoryOptionClickListener categoryItemClickListener) {
    this.mCategoryItemClickListener = categoryItemClickListener;
    synchronized(this) {
      // 0x1 is in no mask, so a new listener triggers a rebind that changes nothing; the listener
      // is read only when a click arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.categoryItemClickListener);
    super.requestRebind();
  }

  @Override
  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      // 0x2 is also outside both masks: after setPosition alone the flags are 0x2, and both 0x2 &
      // 0xc and 0x2 & 0x8 are zero.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setGprCommSelectionCriteria(
      @Nullable GPRCommSelectionCriteriaValue gprCommSelectionCriteria) {
    this.mGprCommSelectionCriteria = gprCommSelectionCriteria;
    synchronized(this) {
      // 0x4 is part of mask 0xc, so loadProductImage runs again with the new value.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.gprCommSelectionCriteria);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed, so changes made inside the criteria object are not picked up until
    // the setter is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits under one lock keeps any bits set by a concurrent setter for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.product.CategoryOptionClickListener categoryItemClickListener = mCategoryItemClickListener;
    int position = mPosition;
    com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue gprCommSelectionCriteria = mGprCommSelectionCriteria;

    // 0xc is 0x4 plus 0x8, so this runs on a criteria change or a full invalidation. A null
    // criteria value is still passed to loadProductImage.
    if ((dirtyFlags & 0xcL) != 0) {

      com.selravik.product.binding.ProductDetailBindingAdapterKt.loadProductImage(this.ivProduct, gprCommSelectionCriteria);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.linearProduct.setOnClickListener(mCallback26);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // categoryItemClickListener
    com.selravik.product.CategoryOptionClickListener categoryItemClickListener = mCategoryItemClickListener;
    // position
    int position = mPosition;
    // categoryItemClickListener != null
    boolean categoryItemClickListenerJavaLangObjectNull = false;
    // gprCommSelectionCriteria
    com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue gprCommSelectionCriteria = mGprCommSelectionCriteria;



    categoryItemClickListenerJavaLangObjectNull = (categoryItemClickListener) != (null);
    // A null listener makes the click a no-op. The position and criteria are read at click time,
    // not at the last rebind.
    if (categoryItemClickListenerJavaLangObjectNull) {


      categoryItemClickListener.onCategoryOptionsClickListener(position, gprCommSelectionCriteria);
    }
  }
  /* flag mapping
      flag 0 (0x1L): categoryItemClickListener
      flag 1 (0x2L): position
      flag 2 (0x4L): gprCommSelectionCriteria
      flag 3 (0x8L): null
    flag mapping end*/
}
