/*
 * Snackbar event wrapping one SnackbarMessage, with a text form built through
 * SharedUtils.concatWith.
 */
package unnamed;

public final class SnackbarVisualsHolder2 implements SnackbarEvent {
    public final SnackbarMessage visuals;

    public SnackbarVisualsHolder2(SnackbarMessage snackbarVisuals) {
        this.visuals = snackbarVisuals;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarVisualsHolder2)) {
            return false;
        }
        // Equality is by identity of the visuals object, not by equals; equal holders therefore
        // share one object and so one hash code.
        return this.visuals == ((SnackbarVisualsHolder2) obj).visuals;
    }

    public final int hashCode() {
        return this.visuals.hashCode();
    }

    public final String toString() {
        return SharedUtils.concatWith("Snackbar(visuals=", this.visuals, ")");
    }
}
