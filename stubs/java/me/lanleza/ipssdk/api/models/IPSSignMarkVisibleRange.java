// Stand-in model of the indoor-positioning SDK: IPSSignMarkVisibleRange.
package me.lanleza.ipssdk.api.models;

public class IPSSignMarkVisibleRange {
    private final Float belowMeters;
    private final Float aboveMeters;

    public IPSSignMarkVisibleRange(Float belowMeters, Float aboveMeters) {
        this.belowMeters = belowMeters;
        this.aboveMeters = aboveMeters;
    }

    public Float getBelowMeters() {
        return belowMeters;
    }

    public Float getAboveMeters() {
        return aboveMeters;
    }

    @Override
    public String toString() {
        return "IPSSignMarkVisibleRange{belowMeters=" + belowMeters + ", aboveMeters=" + aboveMeters + "}";
    }
}
