package unnamed;

/**
 * Returns a kotlinx.coroutines.flow.b built from WorkConstraints and tells whether a ListUpdate
 * enables this source.
 */
public interface ContentSource4 {
    kotlinx.coroutines.flow.b createFlow(WorkConstraints workConstraints);

    boolean isEnabled(ListUpdate listUpdate);
}
