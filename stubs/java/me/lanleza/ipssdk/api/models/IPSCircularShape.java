// Stand-in for the indoor-positioning SDK's circular region shape.
package me.lanleza.ipssdk.api.models;

public interface IPSCircularShape extends IPSShape {
    double getRadiusMeters();
}
