/*
 * Models a placement inside a building that is defined by a region shape. The constructor hands
 * the shape's center point to PlacementInBuilding as the position, keeps the whole shape for
 * getShape, and toString wraps the parent's text in its own.
 */
package me.lanleza.ipssdk.realtime.utils.models;

import me.lanleza.ipssdk.api.models.IPSRegionPlacement;
import me.lanleza.ipssdk.realtime.ofs.StringBuilders;

public class RegionPlacementInBuilding extends PlacementInBuilding implements IPSRegionPlacement {
    private Shape shape;

    public RegionPlacementInBuilding(String str, int i, Shape shape2) {
        // A null shape2 throws NullPointerException here, before any field is set.
        super(str, i, shape2.getCenterPoint(), 0);
        this.shape = shape2;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("RegionPlacementInBuilding{shape=").append(this.shape).append(", PlacementInBuilding=").append(super.toString()).append('}').toString();
    }

    @Override
    public Shape getShape() {
        return this.shape;
    }
}
