/*
 * Holds the inputs for laying out a text selection: offsets, text layout, a direction flag, the
 * selection, the selectable and a measurer. It also keeps three selection indices that start at -1
 * and an item list. resolveOffset replaces an index of -1 using the last selection index and a
 * direction from u6b.j.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

import java.util.ArrayList;

public final class TextSelectionLayout {
	public final long $endOffset;
	public int $endSelectionIndex;
	public int $lastSelectionIndex;
	public final n30 $measurer;
	public final of7 $multiParagraph;
	public final boolean $isLtr;
	public final boolean $secondaryFlag;
	public final uwb $selectable;
	public final hwb $selection;
	public final long $startOffset;
	public int $startSelectionIndex;

	public final ul8 lineHelper = new ul8(6);
	public final ArrayList items = new ArrayList();

	public TextSelectionLayout(long startOffset, long endOffset, of7 textLayout, boolean isLtr, hwb selection, uwb selectable, n30 measurer, boolean secondaryFlag) {
		this.$startOffset = startOffset;
		this.$endOffset = endOffset;
		this.$multiParagraph = textLayout;
		this.$isLtr = isLtr;
		this.$selection = selection;
		this.$selectable = selectable;
		this.$measurer = measurer;
		this.$secondaryFlag = secondaryFlag;
		int selectionId = ay7.a;
		// -1 marks an index as not yet set, the value that resolveOffset treats specially.
		this.$startSelectionIndex = -1;
		this.$endSelectionIndex = -1;
		this.$lastSelectionIndex = -1;
	}

	/**
	 * Example: with an index of -1 and a last selection index of 5, BEFORE gives 4 and ON gives 5.
	 * AFTER leaves the switch and returns -1 unchanged. An index such as 3 returns 3 without
	 * calling u6b.j.
	 */
	public final int resolveOffset(int index, Direction direction, Direction status) {
		if(index == -1) {
			Direction direction2 = u6b.j(direction, status);
			switch(direction2) {
				case BEFORE:
					return this.$lastSelectionIndex - 1;
				case ON:
					return this.$lastSelectionIndex;
				case AFTER:
					break;
				default:
					// Any other direction goes to ThrowHelper, and the 0 is returned only if that
					// call returns.
					ThrowHelper.throwNoWhenBranchMatched();
					return 0;
			}
		}
		return index;
	}
}
