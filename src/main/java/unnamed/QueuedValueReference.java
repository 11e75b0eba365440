/*
 * Keyed reference registered with a ReferenceQueue whose getValue returns a separate volatile
 * value field, null until set, not the referent.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class QueuedValueReference extends KeyedReference {
    public volatile Object value = null;

    public QueuedValueReference(ReferenceQueue referenceQueue, Object target, int attributes) {
        super(referenceQueue, target, attributes);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
