// Stand-in model of the indoor-positioning SDK: IPSOffset.
package me.lanleza.ipssdk.api.models;

public class IPSOffset {
    private final double x;
    private final double y;

    public IPSOffset(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "IPSOffset{x=" + x + ", y=" + y + "}";
    }
}
