/*
 * Builds a lookup table from each MessageDirection ordinal to a switch case number: INCOMING maps
 * to 1, OUTGOING to 2, and any other constant keeps 0.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.MessageDirection;

public abstract class MessageDirectionMapping {
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$MessageDirection;

    static {
        int[] ordinals = new int[MessageDirection.values().length];
        try {
            // NoSuchFieldError is swallowed per constant, so a missing constant leaves its slot at
            // 0 without affecting the other.
            ordinals[MessageDirection.INCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MessageDirection.OUTGOING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$chat$features$conversation$state$MessageDirection = ordinals;
    }
}
