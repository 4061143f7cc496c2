/*
 * Drives the attachment screen from its view model. Setting the click listener or view model, or a
 * change in the view model's isLoading ObservableBoolean, sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings then tests those bits against masks to decide what to refresh.
 * isLoading controls the progress bar's visibility, while the listener, the view model and its
 * retail item communication go to a binding adapter that fills the inner layout. Invalidation,
 * pending state, lifecycle owner and bindings are forwarded to the included toolbar.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.BR;
import com.selravik.product.ProductAssemblyDocClickListener;
import com.selravik.product.R;
import com.selravik.product.binding.ProductDetailBindingAdapterKt;
import com.selravik.product.model.AssemblyDocAttachVM;

public class FragmentAssemblyDocAttachmentBindingImpl extends FragmentAssemblyDocAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the toolbar include sits inside the root (index 0) and its binding lands in
        // slot 3. No views are collected by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"product_detail_pages_toolbar"},
            new int[] {3},
            new int[] {R.layout.product_detail_pages_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentAssemblyDocAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAssemblyDocAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 and 2 for isLoading and 1 for the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[2]
            , (ProductDetailPagesToolbarBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: it is part of every mask tested in executeBindings
                // (0x3d, 0x35, 0x38), so the next pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; an unknown id leaves the binding unchanged and
        // returns false.
        if (BR.clickListener == variableId) {
            setClickListener((ProductAssemblyDocClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AssemblyDocAttachVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ProductAssemblyDocClickListener Listener) {
        this.mClickListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in masks 0x3d and 0x38 but not 0x35, so a new listener re-runs the
            // adapter call but leaves the progress bar alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AssemblyDocAttachVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three masks, so a new view model refreshes both the progress bar
            // and the adapter call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((ProductDetailPagesToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean reports when set, marks
        // bit 0x1. That bit is in 0x35 but not 0x38, so a loading change updates only the progress
        // bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ProductDetailPagesToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading1(ObservableBoolean ViewModelIsLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductAssemblyDocClickListener clickListener = mClickListener;
        AssemblyDocAttachVM viewModel = mViewModel;
        int progressBarVisibility = 0;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGet1 = false;
        RetailItemCommunication viewModelMRetailItemCommunication = null;

        // Example: after setViewModel alone, dirtyFlags is 0x10, which passes all three masks, so
        // isLoading is read and the retail item communication is fetched.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering at slot 0 routes later isLoading changes to onFieldChange case 0; a
                // null observable clears that slot.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // 0x200 and 0x100 record which branch the loading value took; 0x100, set when not
                // loading, triggers the second read below.
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0 && viewModel != null) {
                viewModelMRetailItemCommunication = viewModel.getMRetailItemCommunication();
            }
        }
        // Reached only when the first read gave false: isLoading is read again, registered at slot
        // 2, and its value becomes the fallback for showProgress.
        if ((dirtyFlags & 0x100L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet1 = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // With a null view model both reads stay false, so the progress bar is GONE.
                boolean showProgress = viewModelIsLoadingGet ? true : viewModelIsLoadingGet1;
                if(showProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // progress bar is shown only while the view model is loading
                progressBarVisibility = showProgress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Without a view model, the adapter receives null for both the communication and the
            // view model.
            ProductDetailBindingAdapterKt.setAssemblyAndDocInformaiton(this.mboundView1, viewModelMRetailItemCommunication, viewModel, clickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs the included toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(toolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
