/*
 * Binds the manual search layout to a ManualSearchViewModel by reading the model's listeners, text
 * watcher, hint, button and progress state and pushing them onto the views. Changes arrive as bits
 * in mDirtyFlags, set by setSearchViewModel, by property notifications routed through
 * onFieldChange, or by invalidateAll. executeBindings takes and clears those bits, then updates
 * only the view groups whose mask matches. The bit layout is the flag mapping at the end of the
 * class, and these methods synchronize on this whenever they read or write mDirtyFlags.
 */
package com.selravik.vision.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.vision.BR;
import com.selravik.vision.R;

public class ManualSearchViewBindingImpl extends ManualSearchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is registered here, at slot 5 of the bindings array; the other slots
        // are filled from the views' layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ManualSearchViewBindingImpl.OnClickListenerImpl mSearchViewModelSearchAndroidViewViewOnClickListener;

    public ManualSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views: the root in 0, then the input layout, text field,
        // button and progress bar in 1 to 4, and the toolbar in 5, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManualSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 is the one setSearchViewModel registers.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.searchButton.setTag(null);
        this.searchField.setTag(null);
        this.searchFieldInputLayout.setTag(null);
        setRootTag(root);
        // This leaves only the invalidate-all bit set, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, whose bit is in every mask in executeBindings, so all four view
                // groups are refreshed.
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
        // Any other variable id does not belong to this layout and makes setVariable return false,
        // so the caller can tell it was ignored.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.selravik.vision.scan.ManualSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.selravik.vision.scan.ManualSearchViewModel SearchViewModel) {
        // Registers the model in observer slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask used by executeBindings, so setting a new model rebinds
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModel((com.selravik.vision.scan.ManualSearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so a rebind follows; BR._all sets the
     * same bit as a new model. For example, a showFloatingHint change sets 0x2, which matches only
     * mask 0x13, so just the hint is updated.
     */
    private boolean onChangeSearchViewModel(com.selravik.vision.scan.ManualSearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showFloatingHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.searchButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        TextWatcher searchViewModelGetSearchFieldTextWatcherSearchFieldAndroidTextTextWatcher = null;
        boolean searchViewModelShowFloatingHint = false;
        android.widget.TextView.OnEditorActionListener searchViewModelOnEditorActionListenerSearchFieldAndroidWidgetTextViewOnEditorActionListener = null;
        // With a null model every value keeps its default: the button is disabled, the hint is
        // off, the progress bar is GONE and no listeners are set.
        com.selravik.vision.scan.ManualSearchViewModel searchViewModel = mSearchViewModel;
        boolean searchViewModelSearchButtonEnabled = false;
        android.view.View.OnClickListener searchViewModelSearchAndroidViewViewOnClickListener = null;
        boolean searchViewModelProgressBarVisibleInt0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines the model, searchButtonEnabled and invalidate-all bits.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.searchButtonEnabled
                        searchViewModelSearchButtonEnabled = searchViewModel.isSearchButtonEnabled();
                    }
            }
            // 0x11 means listeners and the text watcher are read only when the model is replaced
            // or everything is invalidated, not on property changes. A single OnClickListenerImpl
            // is kept and repointed at the current model.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.onEditorActionListener
                        searchViewModelOnEditorActionListenerSearchFieldAndroidWidgetTextViewOnEditorActionListener = searchViewModel.getOnEditorActionListener();


                        // read (searchViewModel::search).setValue()
                        searchViewModelSearchAndroidViewViewOnClickListener = (((mSearchViewModelSearchAndroidViewViewOnClickListener == null) ? (mSearchViewModelSearchAndroidViewViewOnClickListener = new ManualSearchViewBindingImpl.OnClickListenerImpl()) : mSearchViewModelSearchAndroidViewViewOnClickListener).setValue(searchViewModel));
                        // read searchViewModel.getSearchFieldTextWatcher()
                        searchViewModelGetSearchFieldTextWatcherSearchFieldAndroidTextTextWatcher = searchViewModel.getSearchFieldTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.showFloatingHint
                        searchViewModelShowFloatingHint = searchViewModel.isShowFloatingHint();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.progressBarVisible
                        searchViewModelProgressBarVisibleInt0 = searchViewModel.isProgressBarVisible();
                    }
                // Bit 0x40 or 0x20 records which visibility branch was taken, but only in the
                // local copy of the flags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(searchViewModelProgressBarVisibleInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read searchViewModel.progressBarVisible ? View.VISIBLE : View.GONE
                    progressBarVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((searchViewModelProgressBarVisibleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(progressBarVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.searchButton.setEnabled(searchViewModelSearchButtonEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.searchButton.setOnClickListener(searchViewModelSearchAndroidViewViewOnClickListener);
            com.selravik.kompis.base.databindings.EditTextBindingAdapter.setEditorActionListener(this.searchField, searchViewModelOnEditorActionListenerSearchFieldAndroidWidgetTextViewOnEditorActionListener);
            com.selravik.kompis.base.databindings.EditTextBindingAdapter.setTextChangedListener(this.searchField, searchViewModelGetSearchFieldTextWatcherSearchFieldAndroidTextTextWatcher);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.searchFieldInputLayout.setHintEnabled(searchViewModelShowFloatingHint);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selravik.vision.scan.ManualSearchViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener receives null instead of a listener
         * with no model behind it.
         */
        public OnClickListenerImpl setValue(com.selravik.vision.scan.ManualSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's search method; value is the model last given
            // to setValue.
            this.value.search(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): searchViewModel.showFloatingHint
        flag 2 (0x4L): searchViewModel.searchButtonEnabled
        flag 3 (0x8L): searchViewModel.progressBarVisible
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): searchViewModel.progressBarVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): searchViewModel.progressBarVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
