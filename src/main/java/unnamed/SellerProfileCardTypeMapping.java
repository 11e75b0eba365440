/*
 * Maps SellerProfileCardType ordinals to switch case numbers, PRIVATE to 1 and PROFESSIONAL to 2.
 * Any other constant, and one missing at runtime where the NoSuchFieldError is swallowed, stays 0.
 */
package unnamed;

import at.syrodor.designsystem.cards.SellerProfileCardType;

public abstract class SellerProfileCardTypeMapping {
	public static final int[] $SwitchMap$at$syrodor$designsystem$cards$SellerProfileCardType;

	static {
		int[] ordinals = new int[SellerProfileCardType.values().length];
		try {
			ordinals[SellerProfileCardType.PRIVATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SellerProfileCardType.PROFESSIONAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$at$syrodor$designsystem$cards$SellerProfileCardType = ordinals;
	}
}
