/*
 * Keeps the views of a store information tile in step with a StoreInformationViewModel. setStore
 * registers the model as observed field 0, and each property change reported through onFieldChange
 * sets one bit in mDirtyFlags; invalidateAll sets the separate full-refresh bit 0x800. When a
 * rebind runs, executeBindings takes and clears the flags under the lock, reads only the model
 * properties whose bits are set, and pushes the results into the views as texts, images,
 * visibilities and click listeners. The two nested listener classes forward clicks to the model's
 * clickOnBottom and clickOnTop.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.databindings.ImageViewBindings;
import com.selravik.kompis.fragments.StoreInformationViewModel;
import com.selravik.kompis.view.PopularTimesBarView;

import java.util.Map;

public class StoreInformationTileBindingImpl extends StoreInformationTileBinding  {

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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final PopularTimesBarView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mStoreClickOnBottomAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first bind with a non-null store and then reused;
     * later rebinds only repoint them at the current store through setValue.
     */
    private OnClickListenerImpl1 mStoreClickOnTopAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new or wholly changed store, bits 0x2 to 0x400 each mark one changed model
     * property, and 0x800 marks a full refresh; the initial -1 sets every bit until the
     * constructor's invalidateAll overwrites it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public StoreInformationTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 18 tagged views under root into an array indexed 0 to 17, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StoreInformationTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 12, 13 and 11 go to the superclass views, and the count 1 reserves one observed
        // local field, the store at index 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view,
        // leaving the tag free.
        this.closerStoreNotification.setTag(null);
        this.closestStoreClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selravik.kompis.view.PopularTimesBarView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit, so all views are filled even before
        // a store is set; with no store the booleans read false, the strings null and the resource
        // ids 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is flagged and executeBindings has not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 156 is the same id setStore announces through notifyPropertyChanged; any other id is
        // left unhandled and reported with false.
        boolean variableSet = true;
        // store
        if (156 == variableId) {
            setStore((com.selravik.kompis.fragments.StoreInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.selravik.kompis.fragments.StoreInformationViewModel Store) {
        // Moves the observer onto the new store before storing it, so later property changes of
        // the current store arrive in onFieldChange as local field 0.
        updateRegistration(0, Store);
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings except the background's, so a new store
            // refreshes every model-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the store, is observed; any other field returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStore((com.selravik.kompis.fragments.StoreInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to its own dirty bit and returns true so the change leads to
     * a rebind; unknown ids return false. Id 0 sets 0x1 like a new store. Going by the masks in
     * executeBindings, 86 drives isOtherStoreCloser, 159 storeImage, 158 storeDisplayName, 189
     * welcomeText, 192 wifiShowing, 89 popularTimes, 186 visitingHours, 62 infoDrawable, 64
     * infoText and 24 closerStoreDisplayName.
     */
    private boolean onChangeStore(com.selravik.kompis.fragments.StoreInformationViewModel Store, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change flagged while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below use this one snapshot of the store.
        StoreInformationViewModel store = this.mStore;
        int storeIsOtherStoreCloserViewVISIBLEViewINVISIBLE = 0;
        int storeIsOtherStoreCloserViewINVISIBLEViewVISIBLE = 0;
        String storeStoreDisplayName = null;
        int storeStoreDisplayNameEmptyViewGONEViewVISIBLE = 0;
        String storeWelcomeText = null;
        int storeWelcomeTextEmptyViewGONEViewVISIBLE = 0;
        Map storeVisitingHours = null;
        OnClickListenerImpl storeClickOnBottomAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 storeClickOnTopAndroidViewViewOnClickListener = null;
        int storePopularTimesViewVISIBLEViewGONE = 0;
        int storePopularTimesViewGONEViewVISIBLE = 0;
        int storeStoreImage = 0;
        int storeWifiShowingViewVISIBLEViewINVISIBLE = 0;
        String storeCloserStoreDisplayName = null;
        int storeInfoText = 0;
        int storeInfoDrawable = 0;

        // 0xfff covers all twelve dirty bits; each block below tests its property bit together
        // with 0x1 and 0x800, for example welcomeText uses 0x811 = 0x800 | 0x10 | 0x1.
        if ((dirtyFlags & 0xfffL) != 0) {

            // With a null store the flag reads false, so mboundView1 shows and the closer-store
            // views stay INVISIBLE, which keeps their space in the layout unlike GONE.
            if ((dirtyFlags & 0x803L) != 0) {
                    // read store.isOtherStoreCloser
                    boolean storeIsOtherStoreCloser = (store != null) ? store.isOtherStoreCloser() : false;
                    if (storeIsOtherStoreCloser) {
                            dirtyFlags |= 0x2800000L;
                    }
                    else {
                            dirtyFlags |= 0x1400000L;
                    }

                    // The two values are always opposite: when another store is closer, the
                    // closer-store views become VISIBLE and mboundView1 INVISIBLE.
                    storeIsOtherStoreCloserViewVISIBLEViewINVISIBLE = ((storeIsOtherStoreCloser) ? (View.VISIBLE) : (View.INVISIBLE));
                    storeIsOtherStoreCloserViewINVISIBLEViewVISIBLE = ((storeIsOtherStoreCloser) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    // read store.storeDisplayName
                    storeStoreDisplayName = (store != null) ? store.getStoreDisplayName() : null;
                    // A null name counts as not empty, so mboundView4 stays VISIBLE with no text;
                    // only an empty string hides it with GONE.
                    boolean storeStoreDisplayNameEmpty = (storeStoreDisplayName != null) ? storeStoreDisplayName.isEmpty() : false;
                    if (storeStoreDisplayNameEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }

                    storeStoreDisplayNameEmptyViewGONEViewVISIBLE = ((storeStoreDisplayNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    // read store.welcomeText
                    storeWelcomeText = (store != null) ? store.getWelcomeText() : null;
                    // Same rule as the display name: only an empty welcome text hides mboundView5,
                    // a null one leaves it VISIBLE.
                    boolean storeWelcomeTextEmpty = (storeWelcomeText != null) ? storeWelcomeText.isEmpty() : false;
                    if (storeWelcomeTextEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    storeWelcomeTextEmptyViewGONEViewVISIBLE = ((storeWelcomeTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Skipped for a null store, leaving null to be passed to setVisitingHours.
            if ((dirtyFlags & 0x881L) != 0 && store != null) {
                    // read store.visitingHours
                    storeVisitingHours = store.getVisitingHours();
            }
            // Listeners are rebuilt only for a new store or a full refresh. With a null store both
            // locals stay null, so the later setOnClickListener calls clear the click handlers.
            if ((dirtyFlags & 0x801L) != 0 && store != null) {
                    if (this.mStoreClickOnBottomAndroidViewViewOnClickListener == null) {
                            this.mStoreClickOnBottomAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue repoints the reused listener at the current store and returns that
                    // listener.
                    storeClickOnBottomAndroidViewViewOnClickListener = this.mStoreClickOnBottomAndroidViewViewOnClickListener.setValue(store);
                    if (this.mStoreClickOnTopAndroidViewViewOnClickListener == null) {
                            this.mStoreClickOnTopAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    storeClickOnTopAndroidViewViewOnClickListener = this.mStoreClickOnTopAndroidViewViewOnClickListener.setValue(store);
            }
            // Chooses between two views: when popularTimes is true mboundView8, the bar view, is
            // VISIBLE and mboundView9 GONE, otherwise the reverse, so exactly one of them takes
            // space.
            if ((dirtyFlags & 0x841L) != 0) {
                    // read store.popularTimes
                    boolean storePopularTimes = (store != null) ? store.isPopularTimes() : false;
                    if (storePopularTimes) {
                            dirtyFlags |= 0x88000L;
                    }
                    else {
                            dirtyFlags |= 0x44000L;
                    }

                    storePopularTimesViewVISIBLEViewGONE = ((storePopularTimes) ? (View.VISIBLE) : (View.GONE));
                    storePopularTimesViewGONEViewVISIBLE = ((storePopularTimes) ? (View.GONE) : (View.VISIBLE));
            }
            // Left at 0 when the store is null.
            if ((dirtyFlags & 0x805L) != 0 && store != null) {
                    // read store.storeImage
                    storeStoreImage = store.getStoreImage();
            }
            // Uses INVISIBLE rather than GONE, so mboundView7 keeps its space when hidden.
            if ((dirtyFlags & 0x821L) != 0) {
                    // read store.wifiShowing
                    boolean storeWifiShowing = (store != null) ? store.isWifiShowing() : false;
                    if (storeWifiShowing) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    storeWifiShowingViewVISIBLEViewINVISIBLE = ((storeWifiShowing) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Read for a new store, a full refresh or property id 24, bit 0x400.
            if ((dirtyFlags & 0xc01L) != 0 && store != null) {
                    // read store.closerStoreDisplayName
                    storeCloserStoreDisplayName = store.getCloserStoreDisplayName();
            }
            // Read for a new store, a full refresh or property id 64, bit 0x200.
            if ((dirtyFlags & 0xa01L) != 0 && store != null) {
                    // read store.infoText
                    storeInfoText = store.getInfoText();
            }
            // Read for a new store, a full refresh or property id 62, bit 0x100.
            if ((dirtyFlags & 0x901L) != 0 && store != null) {
                    // read store.infoDrawable
                    storeInfoDrawable = store.getInfoDrawable();
            }
        }
        // Only view updates follow, each guarded by the same mask as the value it uses, so a view
        // is touched only when its input was recomputed above.
        if ((dirtyFlags & 0x803L) != 0) {
            // closerStoreNotification goes through the view model's static setVisibility, while
            // the other two views take the value directly.
            StoreInformationViewModel.setVisibility(this.closerStoreNotification, storeIsOtherStoreCloserViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(storeIsOtherStoreCloserViewINVISIBLEViewVISIBLE);
            this.mboundView15.setVisibility(storeIsOtherStoreCloserViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The background depends on no store property, so it is set only on a full refresh,
            // 0x800, and not when the store changes.
            ImageViewBindings.setBackground(this.closerStoreNotification, AppCompatResources.getDrawable(this.closerStoreNotification.getContext(), R.drawable.il_store_notification_bg_tile));
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // The top-click listener goes on closestStoreClose and mboundView2, the bottom-click
            // listener on mboundView14 and mboundView6.
            this.closestStoreClose.setOnClickListener(storeClickOnTopAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(storeClickOnBottomAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(storeClickOnTopAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(storeClickOnBottomAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            ImageViewBindings.setImageResource(this.mboundView10, storeInfoDrawable);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // The same display name feeds mboundView16 and mboundView4, but only mboundView4 is
            // hidden when the name is empty.
            TextViewBindingAdapter.setText(this.mboundView16, storeStoreDisplayName);
            TextViewBindingAdapter.setText(this.mboundView4, storeStoreDisplayName);
            this.mboundView4.setVisibility(storeStoreDisplayNameEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Combines the closer_store_message string with the closer store's name through the
            // view model's static setText; the name is null when no store is set.
            StoreInformationViewModel.setText(this.mboundView17, this.mboundView17.getResources().getString(R.string.closer_store_message), storeCloserStoreDisplayName);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            ImageViewBindings.setImageResource(this.mboundView3, storeStoreImage);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, storeWelcomeText);
            this.mboundView5.setVisibility(storeWelcomeTextEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.mboundView7.setVisibility(storeWifiShowingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.mboundView8.setVisibility(storePopularTimesViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(storePopularTimesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // Visiting hours go to the same bar view whose visibility popularTimes controls.
            StoreInformationViewModel.setVisitingHours(this.mboundView8, storeVisitingHours);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // storeInfoText is an int, so this setText overload treats it as a string resource id.
            this.textView.setText(storeInfoText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The store called on click, replaced through setValue on each rebind that has a store.
         */
        private com.selravik.kompis.fragments.StoreInformationViewModel value;
        public OnClickListenerImpl setValue(com.selravik.kompis.fragments.StoreInformationViewModel value) {
            this.value = value;
            // Returning null for a null store lets the caller clear the view's listener instead of
            // installing one whose model is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null store, the only case in which this
            // listener is installed.
            this.value.clickOnBottom(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards clicks to clickOnTop.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selravik.kompis.fragments.StoreInformationViewModel value;
        public OnClickListenerImpl1 setValue(com.selravik.kompis.fragments.StoreInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOnTop(arg0);
        }
    }
}
