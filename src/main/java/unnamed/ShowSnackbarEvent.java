/*
 * Carries a SnackbarMessage as a SnackbarEvent.
 */
package unnamed;

public final class ShowSnackbarEvent implements SnackbarEvent {

    public final SnackbarMessage visuals;

    public ShowSnackbarEvent(SnackbarMessage visuals) {
        this.visuals = visuals;
    }

    @Override
    public final boolean equals(Object other) {
        // Two events are equal only when they hold the very same SnackbarMessage instance;
        // hashCode uses the message's own hash.
        return this == other
                || (other instanceof ShowSnackbarEvent
                        && visuals == ((ShowSnackbarEvent) other).visuals);
    }

    @Override
    public final int hashCode() {
        return visuals.hashCode();
    }

    @Override
    public final String toString() {
        return "Snackbar(visuals=" + visuals + ")";
    }
}
