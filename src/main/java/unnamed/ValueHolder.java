package unnamed;

/**
 * A value source that exposes its current Value.
 */
public interface ValueHolder extends ValueSource {
    Value getValue();
}
