package unnamed;

/**
 * The dialog that the conversation screen shows over its content (an error, a suspended account, a
 * lost connection, ...).
 */
public interface ConversationDialogState {
}
