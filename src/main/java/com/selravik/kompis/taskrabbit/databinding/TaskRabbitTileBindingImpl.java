/*
 * Binds a TaskRabbitViewModel to a card tile. Tapping the card opens the view model's link, and
 * the image view loads the view model's observable image URL. Assigning the view model, or a
 * change in its imageUrl field, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and reapplies only the parts they select. Bit
 * 0x1 marks the image URL field, 0x2 the view model variable and 0x4 a full invalidation.
 */
package com.selravik.kompis.taskrabbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.taskrabbit.BR;
import com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel;

public class TaskRabbitTileBindingImpl extends TaskRabbitTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mTaskRabbitOpenTaskRabbitLinkAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskRabbitTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views: the card at index 0 and the image at index 1. There
        // are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TaskRabbitTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots the base class tracks. Slot 0 is the imageUrl
        // field registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so after this
                // call every binding runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only the taskRabbit id is accepted. Any other id returns false, telling the caller the
        // variable was not applied.
        if (BR.taskRabbit == variableId) {
            setTaskRabbit((TaskRabbitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskRabbit(@Nullable TaskRabbitViewModel TaskRabbit) {
        this.mTaskRabbit = TaskRabbit;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 check (click listener) and the 0x7 check (image), so a
            // new view model refreshes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskRabbit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateRegistration(0, ...) call in executeBindings.
                return onChangeTaskRabbitImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskRabbitImageUrl(androidx.databinding.ObservableField<java.lang.String> TaskRabbitImageUrl, int fieldId) {
        // Only a BR._all notification marks the image dirty; a notification with any other field
        // id returns false and triggers nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskRabbitImageUrlGet = null;
        com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel taskRabbit = mTaskRabbit;
        androidx.databinding.ObservableField<java.lang.String> taskRabbitImageUrl = null;
        OnClickListenerImpl taskRabbitOpenTaskRabbitLinkAndroidViewViewOnClickListener = null;

        // Example: if only the image URL changed, dirtyFlags is 0x1. That passes this 0x7 check
        // but fails the 0x6 checks, so the image reloads while the click listener is left as it
        // is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (taskRabbit != null) {
                    // read TaskRabbit.imageUrl
                    taskRabbitImageUrl = taskRabbit.getImageUrl();
                }
                // Runs every pass, even with null, so slot 0 always follows the current view
                // model's imageUrl field, or nothing when there is no view model.
                updateRegistration(0, taskRabbitImageUrl);


                if (taskRabbitImageUrl != null) {
                    // read TaskRabbit.imageUrl.get()
                    taskRabbitImageUrlGet = taskRabbitImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (taskRabbit != null) {
                    // read TaskRabbit::openTaskRabbitLink
                    taskRabbitOpenTaskRabbitLinkAndroidViewViewOnClickListener = (((mTaskRabbitOpenTaskRabbitLinkAndroidViewViewOnClickListener == null) ? (mTaskRabbitOpenTaskRabbitLinkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTaskRabbitOpenTaskRabbitLinkAndroidViewViewOnClickListener).setValue(taskRabbit));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null the listener stays null, which clears the card's click
            // handler.
            this.mboundView0.setOnClickListener(taskRabbitOpenTaskRabbitLinkAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // loadImage receives null when there is no view model, no imageUrl field, or the field
            // holds no value.
            com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel.loadImage(this.mboundView1, taskRabbitImageUrlGet);
        }
    }
    /**
     * setValue returns null for a null target, so no listener is handed out without a view model
     * to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel value;
        public OnClickListenerImpl setValue(com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openTaskRabbitLink(arg0);
        }
    }
}
