/*
 * Snackbar entry wrapping one SnackbarMessage, with equality and a readable form based on it.
 */
package unnamed;

public final class SnackbarVisualsWrapper3 implements SnackbarEntry {
    public final SnackbarMessage visuals;

    public SnackbarVisualsWrapper3(SnackbarMessage visuals) {
        this.visuals = visuals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnackbarVisualsWrapper3)) {
            return false;
        }
        SnackbarVisualsWrapper3 other = (SnackbarVisualsWrapper3) o;
        // Equality is by identity of the visuals object. hashCode stays consistent with it because
        // the same object always has the same hash.
        return visuals == other.visuals;
    }

    @Override
    public final int hashCode() {
        return visuals.hashCode();
    }

    @Override
    public final String toString() {
        return Strings2.wrap("Snackbar(visuals=", visuals, ")");
    }
}
