/*
 * Immutable holder for a single int value fixed at construction.
 */
package unnamed;

public final class IntValueHolder2 {
    public final int value;

    public IntValueHolder2(int i) {
        this.value = i;
    }
}
