/*
 * An immutable holder of two int values, set once in the constructor.
 */
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int f, int s) {
        super();
        this.first = f;
        this.second = s;
    }
}
