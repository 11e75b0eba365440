/*
 * Maps each AttachmentType ordinal to a case number: IMAGE 1, DOCUMENT 2, UNKNOWN 3, and 0 for any
 * other constant. Each assignment catches NoSuchFieldError, so a constant missing at run time
 * leaves its slot at 0 instead of failing class loading.
 */
package unnamed;

import at.syrodor.models_new.chat.AttachmentType;

public abstract class AttachmentTypeSwitchMap3 {
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$AttachmentType;

    static {
        int[] iArr = new int[AttachmentType.values().length];
        try {
            iArr[AttachmentType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AttachmentType.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AttachmentType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$chat$AttachmentType = iArr;
    }
}
