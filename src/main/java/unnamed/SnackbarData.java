/*
 * An inbox side effect carrying one SnackbarMessage, compared by the identity of that message.
 */
package unnamed;

public final class SnackbarData implements InboxSideEffect {
    public final SnackbarMessage visuals;

    public SnackbarData(SnackbarMessage snackbarMessage) {
        this.visuals = snackbarMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarData)) {
            return false;
        }
        // Equality uses == on the message, so two distinct messages, even if equal, give unequal
        // SnackbarData values.
        return this.visuals == ((SnackbarData) obj).visuals;
    }

    @Override
    public final int hashCode() {
        // A null visuals makes hashCode throw NullPointerException.
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        return DebugStrings.concat("Snackbar(visuals=", this.visuals, ")");
    }
}
