// Stand-in model of the indoor-positioning SDK: IPSRouteFloorTransition.
package me.lanleza.ipssdk.api.models;

public class IPSRouteFloorTransition implements IPSCoordinate {
    private final String id;
    private final int type;
    private final double x;
    private final double y;
    private final double z;
    private final int floorOrder;
    private final int destinationFloorOrder;
    private final int indexOnRoute;

    public IPSRouteFloorTransition(String id, int type, double x, double y, double z, int floorOrder, int destinationFloorOrder, int indexOnRoute) {
        this.id = id;
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.floorOrder = floorOrder;
        this.destinationFloorOrder = destinationFloorOrder;
        this.indexOnRoute = indexOnRoute;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getZ() {
        return z;
    }

    public int getFloorOrder() {
        return floorOrder;
    }

    public int getDestinationFloorOrder() {
        return destinationFloorOrder;
    }

    public int getIndexOnRoute() {
        return indexOnRoute;
    }

    @Override
    public String toString() {
        return "IPSRouteFloorTransition{id=" + id + ", type=" + type + ", x=" + x + ", y=" + y + ", z=" + z + ", floorOrder=" + floorOrder + ", destinationFloorOrder=" + destinationFloorOrder + ", indexOnRoute=" + indexOnRoute + "}";
    }
}
