/*
 * Holds one cubic Bezier segment as two control points and an end point, with no start point
 * stored. toString prints the end point first, then both control points, each to two decimals.
 */
package unnamed;

import android.graphics.PointF;

public final class Bezier {
    public final PointF control1;
    public final PointF control2;
    public final PointF end;

    public Bezier() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.end = new PointF();
    }

    /**
     * Stores the given PointF objects themselves, so later changes to them show through this
     * segment.
     */
    public Bezier(PointF p1, PointF p2, PointF p3) {
        this.control1 = p1;
        this.control2 = p2;
        this.end = p3;
    }

    @Override
    public final String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[]{this.end.x, this.end.y, this.control1.x, this.control1.y, this.control2.x, this.control2.y});
    }
}
