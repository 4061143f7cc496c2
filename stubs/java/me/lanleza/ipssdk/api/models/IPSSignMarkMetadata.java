// Stand-in model of the indoor-positioning SDK: IPSSignMarkMetadata.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public class IPSSignMarkMetadata {
    private final List<IPSSignMarkVisibleRange> visibleRanges;

    public IPSSignMarkMetadata(List<IPSSignMarkVisibleRange> visibleRanges) {
        this.visibleRanges = visibleRanges;
    }

    public List<IPSSignMarkVisibleRange> getVisibleRanges() {
        return visibleRanges;
    }

    @Override
    public String toString() {
        return "IPSSignMarkMetadata{visibleRanges=" + visibleRanges + "}";
    }
}
