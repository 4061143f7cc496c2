// Stand-in model of the indoor-positioning SDK: IPSHeading.
package me.lanleza.ipssdk.api.models;

public class IPSHeading {
    private final double x;
    private final double y;

    public IPSHeading(double x, double y) {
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
        return "IPSHeading{x=" + x + ", y=" + y + "}";
    }
}
