/*
 * Immutable wrapper around one foreground flag, equal and hashed by that flag alone; its text form
 * labels it IsInForeground.
 */
package unnamed;

public final class ForegroundState {
    public final boolean inForeground;

    public ForegroundState(boolean z) {
        this.inForeground = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or differently typed argument fails the instanceof check and gives false.
        if (!(obj instanceof ForegroundState) || this.inForeground != ((ForegroundState) obj).inForeground) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.inForeground);
    }

    @Override
    public final String toString() {
        return SharedUtils.concatWithFlag("IsInForeground(value=", ")", this.inForeground);
    }
}
