/*
 * Maps each SeparatorType ordinal to a switch case number, PADDING to 1 and DIVIDER to 2; other
 * constants stay 0, and a constant missing at runtime is skipped.
 */
package unnamed;

import at.syrodor.aza.immoaza.SeparatorType;

public abstract class SeparatorTypeMapping {
	public static final int[] $SwitchMap$at$syrodor$aza$immoaza$SeparatorType;

	static {
		int[] ordinals = new int[SeparatorType.values().length];
		try {
			ordinals[SeparatorType.PADDING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[SeparatorType.DIVIDER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$at$syrodor$aza$immoaza$SeparatorType = ordinals;
	}
}
