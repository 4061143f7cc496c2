// Stand-in for the indoor-positioning SDK's placement of a region on one floor.
package me.lanleza.ipssdk.api.models;

public interface IPSRegionPlacement {
    String getId();

    String getBuildingId();

    int getFloorOrder();

    IPSShape getShape();
}
