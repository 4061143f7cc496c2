/*
 * A static helper that reports whether saved-credential sign-in is off, based only on the market's
 * login setting.
 */
package com.selravik.kompis.autologin;

import com.selravik.kompis.base.AppConfigManager;

/**
 * Signing in again with the credentials saved through Smart Lock for Passwords.
 */
public final class AutoLoginService {

    /**
     * Private, so the class is used only through its static method.
     */
    private AutoLoginService() {
    }

    /**
     * Smart Lock is off where login is switched off in the chosen market: there are no
     * credentials to save or to sign in with.
     */
    public static boolean isSmartLockDisabled() {
        return !AppConfigManager.getInstance().isLoginEnabled();
    }
}
