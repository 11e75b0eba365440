/*
 * Static helpers for pointer input: isPointerEvent tests the input source of the event, and
 * DEFAULT_SOURCE exposes the default selection bounds calculator.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class MotionEventFilter {
    public static final boolean isPointerEvent(PointerEventInfo pointerEvent) {
        List changes = pointerEvent.pointers;
        int it = changes.size();
        // Changes of type 2 are skipped, and only the first other change triggers the source test.
        // An empty list or a list of only type-2 changes returns true.
        for(int i = 0; i < it; ++i) {
            if (((PointerChange)changes.get(i)).type == 2) {
                continue;
            }
            // 8194 = mouse source, 1048584 = touchpad source
            InputEvent motionEvent = pointerEvent.getMotionEvent();
            // A null motion event matches neither source, so the result is false.
            if (motionEvent == null || !motionEvent.isFromSource(8194)) {
                InputEvent motionEvent1 = pointerEvent.getMotionEvent();
                if (motionEvent1 == null || !motionEvent1.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }

        return true;
    }

    public static final SelectionBoundsCalculator DEFAULT_SOURCE = AlignmentDefaults.DEFAULT_CALCULATOR;
}
