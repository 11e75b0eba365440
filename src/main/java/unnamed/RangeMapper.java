/*
 * Maps a Double through a ValueRange. Variant 0 converts with toRange and then applies
 * kotlin.math.a.h with the lower and upper bounds. Any other variant applies that bound step first
 * and then converts the result with fromRange.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangeMapper implements Function1 {
	public final int variant;
	public final ValueRange range;

	public RangeMapper(ValueRange range, int variant) {
		this.variant = variant;
		this.range = range;
	}

	@Override
	public final Object invoke(Object obj) {
		switch(this.variant) {
			case 0:
				// An argument that is not a Double throws ClassCastException.
				double value = ((Double) obj).doubleValue();
				ValueRange range = this.range;
				return Double.valueOf(kotlin.math.a.h(range.toRange.convert(value), range.lower, range.upper));
			default:
				double value2 = ((Double) obj).doubleValue();
				ValueRange range2 = this.range;
				double clamped = kotlin.math.a.h(value2, range2.lower, range2.upper);
				return Double.valueOf(range2.fromRange.convert(clamped));
		}
	}
}
