/*
 * Builds a table indexed by AttachmentTypeDto ordinal that maps IMAGE to 1, DOCUMENT to 2 and
 * UNKNOWN to 3 for use as switch case numbers; any other constant keeps 0.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto;

public abstract class AttachmentTypeMapping2 {
    public static final int[] $SwitchMap$at$syrodor$chat$base$backend$dto$shared$AttachmentTypeDto;

    static {
        int[] ordinals = new int[AttachmentTypeDto.values().length];
        // Each entry has its own try block, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialisation.
        try {
            ordinals[AttachmentTypeDto.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttachmentTypeDto.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttachmentTypeDto.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$base$backend$dto$shared$AttachmentTypeDto = ordinals;
    }
}
