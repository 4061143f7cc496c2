// Stand-in for the indoor-positioning SDK's login callback.
package me.lanleza.ipssdk.api.listeners;

import java.util.List;
import me.lanleza.ipssdk.api.models.IPSError;
import me.lanleza.ipssdk.api.models.IPSSpace;

public interface IPSLoginListener {
    void onLogin(List<IPSSpace> spaces);

    void onError(IPSError error);
}
