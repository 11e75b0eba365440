/*
 * Groups an owner Node with a raw Map of values and a long graphRevision, all fixed at
 * construction.
 */
package unnamed;

import java.util.Map;

public final class OwnedValues {
    public final Node owner;
    public final Map values;
    public final long graphRevision;

    public OwnedValues(Node owner, Map values, long graphRevision) {
        this.owner = owner;
        this.values = values;
        this.graphRevision = graphRevision;
    }
}
