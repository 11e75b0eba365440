/*
 * Maps the four user-interest enum constants by ordinal to case numbers 1–4 for switch statements.
 * It fills a local array first and publishes it to the final field at the end. A constant missing
 * at runtime leaves its slot 0 rather than breaking initialisation.
 */
package unnamed;

import at.syrodor.tracking.braze.WhBrazeUserInterest;

public abstract class WhBrazeUserInterestSwitchMap {
	public static final int[] $SwitchMap$at$syrodor$tracking$braze$WhBrazeUserInterest;

	static {
		int[] values = new int[WhBrazeUserInterest.values().length];
		try {
			values[WhBrazeUserInterest.BUYER_INTEREST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			values[WhBrazeUserInterest.SELLER_INTEREST.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			values[WhBrazeUserInterest.JOBS_INTEREST.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			values[WhBrazeUserInterest.JOB_APPLIED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$at$syrodor$tracking$braze$WhBrazeUserInterest = values;
	}
}
