/*
 * Wraps a snackbar message as visuals, comparing wrappers by the identity of the wrapped message
 * and printing them as Snackbar(visuals=...).
 */
package unnamed;

public final class SnackbarVisualsWrapper4 implements SnackbarVisuals {
    public final SnackbarMessage visuals;

    public SnackbarVisualsWrapper4(SnackbarMessage snackbarMessage) {
        this.visuals = snackbarMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SnackbarVisualsWrapper4)) {
            return false;
        }
        return this.visuals == ((SnackbarVisualsWrapper4)object).visuals;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers share one message object, so using its hashCode keeps equals and hashCode
        // consistent.
        return this.visuals.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.concat("Snackbar(visuals=", this.visuals, ")");
    }
}
