/*
 * Snackbar item that wraps one SnackbarMessage. equals compares the wrapped messages by reference,
 * hashCode delegates to the message, and toString prints it inside "Snackbar(...)". hashCode
 * therefore needs visuals to be non-null.
 */
package unnamed;

public final class SnackbarState implements SnackbarItem {
    public final SnackbarMessage visuals;

    public SnackbarState(SnackbarMessage snackbarMessage) {
        this.visuals = snackbarMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarState)) {
            return false;
        }
        return this.visuals == ((SnackbarState) obj).visuals;
    }

    @Override
    public final int hashCode() {
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        return "Snackbar(visuals=" + this.visuals + ")";
    }
}
