package unnamed;

/**
 * Shared stateless instance.
 */
public final class NoOpHandler extends SpecBase {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
