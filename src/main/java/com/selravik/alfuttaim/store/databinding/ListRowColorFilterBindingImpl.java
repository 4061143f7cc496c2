/*
 * Binds a filter value to a color swatch row and forwards row clicks to a listener. Setters store
 * an input, set a dirty bit and request a rebind; executeBindings later reads and clears those
 * bits under the instance lock and updates only the views whose inputs changed. Only the value
 * input, or a full rebind, changes any view. Position and listener are read by the click callback
 * at the moment of the click, so changing them repaints nothing. The click listener is attached on
 * the first full rebind after construction.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.generated.callback.OnClickListener;
import com.selravik.kompis.base.model.Value;
import com.selravik.kompis.plp.listener.FilterValueItemListener;

public class ListRowColorFilterBindingImpl extends ListRowColorFilterBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bits 0x1, 0x2, 0x4: position, listener, value; 0x8: full rebind
  private long mDirtyFlags = -1L;

  /**
   * Single click handler for the root view; its id 1 is the sourceId passed back to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ListRowColorFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are located from the root; sIncludes and sViewsWithIds are null, so there are no
    // included layouts and no extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListRowColorFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as: 0 the root layout, 1 the selected ring, 2 the swatch, 3 the grey ring, 4 the
    // check mark and 5 the title.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3], (android.view.View) bindings[1]
        );
    // The tags used to locate the views are cleared once each view is held in a field.
    this.ivColor.setTag(null);
    this.ivFilterColorCheck.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvColor.setTag(null);
    this.viewRingGrey.setTag(null);
    this.viewRingSelected.setTag(null);
    // Records this binding on the root so it can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback10 = new OnClickListener(this, 1);
    // Starts with a full rebind so every view, and the click listener, get set on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags: 0x8 alone enters every view branch of executeBindings,
      // since both masks tested there include 0x8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1 before the constructor's
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable ids: 90 position, 71 listener, 183 value
    boolean variableSet = true;
    // Unknown ids leave the inputs unchanged and return false; a variable of the wrong type for a
    // known id fails with ClassCastException at the cast.
    if (90 == variableId) {
      setPosition((Integer) variable);
    }
    else if (71 == variableId) {
      setListener((FilterValueItemListener) variable);
    }
    else if (183 == variableId) {
      setValue((Value) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Bit 0x1 is in no mask that executeBindings tests, so a new position changes no view; it only
    // changes what the next click reports.
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable FilterValueItemListener Listener) {
    // Like position, the listener bit 0x2 repaints nothing; a null listener makes later clicks do
    // nothing.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable Value Value) {
    // Bit 0x4 falls in mask 0xc, so a new value, even null, refreshes every value-driven view.
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(183);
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
      // Copying and zeroing under the lock means a setter running during this pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    com.selravik.kompis.plp.listener.FilterValueItemListener listener = mListener;
    com.selravik.kompis.base.model.Value value = mValue;


    int valueIsSelectedVISIBLEINVISIBLE = 0;
    int valueIsSelectedVISIBLEGONE = 0;
    int viewRingGreyVISIBLEViewRingGreyGONE = 0;
    java.lang.String valueHexCode = null;
    java.lang.Boolean isSelected = null;
    boolean valueIsSelected = false;
    java.lang.String valueTitle = null;
    java.lang.String valueKey = null;

    // 0xc is value (0x4) or full rebind (0x8); with neither, the value-derived locals keep their
    // defaults and no view is touched.
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null value, title, key and hex code stay null and safeUnbox turns the null
        // selected flag into false, so the row draws as unselected with no title.
        if (value != null) {
          // read value.isSelected
          isSelected = value.getSelected();
          // read value.key
          valueKey = value.getKey();
          // read value.hexCode
          valueHexCode = value.getHexCode();
          // read value.title
          valueTitle = value.getTitle();
        }


        // read ViewDataBinding.safeUnbox(value.isSelected)
        valueIsSelected = ViewDataBinding.safeUnbox(isSelected);


        if((dirtyFlags & 0xcL) != 0) {
          if(valueIsSelected) {
              dirtyFlags |= 0x220L;
          }
          else {
              dirtyFlags |= 0x110L;
          }
        }


        // read value.isSelected ? View.VISIBLE : View.GONE
        valueIsSelectedVISIBLEGONE = ((valueIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read value.isSelected ? View.VISIBLE : View.INVISIBLE
        valueIsSelectedVISIBLEINVISIBLE = ((valueIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        // read value.hexCode.equalsIgnoreCase("ffffff")
        boolean valueHexCodeEqualsFfffff = false;
        // The grey ring shows only when the hex code equals ffffff in any letter case, for example
        // FFFFFF; a null or any other code hides it with GONE.
        if (valueHexCode != null) {
          valueHexCodeEqualsFfffff = valueHexCode.equalsIgnoreCase("ffffff");
        }


        if((dirtyFlags & 0xcL) != 0) {
          if(valueHexCodeEqualsFfffff) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }


        // read value.hexCode.equalsIgnoreCase("ffffff") ? View.VISIBLE : View.GONE
        viewRingGreyVISIBLEViewRingGreyGONE = ((valueHexCodeEqualsFfffff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }


    // Example: a selected value makes the check mark and the selected ring VISIBLE. An unselected
    // one hides the check mark with GONE but the selected ring with INVISIBLE, so the ring keeps
    // its space in the layout.
    if ((dirtyFlags & 0xcL) != 0) {

      // The swatch background receives the whole value while the check mark color receives only
      // the key.
      com.selravik.kompis.util.BindingUtil.setFilterColorBackground(this.ivColor, value);
      com.selravik.kompis.util.BindingUtil.setSelectedCheckColor(this.ivFilterColorCheck, valueKey);
      this.ivFilterColorCheck.setVisibility(valueIsSelectedVISIBLEGONE);
      com.selravik.kompis.util.BindingUtil.isValueEnabled(this.mboundView0, value);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, valueTitle);
      this.viewRingGrey.setVisibility(viewRingGreyVISIBLEViewRingGreyGONE);
      this.viewRingSelected.setVisibility(valueIsSelectedVISIBLEINVISIBLE);
    }
    // The click handler object never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback10);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // value
    com.selravik.kompis.base.model.Value value = mValue;
    // position
    java.lang.Integer position = mPosition;
    // listener
    com.selravik.kompis.plp.listener.FilterValueItemListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Value and position are read at click time, so the listener gets whatever was last set,
    // possibly null. With no listener the click is dropped. sourceId is not checked because this
    // row registers a single callback.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




      listener.filterValueClick(value, position);
    }
  }
}
