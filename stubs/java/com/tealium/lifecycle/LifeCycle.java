// Stand-in for the Tealium Android lifecycle module (com.tealium), which no registry serves.
package com.tealium.lifecycle;

import com.tealium.library.Tealium;

public final class LifeCycle {
    private LifeCycle() {
    }

    /**
     * Arguments ignored; nothing tracked.
     */
    public static LifeCycle setupInstance(String instanceName, Tealium.Config config, boolean isAutoTracking) {
        return new LifeCycle();
    }
}
