/*
 * Shows a customised category's localized title in a row and reports row clicks, with the model
 * and position, to a category listener. Setters record the input, set a dirty bit and request a
 * rebind. executeBindings clears the bits under the instance lock and redraws only what changed.
 * The title redraws when the model changes or on a full rebind, while position and listener are
 * only read when a click arrives. The click handler is attached to the root on the first full
 * rebind.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.generated.callback.OnClickListener;
import com.selravik.kompis.category.adapter.CategoryAdapter;
import com.selravik.kompis.category.model.CustomisedCategory;

public class ListRowCustomisedCategoriesBindingImpl extends ListRowCustomisedCategoriesBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bits 0x1, 0x2, 0x4: model, position, listener; 0x8: full rebind
  private long mDirtyFlags = -1L;

  /**
   * Click handler for the root; its id 1 comes back as sourceId in the callback.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  public ListRowCustomisedCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are located from the root: the root layout itself and the title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListRowCustomisedCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Records the binding on the root so it can be found from the view later.
    setRootTag(root);
    // listeners
    mCallback11 = new OnClickListener(this, 1);
    // The first pass is a full rebind so both the title and the click listener get set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks executeBindings tests (0x9 and 0x8), so it alone redraws everything.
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
    // variable ids: 78 model, 90 position, 71 listener
    boolean variableSet = true;
    // Unmatched ids return false and change nothing; a wrong type for a matched id throws
    // ClassCastException.
    if (78 == variableId) {
      setModel((CustomisedCategory) variable);
    }
    else if (90 == variableId) {
      setPosition((Integer) variable);
    }
    else if (71 == variableId) {
      setListener((CategoryAdapter.CategoryItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CustomisedCategory Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Position (0x2) and listener (0x4) are in no mask executeBindings tests, so they redraw
    // nothing and only affect later clicks.
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable CategoryAdapter.CategoryItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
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
      // Reading and zeroing under the lock lets a setter called during this pass schedule its own
      // pass.
      mDirtyFlags = 0;
    }
    com.selravik.kompis.category.model.CustomisedCategory model = mModel;
    java.lang.Integer position = mPosition;
    com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener listener = mListener;

    java.lang.String modelLocalizedTitle = null;

    // 0x9 is model (0x1) or full rebind (0x8); a null model leaves the title null, which empties
    // the text view.
    if ((dirtyFlags & 0x9L) != 0) {



        if (model != null) {
          // read model.localizedTitle
          modelLocalizedTitle = model.getLocalizedTitle();
        }
    }
    // Attached only on full rebinds because the handler object never changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback11);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLocalizedTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    com.selravik.kompis.category.model.CustomisedCategory model = mModel;
    // position
    java.lang.Integer position = mPosition;
    // listener
    com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Model and position are read when the click happens; without a listener the click is ignored,
    // and sourceId is not checked since there is one callback.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




      listener.customizedCategoryClick(model, position);
    }
  }
}
