/*
 * Selection handler whose handle update ignores all its arguments and does nothing, for start and
 * end handles alike.
 */
package unnamed;

public final class NoOpSelectionHandler extends SelectionHandler {
    @Override
    public final void updateSelectionHandle(androidx.compose.foundation.text.input.internal.j state,
            androidx.compose.foundation.text.input.internal.selection.c selectionState,
            TextLayoutStateHolder textLayoutState, boolean isStartHandle) {
    }
}
