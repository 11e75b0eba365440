/*
 * Builds a table, indexed by AttachmentEntity.Type ordinal, for switch statements to use: DOCUMENT
 * maps to 1, IMAGE to 2 and UNKNOWN to 3, while any other constant keeps 0.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.AttachmentEntity;

public abstract class AttachmentTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$AttachmentEntity$Type;

    static {
        int[] mapping = new int[AttachmentEntity.Type.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at runtime
        // only leaves its slot at 0.
        try {
            mapping[AttachmentEntity.Type.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AttachmentEntity.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AttachmentEntity.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$chat$base$database$entities$AttachmentEntity$Type = mapping;
    }
}
