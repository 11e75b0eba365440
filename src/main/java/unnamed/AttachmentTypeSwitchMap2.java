/*
 * Builds a table, once at class load, that maps each AttachmentType ordinal to a case number:
 * IMAGE to 1, DOCUMENT to 2 and UNKNOWN to 3, while any other ordinal stays 0.
 */
package unnamed;

import at.syrodor.models_new.chat.AttachmentType;

public abstract class AttachmentTypeSwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$AttachmentType;

    static {
        int[] mapping = new int[AttachmentType.values().length];
        // If this constant is missing at run time, the NoSuchFieldError is swallowed, its slot
        // stays 0 and the later constants are still mapped.
        try {
            mapping[AttachmentType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AttachmentType.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[AttachmentType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$at$syrodor$models_new$chat$AttachmentType = mapping;
    }
}
