/*
 * Shows the name of a GPRCommSelectionCriteria in one text view and reports clicks on it. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits, reads the criteria name only when the criteria changed or everything was
 * invalidated, and hands the name to textWithCaptlizeFirstLetter. Position and the listener change
 * nothing on screen; a click on the text view reads them live and calls onCategoryClickListener
 * with the position and criteria.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.product.BR;
import com.selravik.product.generated.callback.OnClickListener;

public class OtherOptionCategoryComponentBindingImpl extends OtherOptionCategoryComponentBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no views listed by id, so both views are found by layout tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  // dirty flag
  private long mDirtyFlags = -1L;

  public OtherOptionCategoryComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The two slots are 0 for the root layout and 1 for the category text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OtherOptionCategoryComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCategory.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks, 0xc and 0x8, so the first pass attaches the listener and
        // sets the text.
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
    if (BR.categoryItemClickListener == variableId) {
      setCategoryItemClickListener((com.selravik.product.CategoryOptionClickListener) variable);
    }
    else if (BR.position == variableId) {
      // A null position throws NullPointerException on unboxing.
      setPosition((Integer) variable);
    }
    else if (BR.gprCommSelectionCriteria == variableId) {
      setGprCommSelectionCriteria((com.selravik.kompis.base.products.model.GPRCommSelectionCriteria) variable);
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
      // This bit is outside every mask, so the new listener is used only at the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.categoryItemClickListener);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      // This bit is also outside every mask: after setPosition alone the flags are 0x2, and both
      // 0x2 & 0xc and 0x2 & 0x8 are zero, so no view changes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setGprCommSelectionCriteria(@Nullable com.selravik.kompis.base.products.model.GPRCommSelectionCriteria GprCommSelectionCriteria) {
    this.mGprCommSelectionCriteria = GprCommSelectionCriteria;
    synchronized(this) {
      // Bit 0x4 is in mask 0xc, so the text is refreshed from the new criteria.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.gprCommSelectionCriteria);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changing the name inside the criteria object does not update the
    // text until the setter runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by a concurrent setter survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.product.CategoryOptionClickListener categoryItemClickListener = mCategoryItemClickListener;
    int position = mPosition;
    com.selravik.kompis.base.products.model.GPRCommSelectionCriteria gprCommSelectionCriteria = mGprCommSelectionCriteria;
    java.lang.String gprCommSelectionCriteriaSelectionCriteriaName = null;

    if ((dirtyFlags & 0xcL) != 0) {



                // A null criteria leaves the name null, and that null is still passed to the text
                // adapter below.
                if (gprCommSelectionCriteria != null) {
                    // read gprCommSelectionCriteria.selectionCriteriaName
                    gprCommSelectionCriteriaSelectionCriteriaName = gprCommSelectionCriteria.getSelectionCriteriaName();
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener goes on the text view, not the root, so only taps on the text are reported.
        this.tvCategory.setOnClickListener(mCallback25);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // This uses the same mask as the read above, so the name passed in is always the one read
        // in this pass.
        com.selravik.product.binding.ProductDetailBindingAdapterKt.textWithCaptlizeFirstLetter(this.tvCategory, gprCommSelectionCriteriaSelectionCriteriaName);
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
        com.selravik.kompis.base.products.model.GPRCommSelectionCriteria gprCommSelectionCriteria = mGprCommSelectionCriteria;



        categoryItemClickListenerJavaLangObjectNull = (categoryItemClickListener) != (null);
        // A null listener drops the click.
        if (categoryItemClickListenerJavaLangObjectNull) {


            categoryItemClickListener.onCategoryClickListener(position, gprCommSelectionCriteria);
        }
  }
  /* flag mapping
      flag 0 (0x1L): categoryItemClickListener
      flag 1 (0x2L): position
      flag 2 (0x4L): gprCommSelectionCriteria
      flag 3 (0x8L): null
    flag mapping end*/
}
