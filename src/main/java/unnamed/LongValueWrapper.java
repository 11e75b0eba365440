/*
 * Holds one immutable long inside a DelegateBase subtype.
 */
package unnamed;

public final class LongValueWrapper extends DelegateBase {
    public final long value;

    public LongValueWrapper(long value) {
        this.value = value;
    }
}
