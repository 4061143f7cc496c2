/*
 * Binds a row with an image, a button and a card to a Slides item and a CarouselListener through
 * androidx data binding. Each setter stores its value, sets its bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then takes and clears the flags and updates
 * only the views whose inputs changed. The slide's localized image URL goes into the ImageView,
 * while both clickable views report through _internalCallbackOnClick to the listener.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class RowPillSliderBindingImpl extends RowPillSliderBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardView is found by its id and stored at index 3, the slot the private constructor
        // casts to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public RowPillSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the next constructor reads as root layout at 0,
        // image at 1, button at 2 and card at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPillSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.buttonImage.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x10 rather than OR-ing it in; that bit lies in both masks of
     * executeBindings, so the listeners are attached and the image is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setCarouselListener((com.selravik.kompis.searchbrowse.adapter.CarouselListener) variable);
        }
        else if (91 == variableId) {
            setPositionofadapter((java.lang.Integer) variable);
        }
        else if (152 == variableId) {
            setSlides((com.selravik.kompis.base.model.Slides) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 matches no step in executeBindings, so a new position changes no view; like
        // positionofadapter and the listener, it is read only when a click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setCarouselListener(@Nullable com.selravik.kompis.searchbrowse.adapter.CarouselListener CarouselListener) {
        this.mCarouselListener = CarouselListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPositionofadapter(@Nullable java.lang.Integer Positionofadapter) {
        this.mPositionofadapter = Positionofadapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setSlides(@Nullable com.selravik.kompis.base.model.Slides Slides) {
        // Bit 0x8 falls in the 0x18 mask but not in 0x10: with flags 0x8, the image is rebound
        // while the listener step is skipped.
        this.mSlides = Slides;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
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
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.selravik.kompis.searchbrowse.adapter.CarouselListener carouselListener = mCarouselListener;
        java.lang.Integer positionofadapter = mPositionofadapter;
        com.selravik.kompis.base.model.Slides slides = mSlides;
        java.lang.String slidesLocalizedImageUrl = null;
        if ((dirtyFlags & 0x18L) != 0) {
            // With slides null, the URL stays null and bindImage still receives it.
            if(slides != null) {
                // read slides.localizedImageUrl
                slidesLocalizedImageUrl = slides.getLocalizedImageUrl();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonImage.setOnClickListener(mCallback44);
            this.imageView.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.selravik.kompis.util.BindingUtil.bindImage(this.imageView, slidesLocalizedImageUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources make the same onCarouselClick call tagged "pill_slider", so the image and
        // the button act alike.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer positionofadapter = mPositionofadapter;
                java.lang.Integer position = mPosition;
                com.selravik.kompis.base.model.Slides slides = mSlides;
                com.selravik.kompis.searchbrowse.adapter.CarouselListener carouselListener = mCarouselListener;



                // A null listener makes the click do nothing; the other three values may be null
                // and are passed unchanged.
                if (carouselListener != null) {
                    carouselListener.onCarouselClick(slides, position, positionofadapter, "pill_slider");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer positionofadapter = mPositionofadapter;
                java.lang.Integer position = mPosition;
                com.selravik.kompis.base.model.Slides slides = mSlides;
                com.selravik.kompis.searchbrowse.adapter.CarouselListener carouselListener = mCarouselListener;



                if (carouselListener != null) {
                    carouselListener.onCarouselClick(slides, position, positionofadapter, "pill_slider");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): carouselListener
        flag 2 (0x4L): positionofadapter
        flag 3 (0x8L): slides
        flag 4 (0x10L): null
    flag mapping end*/
}
