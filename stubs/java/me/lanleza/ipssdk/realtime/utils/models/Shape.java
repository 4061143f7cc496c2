// Model of the indoor-positioning SDK: the shape of a region placement.
package me.lanleza.ipssdk.realtime.utils.models;

import me.lanleza.ipssdk.api.models.IPSCoordinate;
import me.lanleza.ipssdk.api.models.IPSShape;

public abstract class Shape implements IPSShape {
    public abstract IPSCoordinate getCenterPoint();

    @Override
    public IPSCoordinate getCenter() {
        return getCenterPoint();
    }
}
