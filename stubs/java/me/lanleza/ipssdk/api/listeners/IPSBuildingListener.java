// Stand-in for the indoor-positioning SDK's building callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSBuilding;
import me.lanleza.ipssdk.api.models.IPSError;

public interface IPSBuildingListener {
    void onBuildingReceived(IPSBuilding building);

    void onError(IPSError error);
}
