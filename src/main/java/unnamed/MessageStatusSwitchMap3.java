/*
 * Maps each MessageStatus ordinal to a fixed case number from 1 to 6 when the class is
 * initialized, in an array sized to the number of constants, so a switch can branch on these
 * numbers instead of raw ordinals. Constants not listed keep 0.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.MessageStatus;

public abstract class MessageStatusSwitchMap3 {
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$MessageStatus;

    static {
        int[] ordinals = new int[MessageStatus.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            ordinals[MessageStatus.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.LOCALLY_CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$chat$MessageStatus = ordinals;
    }
}
