/*
 * A one-argument callback that takes layout coordinates and reads their position in the root. It
 * stores the scroll state's current value plus that position's vertical component in the target
 * float state. Both variant branches run the same steps, so the variant value does not change the
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueUpdater implements Function1 {
	public final int variant;
	public final androidx.compose.runtime.MutableFloatState target;
	public final androidx.compose.foundation.ScrollState scrollState;

	public FloatValueUpdater(androidx.compose.foundation.ScrollState scrollStateImpl, androidx.compose.runtime.MutableFloatState target, int variant) {
		this.variant = variant;
		this.scrollState = scrollStateImpl;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		int variant = this.variant;
		androidx.compose.foundation.ScrollState scrollStateImpl = this.scrollState;
		Unit unit = Unit.INSTANCE;
		androidx.compose.runtime.MutableFloatState currentValue = this.target;
		switch(variant) {
			case 0:
				// Any argument that is not LayoutCoordinates throws ClassCastException here.
				androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
				// Forces a NullPointerException on null coordinates before positionInRoot is
				// called.
				coordinates.getClass();
				// The position in the root (offset 0 taken to the root), packed as two float bits in one long.
				long position = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinates);
				// the low 32 bits of the packed position hold the y coordinate
				currentValue.setFloatValue(scrollStateImpl.getValue() + Float.intBitsToFloat((int) (position & 4294967295L)));
				break;
			default:
				androidx.compose.ui.layout.LayoutCoordinates coordinates2 = (androidx.compose.ui.layout.LayoutCoordinates) obj;
				coordinates2.getClass();
				long position2 = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinates2);
				// Example: with a scroll value of 120 and a root y of 40.5, the target becomes
				// 160.5. The x half of the packed long is ignored.
				currentValue.setFloatValue(scrollStateImpl.getValue() + Float.intBitsToFloat((int) (position2 & 4294967295L)));
				break;
		}
		return unit;
	}
}
