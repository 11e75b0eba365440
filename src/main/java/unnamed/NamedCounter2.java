/*
 * Pairs a fixed name with a mutable count that starts at zero.
 */
package unnamed;

public final class NamedCounter2 {
    public final String name;
    public int count;

    public NamedCounter2(String name) {
        this.name = name;
        this.count = 0;
    }
}
