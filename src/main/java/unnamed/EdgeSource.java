/*
 * Single-method interface that returns a PointF for a MeteringPointBuilder and an int.
 */
package unnamed;

import android.graphics.PointF;

public interface EdgeSource {
	PointF getEdgePoint(MeteringPointBuilder meteringPointBuilder, int i);
}
