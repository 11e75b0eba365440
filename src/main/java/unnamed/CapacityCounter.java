/*
 * Holds a capacity fixed at construction and a mutable dirty flag.
 */
package unnamed;

public final class CapacityCounter {

    public boolean dirty;
    public final int capacity;

    public CapacityCounter(int capacity) {
        this.capacity = capacity;
    }
}
