/*
 * Builds a table from AdInfoStatus ordinals to case numbers 1 to 5, so a switch over the status
 * depends on constant names rather than their declaration order.
 */
package unnamed;

import at.syrodor.models_new.chat.AdInfoStatus;

public abstract class AdInfoStatusMapping {
	public static final int[] $SwitchMap$at$syrodor$models_new$chat$AdInfoStatus;

	static {
		int[] ordinals = new int[AdInfoStatus.values().length];
		// Each NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at
		// 0, which matches no case.
		try {
			ordinals[AdInfoStatus.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AdInfoStatus.SOLD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AdInfoStatus.INACTIVE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AdInfoStatus.DELETED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AdInfoStatus.EXPIRED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$at$syrodor$models_new$chat$AdInfoStatus = ordinals;
	}
}
