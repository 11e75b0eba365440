/*
 * Forwards cache requests to the wrapped PathShape, so the result comes entirely from that shape.
 */
package unnamed;

public final class DelegatingSource extends ComposeHelpers3 {
    public final PathShape shape;

    public DelegatingSource(PathShape pathShape) {
        this.shape = pathShape;
    }

    @Override
    public final CachedResult cache() {
        return this.shape.cache();
    }
}
