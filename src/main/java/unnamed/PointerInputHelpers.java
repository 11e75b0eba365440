/*
 * Static helpers that build Compose pointer-input pieces around a PointerInputEventHandler. Also
 * holds a shared PointerEventInfo made from an empty list and null.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.collections.EmptyList;

public abstract class PointerInputHelpers {
    public static final PointerEventInfo EMPTY_STATE = new PointerEventInfo(EmptyList.INSTANCE, null);

    public static final androidx.compose.ui.input.pointer.d pointerInputOf(PointerInputEventHandler pointerInputEventHandler) {
        return new androidx.compose.ui.input.pointer.d(null, null, pointerInputEventHandler);
    }

    public static final ComposeModifier pointerInputKeyed(ComposeModifier composeModifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        // Appends, through then, a PointerInputElement keyed by obj to the given modifier and
        // returns the combined modifier.
        return composeModifier.then(new PointerInputElement(obj, null, pointerInputEventHandler, 6));
    }
}
