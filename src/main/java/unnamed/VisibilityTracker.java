/*
 * Creates a Registry around a CallbackAdapter2 for the given FlowAdapter and registers itself in
 * it; onVisibilityChanged does nothing.
 */
package unnamed;

public final class VisibilityTracker extends ClickableDetachable {
    public final Registry observable;

    public VisibilityTracker(FlowAdapter flowAdapter) {
        Registry registry = new Registry(new CallbackAdapter2(flowAdapter, 2));
        registry.register(this);
        this.observable = registry;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }
}
