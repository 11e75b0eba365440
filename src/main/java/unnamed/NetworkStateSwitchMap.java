/*
 * Maps each network-state constant's ordinal to a case number from 1 to 5 for switch statements. A
 * constant missing at runtime is skipped and leaves its slot 0, which matches no case.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.ConversationScreenState$NetworkState;

public abstract class NetworkStateSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$ConversationScreenState$NetworkState;

    static {
        // Indexed by ordinal, so the mapping survives reordering: whatever ordinal CONNECTING has,
        // its slot holds 4.
        int[] mapping = new int[ConversationScreenState$NetworkState.values().length];
        try {
            mapping[ConversationScreenState$NetworkState.OFFLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationScreenState$NetworkState.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationScreenState$NetworkState.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationScreenState$NetworkState.CONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationScreenState$NetworkState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$state$ConversationScreenState$NetworkState = mapping;
    }
}
