// Stand-in model of the indoor-positioning SDK: IPSSignMark.
package me.lanleza.ipssdk.api.models;

public class IPSSignMark {
    private final String id;
    private final String text;
    private final IPSCoordinate coordinates;
    private final IPSSignMarkMetadata metadata;

    public IPSSignMark(String id, String text, IPSCoordinate coordinates, IPSSignMarkMetadata metadata) {
        this.id = id;
        this.text = text;
        this.coordinates = coordinates;
        this.metadata = metadata;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public IPSCoordinate getCoordinates() {
        return coordinates;
    }

    public IPSSignMarkMetadata getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "IPSSignMark{id=" + id + ", text=" + text + ", coordinates=" + coordinates + ", metadata=" + metadata + "}";
    }
}
