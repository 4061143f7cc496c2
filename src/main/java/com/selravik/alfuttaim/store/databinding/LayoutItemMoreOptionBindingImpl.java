/*
 * Binds one row of the More menu from a MenuOptions value, putting its localized image name on the
 * icon view and its localized title on the text view. setMenuOptions stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the flags under the same lock
 * and redraws both views when either bit is set. The constructor's invalidateAll makes sure the
 * first pass runs even if no option is ever set.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a More menu entry: its icon by drawable name and its title, both in the current language.
 */
public class LayoutItemMoreOptionBindingImpl extends LayoutItemMoreOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is the menu option and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemMoreOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row layout at 0, the icon at 1 and the title at 2. No ids are mapped,
        // since every bound view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemMoreOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.imageName.setTag(null);
        this.imageTitle.setTag(null);
        this.menuItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the id that setMenuOptions also notifies with is handled; any other id returns
        // false, so the caller can tell the value was not applied.
        if (75 == variableId) {
            setMenuOptions((com.selravik.kompis.menu.model.MenuOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuOptions(@Nullable com.selravik.kompis.menu.model.MenuOptions MenuOptions) {
        this.mMenuOptions = MenuOptions;
        synchronized(this) {
            // ORed in rather than assigned, so a full rebind that is already pending keeps its bit
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // Reading and clearing under one lock means a set that arrives after this point raises
            // its bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.selravik.kompis.menu.model.MenuOptions menuOptions = mMenuOptions;
        java.lang.String menuOptionsLocalizedImageName = null;
        java.lang.String menuOptionsLocalizedActionTitle = null;

        // Example: after the constructor the flags are 0x2, and setting an option makes them 0x3.
        // Either way the mask 0x3 is hit and both values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menuOptions != null) {
                    // read menuOptions.localizedImageName
                    menuOptionsLocalizedImageName = menuOptions.getLocalizedImageName();
                    // read menuOptions.localizedActionTitle
                    menuOptionsLocalizedActionTitle = menuOptions.getLocalizedActionTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter needs a name, so an option without one keeps the view's image.
            if (menuOptionsLocalizedImageName != null) {
                com.selravik.kompis.menu.binding.BindingImageKt.bindImage(this.imageName, menuOptionsLocalizedImageName);
            }
            // Runs even when the option is null, so a row with no option shows no title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTitle, menuOptionsLocalizedActionTitle);
        }
    }
}
