/*
 * Binds one inspirational card row. The slide's localized title, content and image fill two text
 * views and an image view. A tap anywhere on the card reports the slide and both positions to a
 * CarouselListener, labelled as an inspirational card. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the mask out under the lock and redraws only when slides
 * or a full refresh is flagged. The card itself is the root view, taken from slot 0 of the
 * bindings array.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class RowInspirationalCardBindingImpl extends RowInspirationalCardBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the arrow is found by id, into slot 4. It is held for callers but never bound, so it
    // keeps whatever the layout gives it.
    sViewsWithIds.put(R.id.inspirational_card_arrow, 4);
  }
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public RowInspirationalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root card, 1 the image, 2 the heading, 3 the description and 4 the
    // arrow, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowInspirationalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Tags on the four bound views are cleared after lookup. The arrow was found by id, so it has
    // none to clear.
    this.cardview.setTag(null);
    this.inspirationalCardDescription.setTag(null);
    this.inspirationalCardHeading.setTag(null);
    this.inspirationalCardImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
    // Starts with only the full-refresh bit, 0x10, so the first pass sets both texts, the image
    // and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit counts as pending, including a position bit whose change updates no view.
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
    // These are the same ids as the hero row, tested in another order. The order has no effect,
    // since each id matches exactly one branch.
    if (90 == variableId) {
      setPosition((Integer) variable);
    }
    else if (13 == variableId) {
      setCarouselListener((com.selravik.kompis.searchbrowse.adapter.CarouselListener) variable);
    }
    else if (91 == variableId) {
      setPositionofadapter((Integer) variable);
    }
    else if (152 == variableId) {
      setSlides((com.selravik.kompis.base.model.Slides) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The bit layout differs from the hero row: here position is 0x1, listener 0x2,
   * positionofadapter 0x4 and slides 0x8. Masks therefore cannot be carried between the two
   * classes.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  public void setCarouselListener(@Nullable com.selravik.kompis.searchbrowse.adapter.CarouselListener CarouselListener) {
    this.mCarouselListener = CarouselListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setPositionofadapter(@Nullable Integer Positionofadapter) {
    this.mPositionofadapter = Positionofadapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  /**
   * Example: setSlides sets 0x8. Since 0x8 & 0x18 = 0x8, both texts and the image refresh, while
   * 0x8 & 0x10 = 0 leaves the click listener as it is.
   */
  public void setSlides(@Nullable com.selravik.kompis.base.model.Slides Slides) {
    this.mSlides = Slides;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed in one locked step, so a setter racing with this pass
    // schedules another pass rather than losing its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    com.selravik.kompis.searchbrowse.adapter.CarouselListener carouselListener = mCarouselListener;
    java.lang.Integer positionofadapter = mPositionofadapter;
    com.selravik.kompis.base.model.Slides slides = mSlides;
    java.lang.String slidesLocalizedContent = null;
    java.lang.String slidesLocalizedTitle = null;
    java.lang.String slidesLocalizedImageUrl = null;

    // 0x18 is slides plus full refresh. When slides is null, all three strings stay null and the
    // three view setters receive null.
    if ((dirtyFlags & 0x18L) != 0) {
      if (slides != null) {
        // read slides.localizedContent
        slidesLocalizedContent = slides.getLocalizedContent();
        // read slides.localizedTitle
        slidesLocalizedTitle = slides.getLocalizedTitle();
        // read slides.localizedImageUrl
        slidesLocalizedImageUrl = slides.getLocalizedImageUrl();
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listener is set on the whole card, not only the image, and only on full refresh,
      // because mCallback2 never changes.
      this.cardview.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the new text equals the current text,
      // which avoids needless relayout on rebinding.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspirationalCardDescription, slidesLocalizedContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspirationalCardHeading, slidesLocalizedTitle);
      com.selravik.kompis.util.BindingUtil.bindImage(this.inspirationalCardImage, slidesLocalizedImageUrl);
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



    // With no listener set, the tap is ignored.
    carouselListenerJavaLangObjectNull = (carouselListener) != (null);
    if (carouselListenerJavaLangObjectNull) {


      // Reports the slide and both positions as they are at click time, not as they were at the
      // last bind, with the inspirational_card label.
      carouselListener.onCarouselClick(slides, position, positionofadapter, "inspirational_card");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): carouselListener
      flag 2 (0x4L): positionofadapter
      flag 3 (0x8L): slides
    flag mapping end*/
}
