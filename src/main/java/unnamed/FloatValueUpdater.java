package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates target from layout coordinates; both variants currently do the same thing.
 */
public final class FloatValueUpdater implements Function1 {
	public final int variant;
	public final kl8 target;
	public final ScrollStateImpl scrollState;

	public FloatValueUpdater(ScrollStateImpl scrollStateImpl, kl8 target, int variant) {
		this.variant = variant;
		this.scrollState = scrollStateImpl;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		int variant = this.variant;
		ScrollStateImpl scrollStateImpl = this.scrollState;
		Unit unit = Unit.INSTANCE;
		kl8 currentValue = this.target;
		switch(variant) {
			case 0:
				// getClass forces a null check, so a null argument throws here.
				of7 coordinates = (of7) obj;
				coordinates.getClass();
				// Position is relative to offset 0, packed as two float bits in one long.
				long position = coordinates.L(0L);
				// the low 32 bits of the packed position hold the y coordinate
				currentValue.setFloatValue(scrollStateImpl.currentValue.getIntValue() + Float.intBitsToFloat((int) (position & 4294967295L)));
				break;
			default:
				of7 coordinates2 = (of7) obj;
				coordinates2.getClass();
				long position2 = coordinates2.L(0L);
				currentValue.setFloatValue(scrollStateImpl.currentValue.getIntValue() + Float.intBitsToFloat((int) (position2 & 4294967295L)));
				break;
		}
		return unit;
	}
}
