/*
 * Declares what one selectable text region must answer: start and end offsets, length, handle and
 * bounding positions, crossing status, its layout, overlap with another handle, and a selection
 * result for a given layout.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public interface SelectionHandle {
    boolean isActive();

    TextLayoutHolder getBoundingBox();

    CrossStatus getCrossStatus();

    TextLayoutHolder getCenter();

    TextLayoutHolder getEndHandle();

    int getEndOffset();

    Selection2 getLayout();

    int getLength();

    TextLayoutHolder getRangeAt(long j);

    TextLayoutHolder getStartHandle();

    int getStartOffset();

    void onDrag(TraversalCheckFunction flag);

    boolean overlapsWith(SelectionHandle value);

    SelectionResult getSelectionResult(Selection2 layout);
}
