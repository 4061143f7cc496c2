// Stand-in model of the indoor-positioning SDK: IPSFloor.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public class IPSFloor {
    private final String id;
    private final String name;
    private final String shortName;
    private final int order;
    private final String mapId;
    private final List<IPSEntrance> entrances;

    public IPSFloor(String id, String name, String shortName, int order, String mapId, List<IPSEntrance> entrances) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.order = order;
        this.mapId = mapId;
        this.entrances = entrances;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getOrder() {
        return order;
    }

    public String getMapId() {
        return mapId;
    }

    public List<IPSEntrance> getEntrances() {
        return entrances;
    }

    @Override
    public String toString() {
        return "IPSFloor{id=" + id + ", name=" + name + ", shortName=" + shortName + ", order=" + order + ", mapId=" + mapId + ", entrances=" + entrances + "}";
    }
}
