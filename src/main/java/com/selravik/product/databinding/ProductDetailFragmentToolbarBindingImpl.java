/*
 * Connects the toolbar's three icons to a ProductDetailClickListener: back calls backPress, share
 * calls onShareClick, and wishlist calls onWishlistClick with the current value of the model's
 * retail item communication. executeBindings only attaches the three click listeners, and only on
 * a full refresh. Every action happens when a tap reaches _internalCallbackOnClick, which reads
 * the listener and model at that moment. The listener and model setters mark dirty bits and
 * request a rebind, but the position value is only stored.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.BR;
import com.selravik.product.R;

public class ProductDetailFragmentToolbarBindingImpl extends ProductDetailFragmentToolbarBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The title has an id but no binding expression, so it is found by id and stored at index 4 of
    // the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public ProductDetailFragmentToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are collected: the Toolbar at index 0 and the three icons at 1 to 3 by their
    // binding tags, plus the title at 4 by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProductDetailFragmentToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    // Only the tagged views get their tags cleared; the title was located by id.
    this.icBack.setTag(null);
    this.icShare.setTag(null);
    this.ivWishlist.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.selravik.product.generated.callback.OnClickListener(this, 3);
    mCallback10 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
    mCallback11 = new com.selravik.product.generated.callback.OnClickListener(this, 2);
    // Sets the full-refresh bit so the first pass attaches all three click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((com.selravik.product.ProductDetailClickListener) variable);
    }
    else if (BR.position == variableId) {
      // A value of the wrong type throws ClassCastException; null is accepted because the field is
      // an Integer.
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.selravik.product.model.PipModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.selravik.product.ProductDetailClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    // Stores the value only: no dirty bit, notification or rebind follows, and neither
    // executeBindings nor the click handler reads it.
    this.mPosition = Position;
  }
  @Override
  public void setViewModel(@Nullable com.selravik.product.model.PipModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 lies outside the 0x8 test in executeBindings, so a new model refreshes no view; it
      // is read when the wishlist icon is tapped.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so bits set by a setter during this pass trigger a
      // later pass.
      mDirtyFlags = 0;
    }
    com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
    com.selravik.product.model.PipModel viewModel = mViewModel;
    // The listeners dispatch back through this class, so later listener or model changes take
    // effect without reattaching them.
    if ((dirtyFlags & 0x8L) != 0) {

      this.icBack.setOnClickListener(mCallback10);
      this.icShare.setOnClickListener(mCallback11);
      this.ivWishlist.setOnClickListener(mCallback12);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    com.selravik.product.ProductDetailClickListener clickListener = mClickListener;
    // viewModel
    com.selravik.product.model.PipModel viewModel = mViewModel;


    // Maps the callback's source id to the tapped icon.
    switch(sourceId) {
      case 3: {
        // clickListener != null

        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);

        if (clickListenerJavaLangObjectNull) {


            // viewModel != null
            clickListenerJavaLangObjectNull = (viewModel) != (null);
            // The listener, model and LiveData must all be non-null for the wishlist call;
            // otherwise the tap is ignored.
            if (clickListenerJavaLangObjectNull) {

                LiveData<RetailItemCommunication> retailItemCommunication = viewModel.getRetailItemCommunication();
                if (retailItemCommunication != null) {
                    // getValue returns null while the LiveData holds no value, and that null is
                    // passed to the listener.
                    clickListener.onWishlistClick(retailItemCommunication.getValue());
                }
            }
        }
        break;
      }
      case 1: {
        // clickListener != null

        boolean clickListenerJavaLangObjectNull = false;



        // Back and share need only a non-null listener; without one the tap does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.backPress();
        }
        break;
      }
      case 2: {
        // clickListener != null

        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onShareClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): position
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
