/*
 * Holds two show flags, set from package code and read through bindable getters. Each setter
 * notifies only its own property through the generated BR ids, so the binding updates just that
 * tile. TileType pairs each tile kind with its title string resource.
 */
package com.selravik.kompis.fragments;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selravik.qatar.store.R;

/**
 * Backs the optional tiles at the bottom of the home screen; each shows only where the country
 * and the phone support it.
 */
public final class TilesViewModel extends BaseObservable {

    /**
     * The kinds of optional tile, with the title each shows.
     */
    public enum TileType {
        AR(R.string.tile_ar),
        DIGITAL_TICKET(R.string.tile_digital_ticket);

        /**
         * A string resource id, returned by getTitle.
         */
        private final int mTitle;

        TileType(final int title) {
            mTitle = title;
        }

        public int getTitle() {
            return mTitle;
        }
    }

    private boolean mShowArTile;
    private boolean mShowDigitalTicketTile;

    void setShowArTile(final boolean showArTile) {
        mShowArTile = showArTile;
        // Notifies just this property, so the other tile is not bound again.
        notifyPropertyChanged(com.selravik.alfuttaim.store.BR.showArTile);
    }

    void setShowDigitalTicketTile(final boolean showDigitalTicketTile) {
        mShowDigitalTicketTile = showDigitalTicketTile;
        notifyPropertyChanged(com.selravik.alfuttaim.store.BR.showDigitalTicketTile);
    }

    @Bindable
    public boolean isShowArTile() {
        return mShowArTile;
    }

    @Bindable
    public boolean isShowDigitalTicketTile() {
        return mShowDigitalTicketTile;
    }
}
