/*
 * Wraps a consent listener as an event value. Two events are equal only when they hold the very
 * same listener instance, not merely an equal one.
 */
package unnamed;

public final class ConsentChangeEvent {
    public final ConsentListener didomiEventListener;

    public ConsentChangeEvent(ConsentListener didomiEventListener) {
        super();
        this.didomiEventListener = didomiEventListener;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ConsentChangeEvent)) {
            return false;
        }
        return this.didomiEventListener == ((ConsentChangeEvent) other).didomiEventListener;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the listener itself, so the listener must be non-null. Events equal
        // by identity always share this hash.
        return this.didomiEventListener.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentChangeEvent(didomiEventListener=" + this.didomiEventListener + ")";
    }
}
