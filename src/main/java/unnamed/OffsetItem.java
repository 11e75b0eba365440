/*
 * Adds no behaviour; it passes its class provider and int to DelegatingHolder.
 */
package unnamed;

public final class OffsetItem extends DelegatingHolder implements DelegateSource {
    public OffsetItem(ClassProvider clazz, int json) {
        super(clazz, json);
    }
}
