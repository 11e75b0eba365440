/*
 * Singleton labeled value whose label is GRAPH_STOPPED.
 */
package unnamed;

public final class GraphStoppedState extends LabeledValue {

    public static final GraphStoppedState GRAPH_STOPPED = new GraphStoppedState("GRAPH_STOPPED");

    public GraphStoppedState(String str) {
        super(str);
    }
}
