/*
 * Immutable pair holding two untyped values, set once by the constructor.
 */
package unnamed;

public final class LinkedEntry {
    public final Object first;
    public final Object second;

    public LinkedEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
