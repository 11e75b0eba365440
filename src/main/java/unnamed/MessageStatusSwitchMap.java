/*
 * Maps each MessageStatus ordinal to a switch case number from 1 to 6. Each store is guarded, so a
 * constant absent at runtime raises NoSuchFieldError, which is caught and leaves that slot at 0.
 * The array is sized by values().length, so any status not listed also stays 0.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.MessageStatus;

public abstract class MessageStatusSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$MessageStatus;

    static {
        int[] mapping = new int[MessageStatus.values().length];
        try {
            mapping[MessageStatus.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageStatus.LOCALLY_CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageStatus.READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$chat$MessageStatus = mapping;
    }
}
