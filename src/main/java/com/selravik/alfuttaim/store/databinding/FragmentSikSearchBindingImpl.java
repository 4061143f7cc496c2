/*
 * Keeps the search screen's views in step with two view models: it reads LiveData values and
 * toolbar flags, turns them into visibility, text and click handlers, and pushes typed text back
 * into the search phrase. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose
 * masks they touch. Each LiveData it reads is observed under a local field id from 0 to 3, and the
 * toolbar model under 4, so later changes come back through onFieldChange as the matching bit.
 * Inside executeBindings, early blocks set extra high bits that record which branch a condition
 * took, and later blocks test those bits, so the blocks must keep their shown order.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.IkeaAppManager;
import com.selravik.kompis.fragments.ToolbarViewModel;
import com.selravik.kompis.siksearch.SikSearchViewmodel;

/**
 * Acts as the Listener given to both click callback objects; the ids they are built with, 1 and 2,
 * match the cases in _internalCallbackOnClick.
 */
public class FragmentSikSearchBindingImpl extends FragmentSikSearchBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // searchCardView is found by its id and stored in slot 13 of the 14-entry array built by
        // mapBindings; unlike the other slots, the constructor does not clear its tag.
        sViewsWithIds.put(R.id.searchCardView, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback42;
    private android.view.View.OnClickListener mCallback41;
    /**
     * Second direction of the two-way binding: when the text view reports a change, its current
     * text is written into viewModel.searchPharse. The listener is attached only on a full rebind
     * (flag 0x100) in executeBindings.
     */
    private androidx.databinding.InverseBindingListener searchProductsTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchPharse.toString()
            //         is viewModel.searchPharse.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchProductsTextView);
            // localize variables for thread safety
            // viewModel
            com.selravik.kompis.siksearch.SikSearchViewmodel viewModel = mViewModel;
            // viewModel.searchPharse
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchPharse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchPharse.setValue((String) callbackArg_0)
            boolean viewModelSearchPharseJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model or a missing phrase LiveData drops the edit silently instead of
            // failing.
            if (viewModelJavaLangObjectNull) {



                viewModelSearchPharse = viewModel.getSearchPharse();

                viewModelSearchPharseJavaLangObjectNull = (viewModelSearchPharse) != (null);
                if (viewModelSearchPharseJavaLangObjectNull) {




                    // Setting the value reaches the LiveData observed as field 3, which sets bit
                    // 0x8, and the text is then rewritten through the 0x128 path of
                    // executeBindings.
                    viewModelSearchPharse.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSikSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array: index 0 is the NestedScrollView root, 1 to 12 are
        // the views passed to the base class, and 13 is searchCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSikSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: four LiveData (ids 0 to 3) and the toolbar
        // model (id 4). The bindings indices must line up with the base constructor's parameter
        // order.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.selravik.kompis.base.view.ClearableEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            );
        // Tags are cleared once each view is held in a field.
        this.backBtn.setTag(null);
        this.chipGroup.setTag(null);
        this.chipPopularItems.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvInstantSearch.setTag(null);
        this.scanProduct.setTag(null);
        this.searchProductsTextView.setTag(null);
        this.searchViewInfo.setTag(null);
        this.tvClear.setTag(null);
        this.tvPopularSearch.setTag(null);
        this.tvRecentlySearched.setTag(null);
        this.viewSearchBrowse.setTag(null);
        this.visualSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        // These ids are the sourceId values that _internalCallbackOnClick switches on: 1 leads to
        // navigateBack and 2 to clearRecentSearch.
        mCallback41 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x100 so that the first executeBindings writes every view and attaches the
        // listeners; only that flag attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x100 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 176 and 185 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (176 == variableId) {
            setToolbarViewModel((com.selravik.kompis.fragments.ToolbarViewModel) variable);
        }
        else if (185 == variableId) {
            setViewModel((com.selravik.kompis.siksearch.SikSearchViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.selravik.kompis.fragments.ToolbarViewModel ToolbarViewModel) {
        // Observing the toolbar model as field 4 is what lets its later property changes reach
        // onChangeToolbarViewModel.
        updateRegistration(4, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x10 lies in both toolbar masks, 0x190 and 0x150, so both button visibilities are
            // recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.selravik.kompis.siksearch.SikSearchViewmodel ViewModel) {
        // The view model itself is not observed; only the LiveData it returns are, when
        // executeBindings reads them. Bit 0x20 lies in every view-model mask (0x121, 0x127, 0x123,
        // 0x128), so all of them are read anew.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the object was registered under. Returning true marks that a
        // rebind is needed, and false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldInstantSearchShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPopularSearchLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPopularSearchContainsData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchPharse((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModel((com.selravik.kompis.fragments.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldInstantSearchShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldInstantSearchShow, int fieldId) {
        // fieldId 0 stands for the LiveData value itself. Bit 0x1 falls in the instant-search mask
        // 0x121 and also in the popular and recent masks 0x127 and 0x123.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularSearchLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPopularSearchLoaded, int fieldId) {
        // Bit 0x2 is covered by 0x123 and 0x127, the recent and popular search masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularSearchContainsData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPopularSearchContainsData, int fieldId) {
        // Bit 0x4 is covered only by 0x127, the popular search mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchPharse(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchPharse, int fieldId) {
        // Bit 0x8 is covered only by 0x128, which rewrites the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(com.selravik.kompis.fragments.ToolbarViewModel ToolbarViewModel, int fieldId) {
        // fieldId 0 means the whole toolbar model changed, and both buttons are refreshed.
        // Property 187 sets 0x40, which is in visual-search mask 0x150. Property 10 sets 0x80,
        // which is in barcode mask 0x190, so each of these refreshes one button. Other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; bits set by callbacks while this
        // method runs stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copies keep one model for the whole pass even if a setter runs meanwhile.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        SikSearchViewmodel viewModel = mViewModel;
        int scanProductVisibility = 0;
        int visualSearchVisibility = 0;
        LiveData<Boolean> viewModelShouldInstantSearchShow = null;
        Boolean viewModelShouldInstantSearchShowGetValue = null;
        boolean shouldInstantSearchShowUnboxed = false;
        int searchInfoVisibility = 0;
        int rvInstantSearchVisibility = 0;
        boolean popularSearchLoadedUnboxed = false;
        boolean popularSearchNotLoaded = false;
        String viewModelSearchPharseGetValue = null;
        boolean showRecentSearches = false;
        boolean hidePopularSearch = false;
        int recentSearchVisibility = 0;
        // Starts true so the popular section stays hidden unless the checks below clear it.
        boolean popularSearchGone = true;
        int popularSearchVisibility = 0;

        // 0x1d0 is the union of the two toolbar masks, 0x190 and 0x150.
        if ((dirtyFlags & 0x1d0L) != 0) {
                if ((dirtyFlags & 0x190L) != 0) {
                        boolean toolbarViewModelBarcodeScanEnable = false;
                        // A null toolbar model counts as disabled, so the scan button becomes
                        // GONE.
                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.barcodeScanEnable
                            toolbarViewModelBarcodeScanEnable = toolbarViewModel.isBarcodeScanEnable();
                        }
                    // Records the branch taken in high bits 0x4000 or 0x2000 of the local copy
                    // only; those bits never reach mDirtyFlags.
                    if((dirtyFlags & 0x190L) != 0) {
                        if(toolbarViewModelBarcodeScanEnable) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read toolbarViewModel.barcodeScanEnable ? View.VISIBLE : View.GONE
                        scanProductVisibility = ((toolbarViewModelBarcodeScanEnable) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x150L) != 0) {
                        boolean toolbarViewModelVisualSearchEnabled = false;
                        // As with barcode scanning, a null toolbar model leaves visual search
                        // GONE.
                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.visualSearchEnabled
                            toolbarViewModelVisualSearchEnabled = toolbarViewModel.isVisualSearchEnabled();
                        }
                    if((dirtyFlags & 0x150L) != 0) {
                        if(toolbarViewModelVisualSearchEnabled) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read toolbarViewModel.visualSearchEnabled ? View.VISIBLE : View.GONE
                        visualSearchVisibility = ((toolbarViewModelVisualSearchEnabled) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // 0x12f is the union of the four view-model masks: 0x121 instant search, 0x127 popular,
        // 0x123 recent and 0x128 phrase.
        if ((dirtyFlags & 0x12fL) != 0) {
                if ((dirtyFlags & 0x121L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldInstantSearchShow
                            viewModelShouldInstantSearchShow = viewModel.getShouldInstantSearchShow();
                        }
                        // Registering under id 0 on each read keeps the observer attached to
                        // whatever LiveData the current model returns; passing null drops it.
                        updateLiveDataRegistration(0, viewModelShouldInstantSearchShow);


                        if (viewModelShouldInstantSearchShow != null) {
                            // read viewModel.shouldInstantSearchShow.getValue()
                            viewModelShouldInstantSearchShowGetValue = viewModelShouldInstantSearchShow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldInstantSearchShow.getValue())
                        shouldInstantSearchShowUnboxed = ViewDataBinding.safeUnbox(viewModelShouldInstantSearchShowGetValue);
                    if((dirtyFlags & 0x121L) != 0) {
                        if(shouldInstantSearchShowUnboxed) {
                                dirtyFlags |= 0x11000L;
                        }
                        else {
                                dirtyFlags |= 0x8800L;
                        }
                    }

                        // instant search results or recent searches take the place of the search info
                        boolean instantSearchOrRecentSearch = shouldInstantSearchShowUnboxed || IkeaAppManager.getRecentSearch() != null && IkeaAppManager.getRecentSearch().size() > 0;

                        // read safeUnbox(viewModel.shouldInstantSearchShow.getValue()) ? View.VISIBLE : View.GONE
                        rvInstantSearchVisibility = ((shouldInstantSearchShowUnboxed) ? (View.VISIBLE) : (View.GONE));
                    if((dirtyFlags & 0x121L) != 0) {
                        if(instantSearchOrRecentSearch) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                        // Search info and the browse view show only when neither instant results
                        // nor recent searches will fill the space.
                        searchInfoVisibility = ((instantSearchOrRecentSearch) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x127 is the popular search mask; the loaded flag read here also feeds the
                // recent-search path.
                if ((dirtyFlags & 0x127L) != 0) {
                        LiveData<Boolean> viewModelPopularSearchLoaded = null;
                        if (viewModel != null) {
                            // read viewModel.popularSearchLoaded
                            viewModelPopularSearchLoaded = viewModel.getPopularSearchLoaded();
                        }
                        updateLiveDataRegistration(1, viewModelPopularSearchLoaded);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popularSearchLoaded.getValue())
                        popularSearchLoadedUnboxed = ViewDataBinding.safeUnbox(viewModelPopularSearchLoaded != null ? viewModelPopularSearchLoaded.getValue() : null);
                    // Bit 0x400000000 (loaded) later gates the recent-search computation;
                    // 0x200000000 marks not loaded.
                    if((dirtyFlags & 0x123L) != 0) {
                        if(popularSearchLoadedUnboxed) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                        popularSearchNotLoaded = !popularSearchLoadedUnboxed;
                    // Bit 0x2000000 means loaded and gates the popularSearchContainsData read
                    // below; 0x4000000 means not loaded.
                    if((dirtyFlags & 0x127L) != 0) {
                        if(popularSearchNotLoaded) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        MutableLiveData<String> viewModelSearchPharse = null;
                        if (viewModel != null) {
                            // read viewModel.searchPharse
                            viewModelSearchPharse = viewModel.getSearchPharse();
                        }
                        // Observed as field 3, so a phrase change later arrives as bit 0x8.
                        updateLiveDataRegistration(3, viewModelSearchPharse);


                        if (viewModelSearchPharse != null) {
                            // read viewModel.searchPharse.getValue()
                            viewModelSearchPharseGetValue = viewModelSearchPharse.getValue();
                        }
                }
        }
        // recent searches are only evaluated once the popular search has loaded
        if ((dirtyFlags & 0x400000000L) != 0) {
                // Reads shouldInstantSearchShow again because this branch can run without the
                // 0x121 block. For example, when only popularSearchLoaded changed (bit 0x2), that
                // block is skipped but the loaded branch bit is still set.
                if (viewModel != null) {
                    // read viewModel.shouldInstantSearchShow
                    viewModelShouldInstantSearchShow = viewModel.getShouldInstantSearchShow();
                }
                updateLiveDataRegistration(0, viewModelShouldInstantSearchShow);


                if (viewModelShouldInstantSearchShow != null) {
                    // read viewModel.shouldInstantSearchShow.getValue()
                    viewModelShouldInstantSearchShowGetValue = viewModelShouldInstantSearchShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldInstantSearchShow.getValue())
                shouldInstantSearchShowUnboxed = ViewDataBinding.safeUnbox(viewModelShouldInstantSearchShowGetValue);
            if((dirtyFlags & 0x121L) != 0) {
                if(shouldInstantSearchShowUnboxed) {
                        dirtyFlags |= 0x11000L;
                }
                else {
                        dirtyFlags |= 0x8800L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldInstantSearchShow.getValue())
                boolean shouldInstantSearchHide = !shouldInstantSearchShowUnboxed;
            if((dirtyFlags & 0x400000000L) != 0) {
                if(shouldInstantSearchHide) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // Recent searches need the instant results hidden and a non-null recent list.
                boolean hiddenWithRecentSearch = shouldInstantSearchHide && IkeaAppManager.getRecentSearch() != null;
            if((dirtyFlags & 0x400000000L) != 0) {
                if(hiddenWithRecentSearch) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // size() is evaluated only once the list is known to be non-null. Example: instant
                // hidden with a list of 2 gives true; instant hidden with an empty list gives
                // false.
                showRecentSearches = hiddenWithRecentSearch && IkeaAppManager.getRecentSearch().size() > 0;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                // Reached only when popularSearchLoaded was true in this pass, so containsData is
                // read and observed only after loading.
                LiveData<Boolean> viewModelPopularSearchContainsData = null;
                if (viewModel != null) {
                    // read viewModel.popularSearchContainsData
                    viewModelPopularSearchContainsData = viewModel.getPopularSearchContainsData();
                }
                // Observed as field 2; hidePopularSearch becomes true when containsData is false
                // or null.
                updateLiveDataRegistration(2, viewModelPopularSearchContainsData);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popularSearchContainsData.getValue())
                hidePopularSearch = !ViewDataBinding.safeUnbox(viewModelPopularSearchContainsData != null ? viewModelPopularSearchContainsData.getValue() : null);
        }
        if ((dirtyFlags & 0x127L) != 0) {
                // A not-loaded state overrides containsData, giving hide = !loaded ||
                // !containsData. Example: loaded true with containsData null gives hide true.
                if (popularSearchNotLoaded) {
                    hidePopularSearch = true;
                }
            if((dirtyFlags & 0x127L) != 0) {
                if(hidePopularSearch) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
                // Outside the popular mask the value is not used, since the popular views are
                // written only under 0x127.
                hidePopularSearch = false;
        }
        if ((dirtyFlags & 0x123L) != 0) {
                // The recent section also needs the popular search loaded: it shows only when that
                // is loaded, the instant results are hidden and the recent list is non-empty.
                if (!popularSearchLoadedUnboxed) {
                    showRecentSearches = false;
                }
            if((dirtyFlags & 0x123L) != 0) {
                if(showRecentSearches) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                recentSearchVisibility = ((showRecentSearches) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // Bit 0x80000 means the popular section is not hidden, so instant-show is read
                // again to decide whether instant results push it out.
                if (viewModel != null) {
                    // read viewModel.shouldInstantSearchShow
                    viewModelShouldInstantSearchShow = viewModel.getShouldInstantSearchShow();
                }
                updateLiveDataRegistration(0, viewModelShouldInstantSearchShow);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldInstantSearchShow.getValue())
                shouldInstantSearchShowUnboxed = ViewDataBinding.safeUnbox(viewModelShouldInstantSearchShow != null ? viewModelShouldInstantSearchShow.getValue() : viewModelShouldInstantSearchShowGetValue);
            if((dirtyFlags & 0x121L) != 0) {
                if(shouldInstantSearchShowUnboxed) {
                        dirtyFlags |= 0x11000L;
                }
                else {
                        dirtyFlags |= 0x8800L;
                }
            }
        }
        if ((dirtyFlags & 0x127L) != 0) {
                // Visible only when not hidden and instant results are not showing. Example:
                // loaded true, containsData true and instant false give gone false, so VISIBLE;
                // the same with instant true gives GONE.
                if (!hidePopularSearch) {
                    popularSearchGone = shouldInstantSearchShowUnboxed;
                }
            if((dirtyFlags & 0x127L) != 0) {
                if(popularSearchGone) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                popularSearchVisibility = ((popularSearchGone) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners and the text watcher are attached only on a full rebind after invalidateAll,
        // not on each change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.backBtn.setOnClickListener(mCallback41);
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null, so edits only update searchPharse.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchProductsTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchProductsTextViewandroidTextAttrChanged);
            this.tvClear.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            // The chip group, clear button and heading share one recent-search visibility.
            this.chipGroup.setVisibility(recentSearchVisibility);
            this.tvClear.setVisibility(recentSearchVisibility);
            this.tvRecentlySearched.setVisibility(recentSearchVisibility);
        }
        if ((dirtyFlags & 0x127L) != 0) {

            this.chipPopularItems.setVisibility(popularSearchVisibility);
            this.tvPopularSearch.setVisibility(popularSearchVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.rvInstantSearch.setVisibility(rvInstantSearchVisibility);
            // searchViewInfo and viewSearchBrowse share searchInfoVisibility, which also depends
            // on the recent list, not only on instant results.
            this.searchViewInfo.setVisibility(searchInfoVisibility);
            this.viewSearchBrowse.setVisibility(searchInfoVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.scanProduct.setVisibility(scanProductVisibility);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // A null LiveData or a null value passes null as the text.
            TextViewBindingAdapter.setText(this.searchProductsTextView, viewModelSearchPharseGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.visualSearch.setVisibility(visualSearchVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.siksearch.SikSearchViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selravik.kompis.siksearch.SikSearchViewmodel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearRecentSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldInstantSearchShow
        flag 1 (0x2L): viewModel.popularSearchLoaded
        flag 2 (0x4L): viewModel.popularSearchContainsData
        flag 3 (0x8L): viewModel.searchPharse
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): toolbarViewModel.visualSearchEnabled
        flag 7 (0x80L): toolbarViewModel.barcodeScanEnable
        flag 8 (0x100L): null
    flag mapping end*/
}
