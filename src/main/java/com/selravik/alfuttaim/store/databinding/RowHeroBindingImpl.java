/*
 * Binds one hero banner row. It loads the slide's localized image into imageView and reports
 * clicks on that image to a CarouselListener. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and clears the
 * mask under the lock and updates only the views whose inputs are flagged. Clicks arrive through
 * _internalCallbackOnClick, which reads the current fields when the click happens and forwards
 * them labelled as a hero banner.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

/**
 * The click callback interface lets mCallback25 send the image view's clicks back into this
 * binding.
 */
public class RowHeroBindingImpl extends RowHeroBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only cardView is looked up by id, into slot 2 of the bindings array. Slot 0 is the root and
    // slot 1 the image view, as the private constructor reads them.
    sViewsWithIds.put(R.id.cardView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback25;

  public RowHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array that mapBindings fills with the root and the two child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // The tags used to find these views during mapping are cleared once the views are held in
    // fields.
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit, so the first executeBindings both loads the image and attaches
    // the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 lies above the four variable bits, and both view branches
        // in executeBindings test it, so every view is redone.
        mDirtyFlags = 0x10L;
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
    // Ids not listed return false, so a caller can tell this layout lacks that variable. A value
    // of the wrong type throws ClassCastException at the cast.
    if (91 == variableId) {
      setPositionofadapter((Integer) variable);
    }
    else if (90 == variableId) {
      setPosition((Integer) variable);
    }
    else if (152 == variableId) {
      setSlides((com.selravik.kompis.base.model.Slides) variable);
    }
    else if (13 == variableId) {
      setCarouselListener((com.selravik.kompis.searchbrowse.adapter.CarouselListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter keeps the same order: store the field, set its bit under the lock, notify
   * observers of that id, then request a rebind, so the pending pass sees the bit.
   */
  public void setPositionofadapter(@Nullable Integer Positionofadapter) {
    this.mPositionofadapter = Positionofadapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  /**
   * Position sets 0x2, which no branch in executeBindings tests. A new position therefore changes
   * no view and is only seen when a click reads mPosition.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  /**
   * Slides sets 0x4. Since 0x4 & 0x14 is nonzero, the next pass reloads the image, while 0x4 &
   * 0x10 is 0, so the click listener is left alone.
   */
  public void setSlides(@Nullable com.selravik.kompis.base.model.Slides Slides) {
    this.mSlides = Slides;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }
  public void setCarouselListener(@Nullable com.selravik.kompis.searchbrowse.adapter.CarouselListener CarouselListener) {
    this.mCarouselListener = CarouselListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock, so a setter running during this pass sets a
    // fresh bit for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer positionofadapter = mPositionofadapter;
    java.lang.Integer position = mPosition;
    com.selravik.kompis.base.model.Slides slides = mSlides;
    com.selravik.kompis.searchbrowse.adapter.CarouselListener carouselListener = mCarouselListener;
    java.lang.String slidesLocalizedImageUrl = null;

    // 0x14 is slides (0x4) plus full refresh (0x10). With null slides the URL stays null and
    // bindImage still receives it.
    if ((dirtyFlags & 0x14L) != 0) {
      if (slides != null) {
        // read slides.localizedImageUrl
        slidesLocalizedImageUrl = slides.getLocalizedImageUrl();
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      com.selravik.kompis.util.BindingUtil.bindImage(this.imageView, slidesLocalizedImageUrl);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on full refresh, because mCallback25 never changes and reads the variables
      // at click time.
      this.imageView.setOnClickListener(mCallback25);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // positionofadapter
    java.lang.Integer positionofadapter = mPositionofadapter;
    // position
    java.lang.Integer position = mPosition;
    // slides
    com.selravik.kompis.base.model.Slides slides = mSlides;
    // carouselListener
    com.selravik.kompis.searchbrowse.adapter.CarouselListener carouselListener = mCarouselListener;
    // carouselListener != null
    boolean carouselListenerJavaLangObjectNull = false;



    // With no listener set, a click does nothing.
    carouselListenerJavaLangObjectNull = (carouselListener) != (null);
    if (carouselListenerJavaLangObjectNull) {


      // The label hero_banner tells the listener which row type produced the click; the
      // inspirational card sends inspirational_card instead.
      carouselListener.onCarouselClick(slides, position, positionofadapter, "hero_banner");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): positionofadapter
      flag 1 (0x2L): position
      flag 2 (0x4L): slides
      flag 3 (0x8L): carouselListener
    flag mapping end*/
}
