// Stand-in for the indoor-positioning SDK's polygonal region shape.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public interface IPSPolygonalShape extends IPSShape {
    IPSCoordinate getTopRight();

    IPSCoordinate getBottomLeft();

    List<IPSCoordinate> getPoints();
}
