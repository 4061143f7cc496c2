// Stand-in model of the indoor-positioning SDK: IPSCoordinateInBuilding.
package me.lanleza.ipssdk.api.models;

public class IPSCoordinateInBuilding implements IPSCoordinate {
    private final double x;
    private final double y;
    private final double z;
    private final int floorOrder;

    public IPSCoordinateInBuilding(double x, double y, double z, int floorOrder) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.floorOrder = floorOrder;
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
        return z;
    }

    public int getFloorOrder() {
        return floorOrder;
    }

    @Override
    public String toString() {
        return "IPSCoordinateInBuilding{x=" + x + ", y=" + y + ", z=" + z + ", floorOrder=" + floorOrder + "}";
    }
}
