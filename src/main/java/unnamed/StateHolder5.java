/*
 * Pairs the given DataRepository with a new StateFlowSource, created with 0, for each instance.
 */
package unnamed;

public final class StateHolder5 {

    public final DataRepository repository;
    public final StateFlowSource flow;

    public StateHolder5(DataRepository repository) {
        this.repository = repository;
        this.flow = new StateFlowSource(0);
    }
}
