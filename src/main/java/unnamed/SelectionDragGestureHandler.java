/*
 * Handles mouse selection gestures for a text field through its TextFieldSelectionState. onStart
 * records the press point and input type Mouse and computes a first selection. onDrag and onExtend
 * recompute the selection through updateSelection, and onDragDone resets the input type to None.
 * Three fields are shared between these calls. anchorOffset is -1 while unset, lastPosition holds
 * the press point, and shouldSelectWord is set from the click count and cleared by any selection
 * change. updateSelection writes the new range back into the state and also returns it.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState$InputType;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import kotlin.jvm.functions.Function0;

public final class SelectionDragGestureHandler implements MouseSelectionListener {
    public final TextFieldSelectionState selectionState;
    public final Function0 onSelectionStart;
    public long lastPosition;
    public int anchorOffset;
    public boolean shouldSelectWord;

    public SelectionDragGestureHandler(TextFieldSelectionState selectionState, Function0 onSelectionStart) {
        this.selectionState = selectionState;
        this.onSelectionStart = onSelectionStart;
        // -1 means no anchor, so updateSelection derives one from lastPosition.
        anchorOffset = -1;
        // Packed (NaN, NaN) offset: no position recorded yet.
        lastPosition = 9205357640488583168L;
        shouldSelectWord = true;
    }

    @Override
    public void onDragDone() {
        TextFieldSelectionState$InputType inputType = TextFieldSelectionState$InputType.None;
        TextFieldSelectionState state = selectionState;
        state.r.setValue(inputType);
        // Still true only if no drag changed the selection and no extend ran. Between presses that
        // means a start with two or more clicks; before any press it holds its initial true.
        if (shouldSelectWord) {
            state.t();
        }
    }

    @Override
    public boolean onStart(long startPoint, SelectionBoundsCalculator selectionCalculator, int clickCount) {
        TextFieldSelectionState state = selectionState;
        TextLayoutResult textLayoutResult = state.b.layoutResult();
        // If layout is missing or the text is empty, or the other condition fails, the gesture is
        // refused and no field changes.
        if (state.i && textLayoutResult != null && state.a.f().c.length() != 0) {
            // A double click or more keeps word selection for onDragDone, and a single click turns
            // it off.
            shouldSelectWord = clickCount >= 2;
            state.r.setValue(TextFieldSelectionState$InputType.Mouse);
            onSelectionStart.invoke();
            state.w = -1;
            // The anchor is cleared and lastPosition set before updateSelection, so the start
            // anchor is computed from this press point.
            anchorOffset = -1;
            lastPosition = startPoint;
            // The start offset sits in the high 32 bits of the packed range. A range packed as
            // start 3, end 7 stores 3 as the anchor.
            anchorOffset = (int)(updateSelection(startPoint, selectionCalculator, textLayoutResult, true) >> 32);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onExtendDrag(long point) {
        // Always reports the event as handled and changes no selection.
        return true;
    }

    @Override
    public boolean onDrag(long delta, SelectionBoundsCalculator selectionCalculator) {
        TextFieldSelectionState state = selectionState;
        TextLayoutHolder layoutHolder = state.b;
        androidx.compose.foundation.text.input.internal.j textFieldState = state.a;
        TextLayoutResult textLayoutResult = layoutHolder.layoutResult();
        boolean handled = false;
        if (!state.i || textLayoutResult == null || textFieldState.f().c.length() == 0) {
            return handled;
        } else {
            long previousSelection = textFieldState.f().d;
            // The value is used as a position, through offsetForPosition, inside updateSelection.
            long newSelection = updateSelection(delta, selectionCalculator, textLayoutResult, false);
            // Any change to the selection during the drag cancels word selection at drag end.
            if (!PackedRange.areEqual(previousSelection, newSelection)) {
                shouldSelectWord = false;
            }

            handled = true;
            return handled;
        }
    }

    @Override
    public boolean onExtend(long startPoint) {
        TextFieldSelectionState state = selectionState;
        TextLayoutResult textLayoutResult = state.b.layoutResult();
        if (state.i && textLayoutResult != null && state.a.f().c.length() != 0) {
            shouldSelectWord = false;
            onSelectionStart.invoke();
            // Unlike onStart, this leaves anchorOffset and lastPosition as they are. The existing
            // anchor, if it is still in range, stays the fixed end.
            updateSelection(startPoint, LogUtil.LOW_PRIORITY, textLayoutResult, false);
            return true;
        }
        return false;
    }

    public final long updateSelection(long point, SelectionBoundsCalculator selectionCalculator, TextLayoutResult textLayoutResult, boolean updateOnly) {
        int length = textLayoutResult.layoutInput.text.text.length();
        int currentAnchorOffset = anchorOffset;
        int initialAnchorOffset;
        // A stored anchor counts only within 0..length. With a length of 10, an anchor of 12 or of
        // -1 is replaced by the offset at lastPosition.
        if (currentAnchorOffset >= 0 && currentAnchorOffset <= length) {
            initialAnchorOffset = currentAnchorOffset;
        } else {
            initialAnchorOffset = selectionState.b.offsetForPosition(lastPosition, false);
        }

        int offset = selectionState.b.offsetForPosition(point, false);
        TextFieldSelectionState selectionStateRef = selectionState;

        long updatedSelection = selectionStateRef.D(selectionStateRef.a.f(), initialAnchorOffset, offset, false, selectionCalculator, false, updateOnly, null);

        // The anchor is taken from the first non-collapsed range, while it is still unset.
        if (anchorOffset == -1 && !PackedRange.isCollapsed(updatedSelection)) {
            anchorOffset = (int)(updatedSelection >> 32);
        }

        // A reversed range has its two packed halves swapped. A range packed as start 8, end 2
        // becomes start 2, end 8.
        if (PackedRange.isReversed(updatedSelection)) {
            int reversedStart = (int)(4294967295L & updatedSelection);
            int reversedEnd = (int)(updatedSelection >> 32);
            updatedSelection = UiRoomHelpers.createTextRange(reversedStart, reversedEnd);
        }

        selectionState.a.m(updatedSelection);

        selectionState.z(TextToolbarState.Selection);

        // The returned range is the one written into the state, after any swap. onStart reads its
        // high 32 bits as the anchor.
        return updatedSelection;
    }
}
