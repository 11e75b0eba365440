/*
 * Lookup table from MessageEntity.Status ordinals to the dense switch case numbers 1 to 8, in the
 * order of this block and not the enum's own order. It is filled once when the class initializes
 * and read when switching over message status.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.MessageEntity;

public abstract class MessageStatusSwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$MessageEntity$Status;

    static {
        // Sized by the runtime enum, so a constant with no entry keeps 0 and lands in a switch's
        // default.
        int[] is = new int[MessageEntity.Status.values().length];
        // Each entry is guarded on its own: a constant missing at runtime throws NoSuchFieldError,
        // which is swallowed so the later entries are still filled; e.g. INCOMING maps to 3
        // whatever its ordinal.
        try {
            is[MessageEntity.Status.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageEntity.Status.LOCALLY_CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageEntity.Status.INCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageEntity.Status.DELIVERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageEntity.Status.INCOMING_READ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageEntity.Status.READ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageEntity.Status.ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageEntity.Status.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$base$database$entities$MessageEntity$Status = is;
    }
}
