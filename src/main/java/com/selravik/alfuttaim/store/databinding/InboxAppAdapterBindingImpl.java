/*
 * Binds one inbox message row. Five setters each store a value and set a dirty bit.
 * executeBindings later turns the collected bits into view updates: title, message and media from
 * the content, text colours from the read state, the date text, and one click listener on the
 * inner layout. The dirty word is shared between the setters and the rebind pass, and each method
 * here changes it under the object's lock. A click reads the current content, handler and message
 * id at that moment, so values set since the last pass still take effect.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class InboxAppAdapterBindingImpl extends InboxAppAdapterBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cardView and delete are found by id, into slots 6 and 7. Slots 0 to 5 hold the
        // root, the inner layout and the four views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback39;

    public InboxAppAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the root, the inner layout, four bound views and the
        // two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InboxAppAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: date is 2, heading 3,
        // description 4, image 5. Zero observable fields is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.date.setTag(null);
        this.description.setTag(null);
        this.heading.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so the same view can later be resolved back to
        // it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the listener exist, so the first pass can reach
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20) and replaces the all-ones starting value. Every mask
                // tested in executeBindings (0x24, 0x28, 0x30 and 0x20) contains this bit, so one
                // full pass refreshes every view and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including flag 5 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by id. An unlisted id returns false, telling the
     * caller the variable does not belong to this layout. A value of the wrong type for its id
     * throws ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setMessageId((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setDeepLinking((com.selravik.kompis.inboxapp.adapter.InboxAppAdapter.DeepLinking) variable);
        }
        else if (29 == variableId) {
            setData((com.clevertap.android.sdk.inbox.CTInboxMessageContent) variable);
        }
        else if (68 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setDateText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageId(@Nullable java.lang.String MessageId) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mMessageId = MessageId;
        synchronized(this) {
            // Bit 0x1 is in no mask used by executeBindings, so a new message id alone changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setDeepLinking(@Nullable com.selravik.kompis.inboxapp.adapter.InboxAppAdapter.DeepLinking DeepLinking) {
        this.mDeepLinking = DeepLinking;
        synchronized(this) {
            // Bit 0x2 is likewise in no mask; the handler is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.clevertap.android.sdk.inbox.CTInboxMessageContent data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x4 matches mask 0x24, which reloads the heading, description and image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            // Bit 0x8 matches mask 0x28, which recolours the heading and description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable java.lang.String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, which sets the date text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the dirty word under the lock means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every step of this pass works with the same
        // values.
        java.lang.String messageId = mMessageId;
        com.selravik.kompis.inboxapp.adapter.InboxAppAdapter.DeepLinking deepLinking = mDeepLinking;
        com.clevertap.android.sdk.inbox.CTInboxMessageContent data = mData;
        java.lang.Boolean isRead = mIsRead;
        java.lang.String dateText = mDateText;
        java.lang.String dataTitle = null;
        java.lang.String stringValueOfDataMessage = null;
        java.lang.String dataMedia = null;
        int colorInboxGreyTextJavaLangObjectNullHeadingAndroidColorInboxGreyTextJavaLangObjectNullDescriptionAndroidColorInboxGreyTextJavaLangObjectNull = 0;
        int colorInboxGreyTextJavaLangObjectNullDescriptionAndroidColorInboxGreyTextJavaLangObjectNullHeadingAndroidColorInboxGreyTextJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x24L) != 0) {



                // When the content is null, all three strings stay null, and the heading,
                // description and image are then bound with null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.message
                    stringValueOfDataMessage = data.getMessage();
                    // read data.media
                    dataMedia = data.getMedia();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read isRead.booleanValue()
                boolean isReadBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isRead);
                if((dirtyFlags & 0x28L) != 0) {
                    if(isReadBooleanValue) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                // read isRead ? inbox_grey_text : solid_black
                colorInboxGreyTextJavaLangObjectNullHeadingAndroidColorInboxGreyTextJavaLangObjectNullDescriptionAndroidColorInboxGreyTextJavaLangObjectNull = (isReadBooleanValue) ? (getColorFromResource(heading, R.color.inbox_grey_text)) : (getColorFromResource(heading, R.color.solid_black));
                // read isRead ? inbox_grey_text : solid_black
                colorInboxGreyTextJavaLangObjectNullDescriptionAndroidColorInboxGreyTextJavaLangObjectNullHeadingAndroidColorInboxGreyTextJavaLangObjectNull = (isReadBooleanValue) ? (getColorFromResource(description, R.color.inbox_grey_text)) : (getColorFromResource(description, R.color.solid_black));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Example: setIsRead(true) sets 0x8. Since 0x8 & 0x28 is nonzero, both texts switch to
            // inbox_grey_text on the next pass; false or null gives solid_black instead.
            this.description.setTextColor(colorInboxGreyTextJavaLangObjectNullDescriptionAndroidColorInboxGreyTextJavaLangObjectNullHeadingAndroidColorInboxGreyTextJavaLangObjectNull);
            this.heading.setTextColor(colorInboxGreyTextJavaLangObjectNullHeadingAndroidColorInboxGreyTextJavaLangObjectNullDescriptionAndroidColorInboxGreyTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: setDateText alone sets 0x10. 0x10 & 0x30 is nonzero, but 0x10 & 0x24 and
            // 0x10 & 0x28 are both zero, so only the date view changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stringValueOfDataMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, dataTitle);
            // The image goes through the project's loadImage adapter with the content's media
            // string, which may be null.
            com.selravik.kompis.inboxapp.binding.BindingAdapterKt.loadImage(this.image, dataMedia);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only when flag 5 is set, which the constructor's invalidateAll guarantees,
            // so one listener object stays on the inner layout.
            this.mboundView1.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageId
        java.lang.String messageId = mMessageId;
        // deepLinking
        com.selravik.kompis.inboxapp.adapter.InboxAppAdapter.DeepLinking deepLinking = mDeepLinking;
        // data
        com.clevertap.android.sdk.inbox.CTInboxMessageContent data = mData;
        // deepLinking != null
        boolean deepLinkingJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // A click acts only when both a deep-link handler and content are present; otherwise it
        // does nothing.
        deepLinkingJavaLangObjectNull = (deepLinking) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if ((deepLinkingJavaLangObjectNull) && (dataJavaLangObjectNull)) {



            // Opens the content's action URL first, then passes the message id on for the read
            // count; that id is null if it was never set.
            deepLinking.deepLinkingUrl(data.getActionUrl());
            deepLinking.updateReadCount(messageId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageId
        flag 1 (0x2L): deepLinking
        flag 2 (0x4L): data
        flag 3 (0x8L): isRead
        flag 4 (0x10L): dateText
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): isRead ? inbox_grey_text : solid_black
    flag mapping end*/
}
