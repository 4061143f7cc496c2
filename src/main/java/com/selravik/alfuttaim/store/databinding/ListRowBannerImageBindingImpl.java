/*
 * Binds an image banner row. setBanner stores the banner, sets bit 0x1 and requests a rebind, and
 * executeBindings hands the image view, the progress view and the banner to one image loading
 * helper. The constructor's invalidateAll leaves bit 0x2 set, so the first pass runs even before a
 * banner is given.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an image banner row: the banner's image in the current language, with its progress view.
 */
public class ListRowBannerImageBindingImpl extends ListRowBannerImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 is the banner and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ListRowBannerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the frame root at 0, the image at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListRowBannerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.ivBannerImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so it replaces any pending banner bit. Because the banner
                // bit and this bit pass the same 0x3 mask, the pass that follows is the same.
                mDirtyFlags = 0x2L;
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
        // Only the banner id is handled, and it is the same number setBanner notifies with.
        if (9 == variableId) {
            setBanner((com.selravik.kompis.flashbanner.BannerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.selravik.kompis.flashbanner.BannerData Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // ORed, so a pending full rebind keeps its bit 0x2 and the flags end as 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null test and the helper call see the same banner even if
        // setBanner runs in between.
        com.selravik.kompis.flashbanner.BannerData banner = mBanner;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && banner != null) {
            // The adapter needs the banner's image addresses, so a null banner loads nothing.
            com.selravik.kompis.util.BindingUtil.loadImage(this.ivBannerImage, this.pbBannerImage, banner);
        }
    }
}
