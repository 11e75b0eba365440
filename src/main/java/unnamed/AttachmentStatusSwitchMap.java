/*
 * Maps each AttachmentStatus constant's ordinal to a fixed case number from 1 to 6, so int-based
 * switches can branch on the enum. The table is filled once, when the class loads.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.AttachmentStatus;

public abstract class AttachmentStatusSwitchMap
{
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$AttachmentStatus;

    static
    {
        // The array is sized to the enum's constant count at run time. Any ordinal not assigned
        // below stays 0.
        int[] mapping = new int[AttachmentStatus.values().length];
        // Each assignment has its own guard, so a constant that is absent at run time only skips
        // its own entry.
        try {
            mapping[AttachmentStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentStatus.READY_TO_DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentStatus.DRAFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentStatus.PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$state$AttachmentStatus = mapping;
    }
}
