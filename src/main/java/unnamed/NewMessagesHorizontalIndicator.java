/*
 * A single flag constant with key "new_messages_indicator" and false passed as enabled. Equality
 * goes by type: any two instances are equal, which the fixed hash code matches.
 */
package unnamed;

public final class NewMessagesHorizontalIndicator extends BaseFlagged {
    public static final NewMessagesHorizontalIndicator NEW_MESSAGES = new NewMessagesHorizontalIndicator("new_messages_indicator", false);

    public NewMessagesHorizontalIndicator(String key, boolean enabled) {
        super(key, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof NewMessagesHorizontalIndicator;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1187365486;
    }

    @Override
    public final String toString() {
        return "NewMessagesHorizontalIndicator";
    }
}
