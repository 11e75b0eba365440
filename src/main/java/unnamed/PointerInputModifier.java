/*
 * Contract for pointer-input handlers. Implementers supply onPointerEvent and reset3, and by
 * default both release paths call reset3 and no pointers are captured.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputModifier extends Resettable {
    default boolean isCapturingPointers() {
        return false;
    }

    default void onAttach() {
    }

    void onPointerEvent(PointerEventInfo pointerEventInfo, PointerEventPass pointerEventPass, long size);

    default void onPointerRelease() {
        reset3();
    }

    void reset3();

    @Override
    default void release() {
        reset3();
    }

    default long getMinConstraints() {
        // Defaults to LayoutConstraints.j built from four zeros.
        return LayoutConstraints.j(0, 0, 0, 0);
    }
}
