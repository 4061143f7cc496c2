// Model of the indoor-positioning SDK: a point in building meters.
package me.lanleza.ipssdk.realtime.utils.models;

import me.lanleza.ipssdk.api.models.IPSCoordinate;

public class Point implements IPSCoordinate {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getZ() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "Point{x=" + x + ", y=" + y + "}";
    }
}
