// Stand-in for the indoor-positioning SDK's coordinate in building meters.
package me.lanleza.ipssdk.api.models;

public interface IPSCoordinate {
    double getX();

    double getY();

    double getZ();
}
