/*
 * Wraps one snackbar message as a SnackbarEntry, with equality, hashing and text form all derived
 * from that message.
 */
package unnamed;

public final class SnackbarVisualsWrapper5 implements SnackbarEntry {
    public final SnackbarMessage visuals;

    public SnackbarVisualsWrapper5(SnackbarMessage snackbarMessage) {
        this.visuals = snackbarMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarVisualsWrapper5)) {
            return false;
        }
        SnackbarVisualsWrapper5 snackbar = (SnackbarVisualsWrapper5) obj;
        // Identity comparison: wrappers around two distinct messages are unequal even when those
        // messages are equal, and hashCode stays consistent because identical objects share a
        // hash.
        return visuals == snackbar.visuals;
    }

    @Override
    public final int hashCode() {
        // A null message makes this throw NullPointerException, although equals accepts it.
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        return SharedUtils.concatWith("Snackbar(visuals=", this.visuals, ")");
    }
}
