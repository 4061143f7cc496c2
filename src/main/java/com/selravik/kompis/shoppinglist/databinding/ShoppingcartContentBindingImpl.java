/*
 * Binds the shopping cart screen's views to three inputs: a ChooseWishListViewModel, a
 * PriceMessageViewModel and an AppRemoteConfig. The constructor finds every view and included
 * layout in one pass through mapBindings, then marks everything dirty. Setters and onFieldChange
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock. It reads only the model values whose bits are set,
 * writes text, visibility and click listeners to the matching views, and then runs the three
 * included child bindings, which also share this binding's invalidation, pending checks and
 * lifecycle owner.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;

/**
 * Local field ids are 0 for chooseWishList, 1 for priceMessage and 2 for wishListNavFooter; these
 * ids tie the updateRegistration calls to the cases in onFieldChange.
 */
public class ShoppingcartContentBindingImpl extends ShoppingcartContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 29 entries, slots 0 to 28, filled by mapBindings; the constructor
        // reads the slots by index, so this size and every index below must stay in step with the
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Layout index 1 holds the bottom sheet include, whose binding lands in slot 20; index 3
        // holds the countdown timer include (slot 19) and index 14 the not-logged-in drawer
        // include (slot 21).
        sIncludes.setIncludes(1, 
            new String[] {"online_price_bottom_sheet"},
            new int[] {20},
            new int[] {R.layout.online_price_bottom_sheet});
        sIncludes.setIncludes(3, 
            new String[] {"layout_countdowntimer"},
            new int[] {19},
            new int[] {com.selravik.kompis.base.R.layout.layout_countdowntimer});
        sIncludes.setIncludes(14, 
            new String[] {"drawer_not_logged_in"},
            new int[] {21},
            new int[] {R.layout.drawer_not_logged_in});
        // These views are found by resource id and each is mapped to its slot in the bindings
        // array; for example navigation_view goes to slot 26, which the constructor casts to
        // NavigationView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wish_list_nav_header, 18);
        sViewsWithIds.put(R.id.swiperefresh, 22);
        sViewsWithIds.put(R.id.sl_recyclerview, 23);
        sViewsWithIds.put(R.id.change_state_progressBar_layout, 24);
        sViewsWithIds.put(R.id.change_state_progressBar, 25);
        sViewsWithIds.put(R.id.navigation_view, 26);
        sViewsWithIds.put(R.id.left_drawer_list, 27);
        sViewsWithIds.put(R.id.icon_not_logged_in_info, 28);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Binding of the included bottom sheet (slot 20); it receives priceMessage in executeBindings.
     */
    private final com.selravik.kompis.shoppinglist.databinding.OnlinePriceBottomSheetBinding mboundView11;
    /**
     * Null when slot 17 holds no view.
     */
    @Nullable
    private final com.selravik.kompis.base.databinding.ContentLoadingAnimationModalBinding mboundView21;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.selravik.kompis.shoppinglist.databinding.ShoppingcartToolbarBinding mboundView3;
    /**
     * Binding of the included countdown timer (slot 19); its root visibility follows the remote
     * config flag.
     */
    private final com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding mboundView31;
    // listeners
    private com.selravik.kompis.shoppinglist.databinding.ShoppingcartContentBindingImpl.OnClickListenerImpl mPriceMessageOnFamilyMessageClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root once and returns the 29-slot array, which the private constructor
     * casts into typed fields.
     */
    public ShoppingcartContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ShoppingcartContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields that may be observed; each bindings[n] cast must
        // match the type of the view in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ListView) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selravik.kompis.shoppinglist.databinding.DrawerNotLoggedInBinding) bindings[21]
            , bindings[18] != null ? com.selravik.kompis.shoppinglist.databinding.WishListNavHeaderBinding.bind((android.view.View) bindings[18]) : null
            );
        // Each view found through a binding tag has that tag cleared once it is held in a field.
        this.checkoutButton.setTag(null);
        this.deliveryPriceButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.familyMessage.setTag(null);
        this.mainContentLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.selravik.kompis.shoppinglist.databinding.OnlinePriceBottomSheetBinding) bindings[20];
        // Registering the include as a contained binding links it to this one, so the include's
        // rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Bound only when slot 17 holds a view, otherwise null; mboundView3 (slot 16) and the nav
        // header (slot 18) use the same check.
        this.mboundView21 = bindings[17] != null ? com.selravik.kompis.base.databinding.ContentLoadingAnimationModalBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView3 = bindings[16] != null ? com.selravik.kompis.shoppinglist.databinding.ShoppingcartToolbarBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView31 = (com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding) bindings[19];
        setContainedBinding(this.mboundView31);
        this.onlineFamilyMessage.setTag(null);
        this.priceMessageLayout.setTag(null);
        this.priceMessageLayoutShadow.setTag(null);
        this.totalFamilyPrice.setTag(null);
        this.totalPrice.setTag(null);
        this.totalPriceLabel.setTag(null);
        this.totalPriceRow.setTag(null);
        setContainedBinding(this.wishListNavFooter);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit: every mask tested in executeBindings includes
                // it, so this one bit makes each block run. The children keep their own flags,
                // which is why they are invalidated separately below.
                mDirtyFlags = 0x4000L;
        }
        mboundView31.invalidateAll();
        mboundView11.invalidateAll();
        wishListNavFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its three included bindings still has changes to
        // write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (wishListNavFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.chooseWishList == variableId) {
            setChooseWishList((com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel) variable);
        }
        else if (BR.priceMessage == variableId) {
            setPriceMessage((com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel) variable);
        }
        else if (BR.appRemoteConfig == variableId) {
            setAppRemoteConfig((com.selravik.kompis.base.util.AppRemoteConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseWishList(@Nullable com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel ChooseWishList) {
        // Registering at local field 0 makes property changes on the model arrive in
        // onFieldChange; 0x1 marks that the variable itself was replaced.
        updateRegistration(0, ChooseWishList);
        this.mChooseWishList = ChooseWishList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chooseWishList);
        // requestRebind schedules executeBindings instead of running it right away.
        super.requestRebind();
    }
    public void setPriceMessage(@Nullable com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel PriceMessage) {
        updateRegistration(1, PriceMessage);
        this.mPriceMessage = PriceMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceMessage);
        super.requestRebind();
    }
    public void setAppRemoteConfig(@Nullable com.selravik.kompis.base.util.AppRemoteConfig AppRemoteConfig) {
        // There is no updateRegistration here, unlike the other two setters, so later changes
        // inside the config object are not observed. Only calling this setter again (bit 0x8)
        // refreshes the countdown visibility.
        this.mAppRemoteConfig = AppRemoteConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appRemoteConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings get the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        wishListNavFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true tells the
        // base class that something became dirty, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseWishList((com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel) object, fieldId);
            case 1 :
                return onChangePriceMessage((com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel) object, fieldId);
            case 2 :
                return onChangeWishListNavFooter((com.selravik.kompis.shoppinglist.databinding.DrawerNotLoggedInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseWishList(com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel ChooseWishList, int fieldId) {
        // BR._all means the whole object changed, so the variable bit 0x1 is set. A loggedIn
        // change sets only 0x10, which executeBindings maps to the logged-in visibility block
        // (mask 0x4011).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loggedIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceMessage(com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel PriceMessage, int fieldId) {
        // Each price-model property has its own bit from 0x20 to 0x2000. For example, a price
        // change sets 0x80, and in executeBindings only the blocks whose mask contains 0x80
        // (0x7FE2 and 0x4082) run, so only totalPrice gets new text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showInStorePriceView) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showFamilyPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.inStoreFamilyPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showOnlineFamilyMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.showCheckoutButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showDeliveryPriceButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unrelated property ids return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeWishListNavFooter(com.selravik.kompis.shoppinglist.databinding.DrawerNotLoggedInBinding WishListNavFooter, int fieldId) {
        // Sets 0x4 when the included drawer binding reports a full change.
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
        // The flags are taken and zeroed under the lock, so a change that arrives while views are
        // being written sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a model is null: booleans are false and strings null. A null
        // priceMessage therefore hides every price view and clears the texts, and a null
        // chooseWishList shows the not-logged-in views.
        boolean chooseWishListLoggedIn = false;
        int chooseWishListLoggedInAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // The models are read into locals once, so one pass uses the same objects from start to
        // end.
        com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel chooseWishList = mChooseWishList;
        com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel priceMessage = mPriceMessage;
        com.selravik.kompis.base.util.AppRemoteConfig appRemoteConfig = mAppRemoteConfig;
        java.lang.String priceMessagePrice = null;
        int priceMessageShowFamilyPriceAndroidViewViewVISIBLEGONE = 0;
        java.lang.String priceMessageInStoreFamilyPrice = null;
        com.selravik.kompis.shoppinglist.databinding.ShoppingcartContentBindingImpl.OnClickListenerImpl priceMessageOnFamilyMessageClickAndroidViewViewOnClickListener = null;
        boolean priceMessageShowFamilyPrice = false;
        android.text.Spanned priceMessageMessage = null;
        boolean priceMessageShowDeliveryPriceButton = false;
        boolean priceMessageShowInStorePriceView = false;
        boolean priceMessageShowPrice = false;
        boolean priceMessageShowCheckoutButton = false;
        boolean priceMessageShowOnlineFamilyMessage = false;

        // Runs when chooseWishList was replaced (0x1), when its loggedIn changed (0x10) or on full
        // refresh (0x4000).
        if ((dirtyFlags & 0x4011L) != 0) {

                if (chooseWishList != null) {
                    // read chooseWishList.loggedIn
                    chooseWishListLoggedIn = chooseWishList.isLoggedIn();
                }
            if((dirtyFlags & 0x4011L) != 0) {
                if(chooseWishListLoggedIn) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read chooseWishList.loggedIn ? View.GONE : View.VISIBLE
                chooseWishListLoggedInAndroidViewViewGONEAndroidViewViewVISIBLE = ((chooseWishListLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The outer gate 0x7FE2 is the union of the priceMessage variable bit, every priceMessage
        // property bit and the full-refresh bit, so no price-model getter is called when only
        // other inputs changed.
        if ((dirtyFlags & 0x7FE2L) != 0) {


            // The listener depends only on which model is set, not on its properties, so it is
            // rebuilt only for a new model or a full refresh.
            if ((dirtyFlags & 0x4002L) != 0) {
                    if (priceMessage != null) {
                        // the click listener is cached and rebound to the current view model
                        if(mPriceMessageOnFamilyMessageClickAndroidViewViewOnClickListener == null) {
                            mPriceMessageOnFamilyMessageClickAndroidViewViewOnClickListener = new com.selravik.kompis.shoppinglist.databinding.ShoppingcartContentBindingImpl.OnClickListenerImpl();
                        }
                        // One OnClickListenerImpl instance is reused across passes; setValue
                        // points it at the current model.
                        priceMessageOnFamilyMessageClickAndroidViewViewOnClickListener = mPriceMessageOnFamilyMessageClickAndroidViewViewOnClickListener.setValue(priceMessage);
                    }
            }
            if ((dirtyFlags & 0x4082L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.price
                        priceMessagePrice = priceMessage.getPrice();
                    }
            }
            if ((dirtyFlags & 0x4102L) != 0) {


                    if (priceMessage != null) {
                        // read priceMessage.showFamilyPrice
                        priceMessageShowFamilyPrice = priceMessage.isShowFamilyPrice();
                    }
                if((dirtyFlags & 0x4102L) != 0) {
                    if(priceMessageShowFamilyPrice) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read priceMessage.showFamilyPrice ? View.VISIBLE : View.GONE
                    priceMessageShowFamilyPriceAndroidViewViewVISIBLEGONE = ((priceMessageShowFamilyPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4202L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.inStoreFamilyPrice
                        priceMessageInStoreFamilyPrice = priceMessage.getInStoreFamilyPrice();
                    }
            }
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.message
                        priceMessageMessage = priceMessage.getMessage();
                    }
            }
            // Mask 0x6002 is the delivery button bit 0x2000 plus the variable and full-refresh
            // bits; the visibility for the button is computed and written later under the same
            // mask.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (priceMessage != null) {
                        // read priceMessage.showDeliveryPriceButton
                        priceMessageShowDeliveryPriceButton = priceMessage.isShowDeliveryPriceButton();
                    }
                if((dirtyFlags & 0x6002L) != 0) {
                    if(priceMessageShowDeliveryPriceButton) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4022L) != 0) {


                    if (priceMessage != null) {
                        // read priceMessage.showInStorePriceView
                        priceMessageShowInStorePriceView = priceMessage.isShowInStorePriceView();
                    }
                if((dirtyFlags & 0x4022L) != 0) {
                    if(priceMessageShowInStorePriceView) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4042L) != 0) {


                    if (priceMessage != null) {
                        // read priceMessage.showPrice
                        priceMessageShowPrice = priceMessage.isShowPrice();
                    }
                if((dirtyFlags & 0x4042L) != 0) {
                    if(priceMessageShowPrice) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {


                    if (priceMessage != null) {
                        // read priceMessage.showCheckoutButton
                        priceMessageShowCheckoutButton = priceMessage.isShowCheckoutButton();
                    }
                if((dirtyFlags & 0x5002L) != 0) {
                    if(priceMessageShowCheckoutButton) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {


                    if (priceMessage != null) {
                        // read priceMessage.showOnlineFamilyMessage
                        priceMessageShowOnlineFamilyMessage = priceMessage.isShowOnlineFamilyMessage();
                    }
                if((dirtyFlags & 0x4802L) != 0) {
                    if(priceMessageShowOnlineFamilyMessage) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // The visibility values are computed after the gated reads. When their flags are clear
        // they stay 0, but they are then never written, because each write uses the same mask as
        // its computation.
        boolean appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE = false;
        int appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLEAndroidViewViewVISIBLEGONE = 0;
        int priceMessageShowDeliveryPriceButtonAndroidViewViewVISIBLEGONE = 0;
        int priceMessageShowCheckoutButtonAndroidViewViewVISIBLEGONE = 0;
        int priceMessageShowPriceAndroidViewViewVISIBLEGONE = 0;
        int priceMessageShowInStorePriceViewAndroidViewViewVISIBLEGONE = 0;
        int priceMessageShowOnlineFamilyMessageAndroidViewViewVISIBLEGONE = 0;

        // The countdown flag is read only when appRemoteConfig was set (0x8) or on full refresh; a
        // null config counts as false and hides the countdown timer.
        if ((dirtyFlags & 0x4008L) != 0) {

                if (appRemoteConfig != null) {
                    // read appRemoteConfig.ANDROID_ISCOUNTDOWNTIMERENABLE
                    appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE = appRemoteConfig.getANDROID_ISCOUNTDOWNTIMERENABLE();
                }
            if((dirtyFlags & 0x4008L) != 0) {
                if(appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                    // read appRemoteConfig.ANDROID_ISCOUNTDOWNTIMERENABLE ? View.VISIBLE : View.GONE
                    appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLEAndroidViewViewVISIBLEGONE = ((appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5002L) != 0) {

                    // read priceMessage.showCheckoutButton ? View.VISIBLE : View.GONE
                    priceMessageShowCheckoutButtonAndroidViewViewVISIBLEGONE = ((priceMessageShowCheckoutButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                    // read priceMessage.showDeliveryPriceButton ? View.VISIBLE : View.GONE
                    priceMessageShowDeliveryPriceButtonAndroidViewViewVISIBLEGONE = ((priceMessageShowDeliveryPriceButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4022L) != 0) {

                    // read priceMessage.showInStorePriceView ? View.VISIBLE : View.GONE
                    priceMessageShowInStorePriceViewAndroidViewViewVISIBLEGONE = ((priceMessageShowInStorePriceView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4042L) != 0) {

                    // read priceMessage.showPrice ? View.VISIBLE : View.GONE
                    priceMessageShowPriceAndroidViewViewVISIBLEGONE = ((priceMessageShowPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4802L) != 0) {

                    // read priceMessage.showOnlineFamilyMessage ? View.VISIBLE : View.GONE
                    priceMessageShowOnlineFamilyMessageAndroidViewViewVISIBLEGONE = ((priceMessageShowOnlineFamilyMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same message text goes to both familyMessage and onlineFamilyMessage.
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyMessage, priceMessageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineFamilyMessage, priceMessageMessage);
        }
        // On a new model, both message views get the listener, which is null when priceMessage is
        // null and so removes click handling; the bottom sheet include gets the model too.
        if ((dirtyFlags & 0x4002L) != 0) {

            this.familyMessage.setOnClickListener(priceMessageOnFamilyMessageClickAndroidViewViewOnClickListener);
            this.mboundView11.setPriceMessage(priceMessage);
            this.onlineFamilyMessage.setOnClickListener(priceMessageOnFamilyMessageClickAndroidViewViewOnClickListener);
        }
        // loggedIn true hides mboundView15 and the root of the drawer footer; false shows them.
        if ((dirtyFlags & 0x4011L) != 0) {

            this.mboundView15.setVisibility(chooseWishListLoggedInAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.wishListNavFooter.getRoot().setVisibility(chooseWishListLoggedInAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, priceMessagePrice);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            this.checkoutButton.setVisibility(priceMessageShowCheckoutButtonAndroidViewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            this.mboundView31.getRoot().setVisibility(appRemoteConfigANDROIDISCOUNTDOWNTIMERENABLEAndroidViewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.deliveryPriceButton.setVisibility(priceMessageShowDeliveryPriceButtonAndroidViewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalFamilyPrice, priceMessageInStoreFamilyPrice);
        }
        // totalFamilyPrice visibility and the textStrike call on totalPrice use the same
        // showFamilyPrice value, so the two always change together.
        if ((dirtyFlags & 0x4102L) != 0) {

            this.totalFamilyPrice.setVisibility(priceMessageShowFamilyPriceAndroidViewViewVISIBLEGONE);
            com.selravik.kompis.shoppinglist.bindings.TextViewBindings.textStrike(this.totalPrice, priceMessageShowFamilyPrice);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            this.onlineFamilyMessage.setVisibility(priceMessageShowOnlineFamilyMessageAndroidViewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4022L) != 0) {

            this.priceMessageLayout.setVisibility(priceMessageShowInStorePriceViewAndroidViewViewVISIBLEGONE);
            this.priceMessageLayoutShadow.setVisibility(priceMessageShowInStorePriceViewAndroidViewViewVISIBLEGONE);
        }
        // showPrice controls the price text, its label and the row together.
        if ((dirtyFlags & 0x4042L) != 0) {

            this.totalPrice.setVisibility(priceMessageShowPriceAndroidViewViewVISIBLEGONE);
            this.totalPriceLabel.setVisibility(priceMessageShowPriceAndroidViewViewVISIBLEGONE);
            this.totalPriceRow.setVisibility(priceMessageShowPriceAndroidViewViewVISIBLEGONE);
        }
        // Only replacing chooseWishList, or a full refresh, passes it on; a loggedIn change alone
        // does not reassign it to the footer.
        if ((dirtyFlags & 0x4001L) != 0) {

            this.wishListNavFooter.setChooseWishList(chooseWishList);
        }
        // The included bindings run after this binding's writes, so the models just passed to them
        // (priceMessage, chooseWishList) are bound in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView11);
        executeBindingsOn(wishListNavFooter);
    }
    /**
     * Click listener that forwards to the current model's onFamilyMessageClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel value;
        public OnClickListenerImpl setValue(com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel value) {
            this.value = value;
            // Returning null for a null model means views get no listener at all, rather than one
            // that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever the last setValue stored; both message views share this instance,
            // so both forward to the same model.
            this.value.onFamilyMessageClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
