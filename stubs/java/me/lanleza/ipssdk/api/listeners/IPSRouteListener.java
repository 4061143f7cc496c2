// Stand-in for the indoor-positioning SDK's route callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSError;
import me.lanleza.ipssdk.api.models.IPSRoute;

public interface IPSRouteListener {
    void onRouteReceived(IPSRoute route);

    void onError(IPSError error);
}
