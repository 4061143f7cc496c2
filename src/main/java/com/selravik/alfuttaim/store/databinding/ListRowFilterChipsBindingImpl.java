/*
 * Draws a filter chip whose background follows the filter's selected state and whose title view is
 * handed to BindingUtil with the filter, and forwards chip clicks with the filter and position.
 * Setters store an input, set a dirty bit and request a rebind. executeBindings clears the bits
 * under the instance lock and touches only the affected views. Only the filter or a full rebind
 * redraws; position and listener are read when a click arrives. The click handler is attached on
 * the first full rebind.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.alfuttaim.store.generated.callback.OnClickListener;
import com.selravik.kompis.base.model.Filter;
import com.selravik.kompis.plp.adapter.FilterChipsAdapter;

public class ListRowFilterChipsBindingImpl extends ListRowFilterChipsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bits 0x1, 0x2, 0x4: filter, position, listener; 0x8: full rebind
  private long mDirtyFlags = -1L;

  /**
   * Click handler for the root; its id 1 is the sourceId seen by the callback.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  public ListRowFilterChipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are located: the root layout at slot 0 and the title text at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListRowFilterChipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the binding on the root view for later lookup.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Initial full rebind so the background, title and click handler are all set on the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both tested masks, 0x9 and 0x8, so it alone redraws everything.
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
    // variable ids: 52 filter, 90 position, 71 listener
    boolean variableSet = true;
    // Unknown ids return false; a wrong type for a known id throws ClassCastException at the cast.
    if (52 == variableId) {
      setFilter((Filter) variable);
    }
    else if (90 == variableId) {
      setPosition((Integer) variable);
    }
    else if (71 == variableId) {
      setListener((FilterChipsAdapter.FilterChipsListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilter(@Nullable Filter Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Position (0x2) and listener (0x4) bits fall in no tested mask, so they repaint nothing and
    // only change what later clicks report.
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable FilterChipsAdapter.FilterChipsListener Listener) {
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
      // Zeroed under the lock so setter calls made during this pass schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravik.kompis.base.model.Filter filter = mFilter;
    java.lang.Integer position = mPosition;
    com.selravik.kompis.plp.adapter.FilterChipsAdapter.FilterChipsListener listener = mListener;

    boolean paramFilterSelected = false;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxParamFilterSelectedMboundView0AndroidGraphicsDrawableDrawable = null;

    // 0x9 is filter (0x1) or full rebind (0x8).
    if ((dirtyFlags & 0x9L) != 0) {



        // Example: getSelected() true picks bg_rectangle_filter_selected, while false or a null
        // filter picks bg_rectangle_filter; the drawable is loaded through AppCompatResources with
        // the root's context.
        if (filter != null) {
          // read filter.selected
          paramFilterSelected = filter.getSelected();
        }


        if((dirtyFlags & 0x9L) != 0) {
          if(paramFilterSelected) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read filter.selected ? @drawable/bg_rectangle_filter_selected : @drawable/bg_rectangle_filter
        androidxDatabindingViewDataBindingSafeUnboxParamFilterSelectedMboundView0AndroidGraphicsDrawableDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), ((paramFilterSelected) ? (R.drawable.bg_rectangle_filter_selected) : (R.drawable.bg_rectangle_filter)));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxParamFilterSelectedMboundView0AndroidGraphicsDrawableDrawable);
      // The title view receives the filter even when it is null.
      com.selravik.kompis.util.BindingUtil.filterTitleChips(this.mboundView1, filter);
    }
    // The handler never changes, so it is attached only on full rebinds.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // param
    com.selravik.kompis.base.model.Filter param = mFilter;
    // position
    java.lang.Integer position = mPosition;
    // listener
    com.selravik.kompis.plp.adapter.FilterChipsAdapter.FilterChipsListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Filter and position are read at click time; without a listener the click is dropped, and
    // sourceId is not checked because there is one callback.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




      listener.filterChipsItemClick(param, position);
    }
  }
}
