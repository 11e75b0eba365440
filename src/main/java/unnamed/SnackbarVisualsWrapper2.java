/*
 * Wraps a SnackbarMessage as a SnackbarEntry whose equality, hash and text follow the wrapped
 * message.
 */
package unnamed;

public final class SnackbarVisualsWrapper2 implements SnackbarEntry {
    public final SnackbarMessage visuals;

    public SnackbarVisualsWrapper2(SnackbarMessage visuals) {
        this.visuals = visuals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarVisualsWrapper2)) {
            return false;
        }
        SnackbarVisualsWrapper2 other = (SnackbarVisualsWrapper2) obj;
        // Compares the wrapped messages by reference, so wrappers around distinct but equal
        // messages are unequal. hashCode stays consistent because identical references share a
        // hash.
        return visuals == other.visuals;
    }

    @Override
    public final int hashCode() {
        return visuals.hashCode();
    }

    @Override
    public final String toString() {
        return SharedUtils.concatWith("Snackbar(visuals=", visuals, ")");
    }
}
