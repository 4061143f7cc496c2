// Model of the indoor-positioning SDK: a polygonal region shape; its corners bound the points.
package me.lanleza.ipssdk.realtime.utils.models;

import java.util.List;
import me.lanleza.ipssdk.api.models.IPSCoordinate;
import me.lanleza.ipssdk.api.models.IPSPolygonalShape;

public class PolygonalShape extends Shape implements IPSPolygonalShape {
    private final List<IPSCoordinate> points;

    public PolygonalShape(List<IPSCoordinate> points) {
        this.points = points;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public IPSCoordinate getCenterPoint() {
        IPSCoordinate bottomLeft = getBottomLeft();
        IPSCoordinate topRight = getTopRight();
        return new Point((bottomLeft.getX() + topRight.getX()) / 2, (bottomLeft.getY() + topRight.getY()) / 2);
    }

    @Override
    public IPSCoordinate getTopRight() {
        double x = Double.NEGATIVE_INFINITY;
        double y = Double.NEGATIVE_INFINITY;
        for (IPSCoordinate p : points) {
            x = Math.max(x, p.getX());
            y = Math.max(y, p.getY());
        }
        return new Point(x, y);
    }

    @Override
    public IPSCoordinate getBottomLeft() {
        double x = Double.POSITIVE_INFINITY;
        double y = Double.POSITIVE_INFINITY;
        for (IPSCoordinate p : points) {
            x = Math.min(x, p.getX());
            y = Math.min(y, p.getY());
        }
        return new Point(x, y);
    }

    @Override
    public List<IPSCoordinate> getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "PolygonalShape{points=" + points + "}";
    }
}
