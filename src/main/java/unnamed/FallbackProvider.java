package unnamed;

public final class FallbackProvider extends BaseProvider {
    /**
     * Shared single instance; the class adds nothing beyond what BaseProvider supplies.
     */
    public static final FallbackProvider instance = new FallbackProvider();
}
