// Stand-in for the indoor-positioning SDK's live navigation callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSError;
import me.lanleza.ipssdk.api.models.IPSRoute;

public interface IPSLiveNavigationListener {
    void onNavigationUpdate(IPSRoute route);

    void onError(IPSError error);
}
