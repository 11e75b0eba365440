/*
 * Exposes one SelfReferencingTask, fixed in the constructor, through SourceHolder, and always
 * reports that it cannot be dismissed.
 */
package unnamed;

public final class SourceWrapper2 implements SourceHolder {
    public final SelfReferencingTask source;

    public SourceWrapper2(SelfReferencingTask selfReferencingTask) {
        this.source = selfReferencingTask;
    }

    @Override  // unnamed.SourceHolder
    public final SelfReferencingTask getSource() {
        return this.source;
    }

    @Override  // unnamed.SourceHolder
    public final boolean isDismissible() {
        return false;
    }
}
