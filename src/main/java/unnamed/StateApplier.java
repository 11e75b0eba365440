package unnamed;

/**
 * Holds a count that its only constructor always sets to zero.
 */
public final class StateApplier {
    public final int count;

    public StateApplier() {
        count = 0;
    }

    private final void applyState(ElementClass element, Object data, LogContextBuilder logContextBuilder) {
    }
}
