/*
 * Store wrapper whose measure first calls ensureParentExists on the key's parent, if the key has
 * one, and then delegates to the wrapped store.
 */
package unnamed;

public final class ForwardingMeasurable extends DelegatingStore {
    @Override
    public final PathSink measure(final Path2 key, final boolean b) {
        key.getClass();
        final Path2 parent = key.parent();
        if (parent != null) {
            this.ensureParentExists(parent);
        }
        return this.delegate.measure(key, b);
    }

    public ForwardingMeasurable(final StreamSink streamSink) {
        super(streamSink);
    }
}
