/*
 * Concrete binding for the instant-search text row. It keeps one dirty bit per bound variable, and
 * executeBindings pushes only the changed values into the views through two BindingUtil adapters.
 * Each setter stores its value, sets its bit under the object lock, notifies property observers
 * and asks for a rebind. setVariable routes numeric variable IDs to those setters. The root
 * LinearLayout receives the click binding, built from the listener and data, and tvText receives
 * the text, built from the data and search text.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.siksearch.adapter.InstantSearchAdapter;
import com.selravik.kompis.lanleza.ui.search.InstantSearchData;
import com.selravik.kompis.util.BindingUtil;

public class InflatorInstantSearchTextBindingImpl extends InflatorInstantSearchTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public InflatorInstantSearchTextBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps two views from the inflated tree: index 0 is the root LinearLayout, and index 1 is the
    // TextView handed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InflatorInstantSearchTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observable local fields, so onFieldChange never has a field change to react
    // to.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags after mapping leaves each bound view's tag free for other use.
    this.mboundView0.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings runs both adapters even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x8 means a full rebind, and both masks in executeBindings include it.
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
    // Any other ID returns false, which tells the caller the variable does not belong to this
    // layout.
    if (71 == variableId) {
      setListener((com.selravik.kompis.siksearch.adapter.InstantSearchAdapter.InstantSearchListener) variable);
    }
    else if (116 == variableId) {
      setSearchText((String) variable);
    }
    else if (66 == variableId) {
      setInstantsearchdata((com.selravik.kompis.lanleza.ui.search.InstantSearchData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable InstantSearchAdapter.InstantSearchListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  public void setSearchText(@Nullable String SearchText) {
    this.mSearchText = SearchText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }
  public void setInstantsearchdata(@Nullable InstantSearchData Instantsearchdata) {
    this.mInstantsearchdata = Instantsearchdata;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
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
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets a fresh bit and gets its own later rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InstantSearchAdapter.InstantSearchListener listener = mListener;
    String searchText = mSearchText;
    InstantSearchData instantsearchdata = mInstantsearchdata;

    // The mask 0xd covers the listener, instantsearchdata and the full rebind. For example, after
    // setSearchText alone the flags are 0x2, and 0x2 & 0xd is 0, so the click binding is skipped.
    if ((dirtyFlags & 0xdL) != 0) {

        com.selravik.kompis.util.BindingUtil.instantSearchItemClick(this.mboundView0, instantsearchdata, listener);
    }
    // The mask 0xe covers searchText, instantsearchdata and the full rebind, so a changed listener
    // alone (0x1) leaves the text untouched.
    if ((dirtyFlags & 0xeL) != 0) {

        com.selravik.kompis.util.BindingUtil.instantSearchText(this.tvText, instantsearchdata, searchText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): searchText
      flag 2 (0x4L): instantsearchdata
      flag 3 (0x8L): null
    flag mapping end*/
}
