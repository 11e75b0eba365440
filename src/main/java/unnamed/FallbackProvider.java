package unnamed;

public final class FallbackProvider extends AdapterItem {
    /**
     * Shared single instance; the class adds nothing beyond what AdapterItem supplies: it marks the fallback row of the exchange list.
     */
    public static final FallbackProvider instance = new FallbackProvider();
}
