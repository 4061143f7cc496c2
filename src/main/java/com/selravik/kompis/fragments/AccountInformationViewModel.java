package com.selravik.kompis.fragments;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.dorrevia.ui.R;

/**
 * Backs the account tile. Every getter returns a resource id worked out from the five flags. All
 * flags are false until updateTile is first called, so the tile starts in the logged-out,
 * non-family state.
 */
public final class AccountInformationViewModel extends BaseObservable {
    /**
     * Getters always return a resource id, so states with nothing to show use this resource rather
     * than 0.
     */
    private static final int NO_TEXT = R.string.empty_text;
    private final AccountInformationClickListener mAccountInformationClickListener;
    private boolean mIsFamilyMarket;
    private boolean mHasFamilyCard;
    private boolean mIsLoggedIn;
    private boolean mIsKillSwitchedOff;
    private boolean mIsFamilyLightMarket;

    AccountInformationViewModel(final AccountInformationClickListener accountInfo) {
        mAccountInformationClickListener = accountInfo;
    }

    void updateTile(final boolean loggedIn,
                    final boolean isFamilyMarket, final boolean isFamilyLightMarket, final boolean hasFamilyCard,
                    final boolean isKillSwitchedOff) {
        mIsLoggedIn = loggedIn;
        mIsFamilyMarket = isFamilyMarket;
        mIsFamilyLightMarket = isFamilyLightMarket;
        mHasFamilyCard = hasFamilyCard;
        mIsKillSwitchedOff = isKillSwitchedOff;
        // One change can alter every @Bindable getter, since each reads several flags, so all
        // bindings are refreshed at once.
        notifyChange();
    }

    /**
     * Click on a generic top part of the tile
     */
    public void clickOnTop() {
        if (mAccountInformationClickListener != null) {
            // A family-light market wins over both the kill switch and the login state.
            if (mIsFamilyLightMarket) {
                mAccountInformationClickListener.goToFamilyCard();
            } else if (mIsKillSwitchedOff || mIsLoggedIn) {
                if (mIsFamilyMarket) {
                    mAccountInformationClickListener.goToFamilyCard();
                } else if (!mIsKillSwitchedOff) {
                    mAccountInformationClickListener.goToShoppingList();
                }
            } else {
                // Reached only when the kill switch is off and the user is logged out.
                mAccountInformationClickListener.goToLogin();
            }
        }
    }

    /**
     * Click on the Bottom of the tile.
     * If the action is divided, go to the family card, otherwise go to the same place as Top's action
     */
    public void clickOnBottom() {
        // When divided, the bottom opens the family card while the top opens the login.
        if (isTileActionDivided() && mAccountInformationClickListener != null
                && !mIsKillSwitchedOff) {
            mAccountInformationClickListener.goToFamilyCard();
        } else {
            clickOnTop();
        }
    }

    /**
     * Get the title to be set on the family card
     *
     * @return The title string resource
     */
    @Bindable
    public int getTitle() {
        // Checked before the kill switch, so light markets still show welcome or join text while
        // it is on.
        if (mIsFamilyLightMarket) {
            return mHasFamilyCard ? R.string.welcome : R.string.join_now;
        }
        if (mIsKillSwitchedOff) {
            return NO_TEXT;
        }
        // A logged-in user outside a family market gets the logged-in welcome whether or not a
        // card is registered.
        return mIsLoggedIn ? (mHasFamilyCard || !mIsFamilyMarket ?
                R.string.welcome_family_logged_in
                : R.string.join_now)
                : R.string.welcome_family_logged_out;
    }

    /**
     * Get the sub-title to be set on the family card.
     *
     * @return The sub title string resource.
     */
    @Bindable
    public int getSubTitle() {
        if (mIsFamilyLightMarket) {
            return R.string.welcome_family_your_enjoy_benefits;
        }
        if (mIsKillSwitchedOff) {
            return R.string.welcome_login_impossible;
        }
        if (!mIsFamilyMarket) {
            return mIsLoggedIn
                    ? R.string.welcome_family_list_logged_in
                    : R.string.welcome_family_list_logged_out;
        }
        return (!mIsLoggedIn || !mHasFamilyCard)
                ? R.string.welcome_family_enjoy_benefits
                : R.string.welcome_family_your_enjoy_benefits;
    }

    /**
     * Get the image to be set above the text on the lower side of the card.
     *
     * @return The image drawable resource
     */
    @Bindable
    public int getInfoImage() {
        // The family market is checked before the kill switch here, unlike the text getters. A
        // family market with the kill switch on still shows a card illustration.
        if (mIsFamilyMarket) {
            return mHasFamilyCard ? com.selravik.qatar.store.R.drawable.il_family_card
                    : com.selravik.qatar.store.R.drawable.il_family_card_add;
        }
        if (mIsKillSwitchedOff) {
            return com.selravik.qatar.store.R.drawable.il_user_ikea_sad;
        }
        return mIsLoggedIn ? com.selravik.qatar.store.R.drawable.il_shoppings_list_card
                : com.selravik.qatar.store.R.drawable.il_user_ikea;
    }

    /**
     * Get the text to be set under the image on the lower side of the card.
     *
     * @return The info text String resource
     */
    @Bindable
    public int getInfoText() {
        if (mIsFamilyMarket) {
            return mHasFamilyCard ? R.string.welcome_family_show_card
                    : R.string.welcome_family_add_card;
        }
        if (mIsKillSwitchedOff) {
            return NO_TEXT;
        }
        return mIsLoggedIn ? R.string.welcome_family_shoppinglist : NO_TEXT;
    }

    /**
     * Get the centralised image to be set on the top  part of the card.
     *
     * @return The image drawable resource
     */
    @Bindable
    public int getHeaderImage() {
        return mIsFamilyMarket ? com.selravik.qatar.store.R.drawable.img_account_status_family
                : com.selravik.qatar.store.R.drawable.img_account_status_none_family;
    }

    /**
     * Determine whether the lower side of the card should handle itself click separately or not.
     *
     * @return True if the background and card view must be the target of different clicks.
     */
    @Bindable
    public boolean isTileActionDivided() {
        // Only a logged-out user in a full family market, with the kill switch off, splits the
        // tile into two click targets.
        return !mIsLoggedIn && mIsFamilyMarket && !mIsKillSwitchedOff && !mIsFamilyLightMarket;
    }

    /**
     * Determine whether the the info alert must be visible or not
     *
     * @return True if the info alert must be visible.
     */
    @Bindable
    public boolean isAlertVisible() {
        // The kill-switch alert is never shown in family-light markets.
        return mIsKillSwitchedOff && !mIsFamilyLightMarket;
    }

    interface AccountInformationClickListener {
        /**
         * Open the card view page for this user.
         */
        void goToFamilyCard();

        /**
         * Open the shoppinglist page for this user.
         */
        void goToShoppingList();

        /**
         * Open the login view.
         */
        void goToLogin();
    }
}
