/*
 * Mutating wrapper around a Subtype held in the inherited instance field: each setter calls
 * ensureMutable before casting instance to Subtype and writing to it.
 */
package unnamed;

import java.util.Objects;

public final class SubtypeBuilder extends MetricsSession {
    public SubtypeBuilder(com.google.protobuf.h defaultInstance) {
        super(defaultInstance);
    }

    public final void mergeFrom(Subtype subtype) {
        ensureMutable();
        ((Subtype) this.instance).merge(subtype);
    }

    public final void putMapEntry(long j, String str) {
        // The key is null-checked before ensureMutable, so a null key throws without touching the
        // instance; the value comes first and the key second.
        Objects.requireNonNull(str);
        ensureMutable();
        ((Subtype) this.instance).getMutableMapEntries().put(str, j);
    }

    public final void setSeconds(long j) {
        ensureMutable();
        ((Subtype) this.instance).setSeconds(j);
    }

    public final void setNanos(long j) {
        ensureMutable();
        ((Subtype) this.instance).setNanos(j);
    }

    public final void setName(String str) {
        ensureMutable();
        ((Subtype) this.instance).setName(str);
    }
}
