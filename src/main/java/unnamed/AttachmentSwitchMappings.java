/*
 * Builds two lookup tables that turn the ordinal of an AttachmentUploadStatus or AttachmentType
 * constant into a small case number starting at 1, for switch statements over these enums. Each
 * table is sized to the enum's constant count at run time, and any slot not set here stays 0.
 */
package unnamed;

import at.syrodor.models_new.chat.AttachmentType;
import at.syrodor.models_new.chat.AttachmentUploadStatus;

public abstract class AttachmentSwitchMappings {
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$AttachmentUploadStatus;
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$AttachmentType;

    static {
        int[] uploadStatusMap = new int[AttachmentUploadStatus.values().length];
        // Each assignment sits in its own try, so a constant absent from the enum at run time
        // raises NoSuchFieldError. The error is swallowed, only that slot stays 0, and the
        // remaining mappings are still filled.
        try {
            uploadStatusMap[AttachmentUploadStatus.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uploadStatusMap[AttachmentUploadStatus.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uploadStatusMap[AttachmentUploadStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            uploadStatusMap[AttachmentUploadStatus.UPLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$chat$AttachmentUploadStatus = uploadStatusMap;
        int[] typeMap = new int[AttachmentType.values().length];
        try {
            typeMap[AttachmentType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[AttachmentType.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[AttachmentType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$chat$AttachmentType = typeMap;
    }
}
