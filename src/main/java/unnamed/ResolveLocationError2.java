/*
 * Host event that carries a PendingIntent for resolving a location error, compared by value.
 */
package unnamed;

import android.app.PendingIntent;

public final class ResolveLocationError2 implements HostEvent {
    public final PendingIntent resolution;

    public ResolveLocationError2(PendingIntent pendingIntent) {
        this.resolution = pendingIntent;
    }

    /**
     * Two events are equal when their PendingIntents are equal. hashCode uses the same intent, so
     * equal events hash alike.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ResolveLocationError2) && this.resolution.equals(((ResolveLocationError2) obj).resolution)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.resolution.hashCode();
    }

    /**
     * The text form uses the name ResolveLocationError.
     */
    public final String toString() {
        return "ResolveLocationError(resolution=" + this.resolution + ")";
    }
}
