// Stand-in model of the indoor-positioning SDK: IPSRestrictedArea.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public class IPSRestrictedArea {
    private final String id;
    private final String name;
    private final String buildingId;
    private final String floorId;
    private final List<IPSCoordinate> points;

    public IPSRestrictedArea(String id, String name, String buildingId, String floorId, List<IPSCoordinate> points) {
        this.id = id;
        this.name = name;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.points = points;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public List<IPSCoordinate> getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "IPSRestrictedArea{id=" + id + ", name=" + name + ", buildingId=" + buildingId + ", floorId=" + floorId + ", points=" + points + "}";
    }
}
