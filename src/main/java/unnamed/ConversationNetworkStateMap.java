/*
 * Maps NetworkState ordinals to switch labels: ERROR to 1, CONNECTING to 2, other states to 0.
 * Catching NoSuchFieldError lets the class load even if a constant is absent at runtime.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.ConversationScreenState;

public abstract class ConversationNetworkStateMap {
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$ConversationScreenState$NetworkState;

    static {
        int[] mapping = new int[ConversationScreenState.NetworkState.values().length];
        try {
            mapping[ConversationScreenState.NetworkState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationScreenState.NetworkState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$state$ConversationScreenState$NetworkState = mapping;
    }
}
