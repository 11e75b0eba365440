/*
 * Builds three int tables once, when the class is initialized, each mapping an enum ordinal to a
 * fixed case number from 1 to N for AdEntity$Status, MessageEntity$Status and
 * ConversationEntity$Type. Each table is sized to the enum's values().length and indexed by
 * ordinal, and slots for constants that are not listed keep 0. Every assignment sits in its own
 * try, so a constant missing at run time (NoSuchFieldError) leaves only that slot at 0 while the
 * rest still load.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.AdEntity$Status;
import at.syrodor.chat.base.database.entities.ConversationEntity$Type;
import at.syrodor.chat.base.database.entities.MessageEntity$Status;

public abstract class EntityStatusSwitchMaps {
    /**
     * Indexed by AdEntity$Status ordinal: ACTIVE 1, INACTIVE 2, SOLD 3, DELETED 4, EXPIRED 5, and
     * 0 for any other constant.
     */
    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$AdEntity$Status;
    /**
     * Indexed by MessageEntity$Status ordinal, from DRAFT 1 up to UNKNOWN 8 in the order assigned
     * below, and 0 for any other constant.
     */
    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$MessageEntity$Status;
    /**
     * Indexed by ConversationEntity$Type ordinal: SYSTEM 1, SYSTEM_WITH_AD 2, COMMON 3, UNKNOWN 4.
     */
    public static final int[] $SwitchMap$at$syrodor$chat$base$database$entities$ConversationEntity$Type;

    static {
        // The length comes from values(), so an enum with more constants than are listed here gets
        // extra zero slots; a sixth status constant, for example, reads 0 and matches none of 1 to
        // 5.
        int[] adStatusMap = new int[AdEntity$Status.values().length];
        try {
            adStatusMap[AdEntity$Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adStatusMap[AdEntity$Status.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adStatusMap[AdEntity$Status.SOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adStatusMap[AdEntity$Status.DELETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            adStatusMap[AdEntity$Status.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$base$database$entities$AdEntity$Status = adStatusMap;
        // Case numbers follow the order of assignment, not the ordinals: if DELIVERED had ordinal
        // 0, its slot would still hold 4.
        int[] messageStatusMap = new int[MessageEntity$Status.values().length];
        try {
            messageStatusMap[MessageEntity$Status.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            messageStatusMap[MessageEntity$Status.LOCALLY_CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            messageStatusMap[MessageEntity$Status.INCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            messageStatusMap[MessageEntity$Status.DELIVERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            messageStatusMap[MessageEntity$Status.INCOMING_READ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            messageStatusMap[MessageEntity$Status.READ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            messageStatusMap[MessageEntity$Status.ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            messageStatusMap[MessageEntity$Status.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$base$database$entities$MessageEntity$Status = messageStatusMap;
        int[] conversationTypeMap = new int[ConversationEntity$Type.values().length];
        try {
            conversationTypeMap[ConversationEntity$Type.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypeMap[ConversationEntity$Type.SYSTEM_WITH_AD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypeMap[ConversationEntity$Type.COMMON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypeMap[ConversationEntity$Type.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$base$database$entities$ConversationEntity$Type = conversationTypeMap;
    }
}
