package unnamed;

/**
 * The type under which the chat module registers its reconnect state (ReconnectState).
 */
public interface ReconnectStateProvider {
}
