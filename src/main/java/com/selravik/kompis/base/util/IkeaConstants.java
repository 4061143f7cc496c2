/*
 * Holds a view id base: for example, the link with n = 3 gets the id 0x1003.
 */
package com.selravik.kompis.base.util;

/**
 * Constants shared by the app's screens.
 */
public final class IkeaConstants {
    /**
     * First view id of the assembly-document links; the n-th link gets this id plus n.
     */
    public static final int DOWNLOAD_LINK_UNIQUE_ID = 0x1000;

    private IkeaConstants() {
    }
}
