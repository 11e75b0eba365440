/*
 * LongValueSource whose value is 0 in both branches, so kind (0 from the AnimatedSizeState
 * constructor, 1 from the no-argument one) never changes the result.
 */
package unnamed;

public final class ZeroLongSupplier implements LongValueSource {
    public final int kind;

    public ZeroLongSupplier(AnimatedSizeState animatedSizeState) {
        this.kind = 0;
    }

    public ZeroLongSupplier() {
        this.kind = 1;
    }

    @Override // unnamed.LongValueSource
    public final long value() {
        switch (this.kind) {
            case 0:
                return 0L;
            default:
                return 0L;
        }
    }
}
