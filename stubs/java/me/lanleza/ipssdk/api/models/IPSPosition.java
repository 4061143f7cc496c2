// Stand-in model of the indoor-positioning SDK: IPSPosition.
package me.lanleza.ipssdk.api.models;

public class IPSPosition implements IPSCoordinate {
    private final double x;
    private final double y;
    private final double z;
    private final IPSHeading heading;
    private final IPSHeading mainOrientation;
    private final double accuracy;
    private final double lockProgress;
    private final String buildingId;
    private final String floorId;
    private final int floorOrder;

    public IPSPosition(double x, double y, double z, IPSHeading heading, IPSHeading mainOrientation, double accuracy, double lockProgress, String buildingId, String floorId, int floorOrder) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.heading = heading;
        this.mainOrientation = mainOrientation;
        this.accuracy = accuracy;
        this.lockProgress = lockProgress;
        this.buildingId = buildingId;
        this.floorId = floorId;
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

    public IPSHeading getHeading() {
        return heading;
    }

    public IPSHeading getMainOrientation() {
        return mainOrientation;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getLockProgress() {
        return lockProgress;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public int getFloorOrder() {
        return floorOrder;
    }

    @Override
    public String toString() {
        return "IPSPosition{x=" + x + ", y=" + y + ", z=" + z + ", heading=" + heading + ", mainOrientation=" + mainOrientation + ", accuracy=" + accuracy + ", lockProgress=" + lockProgress + ", buildingId=" + buildingId + ", floorId=" + floorId + ", floorOrder=" + floorOrder + "}";
    }
}
