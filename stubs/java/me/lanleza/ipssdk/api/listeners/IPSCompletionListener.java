// Stand-in for the indoor-positioning SDK's completion callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSError;

public interface IPSCompletionListener {
    void onCompleted();

    void onError(IPSError error);
}
