// Stand-in for the indoor-positioning SDK's dashboard proximity callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSProximityTrigger;
import me.lanleza.ipssdk.api.models.IPSRegion;

public interface IPSProximityEventsListener {
    void onEnterRegion(IPSProximityTrigger trigger, IPSRegion region);

    void onExitRegion(IPSProximityTrigger trigger, IPSRegion region);

    void onDwellInRegion(IPSProximityTrigger trigger, IPSRegion region, long duration);
}
