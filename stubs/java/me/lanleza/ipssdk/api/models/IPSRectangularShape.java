// Stand-in for the indoor-positioning SDK's rectangular region shape.
package me.lanleza.ipssdk.api.models;

public interface IPSRectangularShape extends IPSShape {
    IPSCoordinate getTopRight();

    IPSCoordinate getBottomLeft();
}
