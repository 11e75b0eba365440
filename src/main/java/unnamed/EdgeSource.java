package unnamed;

import android.graphics.PointF;

public interface EdgeSource {
	/**
	 * Implementations return a PointF for the given builder and int index.
	 */
	PointF pointAt(MeteringPointBuilder meteringPointBuilder, int i);
}
