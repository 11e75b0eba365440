/*
 * A Transform whose transform ignores its task record and request and returns this same instance
 * each time.
 */
package unnamed;

public final class PassThroughTransform implements Transform {
    public final TaskDispatcher2 next;

    public PassThroughTransform(TaskDispatcher2 next) {
        this.next = next;
    }

    @Override
    public final Object transform(TaskItemRecord i, Object req) {
        return this;
    }
}
