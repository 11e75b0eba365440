/*
 * Holds four static values built once at class initialization: an EmptyMarkerProvider made with
 * 24, an IndexedAction made with 25, Compose's Inside content scale, and a FixedScale.
 */
package unnamed;

public final class SharedSerializers {

    public static final EmptyMarkerProvider emptyMarker;
    public static final IndexedAction indexedAction;
    public static final androidx.compose.ui.layout.ContentScale advertDetailLog;
    public static final FixedScale fixedScale;

    static {
        emptyMarker = new EmptyMarkerProvider(24);
        indexedAction = new IndexedAction(25);
        advertDetailLog = androidx.compose.ui.layout.ContentScale.Companion.getInside();
        fixedScale = new FixedScale();
    }
}
