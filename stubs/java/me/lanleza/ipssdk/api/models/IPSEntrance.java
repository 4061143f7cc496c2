// Stand-in model of the indoor-positioning SDK: IPSEntrance.
package me.lanleza.ipssdk.api.models;

public class IPSEntrance {
    private final String id;
    private final boolean isMain;
    private final double x;
    private final double y;

    public IPSEntrance(String id, boolean isMain, double x, double y) {
        this.id = id;
        this.isMain = isMain;
        this.x = x;
        this.y = y;
    }

    public String getId() {
        return id;
    }

    public boolean isMain() {
        return isMain;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "IPSEntrance{id=" + id + ", isMain=" + isMain + ", x=" + x + ", y=" + y + "}";
    }
}
