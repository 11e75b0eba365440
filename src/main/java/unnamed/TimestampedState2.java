package unnamed;

/**
 * Pairs a mutable timestamp with a pointer input change.
 */
public final class TimestampedState2 extends DefaultExpressions {
    public long timestamp;
    public PointerInputChange state;
}
