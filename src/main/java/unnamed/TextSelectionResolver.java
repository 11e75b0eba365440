/*
 * Answers text-selection queries for one selectable, identified by selectionId, and pulls the
 * focused node, the text layout and the scroll state from providers on every call.
 * getSelectAllRange and resolveOffset build ranges and handle positions from the current layout.
 * getOffsetForLayout caches the last visible character offset for each layout object under a lock,
 * and resolveOffset bounds a handle's offset by that value before SelectionGeometry computes the
 * position.
 */
package unnamed;

public final class TextSelectionResolver {
    public final TextSelectionResolver self;
    public final StateProvider focusedNodeProvider;
    public final StateProvider layoutProvider;
    public final StateProvider scrollProvider;
    public final RelocationRequester relocationHelper;
    public final long selectionId;
    public LayoutSnapshot lastLayout;
    /**
     * Starts at -1 with no cached layout; it is only meaningful for lastLayout after
     * getOffsetForLayout has run.
     */
    public int lastOffset;

    public TextSelectionResolver(long selectionId, StateProvider focusedNodeProvider, StateProvider layoutProvider,
            StateProvider scrollProvider, androidx.compose.foundation.relocation.a helper4) {
        super();
        this.selectionId = selectionId;
        this.focusedNodeProvider = focusedNodeProvider;
        this.layoutProvider = layoutProvider;
        this.scrollProvider = scrollProvider;
        this.relocationHelper = helper4;
        this.self = this;
        this.lastOffset = -1;
    }

    public final AnnotatedText getAnnotatedText() {
        final LayoutSnapshot layout = (LayoutSnapshot) this.layoutProvider.invoke();
        if (layout == null) {
            // With no layout yet, callers get an empty text instead of null.
            return new AnnotatedText("");
        }
        return layout.input.text;
    }

    public final Selection2 getSelectAllRange() {
        final LayoutSnapshot layout = (LayoutSnapshot) this.layoutProvider.invoke();
        if (layout == null) {
            return null;
        }
        final int length = layout.input.text.text.length();
        final long l = this.selectionId;
        // The range spans 0 to the text length, and the end anchor's direction is read at
        // length-1, or at 0 for empty text; for "abc" the direction is read at index 2 with offset
        // 3.
        return new Selection2(new SelectionAnchor(layout.directionAt(0), 0, l),
                new SelectionAnchor(layout.directionAt(Math.max(length - 1, 0)), length, l), false);
    }

    public final int getOffsetForLayout(LayoutSnapshot layout) {
        int offset;
        // The lock on self keeps lastLayout and lastOffset consistent as a pair; the cache is
        // keyed by identity, so an equal but distinct layout is recomputed.
        synchronized (this.self) {
            if (this.lastLayout != layout) {
                int line;
                MultiLineLayout paragraphs;
                // The visible cut is searched only when the text overflows without exceeding its
                // max line count; otherwise the last line's end is used.
                if (layout.hasVisualOverflow() && !(paragraphs = layout.paragraphs).didExceedMaxLines) {
                    // last line that starts above the visible height
                    line = paragraphs.lineForVerticalPosition((int) (layout.size & 0xffffffffL));
                    final int n2 = layout.paragraphs.lineCount - 1;
                    // Clamps to the last line when the height lies past the end of the text.
                    if (line > n2) {
                        line = n2;
                    }
                    for (; line >= 0 && layout.paragraphs.lineTop(line) >= (int) (layout.size & 0xffffffffL); line--) {}
                    if (line < 0) {
                        line = 0;
                    }
                } else {
                    line = layout.paragraphs.lineCount - 1;
                }
                // The cache pair is written only after the offset is computed, so an exception
                // keeps the previous pair intact.
                this.lastOffset = layout.paragraphs.lineEnd(line, true);
                this.lastLayout = layout;
            }
            offset = this.lastOffset;
        }
        return offset;
    }

    public final Measurable2 getFocusedNode() {
        final Measurable2 measurable2 = (Measurable2) this.focusedNodeProvider.invoke();
        // A node that exists but is detached counts as no focus.
        if (measurable2 != null && measurable2.isAttached()) {
            return measurable2;
        }
        return null;
    }

    public final long resolveOffset(Selection2 selection2, boolean isStartHandle) {
        final SelectionAnchor end = selection2.end;
        final SelectionAnchor start = selection2.start;
        final long selectionId = this.selectionId;
        // The anchor for the requested handle must belong to this selectable (start for a start
        // handle, end otherwise); the other anchor may belong elsewhere.
        if ((!isStartHandle || start.selectableId == selectionId) && (isStartHandle || end.selectableId == selectionId)
                && getFocusedNode() != null) {
            final LayoutSnapshot layout = (LayoutSnapshot) this.layoutProvider.invoke();
            if (layout != null) {
                // The position depends on the chosen anchor's offset, bounded with
                // getOffsetForLayout, and on whether the handles crossed.
                return SelectionGeometry.handlePosition(layout,
                        kotlin.math.a.j(isStartHandle ? start.offset : end.offset, 0, this.getOffsetForLayout(layout)),
                        isStartHandle, selection2.handlesCrossed);
            }
        }
        // unspecified position
        return 9205357640488583168L;
    }
}
