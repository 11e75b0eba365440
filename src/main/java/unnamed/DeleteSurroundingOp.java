/*
 * Measures and then removes up to lengthBeforeCursor characters before the buffer position given
 * by pid.d of its selection, and up to lengthAfterCursor characters after the position given by
 * pid.c. A surrogate pair counts as one character, so a pair is never split. Both spans are
 * measured in chars and clamped to the buffer bounds. c18.I is then called on the after span first
 * and on the before span second.
 */
package unnamed;

public final class DeleteSurroundingOp implements kotlin.jvm.functions.Function1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingOp(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object o) {
        ued editingBuffer = (ued) o;
        int lengthBefore = this.lengthBeforeCursor;
        int lengthAfter = this.lengthAfterCursor;
        // Negative lengths are reported to tm6.a with both values. If tm6.a returns, a negative
        // count makes its loop run zero times.
        if (lengthBefore < 0 || lengthAfter < 0) {
            tm6.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBefore + " and " + lengthAfter + " respectively.");
        }
        int afterStep = 0;
        int deleteBefore = 0;
        for (int beforeStep = 0; beforeStep < lengthBefore; beforeStep++) {
            int next = deleteBefore + 1;
            long selection = editingBuffer.g;
            d52 textBuffer = editingBuffer.c;
            // Clamps at the buffer start. For example, with the position at 3 and lengthBefore 5,
            // deleteBefore grows 1, 2 and then stops at 3.
            if (pid.d(selection) <= next) {
                deleteBefore = pid.d(editingBuffer.g);
                break;
            }
            char previousChar = textBuffer.charAt(pid.d(editingBuffer.g) - next - 1);
            char currentChar = textBuffer.charAt(pid.d(editingBuffer.g) - next);
            // a surrogate pair is deleted as a whole
            if (Character.isHighSurrogate(previousChar) && Character.isLowSurrogate(currentChar)) {
                deleteBefore += 2;
            } else {
                deleteBefore = next;
            }
        }
        int deleteAfter = 0;
        while (afterStep < lengthAfter) {
            int next = deleteAfter + 1;
            long selection = editingBuffer.g;
            d52 textBuffer2 = editingBuffer.c;
            // Clamps at the buffer end. For example, with the position at 8 in a 10-char buffer
            // and lengthAfter 5, deleteAfter becomes 1, then 10 - 8 = 2.
            if (pid.c(selection) + next >= textBuffer2.length()) {
                deleteAfter = textBuffer2.length() - pid.c(editingBuffer.g);
                break;
            }
            char previousChar2 = textBuffer2.charAt((pid.c(editingBuffer.g) + next) - 1);
            char currentChar2 = textBuffer2.charAt(pid.c(editingBuffer.g) + next);
            if (Character.isHighSurrogate(previousChar2) && Character.isLowSurrogate(currentChar2)) {
                deleteAfter += 2;
            } else {
                deleteAfter = next;
            }
            afterStep++;
        }
        // The later span is handled first. So when pid.d is at most pid.c, changes there leave the
        // offsets of the earlier span unchanged.
        c18.I(editingBuffer, pid.c(editingBuffer.g), pid.c(editingBuffer.g) + deleteAfter);
        c18.I(editingBuffer, pid.d(editingBuffer.g) - deleteBefore, pid.d(editingBuffer.g));
        return kotlin.Unit.INSTANCE;
    }
}
