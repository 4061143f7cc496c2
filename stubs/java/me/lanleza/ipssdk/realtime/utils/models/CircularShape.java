// Model of the indoor-positioning SDK: a circular region shape.
package me.lanleza.ipssdk.realtime.utils.models;

import me.lanleza.ipssdk.api.models.IPSCircularShape;
import me.lanleza.ipssdk.api.models.IPSCoordinate;

public class CircularShape extends Shape implements IPSCircularShape {
    private final IPSCoordinate center;
    private final double radiusMeters;

    public CircularShape(IPSCoordinate center, double radiusMeters) {
        this.center = center;
        this.radiusMeters = radiusMeters;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public IPSCoordinate getCenterPoint() {
        return center;
    }

    @Override
    public double getRadiusMeters() {
        return radiusMeters;
    }

    @Override
    public String toString() {
        return "CircularShape{center=" + center + ", radiusMeters=" + radiusMeters + "}";
    }
}
