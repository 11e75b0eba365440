/*
 * Satisfies the CounterToggle contract with a readiness check that returns true unconditionally,
 * passing its constructor arguments on to the superclass.
 */
package unnamed;

public final class AlwaysSatisfiedRule extends CounterToggle {
    public AlwaysSatisfiedRule(ObservableData lifecycleOwner, ValueObserver observer) {
        super(lifecycleOwner, observer);
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
