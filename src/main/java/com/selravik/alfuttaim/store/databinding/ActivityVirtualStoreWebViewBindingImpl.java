/*
 * Concrete binding for the virtual-store web view layout: it finds the root RelativeLayout, the
 * included cross-icon toolbar and the WebView, hands them to ActivityVirtualStoreWebViewBinding,
 * and keeps the toolbar in step with itself. mDirtyFlags, read and written under this object's
 * lock, records a toolbar change in bit 0x1 and a full invalidation in bit 0x2. Rebinding this
 * layout rebinds only the toolbar, since executeBindings binds no value of its own.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVirtualStoreWebViewBindingImpl extends ActivityVirtualStoreWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the count given to mapBindings; the cross-icon toolbar include inside the
        // view in slot 0 goes to slot 1, and the WebView found by id goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"cross_icon_toolbar_with_grey_border"},
            new int[] {1},
            new int[] {com.selravik.alfuttaim.store.R.layout.cross_icon_toolbar_with_grey_border});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.webview, 2);
    }

    public ActivityVirtualStoreWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualStoreWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // The root's tag was needed only to find it during mapping, so it is cleared here.
        this.rel.setTag(null);
        // Registers the toolbar as observed field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the toolbar is rebound, so a change reported during the rebind
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
