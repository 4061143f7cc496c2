// Stand-in for the indoor-positioning SDK's regions callback.
package me.lanleza.ipssdk.api.listeners;

import java.util.List;
import me.lanleza.ipssdk.api.models.IPSRegion;

public interface IPSRegionsListener {
    void onRegionsAdded(List<IPSRegion> regions);

    void onRegionsRemoved(List<IPSRegion> regions);

    void onRegionsChanged(List<IPSRegion> regions);
}
