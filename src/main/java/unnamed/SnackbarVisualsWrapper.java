/*
 * Wraps one SnackbarMessage as a ScreenEffectWrapper, with equals, hashCode and toString based on
 * that message.
 */
package unnamed;

public final class SnackbarVisualsWrapper implements ScreenEffectWrapper {
    public final SnackbarMessage visuals;

    public SnackbarVisualsWrapper(SnackbarMessage snackbarMessage) {
        this.visuals = snackbarMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarVisualsWrapper)) {
            return false;
        }
        SnackbarVisualsWrapper snackbarVisualsWrapper = (SnackbarVisualsWrapper) obj;
        // Compares the messages by reference, not with equals. Only the same message instance
        // makes two wrappers equal.
        return this.visuals == snackbarVisualsWrapper.visuals;
    }

    @Override
    public final int hashCode() {
        // Delegates to the message, so a null visuals makes this throw NullPointerException.
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        return "Snackbar(visuals=" + this.visuals + ")";
    }
}
