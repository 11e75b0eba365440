/*
 * Builds a lookup from each MessageStatus ordinal to a case number 1 through 6, for switch
 * statements over that enum.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.MessageStatus;

public abstract class MessageStatusOrdinals {
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$MessageStatus;

    static {
        // The table is sized by the enum at load time, and constants not listed here keep 0.
        int[] ordinals = new int[MessageStatus.values().length];
        // Each try lets the table still build when a listed constant is absent from the loaded
        // MessageStatus; that slot just stays 0.
        try {
            ordinals[MessageStatus.LOCALLY_CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.DELIVERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.READ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.DRAFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$state$MessageStatus = ordinals;
    }
}
