/*
 * Concrete binding for list_item_product_colour_option_image. Each setter stores its value, ORs in
 * its own dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates ivColourOption only for the bits that matter. Clicks on the image reach
 * _internalCallbackOnClick through mCallback1, which reads the current listener and ItemRef at
 * click time rather than the values from the last rebind.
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

public class ListItemProductColourOptionImageBindingImpl extends ListItemProductColourOptionImageBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Built once in the constructor with this binding as its Listener and id 1, then attached to
   * ivColourOption on a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ListItemProductColourOptionImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemProductColourOptionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]);
    // Clears the tag on ivColourOption after mapBindings has used it to find the view.
    this.ivColourOption.setTag(null);
    setRootTag(root);
    mCallback1 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind flag, which drives both the image update and the attaching of the
      // click callback.
      mDirtyFlags = 0x10L;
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
    if (BR.itemRef == variableId) {
      setItemRef((com.selravik.kompis.base.products.model.ItemRef) variable);
    }
    else if (BR.selectedItemNumber == variableId) {
      setSelectedItemNumber((java.lang.String) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.selravik.product.ProductDetailClickListener) variable);
    }
    else if (BR.position == variableId) {
      // A null variable here throws NullPointerException when the Integer is unboxed.
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemRef(@Nullable com.selravik.kompis.base.products.model.ItemRef ItemRef) {
    this.mItemRef = ItemRef;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemRef);
    super.requestRebind();
  }

  public void setSelectedItemNumber(@Nullable java.lang.String SelectedItemNumber) {
    this.mSelectedItemNumber = SelectedItemNumber;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedItemNumber);
    super.requestRebind();
  }

  public void setClickListener(@Nullable com.selravik.product.ProductDetailClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      // 0x4 is not in the 0x13 mask, so a new listener causes no view update; the click handler
      // reads mClickListener directly.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized (this) {
      // 0x8 triggers no view work either; position is read in executeBindings but applied to no
      // view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.position);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.kompis.base.products.model.ItemRef itemRef = mItemRef;
    java.lang.String selectedItemNumber = mSelectedItemNumber;
    com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
    int position = mPosition;
    // 0x13 covers itemRef (0x1), selectedItemNumber (0x2) and the full rebind (0x10). For example,
    // setSelectedItemNumber leaves 0x2, and 0x2 & 0x13 = 0x2, so the image and selection refresh.
    // setClickListener alone leaves 0x4, and 0x4 & 0x13 = 0, so this block is skipped.
    if ((dirtyFlags & 0x13L) != 0) {
      com.selravik.product.binding.ProductDetailBindingAdapterKt.setProductImage(this.ivColourOption, itemRef);
      // The image is selected only when both values are non-null and equal, for example "123"
      // against an item whose getItemNo returns "123". equals is called on the String, so a null
      // item number yields false.
      this.ivColourOption.setSelected(itemRef != null && selectedItemNumber != null && selectedItemNumber.equals(itemRef.getItemNo()));
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on a full rebind; mCallback1 never changes, so later rebinds do not need to
      // reattach it.
      this.ivColourOption.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
    com.selravik.kompis.base.products.model.ItemRef itemRef = mItemRef;
    // Both values must be non-null or the click is dropped; sourceId is ignored because this
    // binding has a single callback.
    if (clickListener != null && itemRef != null) {
      clickListener.onProductColourOptionImageClick(itemRef);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemRef
      flag 1 (0x2L): selectedItemNumber
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): position
      flag 4 (0x10L): null
  flag mapping end*/
}
