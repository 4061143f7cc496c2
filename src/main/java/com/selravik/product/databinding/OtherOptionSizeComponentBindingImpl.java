/*
 * Turns the three bindable values into view state for the option row: the criteria's text goes
 * into the TextView, and one click listener on the row forwards taps to the category listener.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose
 * inputs changed. Taps arrive through mCallback9 at _internalCallbackOnClick, which reads the
 * listener, position and criteria as they are at tap time.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.product.BR;

public class OtherOptionSizeComponentBindingImpl extends OtherOptionSizeComponentBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public OtherOptionSizeComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are collected by their binding tags: index 0 is the root LinearLayout and index 1
    // the TextView; no include or id tables are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OtherOptionSizeComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags used to find these views once they are captured.
    this.rlRoot.setTag(null);
    this.tvNoInstallments.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit, so the first pass attaches the click listener and sets the text
    // even if no setter has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 (0x8) is the full-refresh bit; assigning instead of OR-ing drops other bits, but
        // 0x8 alone already triggers every view update in executeBindings.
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
    // Unknown ids return false so the caller knows the value was not taken. A null position fails
    // while unboxing to int.
    if (BR.categoryItemClickListener == variableId) {
      setCategoryItemClickListener((com.selravik.product.CategoryOptionClickListener) variable);
    }
    else if (BR.position == variableId) {
      setPosition((int) variable);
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
  public void setCategoryItemClickListener(@Nullable com.selravik.product.CategoryOptionClickListener CategoryItemClickListener) {
    this.mCategoryItemClickListener = CategoryItemClickListener;
    synchronized(this) {
      // Bit 0 is never tested by itself in executeBindings, so a new listener refreshes no view;
      // it is simply read at the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.categoryItemClickListener);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 1 likewise triggers no view update; the position is only read when the row is tapped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setGprCommSelectionCriteria(@Nullable com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue GprCommSelectionCriteria) {
    this.mGprCommSelectionCriteria = GprCommSelectionCriteria;
    synchronized(this) {
      // Bit 2 falls inside the 0xc mask, so the next pass reloads the TextView text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.gprCommSelectionCriteria);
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
      // Snapshot and clear under the lock; a setter that runs during this pass sets its bit again
      // and gets a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.product.CategoryOptionClickListener categoryItemClickListener = mCategoryItemClickListener;
    int position = mPosition;
    com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue gprCommSelectionCriteria = mGprCommSelectionCriteria;
    java.lang.String androidTextGprCommSelectionCriteriaGetSelectionCriteriaValue = null;

    // Example: after only setGprCommSelectionCriteria, dirtyFlags is 0x4 and 0x4 & 0xc is
    // non-zero, so the text is read. A null criteria leaves the string null, and that null is what
    // the TextView receives.
    if ((dirtyFlags & 0xcL) != 0) {



        if (gprCommSelectionCriteria != null) {
          // read gprCommSelectionCriteria.selectionCriteriaValue
          androidTextGprCommSelectionCriteriaGetSelectionCriteriaValue = gprCommSelectionCriteria.getSelectionCriteriaValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full refresh (0x8), since mCallback9 never changes and reads its inputs
      // at tap time.
      this.rlRoot.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoInstallments, androidTextGprCommSelectionCriteriaGetSelectionCriteriaValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // categoryItemClickListener
    com.selravik.product.CategoryOptionClickListener categoryItemClickListener = mCategoryItemClickListener;
    // position
    int position = mPosition;
    // gprCommSelectionCriteria
    com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue gprCommSelectionCriteria = mGprCommSelectionCriteria;


    // categoryItemClickListener != null
    boolean categoryItemClickListenerJavaLangObjectNull = false;



    // A missing listener turns the tap into a no-op; position and criteria are passed on as they
    // are, and the criteria may be null.
    categoryItemClickListenerJavaLangObjectNull = (categoryItemClickListener) != (null);
    if (categoryItemClickListenerJavaLangObjectNull) {




        categoryItemClickListener.onCategoryOptionsClickListener(position, gprCommSelectionCriteria);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): categoryItemClickListener
      flag 1 (0x2L): position
      flag 2 (0x4L): gprCommSelectionCriteria
      flag 3 (0x8L): null
    flag mapping end*/
}
