/*
 * Concrete binding for the assembly document item. The constructor creates one click adapter with
 * id 1 and attaches it to the link on the first binding pass. Each tap goes to
 * _internalCallbackOnClick, which reads the click listener at tap time. The setters store the view
 * model and the listener, set their flag bits and schedule a rebind.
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

public class LayoutAssemblyDocItemBindingImpl extends LayoutAssemblyDocItemBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created once in the constructor and reused, so the view keeps the same listener object for the
   * binding's lifetime.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public LayoutAssemblyDocItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutAssemblyDocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    // The link's binding tag is cleared once the link has been placed in its slot.
    this.assemblyDocLink.setTag(null);
    setRootTag(root);
    // Id 1 is the sourceId that the adapter passes back to _internalCallbackOnClick.
    mCallback1 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the catch-all bit 0x4, the one that re-attaches the click adapter.
      mDirtyFlags = 0x4L;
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
    // Each known id goes to its setter, and a value of the wrong type throws ClassCastException.
    // Unknown ids return false.
    if (BR.assemblyVM == variableId) {
      setAssemblyVM((com.selravik.product.model.AssemblyDocAttachVM) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.selravik.product.ProductAssemblyDocClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAssemblyVM(@Nullable com.selravik.product.model.AssemblyDocAttachVM AssemblyVM) {
    this.mAssemblyVM = AssemblyVM;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assemblyVM);
    super.requestRebind();
  }

  public void setClickListener(@Nullable com.selravik.product.ProductAssemblyDocClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      // Example: flags become 0x2, and 0x2 & 0x4 = 0, so the next pass does not touch the link.
      // None is needed, because the click path reads mClickListener on every tap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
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
    com.selravik.product.model.AssemblyDocAttachVM assemblyVM = mAssemblyVM;
    com.selravik.product.ProductAssemblyDocClickListener clickListener = mClickListener;
    // The initial flags of -1L include 0x4, so the first pass always attaches the adapter.
    // Afterwards only invalidateAll attaches it again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.assemblyDocLink.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The field is read at tap time, so a listener set or cleared later takes effect on the next
    // tap. With no listener the tap is dropped.
    com.selravik.product.ProductAssemblyDocClickListener clickListener = mClickListener;
    if (clickListener != null) {
      // The cast holds because this callback is attached only to assemblyDocLink, which is a
      // TextView.
      clickListener.onAssemblyDocClickListener((android.widget.TextView) callbackArg_0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): assemblyVM
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
