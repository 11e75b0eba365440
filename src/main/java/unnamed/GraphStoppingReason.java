/*
 * GraphSignal subtype with one shared named instance, GRAPH_STOPPING, built from its name.
 */
package unnamed;

public final class GraphStoppingReason extends GraphSignal {
    public static final GraphStoppingReason GRAPH_STOPPING = new GraphStoppingReason("GRAPH_STOPPING");

    public GraphStoppingReason(String name) {
        super(name);
    }
}
