/*
 * Reads the camera session afresh on each getSession call from store.graph, passing both the graph
 * and its capture state through ActionComposables.requireNonNull.
 */
package unnamed;

public final class SessionHolder {
    public final ComposableContent2 store;
    public final SessionHolder self;

    public SessionHolder(ComposableContent2 store) {
        this.self = this;
        this.store = store;
    }

    public final CameraSession getSession() {
        // A graph of any other type throws ClassCastException.
        CameraGraphHandle cameraGraph = (CameraGraphHandle) store.graph;
        ActionComposables.requireNonNull(cameraGraph);
        CameraSession session = cameraGraph.getCaptureState();
        ActionComposables.requireNonNull(session);
        return session;
    }
}
