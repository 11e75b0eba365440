/*
 * A Dependency that only keeps a marker and an entry together as final fields, with no behaviour
 * of its own.
 */
package unnamed;

public final class PairedDependency implements Dependency {
    public final SerializableMarker2 marker;
    public final ExtendedEntry entry;

    public PairedDependency(final SerializableMarker2 marker, final ExtendedEntry entry) {
        this.marker = marker;
        this.entry = entry;
    }
}
