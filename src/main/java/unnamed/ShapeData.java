/*
 * Shape path data: a starting point, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF origin;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData() {
        // A shape built this way has a null origin, closed false and no curves.
        this.curves = new ArrayList();
    }

    public ShapeData(final PointF origin, final boolean closed, final List list) {
        this.origin = origin;
        this.closed = closed;
        // Copies the given list, so later changes to the argument do not reach this shape.
        this.curves = new ArrayList<>(list);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShapeData{numCurves=");
        sb.append(this.curves.size());
        // No separator comes before "closed", so the output reads like
        // ShapeData{numCurves=3closed=true}.
        sb.append("closed=");
        sb.append(this.closed);
        sb.append('}');
        return sb.toString();
    }
}
