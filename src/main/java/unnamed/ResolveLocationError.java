/*
 * Value type wrapping the PendingIntent of a location resolution. Equality and hashing delegate to
 * the intent, so two instances holding equal intents are interchangeable as keys.
 */
package unnamed;

import android.app.PendingIntent;

public final class ResolveLocationError implements MarkerInterface {
    public final PendingIntent pendingIntent;

    /**
     * A null intent is accepted here, but equals against another instance and hashCode would then
     * throw NullPointerException.
     */
    public ResolveLocationError(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object o) {
        // An identity match returns true without touching the intent.
        if (this != o) {
            if (o instanceof ResolveLocationError) {
                ResolveLocationError other = (ResolveLocationError)o;
                if (pendingIntent.equals(other.pendingIntent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return pendingIntent.hashCode();
    }

    @Override
    public final String toString() {
        return "ResolveLocationError(resolution=" + pendingIntent + ")";
    }
}
