// Stand-in model of the indoor-positioning SDK: IPSRegion.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public class IPSRegion {
    private final String id;
    private final String name;
    private final String metadata;
    private final List<IPSRegionPlacement> placements;

    public IPSRegion(String id, String name, String metadata, List<IPSRegionPlacement> placements) {
        this.id = id;
        this.name = name;
        this.metadata = metadata;
        this.placements = placements;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMetadata() {
        return metadata;
    }

    public List<IPSRegionPlacement> getPlacements() {
        return placements;
    }

    @Override
    public String toString() {
        return "IPSRegion{id=" + id + ", name=" + name + ", metadata=" + metadata + ", placements=" + placements + "}";
    }
}
