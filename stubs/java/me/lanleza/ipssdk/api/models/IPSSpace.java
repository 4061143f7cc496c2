// Stand-in model of the indoor-positioning SDK: IPSSpace.
package me.lanleza.ipssdk.api.models;

public class IPSSpace {
    private final String id;
    private final String name;

    public IPSSpace(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "IPSSpace{id=" + id + ", name=" + name + "}";
    }
}
