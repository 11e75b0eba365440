/*
 * Immutable value holding a backend name, payload bytes and a Priority, with equality and hashing
 * over all three. builder presets the priority, and withPriority builds a new event that keeps the
 * name and payload but uses a different priority.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class ScheduledEvent {
    public final String backendName;
    public final byte[] payload;
    public final Priority priority;

    public ScheduledEvent(String str, byte[] bArr, Priority priority) {
        this.backendName = str;
        this.payload = bArr;
        this.priority = priority;
    }

    /**
     * Builders start with Priority.DEFAULT, so callers need to set only the backend name and
     * payload.
     */
    public static EntryStore builder() {
        EntryStore entryStore = new EntryStore(4, false);
        Priority priority = Priority.DEFAULT;
        if (priority != null) {
            entryStore.priority = priority;
            return entryStore;
        }
        ThrowHelper.throwNullPointer("Null priority");
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ScheduledEvent) {
            ScheduledEvent event = (ScheduledEvent) object;
            // The payload is compared by content, so two events whose separate arrays hold the
            // same bytes are equal; a null backendName or priority throws NullPointerException
            // here.
            return this.backendName.equals(event.backendName) &&
                    Arrays.equals(this.payload, event.payload) &&
                    this.priority.equals(event.priority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with XOR and multiplication by 1000003, using the payload's
        // content hash so the result agrees with equals.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^
                Arrays.hashCode(this.payload)) * 1000003) ^
                this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] bArr = this.payload;
        return "TransportContext(" + this.backendName + ", " + this.priority +
                ", " +
                (bArr == null ? "" : Base64.encodeToString(bArr, 2)) + ")";
    }

    /**
     * The original event is unchanged. A null priority goes to ThrowHelper.throwNullPointer before
     * any event is built.
     */
    public final ScheduledEvent withPriority(Priority priority) {
        EntryStore entryStore = builder();
        entryStore.setBackendName(this.backendName);
        if (priority != null) {
            entryStore.priority = priority;
            entryStore.payload = this.payload;
            return entryStore.build();
        }
        ThrowHelper.throwNullPointer("Null priority");
        return null;
    }
}
