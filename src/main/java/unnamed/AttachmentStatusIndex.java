/*
 * Builds a table that maps each attachment status ordinal to a case number from 1 to 6, for use by
 * switch statements over the status. Each entry is set in its own try block, so a constant missing
 * at run time leaves its slot at 0 instead of failing the whole initialiser.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.AttachmentStatus;

public abstract class AttachmentStatusIndex {
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$AttachmentStatus;

    static {
        // Sized from the current enum, so any ordinal not assigned below keeps the value 0.
        int[] is = new int[AttachmentStatus.values().length];
        try {
            is[AttachmentStatus.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentStatus.READY_TO_DOWNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentStatus.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$state$AttachmentStatus = is;
    }
}
