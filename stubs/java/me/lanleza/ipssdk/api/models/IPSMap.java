// Stand-in model of the indoor-positioning SDK: IPSMap.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public class IPSMap {
    private final android.graphics.Bitmap image;
    private final double pixelToMeter;
    private final double widthInMeters;
    private final double heightInMeters;
    private final Double preferredInitialRotationDegrees;
    private final IPSOffset offset;
    private final List<IPSSignMark> signMarks;

    public IPSMap(android.graphics.Bitmap image, double pixelToMeter, double widthInMeters, double heightInMeters, Double preferredInitialRotationDegrees, IPSOffset offset, List<IPSSignMark> signMarks) {
        this.image = image;
        this.pixelToMeter = pixelToMeter;
        this.widthInMeters = widthInMeters;
        this.heightInMeters = heightInMeters;
        this.preferredInitialRotationDegrees = preferredInitialRotationDegrees;
        this.offset = offset;
        this.signMarks = signMarks;
    }

    public android.graphics.Bitmap getImage() {
        return image;
    }

    public double getPixelToMeter() {
        return pixelToMeter;
    }

    public double getWidthInMeters() {
        return widthInMeters;
    }

    public double getHeightInMeters() {
        return heightInMeters;
    }

    public Double getPreferredInitialRotationDegrees() {
        return preferredInitialRotationDegrees;
    }

    public IPSOffset getOffset() {
        return offset;
    }

    public List<IPSSignMark> getSignMarks() {
        return signMarks;
    }

    @Override
    public String toString() {
        return "IPSMap{image=" + image + ", pixelToMeter=" + pixelToMeter + ", widthInMeters=" + widthInMeters + ", heightInMeters=" + heightInMeters + ", preferredInitialRotationDegrees=" + preferredInitialRotationDegrees + ", offset=" + offset + ", signMarks=" + signMarks + "}";
    }
}
