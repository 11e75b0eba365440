/*
 * Maps each MessageEntity.Status ordinal to a case number from 1 to 8, for use in switch
 * statements. Example: READ's ordinal holds 3. Each entry sits in its own try, so a constant
 * missing from the enum at run time throws NoSuchFieldError, which is caught and skipped. Its
 * slot, like any constant not listed here, stays 0. The array is sized from values().length, so
 * every ordinal is a valid index.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.MessageEntity;

public abstract class MessageEntityStatusSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$MessageEntity$Status;

    static {
        int[] ordinals = new int[MessageEntity.Status.values().length];
        try {
            ordinals[MessageEntity.Status.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageEntity.Status.DELIVERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageEntity.Status.READ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageEntity.Status.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageEntity.Status.INCOMING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageEntity.Status.INCOMING_READ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageEntity.Status.LOCALLY_CREATED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageEntity.Status.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$base$database$entities$MessageEntity$Status = ordinals;
    }
}
