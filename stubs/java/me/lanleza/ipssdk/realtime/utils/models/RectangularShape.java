// Model of the indoor-positioning SDK: a rectangular region shape given by two corners.
package me.lanleza.ipssdk.realtime.utils.models;

import me.lanleza.ipssdk.api.models.IPSCoordinate;
import me.lanleza.ipssdk.api.models.IPSRectangularShape;

public class RectangularShape extends Shape implements IPSRectangularShape {
    private final IPSCoordinate bottomLeft;
    private final IPSCoordinate topRight;

    public RectangularShape(IPSCoordinate bottomLeft, IPSCoordinate topRight) {
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public IPSCoordinate getCenterPoint() {
        return new Point((bottomLeft.getX() + topRight.getX()) / 2, (bottomLeft.getY() + topRight.getY()) / 2);
    }

    @Override
    public IPSCoordinate getTopRight() {
        return topRight;
    }

    @Override
    public IPSCoordinate getBottomLeft() {
        return bottomLeft;
    }

    @Override
    public String toString() {
        return "RectangularShape{bottomLeft=" + bottomLeft + ", topRight=" + topRight + "}";
    }
}
