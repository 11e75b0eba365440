/*
 * Plain mutable holder with no methods for an indicator's size, anchor location, RTL flag,
 * drawable, alpha and centre point.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IndicatorState {
    public int currentWidth;
    public int currentHeight;
    public AnchorLocation anchorLocation;
    public boolean isRtl;
    public Drawable currentDrawable;
    public float alpha;
    public float centerX;
    public float centerY;
    public IndicatorOwner owner;
}
