/*
 * Stateless singleton ComposeUiUtils for which no item is ever visible; getItem always throws
 * IllegalStateException.
 */
package unnamed;

public final class UnsupportedSource extends ComposeUiUtils {
    public static final UnsupportedSource INSTANCE = new UnsupportedSource();

    @Override // unnamed.ComposeUiUtils
    public final Object getItem(ItemRef itemRef) {
        throw new IllegalStateException("");
    }

    @Override // unnamed.ComposeUiUtils
    public final boolean isItemVisible(ItemRef itemRef) {
        return false;
    }
}
