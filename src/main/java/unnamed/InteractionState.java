/*
 * Immutable pair of an enabled flag and an integer priority; DEFAULT holds priority 0 with enabled
 * false.
 */
package unnamed;

public final class InteractionState {
    public final boolean enabled;
    public final int priority;

    public static final InteractionState DEFAULT;
    static {
        DEFAULT = new InteractionState(0, false);
    }

    public InteractionState(final int priority, final boolean enabled) {
        this.enabled = enabled;
        this.priority = priority;
    }

}
