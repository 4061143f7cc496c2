// Stand-in for the indoor-positioning SDK's region shape: type 0 rectangle, 1 circle, 2 polygon.
package me.lanleza.ipssdk.api.models;

public interface IPSShape {
    int getType();

    IPSCoordinate getCenter();
}
