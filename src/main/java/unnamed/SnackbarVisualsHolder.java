/*
 * Wraps a SnackbarMessage as a snackbar entry. Equality is by the identity of the wrapped visuals.
 */
package unnamed;

public final class SnackbarVisualsHolder implements SnackbarEntry {
    public final SnackbarMessage visuals;

    public SnackbarVisualsHolder(SnackbarMessage visuals) {
        this.visuals = visuals;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SnackbarVisualsHolder)) {
            return false;
        }
        // Visuals are compared by reference; since equal holders then share one object, hashCode
        // on that object stays consistent with equals.
        return this.visuals == ((SnackbarVisualsHolder)other).visuals;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the holder was built with null visuals.
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        return "Snackbar(visuals=" + this.visuals + ")";
    }
}
