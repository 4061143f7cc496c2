// Stand-in model of the indoor-positioning SDK: IPSBuilding.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public class IPSBuilding {
    private final String id;
    private final String name;
    private final IPSFloor primaryFloor;
    private final List<IPSFloor> floors;

    public IPSBuilding(String id, String name, IPSFloor primaryFloor, List<IPSFloor> floors) {
        this.id = id;
        this.name = name;
        this.primaryFloor = primaryFloor;
        this.floors = floors;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public IPSFloor getPrimaryFloor() {
        return primaryFloor;
    }

    public List<IPSFloor> getFloors() {
        return floors;
    }

    @Override
    public String toString() {
        return "IPSBuilding{id=" + id + ", name=" + name + ", primaryFloor=" + primaryFloor + ", floors=" + floors + "}";
    }
}
