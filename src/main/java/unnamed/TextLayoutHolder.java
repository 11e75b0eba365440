/*
 * Describes one selectable text's selection: its id, an index, start, end and previous offsets,
 * plus the text layout used to resolve direction. Positions become anchors carrying the direction
 * at an offset and this id. Two anchors form a selection range, and comparing start with end gives
 * whether the selection is crossed.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextLayoutHolder {
    public final long id;
    public final int index;
    public final int startOffset;
    public final int endOffset;
    public final int prevOffset;
    public final TextLayoutResult layoutData;

    public TextLayoutHolder(long id, int selectableId, int startOffset, int endOffset, int previousOffset, TextLayoutResult layoutData) {
        this.id = id;
        this.index = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = previousOffset;
        this.layoutData = layoutData;
    }

    /**
     * Each anchor holds the text direction at that offset, the offset itself and this holder's id.
     */
    public final SelectionAnchor getPositionInfo(int offset) {
        TextLayoutResult layout = this.layoutData;
        return new SelectionAnchor(TextLayoutUtils.getTextDirection(layout, offset), offset, this.id);
    }

    public final CrossStatus getCrossStatus() {
        int startA = this.startOffset;
        int endB = this.endOffset;
        // For example, start 3 and end 7 gives NOT_CROSSED, 7 and 3 gives CROSSED, and 5 and 5
        // gives COLLAPSED.
        return startA < endB ? CrossStatus.NOT_CROSSED : startA > endB ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    public final Selection2 createSelectionRange(int startOffset, int endOffset) {
        // The final flag is true when the start lies after the end. For example, 9 and 2 gives
        // true, meaning the handles are crossed.
        return new Selection2(getPositionInfo(startOffset), getPositionInfo(endOffset), startOffset > endOffset);
    }

    @Override
    public final String toString() {
        TextLayoutResult tl = this.layoutData;
        // Directions are resolved fresh from the layout for both ends, so the text shows each
        // offset with its direction.
        ResolvedTextDirection startDirection = TextLayoutUtils.getTextDirection(tl, this.startOffset);
        ResolvedTextDirection endDirection = TextLayoutUtils.getTextDirection(tl, this.endOffset);
        StringBuilder sb = new StringBuilder("SelectionInfo(id=");
        sb.append(this.id);
        sb.append(", range=(");
        sb.append(this.startOffset);
        sb.append("-");
        sb.append(startDirection);
        sb.append(",");
        sb.append(this.endOffset);
        sb.append("-");
        sb.append(endDirection);
        sb.append("), prevOffset=");
        sb.append(this.prevOffset);
        sb.append(")");
        return sb.toString();
    }
}
