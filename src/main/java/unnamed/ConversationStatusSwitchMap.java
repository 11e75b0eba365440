/*
 * Gives each ConversationStatus ordinal a fixed case number from 1 to 4, for switch statements
 * over the enum.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.ConversationEntity;

public abstract class ConversationStatusSwitchMap
{
	public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$ConversationEntity$ConversationStatus;

	static {
		int[] iArr = new int[ConversationEntity.ConversationStatus.values().length];
		// Each store is guarded on its own, so a constant missing at run time (NoSuchFieldError)
		// leaves only its slot at 0, which matches none of the case numbers.
		try {
			iArr[ConversationEntity.ConversationStatus.LOCALLY_DELETED.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[ConversationEntity.ConversationStatus.ACTIVE.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			iArr[ConversationEntity.ConversationStatus.LOCALLY_CREATED.ordinal()] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		try {
			iArr[ConversationEntity.ConversationStatus.UNKNOWN.ordinal()] = 4;
		} catch (NoSuchFieldError unused4) {
		}
		$SwitchMap$at$syrodor$chat$base$database$entities$ConversationEntity$ConversationStatus = iArr;
	}
}
