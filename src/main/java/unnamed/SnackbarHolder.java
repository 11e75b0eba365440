/*
 * Wraps a SnackbarMessage as a snackbar effect, with equality based on the wrapped message and a
 * readable toString.
 */
package unnamed;

public final class SnackbarHolder implements SnackbarEffect {
    public final SnackbarMessage visuals;

    public SnackbarHolder(SnackbarMessage snackbarMessage) {
        this.visuals = snackbarMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarHolder)) {
            return false;
        }
        // Visuals are compared by reference, while hashCode calls visuals.hashCode() and so needs
        // a non-null message.
        return this.visuals == ((SnackbarHolder) other).visuals;
    }

    @Override
    public final int hashCode() {
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        return "Snackbar(visuals=" + this.visuals + ')';
    }
}
