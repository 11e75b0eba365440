/*
 * Value wrapper for a surface output whose equality is the identity of the wrapped object.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final SurfaceOutput surfaceOutput;

    public SurfaceOutputEvent(SurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceOutputEvent)) {
            return false;
        }
        SurfaceOutputEvent surfaceOutputEvent = (SurfaceOutputEvent) obj;
        // Compares by reference, not equals(), so two events match only when they wrap the very
        // same output.
        return this.surfaceOutput == surfaceOutputEvent.surfaceOutput;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since one output always gives one hash; surfaceOutput must be
        // non-null here.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
