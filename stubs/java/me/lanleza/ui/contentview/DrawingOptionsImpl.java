// Drawing options of the indoor-positioning SDK's map view contents, as set by a content's block.
package me.lanleza.ui.contentview;

import me.lanleza.ui.contentview.models.PixelsInViewWidth;

public class DrawingOptionsImpl implements DrawingOptions {
    private int zOrder;
    private boolean resistRotation;
    private boolean resistScale;
    private boolean clickable;
    private PixelsInViewWidth minZoom;
    private PixelsInViewWidth maxZoom;

    @Override public int getZOrder() { return zOrder; }
    @Override public void setZOrder(int zOrder) { this.zOrder = zOrder; }
    @Override public boolean getResistRotation() { return resistRotation; }
    @Override public void setResistRotation(boolean resistRotation) { this.resistRotation = resistRotation; }
    @Override public boolean getResistScale() { return resistScale; }
    @Override public void setResistScale(boolean resistScale) { this.resistScale = resistScale; }
    @Override public boolean getClickable() { return clickable; }
    @Override public void setClickable(boolean clickable) { this.clickable = clickable; }
    @Override public PixelsInViewWidth getMinZoom() { return minZoom; }
    @Override public void setMinZoom(PixelsInViewWidth minZoom) { this.minZoom = minZoom; }
    @Override public PixelsInViewWidth getMaxZoom() { return maxZoom; }
    @Override public void setMaxZoom(PixelsInViewWidth maxZoom) { this.maxZoom = maxZoom; }
}
