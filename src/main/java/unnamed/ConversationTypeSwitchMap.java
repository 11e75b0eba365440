/*
 * Builds a table from each ConversationEntity.Type ordinal to a fixed case number, COMMON 1
 * through UNKNOWN 4, so switches over the type keep working if the enum's order changes.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.ConversationEntity;

public abstract class ConversationTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$ConversationEntity$Type;

    static {
        int[] ordinals = new int[ConversationEntity.Type.values().length];
        // Each lookup has its own try, so a constant missing at run time is skipped; unlisted
        // ordinals keep 0.
        try {
            ordinals[ConversationEntity.Type.COMMON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ConversationEntity.Type.SYSTEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ConversationEntity.Type.SYSTEM_WITH_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ConversationEntity.Type.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$chat$base$database$entities$ConversationEntity$Type = ordinals;
    }
}
