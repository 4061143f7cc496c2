// Stand-in model of the indoor-positioning SDK: IPSBuildingsSearchResult.
package me.lanleza.ipssdk.api.models;

public class IPSBuildingsSearchResult {
    private final String id;
    private final String name;

    public IPSBuildingsSearchResult(String id, String name) {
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
        return "IPSBuildingsSearchResult{id=" + id + ", name=" + name + "}";
    }
}
