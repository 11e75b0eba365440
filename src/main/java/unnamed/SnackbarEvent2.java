/*
 * Snackbar event wrapping a SnackbarMessage, whose equality requires the very same visuals object.
 */
package unnamed;

public final class SnackbarEvent2 implements SnackbarVisualsProvider {

    public final SnackbarMessage visuals;

    public SnackbarEvent2(SnackbarMessage visuals) {
        super();
        this.visuals = visuals;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarEvent2)) {
            return false;
        }
        // Compared by reference, not equals, while hashCode uses the visuals' own hashCode;
        // visuals must be non-null for hashCode.
        if (this.visuals != ((SnackbarEvent2) other).visuals) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.visuals.hashCode();
    }

    public final String toString() {
        return TextJoiner.join("Snackbar(visuals=", this.visuals, ")");
    }
}
