// Stand-in for the Adobe mobile SDK's Edge extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

import java.util.ArrayList;

/** Sends nothing; the edge network answers with no handles. */
public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        // Calls back at once here; the SDK calls back after the network replies.
        if (callback != null) {
            callback.onComplete(new ArrayList<>());
        }
    }

    static final class EdgeExtension extends Extension {
    }
}
