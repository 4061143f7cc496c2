/*
 * Binds a VisualSearchResultViewModel to the result screen: its three LiveData properties drive
 * the error text and the visibility of the error view, the progress bar and the shimmer
 * placeholder. Setting the view model marks a dirty bit and requests a rebind. executeBindings
 * then reads the view model and registers each LiveData under local field 0, 1 or 2, so later
 * emissions reach onFieldChange, and it updates only the views whose bits are set. Bits 0x1, 0x2
 * and 0x4 follow shimmer, progress and error text, 0x10 the view model and 0x20 a full invalidate.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.kompis.visualsearch.BR;
import com.selravik.kompis.visualsearch.R;

public class FragmentVisualSearchResultBindingImpl extends FragmentVisualSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 come from this id table; slots 0 to 5 are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.rv_products, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Binding for the included shimmer row found in slot 5; null when that slot is empty.
     */
    @Nullable
    private final com.selravik.kompis.visualsearch.databinding.ListRowProductShimmerBinding mboundView41;

    public FragmentVisualSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVisualSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field ids 0 to 2 for the LiveData handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Tags of mapped views are cleared so the lookup markers do not remain on them.
        this.errorTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (bindings[5] != null) ? com.selravik.kompis.visualsearch.databinding.ListRowProductShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.myProgressBar.setTag(null);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings tests (0x31, 0x32, 0x34), so a full
                // invalidate refreshes all three views.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the BR id and returns false for any id this layout does not declare, so
        // the caller can tell the value was ignored.
        if (BR.appRemoteConfig == variableId) {
            setAppRemoteConfig((com.selravik.kompis.base.util.AppRemoteConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selravik.kompis.visualsearch.presentation.viewmodal.VisualSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppRemoteConfig(@Nullable com.selravik.kompis.base.util.AppRemoteConfig AppRemoteConfig) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mAppRemoteConfig = AppRemoteConfig;
    }
    @Override
    public void setViewModel(@Nullable com.selravik.kompis.visualsearch.presentation.viewmodal.VisualSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three masks, so after a new view model every LiveData is read again
            // and re-registered against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 shimmer, 1 progress, 2
        // error text. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShimmerShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShimmerShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShimmerShow, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorTextViewVISIBLEViewGONE = 0;
        int viewModelIsProgressLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelErrorTextGetValue = null;
        int viewModelShouldShimmerShowViewVISIBLEViewGONE = 0;
        com.selravik.kompis.visualsearch.presentation.viewmodal.VisualSearchResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShimmerShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressLoading = null;
        boolean viewModelIsProgressLoadingGetValue = false;
        java.lang.Boolean viewModelShouldShimmerShowGetValue = null;
        boolean viewModelErrorTextIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
        java.lang.Boolean viewModelErrorTextGetValueIsEmpty = null;
        boolean viewModelShouldShimmerShowGetValueBoolean = false;

        // 0x37 is 0x1|0x2|0x4|0x10|0x20: a changed LiveData, a new view model or a full invalidate
        // all require values to be read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is shimmer (0x1), a new view model (0x10) or full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                    // read viewModel != null ? viewModel.getShouldShimmerShow() : null
                    viewModelShouldShimmerShow = ((viewModelJavaLangObjectNull) ? (viewModel.getShouldShimmerShow()) : (null));


                // Moves local field 0's observer onto the current LiveData and drops any previous
                // one; with null it only removes the old observer.
                updateLiveDataRegistration(0, viewModelShouldShimmerShow);


                    // read viewModel != null ? viewModel.getShouldShimmerShow().getValue() : null
                    viewModelShouldShimmerShowGetValue = viewModelShouldShimmerShow != null ? viewModelShouldShimmerShow.getValue() : null;

                    // read safeUnbox(viewModel != null ? viewModel.getShouldShimmerShow().getValue() : null)
                    viewModelShouldShimmerShowGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShimmerShowGetValue);
                // A null view model, null LiveData or null value all unbox to false, so the
                // shimmer defaults to GONE. The 0x800 and 0x400 bits only record the branch taken;
                // no mask tested later includes them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShouldShimmerShowGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel != null ? viewModel.getShouldShimmerShow().getValue() : null) ? View.VISIBLE : View.GONE
                    viewModelShouldShimmerShowViewVISIBLEViewGONE = ((viewModelShouldShimmerShowGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is progress (0x2), a new view model or full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                    // read viewModel != null ? viewModel.isProgressLoading() : null
                    viewModelIsProgressLoading = ((viewModelJavaLangObjectNull) ? (viewModel.isProgressLoading()) : (null));


                // Local field 1 now follows the current progress LiveData.
                updateLiveDataRegistration(1, viewModelIsProgressLoading);


                    // read safeUnbox(viewModel != null ? viewModel.isProgressLoading().getValue() : null)
                    viewModelIsProgressLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressLoading != null ? viewModelIsProgressLoading.getValue() : null);
                // For example, true sets 0x200 and gives VISIBLE; false or null sets 0x100 and
                // gives GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsProgressLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel != null ? viewModel.isProgressLoading().getValue() : null) ? View.VISIBLE : View.GONE
                    viewModelIsProgressLoadingViewVISIBLEViewGONE = ((viewModelIsProgressLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is error text (0x4), a new view model or full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                    // read viewModel != null ? viewModel.getErrorText() : null
                    viewModelErrorText = ((viewModelJavaLangObjectNull) ? (viewModel.getErrorText()) : (null));


                // Local field 2 now follows the current error-text LiveData.
                updateLiveDataRegistration(2, viewModelErrorText);


                    // read viewModel != null ? viewModel.getErrorText().getValue() : null
                    viewModelErrorTextGetValue = viewModelErrorText != null ? viewModelErrorText.getValue() : null;


                    // read viewModel != null ? viewModel.getErrorText().getValue().isEmpty() : null
                    viewModelErrorTextGetValueIsEmpty = ((viewModelErrorTextGetValue) != null) ? (viewModelErrorTextGetValue.isEmpty()) : (null);

                    // read !(viewModel != null ? viewModel.getErrorText().getValue().isEmpty() : null)
                    viewModelErrorTextIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorTextGetValueIsEmpty);
                // viewModelErrorTextIsEmpty is true when the text is not empty: "abc" gives
                // VISIBLE and "" gives GONE. A null string gives a null Boolean that unboxes to
                // false and is negated to true, so it also counts as VISIBLE.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelErrorTextIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(viewModel != null ? viewModel.getErrorText().getValue().isEmpty() : null) ? View.VISIBLE : View.GONE
                    viewModelErrorTextViewVISIBLEViewGONE = ((viewModelErrorTextIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block uses the same mask as the block that computed its value, so a view is
        // never written from the untouched defaults declared above.
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the raw value, which is null when the view model or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, viewModelErrorTextGetValue);
            this.errorTextView.setVisibility(viewModelErrorTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.myProgressBar.setVisibility(viewModelIsProgressLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.shimmerViewContainer.setVisibility(viewModelShouldShimmerShowViewVISIBLEViewGONE);
        }
    }
    /**
     * Every bit is set at start, so the binding reports pending work until the first
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
