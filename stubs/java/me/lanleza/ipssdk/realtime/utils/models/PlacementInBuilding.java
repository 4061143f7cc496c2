// Model of the indoor-positioning SDK: something placed at a point on one floor of a building.
package me.lanleza.ipssdk.realtime.utils.models;

import me.lanleza.ipssdk.api.models.IPSCoordinate;

public class PlacementInBuilding {
    private final String id;
    private final int floorOrder;
    private final IPSCoordinate point;
    private final double heading;
    private String buildingId;

    public PlacementInBuilding(String id, int floorOrder, IPSCoordinate point, double heading) {
        this.id = id;
        this.floorOrder = floorOrder;
        this.point = point;
        this.heading = heading;
    }

    public String getId() {
        return id;
    }

    public int getFloorOrder() {
        return floorOrder;
    }

    public IPSCoordinate getPoint() {
        return point;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    @Override
    public String toString() {
        return "PlacementInBuilding{id=" + id + ", buildingId=" + buildingId + ", floorOrder=" + floorOrder
                + ", point=" + point + ", heading=" + heading + "}";
    }
}
