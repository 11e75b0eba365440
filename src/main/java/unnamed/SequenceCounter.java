/*
 * Mutable counter that starts at 1, paired with a fixed origin value.
 */
package unnamed;

public final class SequenceCounter {
    public int counter;
    public final int origin;

    public SequenceCounter(int origin) {
        this.origin = origin;
        this.counter = 1;
    }
}
