// Stand-in for the indoor-positioning SDK's positioning callback.
package me.lanleza.ipssdk.api.listeners;

import me.lanleza.ipssdk.api.models.IPSError;
import me.lanleza.ipssdk.api.models.IPSFloor;
import me.lanleza.ipssdk.api.models.IPSPosition;

public interface IPSPositioningListener {
    void onPositioningEngineStateChanged(int state);

    void onPositionUpdate(IPSPosition position);

    @Deprecated
    void onCalibrationGestureNeeded(boolean isNeeded);

    void onCalibrationGestureNeeded(boolean isNeeded, Integer reason);

    void onCalibrationProgress(double progress);

    void onError(IPSError error);

    void onFloorChanged(IPSFloor floor);

    default void onServiceStateChanged(int state) {
    }
}
