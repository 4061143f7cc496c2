// Stand-in for the indoor-positioning SDK's content lookup callback.
package me.lanleza.ipssdk.api.listeners;

import java.util.List;
import me.lanleza.ipssdk.api.models.IPSError;

public interface IPSGetByIdListener<T> {
    void onResults(List<T> results);

    void onError(IPSError error);
}
