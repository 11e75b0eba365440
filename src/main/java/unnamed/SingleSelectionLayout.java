/*
 * Selection layout covering exactly one selectable. Every handle, bounding-box and centre query
 * returns the same anchorInfo, and getLength is 1. The field offset is reported as the start
 * offset and startOffset as the end offset; comparing the two decides the cross status. Selection
 * results map that one anchor's id to the selection with its crossed flag corrected.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public final class SingleSelectionLayout implements SelectionHandle {
    public final TextLayoutHolder anchorInfo;
    public final boolean isStartHandle;
    public final int offset;
    public final Selection2 selectionRange;
    public final int startOffset;

    public SingleSelectionLayout(boolean isStartHandle, int offset, int startOffset, Selection2 selectionRange, TextLayoutHolder anchorInfo) {
        this.isStartHandle = isStartHandle;
        this.offset = offset;
        this.startOffset = startOffset;
        this.selectionRange = selectionRange;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public final TextLayoutHolder getBoundingBox() {
        return this.anchorInfo;
    }

    @Override
    public final TextLayoutHolder getCenter() {
        return this.anchorInfo;
    }

    @Override
    public final CrossStatus getCrossStatus() {
        // offset below startOffset gives NOT_CROSSED and offset above it gives CROSSED; for
        // example, 3 and 7 give NOT_CROSSED. Only when the two are equal is the anchor's own
        // status used.
        return this.offset < this.startOffset ? CrossStatus.NOT_CROSSED : offset > startOffset ? CrossStatus.CROSSED : anchorInfo.getCrossStatus();
    }

    @Override
    public final TextLayoutHolder getEndHandle() {
        return this.anchorInfo;
    }

    @Override
    public final int getEndOffset() {
        return this.startOffset;
    }

    @Override
    public final Selection2 getLayout() {
        return this.selectionRange;
    }

    @Override
    public final int getLength() {
        return 1;
    }

    @Override
    public final LongKeyMap getSelectionResult(Selection2 selection) {
        Selection2 adjustedSelection;
        // keep the crossed flag consistent with the actual order of the handles
        if ((!selection.handlesCrossed && selection.start.offset > selection.end.offset) || (selection.handlesCrossed && selection.start.offset <= selection.end.offset)) {
            // For example, an uncrossed selection with start 8 and end 2 becomes crossed. Passing
            // null start and end with mask 3 keeps both anchors and replaces only the flag.
            adjustedSelection = Selection2.copy$default(selection, null, null, !selection.handlesCrossed, 3);
        } else {
            adjustedSelection = selection;
        }
        long id = this.anchorInfo.id;
        LongKeyMap emptyMap = EmptyHolder.EMPTY;
        // The result holds exactly one entry, keyed by the anchor's id.
        LongKeyMap result = new LongKeyMap();
        result.set(id, adjustedSelection);
        return result;
    }

    @Override
    public final TextLayoutHolder getStartHandle() {
        return this.anchorInfo;
    }

    @Override
    public final int getStartOffset() {
        return this.offset;
    }

    @Override
    public final boolean isActive() {
        // Reports whether this layout was built for the start handle.
        return this.isStartHandle;
    }

    @Override
    public final boolean overlapsWith(SelectionHandle selectionHandle) {
        // Returns false only when this layout has a selection range and the other is a
        // SingleSelectionLayout with the same offsets, handle flag, anchor id and raw offsets.
        // Every other case, including null, returns true.
        if (this.selectionRange != null && selectionHandle != null && selectionHandle instanceof SingleSelectionLayout) {
            SingleSelectionLayout other = (SingleSelectionLayout) selectionHandle;
            if (this.offset == other.offset && this.startOffset == other.startOffset && this.isStartHandle == other.isStartHandle) {
                TextLayoutHolder otherInfo = other.anchorInfo;
                TextLayoutHolder info = this.anchorInfo;
                if (info.id == otherInfo.id && info.rawStartOffset == otherInfo.rawStartOffset && info.rawEndOffset == otherInfo.rawEndOffset) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + getCrossStatus() + ", info=\n\t" + this.anchorInfo + ')';
    }

    @Override
    public final TextLayoutHolder getRangeAt$foundation_release(long id) {
        // Only the anchor's own id resolves; any other id gives null.
        if (id == this.anchorInfo.id) {
            return this.anchorInfo;
        }
        return null;
    }

    /**
     * Drag callbacks are ignored by this layout.
     */
    @Override
    public final void onDrag(TraversalCheckFunction traversalCheckFunction) {
    }
}
