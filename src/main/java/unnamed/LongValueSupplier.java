/*
 * Supplies a long from a source picked by kind: kind 0 reads AnimatedSizeState.startTime, and any
 * other kind reads TimestampHolder.timestamp.
 */
package unnamed;

public final class LongValueSupplier implements LongValueSource {
    public final int kind;
    public final Object source;

    /**
     * Arguments come in the order source, kind. A source of the wrong type for its kind throws
     * ClassCastException in value().
     */
    public LongValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long value() {
        switch (this.kind) {
            case 0:
                return ((AnimatedSizeState) this.source).startTime;
            default:
                return ((TimestampHolder) this.source).timestamp;
        }
    }
}
