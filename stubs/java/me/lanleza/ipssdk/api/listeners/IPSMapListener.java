// Stand-in for the indoor-positioning SDK's floor map callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSError;
import me.lanleza.ipssdk.api.models.IPSMap;

public interface IPSMapListener {
    void onMapReceived(IPSMap map);

    void onError(IPSError error);
}
