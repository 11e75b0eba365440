/*
 * Snackbar event holding one SnackbarMessage as its visuals.
 */
package unnamed;

public final class SnackbarEvent4 implements SnackbarEvent {

    public final SnackbarMessage visuals;
    public SnackbarEvent4(SnackbarMessage snackbarMessage) {
        this.visuals = snackbarMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SnackbarEvent4)) {
            return false;
        }
        SnackbarEvent4 other = (SnackbarEvent4) object;
        // Messages are compared by reference, while hashCode uses the message's own hashCode; a
        // null message makes hashCode throw NullPointerException.
        return this.visuals == other.visuals;
    }

    @Override
    public final int hashCode() {
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Snackbar(visuals=<message>).
        return SharedUtils.concatWith("Snackbar(visuals=", this.visuals, ")");
    }
}
