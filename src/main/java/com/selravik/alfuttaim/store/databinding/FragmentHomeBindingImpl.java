/*
 * Keeps the home screen's views and included tile layouts in sync with seven bound objects: tiles,
 * store, account, toolbar, task-rabbit, remote-config and search view models. Setters and
 * observed-field callbacks OR bits into the shared mDirtyFlags under the instance lock and request
 * a rebind. executeBindings then snapshots and clears that mask and recomputes only the values
 * whose mask overlaps it. It writes visibilities and models to its own views, then runs the same
 * pass on each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner likewise
 * cascade to the same seven included bindings, so the three lists must stay in step.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes which container view, by slot index, holds which included layouts, and which slots
     * in the 37-entry bindings array they fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 must equal the slot count passed to mapBindings in the public constructor, since the
        // highest slot used is 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The layout at slot 1 contains one included row whose binding lands in slot 17, later
        // cast to ListRowHomeSwitcherBinding.
        sIncludes.setIncludes(1, 
            new String[] {"list_row_home_switcher"},
            new int[] {17},
            new int[] {R.layout.list_row_home_switcher});
        sIncludes.setIncludes(3, 
            new String[] {"layout_countdowntimer"},
            new int[] {18},
            new int[] {com.selravik.alfuttaim.store.R.layout.layout_countdowntimer});
        // Slot 9, the grid, hosts five tiles in slots 19 to 23. home_fragment_tile is listed
        // twice: slot 21 becomes mboundView91 and slot 22 becomes digitalTicketTile.
        sIncludes.setIncludes(9, 
            new String[] {"store_information_tile", "account_information_tile", "home_fragment_tile", "home_fragment_tile", "task_rabbit_tile"},
            new int[] {19, 20, 21, 22, 23},
            new int[] {com.selravik.alfuttaim.store.R.layout.store_information_tile, com.selravik.alfuttaim.store.R.layout.account_information_tile, com.selravik.alfuttaim.store.R.layout.home_fragment_tile, com.selravik.alfuttaim.store.R.layout.home_fragment_tile, com.selravik.alfuttaim.store.R.layout.task_rabbit_tile});
        // Maps views that are found by resource id instead of by tag to their slots: slot 16 and
        // slots 24 to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.social_view, 16);
        sViewsWithIds.put(R.id.headerLayout, 24);
        sViewsWithIds.put(R.id.ikea_logo_header, 25);
        sViewsWithIds.put(R.id.hamburger_header, 26);
        sViewsWithIds.put(R.id.profile_header, 27);
        sViewsWithIds.put(R.id.notification_rel, 28);
        sViewsWithIds.put(R.id.notification_badge, 29);
        sViewsWithIds.put(R.id.shopFoodImg, 30);
        sViewsWithIds.put(R.id.home_nested_scroll_view, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.search_button, 33);
        sViewsWithIds.put(R.id.textView7, 34);
        sViewsWithIds.put(R.id.rv_banner, 35);
        sViewsWithIds.put(R.id.ll_multiple_slider, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Bound only when slot 10 holds a view. It is never registered with setContainedBinding, so it
     * is left out of the invalidate, pending and execute cascades.
     */
    @Nullable
    private final ListRowPopularItemsLabelShimmerBinding mboundView71;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The five slider shimmer rows come from slots 11 to 15, each bound only when its view exists.
     */
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView81;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView82;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView83;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView84;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView85;
    /**
     * Store tile from slot 19; executeBindings passes the store model to it when bit 0x20 or the
     * full-rebind bit is set.
     */
    @NonNull
    private final StoreInformationTileBinding mboundView9;
    /**
     * Slot 21 tile, given the AR tile type; its visibility follows tiles.isShowArTile.
     */
    @NonNull
    private final HomeFragmentTileBinding mboundView91;
    /**
     * Account tile from slot 20. The suffix order does not follow slot order, since 91 is slot 21
     * and 92 is slot 20.
     */
    @NonNull
    private final AccountInformationTileBinding mboundView92;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array, guided by sIncludes and
     * sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids this binding may observe, matching cases 0 to 9 in
        // onFieldChange. Each argument casts one slot to the field type the base class expects.
        super(bindingComponent, root, 10
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (HomeFragmentTileBinding) bindings[22]
            , (androidx.gridlayout.widget.GridLayout) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding) bindings[18]
            , (ListRowHomeSwitcherBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[33]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , bindings[16] != null ? FollowUsViewBinding.bind((android.view.View) bindings[16]) : null
            , (com.selravik.kompis.taskrabbit.databinding.TaskRabbitTileBinding) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clearing the tag releases the marker mapBindings used to locate the view, so app code
        // may reuse the tag.
        this.coordinatorLayout.setTag(null);
        // Links each included binding to this one as its container, so a rebind the child requests
        // is driven from this binding.
        setContainedBinding(this.digitalTicketTile);
        this.gridView.setTag(null);
        setContainedBinding(this.includeCountdownTimer);
        setContainedBinding(this.includeHomeSwitcher);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Unlike the tiles below, these shimmer rows are bound from raw views, not taken pre-bound
        // from sIncludes.
        this.mboundView71 = bindings[10] != null ? ListRowPopularItemsLabelShimmerBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = bindings[11] != null ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView82 = bindings[12] != null ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView83 = bindings[13] != null ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView84 = bindings[14] != null ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView85 = bindings[15] != null ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[15]) : null;
        // Slots 19, 21 and 20 were already bound through sIncludes, so they are only cast and
        // linked as contained bindings.
        this.mboundView9 = (StoreInformationTileBinding) bindings[19];
        setContainedBinding(this.mboundView9);
        this.mboundView91 = (HomeFragmentTileBinding) bindings[21];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (AccountInformationTileBinding) bindings[20];
        setContainedBinding(this.mboundView92);
        this.scanProduct.setTag(null);
        this.shimmerViewSliderContainer.setTag(null);
        this.shopFood.setTag(null);
        setContainedBinding(this.taskRabbitTile);
        this.visualSearch.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it dereferences all seven included
        // bindings and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the full-rebind bit
                // 0x20000. Every mask tested in executeBindings includes that bit, so every block
                // runs on the next pass.
                mDirtyFlags = 0x20000L;
        }
        // The same seven included bindings are cascaded here, in hasPendingBindings,
        // setLifecycleOwner and executeBindings; the shimmer rows are not.
        includeHomeSwitcher.invalidateAll();
        includeCountdownTimer.invalidateAll();
        mboundView9.invalidateAll();
        mboundView92.invalidateAll();
        mboundView91.invalidateAll();
        digitalTicketTile.invalidateAll();
        taskRabbitTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHomeSwitcher.hasPendingBindings()) {
            return true;
        }
        if (includeCountdownTimer.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView92.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (digitalTicketTile.hasPendingBindings()) {
            return true;
        }
        if (taskRabbitTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setTiles((com.selravik.kompis.fragments.TilesViewModel) variable);
        }
        else if (156 == variableId) {
            setStore((com.selravik.kompis.fragments.StoreInformationViewModel) variable);
        }
        else if (176 == variableId) {
            setToolbarViewModel((com.selravik.kompis.fragments.ToolbarViewModel) variable);
        }
        else if (166 == variableId) {
            setTaskRabbit((com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel) variable);
        }
        else if (7 == variableId) {
            setAppRemoteConfig((com.selravik.kompis.base.util.AppRemoteConfig) variable);
        }
        else if (1 == variableId) {
            setAccount((com.selravik.kompis.fragments.AccountInformationViewModel) variable);
        }
        else if (185 == variableId) {
            setViewModel((com.selravik.kompis.searchbrowse.SearchBrowseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTiles(@Nullable com.selravik.kompis.fragments.TilesViewModel Tiles) {
        // Observes the tiles object under local field 1, replacing any earlier registration, so
        // its property changes reach onFieldChange case 1.
        updateRegistration(1, Tiles);
        this.mTiles = Tiles;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both tile flags and pass tiles to the two home
            // tiles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setStore(@Nullable com.selravik.kompis.fragments.StoreInformationViewModel Store) {
        // Registered under local field 5, so a whole-object change on the store sets 0x20 again
        // through onChangeStore.
        updateRegistration(5, Store);
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable com.selravik.kompis.fragments.ToolbarViewModel ToolbarViewModel) {
        updateRegistration(6, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setTaskRabbit(@Nullable com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel TaskRabbit) {
        // No registration here. Only the ObservableField returned by isEnabled() is observed, and
        // executeBindings registers it under field 2.
        this.mTaskRabbit = TaskRabbit;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setAppRemoteConfig(@Nullable com.selravik.kompis.base.util.AppRemoteConfig AppRemoteConfig) {
        // Not observed. Changes inside the config show up only when this setter is called again or
        // on a full rebind.
        this.mAppRemoteConfig = AppRemoteConfig;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.selravik.kompis.fragments.AccountInformationViewModel Account) {
        // Local field 9; bit 0x200 drives setAccount on the account tile.
        updateRegistration(9, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selravik.kompis.searchbrowse.SearchBrowseViewModel ViewModel) {
        // The view model itself is not observed. Its shimmer LiveData is registered under field 4
        // in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHomeSwitcher.setLifecycleOwner(lifecycleOwner);
        includeCountdownTimer.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        digitalTicketTile.setLifecycleOwner(lifecycleOwner);
        taskRabbitTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskRabbitTile((com.selravik.kompis.taskrabbit.databinding.TaskRabbitTileBinding) object, fieldId);
            case 1 :
                return onChangeTiles((com.selravik.kompis.fragments.TilesViewModel) object, fieldId);
            case 2 :
                return onChangeTaskRabbitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludeCountdownTimer((com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShimmerShowForSlider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStore((com.selravik.kompis.fragments.StoreInformationViewModel) object, fieldId);
            case 6 :
                return onChangeToolbarViewModel((com.selravik.kompis.fragments.ToolbarViewModel) object, fieldId);
            case 7 :
                return onChangeDigitalTicketTile((HomeFragmentTileBinding) object, fieldId);
            case 8 :
                return onChangeIncludeHomeSwitcher((ListRowHomeSwitcherBinding) object, fieldId);
            case 9 :
                return onChangeAccount((com.selravik.kompis.fragments.AccountInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskRabbitTile(com.selravik.kompis.taskrabbit.databinding.TaskRabbitTileBinding TaskRabbitTile, int fieldId) {
        // Field id 0 means the whole object changed, which maps to that object's own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiles(com.selravik.kompis.fragments.TilesViewModel Tiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isShowArTile
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // isShowDigitalTicketTile
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is the taskRabbit.isEnabled() ObservableField registered during executeBindings. A
     * change sets 0x4, which falls inside mask 0x20404.
     */
    private boolean onChangeTaskRabbitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> TaskRabbitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCountdownTimer(com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding IncludeCountdownTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is the LiveData registered during executeBindings. A new value sets 0x10, inside
     * mask 0x21010, so the shimmer container visibility is redone.
     */
    private boolean onChangeViewModelShouldShimmerShowForSlider(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShimmerShowForSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStore(com.selravik.kompis.fragments.StoreInformationViewModel Store, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(com.selravik.kompis.fragments.ToolbarViewModel ToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isVisualSearchEnabled
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // isBarcodeScanEnable
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalTicketTile(HomeFragmentTileBinding DigitalTicketTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeSwitcher(ListRowHomeSwitcherBinding IncludeHomeSwitcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.selravik.kompis.fragments.AccountInformationViewModel Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a source is null: false flags, and therefore GONE visibilities.
        boolean tilesIsShowArTile = false;
        boolean tilesIsShowDigitalTicketTile = false;
        java.lang.Boolean taskRabbitEnabledGet = null;
        com.selravik.kompis.fragments.TilesViewModel tiles = mTiles;
        androidx.databinding.ObservableField<java.lang.Boolean> taskRabbitEnabled = null;
        com.selravik.kompis.fragments.StoreInformationViewModel store = mStore;
        com.selravik.kompis.fragments.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel taskRabbit = mTaskRabbit;
        com.selravik.kompis.base.util.AppRemoteConfig appRemoteConfig = mAppRemoteConfig;
        com.selravik.kompis.fragments.AccountInformationViewModel account = mAccount;
        boolean toolbarViewModelIsVisualSearchEnabled = false;
        com.selravik.kompis.searchbrowse.SearchBrowseViewModel viewModel = mViewModel;
        int tilesIsShowArTileViewVISIBLEViewGONE = 0;
        int tilesIsShowDigitalTicketTileViewVISIBLEViewGONE = 0;
        int taskRabbitEnabledViewVISIBLEViewGONE = 0;
        boolean appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE = false;
        int appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLEViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShimmerShowForSliderValueSafeUnbox = false;
        int toolbarViewModelIsVisualSearchEnabledViewVISIBLEViewGONE = 0;
        int toolbarViewModelIsBarcodeScanEnableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShimmerShowForSlider = null;
        boolean toolbarViewModelIsBarcodeScanEnable = false;

        // 0x26002 is the union of the two inner masks. After setTiles (0x2) both inner blocks run.
        // After an isShowDigitalTicketTile change (0x4000) only the second does, because 0x4000 &
        // 0x22002 is 0.
        if ((dirtyFlags & 0x26002L) != 0) {
            if((dirtyFlags & 0x22002L) != 0) {

                    // With tiles null the flag stays false, so the AR tile is hidden.
                    if (tiles != null) {
                        // read tiles.isShowArTile
                        tilesIsShowArTile = tiles.isShowArTile();
                    }
                if((dirtyFlags & 0x22002L) != 0) {
                    if(tilesIsShowArTile) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read tilesIsShowArTile ? View.VISIBLE : View.GONE
                    tilesIsShowArTileViewVISIBLEViewGONE = ((tilesIsShowArTile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x24002L) != 0) {

                    if (tiles != null) {
                        // read tiles.isShowDigitalTicketTile
                        tilesIsShowDigitalTicketTile = tiles.isShowDigitalTicketTile();
                    }
                if((dirtyFlags & 0x24002L) != 0) {
                    if(tilesIsShowDigitalTicketTile) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read tilesIsShowDigitalTicketTile ? View.VISIBLE : View.GONE
                    tilesIsShowDigitalTicketTileViewVISIBLEViewGONE = ((tilesIsShowDigitalTicketTile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x38040 is the union of the barcode mask 0x30040 and the visual search mask 0x28040,
        // both triggered by setToolbarViewModel (0x40).
        if ((dirtyFlags & 0x38040L) != 0) {
            if((dirtyFlags & 0x30040L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.isBarcodeScanEnable
                        toolbarViewModelIsBarcodeScanEnable = toolbarViewModel.isBarcodeScanEnable();
                    }
                if((dirtyFlags & 0x30040L) != 0) {
                    if(toolbarViewModelIsBarcodeScanEnable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read toolbarViewModelIsBarcodeScanEnable ? View.VISIBLE : View.GONE
                    toolbarViewModelIsBarcodeScanEnableViewVISIBLEViewGONE = ((toolbarViewModelIsBarcodeScanEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x28040L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.isVisualSearchEnabled
                        toolbarViewModelIsVisualSearchEnabled = toolbarViewModel.isVisualSearchEnabled();
                    }
                if((dirtyFlags & 0x28040L) != 0) {
                    if(toolbarViewModelIsVisualSearchEnabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read toolbarViewModelIsVisualSearchEnabled ? View.VISIBLE : View.GONE
                    toolbarViewModelIsVisualSearchEnabledViewVISIBLEViewGONE = ((toolbarViewModelIsVisualSearchEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for a new taskRabbit (0x400), a change of the enabled field (0x4) or a full rebind.
        if ((dirtyFlags & 0x20404L) != 0) {

                if (taskRabbit != null) {
                    // read taskRabbit.isEnabled()
                    taskRabbitEnabled = taskRabbit.isEnabled();
                }
                // Re-registering on each pass makes field 2 track whichever ObservableField
                // taskRabbit currently returns; null clears the old registration.
                updateRegistration(2, taskRabbitEnabled);

                if (taskRabbitEnabled != null) {
                    // read taskRabbit.isEnabled().get()
                    taskRabbitEnabledGet = taskRabbitEnabled.get();
                }
            if((dirtyFlags & 0x20404L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing or unset enabled value
                // hides the task-rabbit tile.
                if(androidx.databinding.ViewDataBinding.safeUnbox(taskRabbitEnabledGet)) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(taskRabbitEnabledGet) ? View.VISIBLE : View.GONE
                taskRabbitEnabledViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(taskRabbitEnabledGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only setAppRemoteConfig (0x800) or a full rebind refreshes the countdown timer's
        // visibility.
        if ((dirtyFlags & 0x20800L) != 0) {

                if (appRemoteConfig != null) {
                    // read appRemoteConfig.getANDROID_ISCOUNTDOWNTIMERENABLE()
                    appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE = appRemoteConfig.getANDROID_ISCOUNTDOWNTIMERENABLE();
                }
            if((dirtyFlags & 0x20800L) != 0) {
                if(appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read appRemoteConfig.getANDROID_ISCOUNTDOWNTIMERENABLE() ? View.VISIBLE : View.GONE
                appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLEViewVISIBLEViewGONE = ((appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Reads the shared getInstance() config, not mAppRemoteConfig, and only on a full
            // rebind. A later change to shouldShowSFM needs invalidateAll to reach shopFood.
            if(com.selravik.kompis.base.util.AppRemoteConfig.getInstance().shouldShowSFM()) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // Runs for a new view model (0x1000), a LiveData update (0x10) or a full rebind.
        if ((dirtyFlags & 0x21010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShouldShimmerShowForSlider()
                    viewModelShouldShimmerShowForSlider = viewModel.getShouldShimmerShowForSlider();
                }
                // Re-registers field 4 on the current LiveData, or clears it when the view model
                // or its LiveData is null.
                updateLiveDataRegistration(4, viewModelShouldShimmerShowForSlider);

                if (viewModelShouldShimmerShowForSlider != null) {
                    // read viewModel.getShouldShimmerShowForSlider().getValue()
                    viewModelShouldShimmerShowForSliderValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShimmerShowForSlider.getValue());
                }
            if((dirtyFlags & 0x21010L) != 0) {
                if(viewModelShouldShimmerShowForSliderValueSafeUnbox) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // From here the computed values are written to views, each guarded by the same mask that
        // computed it, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x24002L) != 0) {
            this.digitalTicketTile.getRoot().setVisibility(tilesIsShowDigitalTicketTileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // The tile types are constants, set only on a full rebind; they tell the two home
            // tiles apart while both receive the same tiles object.
            this.digitalTicketTile.setTileType(com.selravik.kompis.fragments.TilesViewModel.TileType.DIGITAL_TICKET);
            this.mboundView91.setTileType(com.selravik.kompis.fragments.TilesViewModel.TileType.AR);
            this.shopFood.setVisibility(com.selravik.kompis.base.util.AppRemoteConfig.getInstance().shouldShowSFM() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // Done on 0x2 or a full rebind. A lone isShowArTile or isShowDigitalTicketTile change
            // skips it.
            this.digitalTicketTile.setTiles(tiles);
            this.mboundView91.setTiles(tiles);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.includeCountdownTimer.getRoot().setVisibility(appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            this.mboundView9.setStore(store);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            this.mboundView91.getRoot().setVisibility(tilesIsShowArTileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.mboundView92.setAccount(account);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.scanProduct.setVisibility(toolbarViewModelIsBarcodeScanEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21010L) != 0) {
            // The visibility is computed inline here instead of in a precomputed variable.
            this.shimmerViewSliderContainer.setVisibility(viewModelShouldShimmerShowForSliderValueSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Visibility depends on mask 0x20404, while the model below only needs 0x20400, so an
        // enabled-field change alone does not hand the model over again.
        if ((dirtyFlags & 0x20404L) != 0) {
            this.taskRabbitTile.getRoot().setVisibility(taskRabbitEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            this.taskRabbitTile.setTaskRabbit(taskRabbit);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            this.visualSearch.setVisibility(toolbarViewModelIsVisualSearchEnabledViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views are updated, so each included binding applies the
        // models and types just passed to it in the same frame.
        executeBindingsOn(includeHomeSwitcher);
        executeBindingsOn(includeCountdownTimer);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView91);
        executeBindingsOn(digitalTicketTile);
        executeBindingsOn(taskRabbitTile);
    }
}
