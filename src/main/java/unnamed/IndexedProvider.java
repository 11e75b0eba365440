/*
 * Abstract producer of objects, each with an int priority that is fixed at construction.
 */
package unnamed;

public abstract class IndexedProvider {

    public final int priority;

    public IndexedProvider(int priority) {
        this.priority = priority;
    }

    public abstract Object produce();
}
