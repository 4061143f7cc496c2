/*
 * Keeps the account tile's views in step with an AccountInformationViewModel through a bit mask of
 * pending changes. setAccount and onChangeAccount set bits in mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears the mask under the object lock, reads only the
 * model properties whose bits are set and updates only the matching views. Bit 0x1 (model
 * replaced) and bit 0x100 (full rebind) are folded into every view's mask. Clicks on the top and
 * bottom rows go through numbered callbacks into _internalCallbackOnClick, which forwards them to
 * whatever model is current.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.BR;
import com.selravik.alfuttaim.store.generated.callback.OnClickListener;
import com.selravik.kompis.base.databindings.ImageViewBindings;

public class AccountInformationTileBindingImpl extends AccountInformationTileBinding implements OnClickListener.Listener {

    /**
     * Both stay null: the layout declares no included layouts and no id-only views for mapBindings
     * to collect.
     */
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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click callbacks for the bottom row (source id 2) and the top row (source id 1).
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings gathers the layout's ten bound views into an array indexed 0 to 9, and the
     * private constructor unpacks that array.
     */
    public AccountInformationTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the account model is observed, as local field
     * id 0. Indices 6, 1 and 8 are the bottom row, the top row and the family card image.
     */
    private AccountInformationTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view.
        this.accountInformationBottom.setTag(null);
        this.accountInformationTop.setTag(null);
        this.familyCardView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // Schedules the first full bind. Listeners and model values reach the views only through
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, and 0x100 alone is enough because every mask in executeBindings
        // includes it. For example, the bottom row's mask is 0x121 = 0x100 | 0x20 | 0x1.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 left by the constructor, means a change has not yet
            // been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.account belongs to this layout. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((com.selravik.kompis.fragments.AccountInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.selravik.kompis.fragments.AccountInformationViewModel Account) {
        // Moves property observation to the new model under local field id 0, so that model's
        // later property notifications arrive in onFieldChange. Bit 0x1 then marks every
        // model-derived view dirty.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    /**
     * Local field 0, the account model, is the only observed field, so every other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.selravik.kompis.fragments.AccountInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to its own bit: headerImage 0x2, alertVisible 0x4, title 0x8,
     * subTitle 0x10, tileActionDivided 0x20, infoImage 0x40 and infoText 0x80. BR._all sets 0x1,
     * which refreshes all of them. Other ids return false and mark nothing dirty.
     */
    private boolean onChangeAccount(com.selravik.kompis.fragments.AccountInformationViewModel Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headerImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.alertVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tileActionDivided) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.infoImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.infoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when account is null: resource ids of 0 and false flags.
        // Below, they clear the texts and hide both visibility-bound views with GONE.
        int accountTileBottomVisibility = 0;
        int accountInfoImage = 0;
        int accountHeaderImage = 0;
        boolean accountAlertVisible = false;
        int accountTitle = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAccountSubTitle = 0;
        int accountInfoText = 0;
        int accountTileTopVisibility = 0;
        com.selravik.kompis.fragments.AccountInformationViewModel account = mAccount;
        boolean accountTileActionDivided = false;

        // 0x1ff covers bits 0x1 through 0x100, so model values are read only when some model bit
        // or a full rebind is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a tileActionDivided change sets 0x20, which matches this mask 0x121 and no
            // other block. Only the visibility of the view at index 7 is recomputed.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (account != null) {
                        // read account.tileActionDivided
                        accountTileActionDivided = account.isTileActionDivided();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(accountTileActionDivided) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read account.tileActionDivided ? View.VISIBLE : View.GONE
                    accountTileBottomVisibility = (accountTileActionDivided) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x181L) != 0) {


                    if (account != null) {
                        // read account.infoText
                        accountInfoText = account.getInfoText();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {


                    if (account != null) {
                        // read account.infoImage
                        accountInfoImage = account.getInfoImage();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {


                    if (account != null) {
                        // read account.headerImage
                        accountHeaderImage = account.getHeaderImage();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {


                    if (account != null) {
                        // read account.title
                        accountTitle = account.getTitle();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                    if (account != null) {
                        // read account.alertVisible
                        accountAlertVisible = account.isAlertVisible();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(accountAlertVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(account.alertVisible) ? View.VISIBLE : View.GONE
                    accountTileTopVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(accountAlertVisible)) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x111L) != 0) {


                    if (account != null) {
                        // read account.subTitle
                        androidxDatabindingViewDataBindingSafeUnboxAccountSubTitle = account.getSubTitle();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They read mAccount at click time, so
        // replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.accountInformationBottom.setOnClickListener(mCallback27);
            this.accountInformationTop.setOnClickListener(mCallback26);
        }
        // The family card image follows infoImage through ImageViewBindings.setImageResource.
        if ((dirtyFlags & 0x141L) != 0) {

            ImageViewBindings.setImageResource(this.familyCardView, accountInfoImage);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            ImageViewBindings.setImageResource(this.mboundView2, accountHeaderImage);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The top-row image is shown only while alertVisible is true.
            this.mboundView3.setVisibility(accountTileTopVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // A resource id of 0 means no string. The text is then cleared with null rather than
            // looked up as a string resource.
            if (accountTitle != 0) {
                this.mboundView4.setText(accountTitle);
            }
            else {
                this.mboundView4.setText(null);
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxAccountSubTitle != 0) {
                this.mboundView5.setText(androidxDatabindingViewDataBindingSafeUnboxAccountSubTitle);
            }
            else {
                this.mboundView5.setText(null);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The view at index 7 is shown only while tileActionDivided is true.
            this.mboundView7.setVisibility(accountTileBottomVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            if (accountInfoText != 0) {
                this.mboundView9.setText(accountInfoText);
            }
            else {
                this.mboundView9.setText(null);
            }
        }
    }
    /**
     * sourceId comes from the callbacks built in the constructor: 2 for the bottom row and 1 for
     * the top row. A click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // account != null
        boolean accountJavaLangObjectNull = false;
        com.selravik.kompis.fragments.AccountInformationViewModel account = mAccount;



        switch(sourceId) {
            case 2: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {

                    account.clickOnBottom();
                }
                break;
            }
            case 1: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {

                    account.clickOnTop();
                }
                break;
            }
        }
    }
}
