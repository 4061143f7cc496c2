/*
 * Concrete binding for the web view detail layout. The constructor maps the inflated views into a
 * three-slot array, takes the toolbar binding and the WebView from it, and registers the toolbar
 * as a contained binding. Dirty state lives in a bit mask that is guarded by synchronizing on
 * this. Invalidation, pending checks and the lifecycle owner are also forwarded to the toolbar
 * binding. setVariable stores nothing, so executeBindings only clears the mask and runs the
 * toolbar's bindings.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.BR;
import com.selravik.product.R;

public class WebviewDetailActivityBindingImpl extends WebviewDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes the toolbar layout in slot 1. The WebView is found by
        // id into slot 2, which gives the count of 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cross_icon_toolbar_with_grey_border"},
            new int[] {1},
            new int[] {R.layout.cross_icon_toolbar_with_grey_border});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WebviewDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebviewDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll runs last, once every field is assigned, so the first rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here; the toolbar invalidates its own state separately in the
                // next step.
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
        // Only a change to the whole toolbar object marks flag 0 dirty. Changes to single fields
        // are reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
