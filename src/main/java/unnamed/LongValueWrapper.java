package unnamed;

/**
 * Holds one immutable long value.
 */
public final class LongValueWrapper extends DelegateBase {
    public final long value;

    public LongValueWrapper(long j) {
        this.value = j;
    }
}
