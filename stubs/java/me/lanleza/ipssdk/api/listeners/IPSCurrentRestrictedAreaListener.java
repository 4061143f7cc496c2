// Stand-in for the indoor-positioning SDK's restricted-area callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSRestrictedArea;

public interface IPSCurrentRestrictedAreaListener {
    void onCurrentRestrictedAreaChange(IPSRestrictedArea restrictedArea);
}
