// Stand-in for the indoor-positioning SDK's navigation waypoint.
package me.lanleza.ipssdk.api.models;

public interface IPSWaypoint extends IPSCoordinate {
    String getId();

    String getBuildingId();

    int getFloorOrder();
}
