// Drawing options of the indoor-positioning SDK's map view contents.
package me.lanleza.ui.contentview;

import me.lanleza.ui.contentview.models.PixelsInViewWidth;

public interface DrawingOptions {
    int getZOrder();

    void setZOrder(int zOrder);

    boolean getResistRotation();

    void setResistRotation(boolean resistRotation);

    boolean getResistScale();

    void setResistScale(boolean resistScale);

    boolean getClickable();

    void setClickable(boolean clickable);

    PixelsInViewWidth getMinZoom();

    void setMinZoom(PixelsInViewWidth minZoom);

    PixelsInViewWidth getMaxZoom();

    void setMaxZoom(PixelsInViewWidth maxZoom);
}
