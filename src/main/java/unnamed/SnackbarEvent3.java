/*
 * A snackbar event wrapping a SnackbarMessage; equality compares the message by reference, and the
 * hash uses the message's hashCode.
 */
package unnamed;

public final class SnackbarEvent3 implements SnackbarEvent {

    public final SnackbarMessage type;

    public SnackbarEvent3(SnackbarMessage type) {
        super();
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarEvent3)) {
            return false;
        }
        // Because the comparison is by reference, two equal but distinct messages make unequal
        // events.
        return this.type == ((SnackbarEvent3)obj).type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return SharedUtils.concatWith("Snackbar(visuals=", this.type, ")");
    }
}
