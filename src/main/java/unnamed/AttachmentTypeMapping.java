/*
 * Builds a lookup table from attachment type ordinal to a case number: IMAGE 1, DOCUMENT 2 and
 * UNKNOWN 3.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.AttachmentEntity;

public abstract class AttachmentTypeMapping {

    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$AttachmentEntity$Type;

    static {
        // Every slot starts at 0. If a constant is missing from the enum, the NoSuchFieldError is
        // caught, so its slot stays 0 and class setup still succeeds.
        int[] ordinals = new int[AttachmentEntity.Type.values().length];
        try {
            ordinals[AttachmentEntity.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AttachmentEntity.Type.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AttachmentEntity.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$chat$base$database$entities$AttachmentEntity$Type = ordinals;
    }
}
