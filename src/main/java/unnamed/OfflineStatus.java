/*
 * Offline connection status carrying the already formatted last-online text.
 */
package unnamed;

public final class OfflineStatus extends ConnectionStatus {
    public final String lastOnlineFormatted;

    public OfflineStatus(String lastOnlineFormatted) {
        this.lastOnlineFormatted = lastOnlineFormatted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineStatus)) {
            return false;
        }
        // Equality and hash use only that text, so statuses with equal text are equal; a null text
        // throws here and in hashCode.
        return this.lastOnlineFormatted.equals(((OfflineStatus) obj).lastOnlineFormatted);
    }

    @Override
    public final int hashCode() {
        return this.lastOnlineFormatted.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.join("Offline(lastOnlineFormatted=", this.lastOnlineFormatted, ")");
    }
}
