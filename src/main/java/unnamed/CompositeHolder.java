package unnamed;

/**
 * One class serving many unrelated roles; kind picks the role and fixes what target holds, so
 * every method casts target to the type its kind stored and throws ClassCastException if called on
 * another kind.
 */
public class CompositeHolder {
    public final int kind;
    public Object target;

    /**
     * Generic form: the caller must pass an object of the type that the methods used for this kind
     * expect.
     */
    public CompositeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object first, second, third, fourth, fifth, sixth;

    /**
     * A view binding of six views (kind 14: the filter list's root, footer, divider, list, results
     * button and toolbar); target holds the root.
     */
    public CompositeHolder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this(first, kind);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The long argument is accepted but not stored.
     */
    public CompositeHolder(long j, TimedEntry entry) {
        this.kind = 24;
        this.target = entry;
    }
}
