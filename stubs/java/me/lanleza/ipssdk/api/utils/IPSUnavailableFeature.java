// Stand-in model of the indoor-positioning SDK: a feature the device cannot offer (0 positioning, 1 multi-floor positioning).
package me.lanleza.ipssdk.api.utils;

public class IPSUnavailableFeature {
    private final int feature;
    private final String unavailabilityCause;

    public IPSUnavailableFeature(int feature, String unavailabilityCause) {
        this.feature = feature;
        this.unavailabilityCause = unavailabilityCause;
    }

    public int getFeature() {
        return feature;
    }

    public String getUnavailabilityCause() {
        return unavailabilityCause;
    }

    @Override
    public String toString() {
        return "IPSUnavailableFeature{feature=" + feature + ", unavailabilityCause=" + unavailabilityCause + "}";
    }
}
