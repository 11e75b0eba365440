/*
 * Immutable wrapper holding a single int value.
 */
package unnamed;

public final class Dimension2 {

    public final int value;

    public Dimension2(int value) {
        this.value = value;
    }
}
