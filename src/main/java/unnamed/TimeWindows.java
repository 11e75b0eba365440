/*
 * Holds the composition local key defaultSpec, built from a LocalDefaultFactory of kind 11.
 * isAllowedAt reports whether time j is in the LongKeyMap that selectionState shares.
 */
package unnamed;

public abstract class TimeWindows {
    public static final CompositionLocalKey defaultSpec;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory(11);
        defaultSpec = new CompositionLocalKey(factory, 0);
    }

    public static final boolean isAllowedAt(SelectionState selectionState, long j) {
        // A null state, or a state without a shared map, gives false rather than throwing.
        if (selectionState != null) {
            LongKeyMap timeWindows = selectionState.getSharedState();
            if (timeWindows != null) {
                return timeWindows.contains(j);
            }
        }
        return false;
    }
}
