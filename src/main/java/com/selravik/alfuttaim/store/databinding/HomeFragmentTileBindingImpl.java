/*
 * Puts the tile type's title into the tile's text view. Each setter stores its value, sets its
 * dirty bit, notifies listeners and schedules a rebind. executeBindings later takes and clears the
 * flags under the lock. It updates the title only when the tile type or a full rebind is pending.
 * The tiles view model is stored and reported, but no view here reads it.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an optional home tile: its title comes from its tile type. The tiles view model is held
 * for the tile's visibility, which the home binding sets.
 */
public class HomeFragmentTileBindingImpl extends HomeFragmentTileBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 is the tile type, 0x2 the tiles view model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the CardView root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeFragmentTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tileTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, replacing the -1 start value, so a full rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 172 and 173 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves both fields untouched and returns false.
        if (172 == variableId) {
            // Throws ClassCastException if the object is not a TileType; null passes the cast.
            setTileType((com.selravik.kompis.fragments.TilesViewModel.TileType) variable);
        }
        else if (173 == variableId) {
            setTiles((com.selravik.kompis.fragments.TilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTileType(@Nullable com.selravik.kompis.fragments.TilesViewModel.TileType TileType) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value.
        this.mTileType = TileType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setTiles(@Nullable com.selravik.kompis.fragments.TilesViewModel Tiles) {
        this.mTiles = Tiles;
        synchronized(this) {
            // No branch tests bit 0x2; the tile shows nothing of the tiles view model itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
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
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // The mask 0x5 covers the type bit 0x1 and the full-rebind bit 0x4. After setTiles alone
        // the flags are 0x2, 0x2 & 0x5 is 0, and the title stays as it was. After setTileType the
        // flags are 0x1 and the title is set. A null type leaves the current text in place.
        com.selravik.kompis.fragments.TilesViewModel.TileType tileType = mTileType;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0 && tileType != null) {
            // read tileType.title
            this.tileTitle.setText(tileType.getTitle());
        }
    }
}
