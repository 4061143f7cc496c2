package com.selravik.kompis;

/**
 * Implemented by the account activity for the fragments it hosts that need to leave it, such as
 * the family screens after a logout or in a market without family cards.
 */
public interface AccountActivityCallback {

    /**
     * Opens the welcome screen and closes the account activity.
     */
    void backToWelcomeScreen();
}
