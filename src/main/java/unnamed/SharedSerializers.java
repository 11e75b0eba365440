package unnamed;

/**
 * Shared singletons created once at class load. The numeric constructor arguments select each
 * class's variant.
 */
public final class SharedSerializers {

    public static final EmptyMarkerProvider emptyMarker;
    public static final IndexedAction indexedAction;
    public static final AdvertDetailLog advertDetailLog;
    public static final FixedScale fixedScale;

    static {
        emptyMarker = new EmptyMarkerProvider(24);
        indexedAction = new IndexedAction(25);
        advertDetailLog = new AdvertDetailLog(25);
        fixedScale = new FixedScale();
    }
}
