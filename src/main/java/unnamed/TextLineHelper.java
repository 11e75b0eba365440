/*
 * Finds line boundaries in the text from getText, where lines are separated by newline characters.
 * computeRowOffsets moves forward from an offset, past any newlines, to the next line's start and
 * end; computeColumnOffsets moves backward from an offset to the line that ends at or before it.
 * Both use isLineEnd to find the position just after a line's last character and hand start and
 * end to swapPositions, or return null when no line is found.
 */
package unnamed;

public final class TextLineHelper extends AbstractSpanLayout {
    public static TextLineHelper instance;

    /**
     * A line ends at off when the character before it is not a newline and off is either the text
     * end or a newline; in "ab\ncd" offsets 2 and 5 are line ends, while 3 is not.
     */
    public final boolean isLineEnd(int off) {
        return off > 0 && getText().charAt(off - 1) != '\n' && (off == getText().length() || getText().charAt(off) == '\n');
    }

    @Override
    public final int[] computeRowOffsets(int fromOff) {
        int maxLen = getText().length();
        int fromLineOff = 0;
        // Empty text or a start at or past the end returns null; a negative start is treated as 0.
        if (maxLen > 0 && fromOff < maxLen) {
            if (fromOff >= 0) {
                fromLineOff = fromOff;
            }

            // Advances past every newline at the start so the scan begins on the first character
            // of a line.
            while (fromLineOff < maxLen && getText().charAt(fromLineOff) == '\n' && (getText().charAt(fromLineOff) == '\n' || fromLineOff != 0 && getText().charAt(fromLineOff - 1) != '\n')) {
                fromLineOff++;
            }

            if (fromLineOff < maxLen) {
                int toLineOff;
                // Scans from the character after the line start until isLineEnd holds or the text
                // ends; in "ab\ncd" from offset 2 the start becomes 3 and the end 5.
                for (toLineOff = fromLineOff + 1; toLineOff < maxLen; ++toLineOff) {
                    if (isLineEnd(toLineOff)) {
                        break;
                    }
                }

                return swapPositions(fromLineOff, toLineOff);
            }
        }

        // Reached for empty text, an out-of-range start, or when only newlines follow the start.
        return null;
    }

    @Override
    public final int[] computeColumnOffsets(int off) {
        int maxLen = getText().length();
        // Offsets at or below 0, or empty text, return null; offsets past the end are clamped to
        // the length.
        if (maxLen > 0 && off > 0) {
            int toLineOff = off;
            if (toLineOff > maxLen) {
                toLineOff = maxLen;
            }

            // Steps back over newlines that do not close a line, so in "ab\ncd" offset 3 moves
            // back to 2, the end of the first line.
            while (toLineOff > 0 && getText().charAt(toLineOff - 1) == '\n' && !isLineEnd(toLineOff)) {
                toLineOff--;
            }

            if (toLineOff > 0) {
                int fromLineOff;
                // Walk back to the first character of the line
                for (fromLineOff = toLineOff - 1; fromLineOff > 0; --fromLineOff) {
                    // Stops at the first character preceded by a newline, or at 0; in "ab\ncd" an
                    // end of 5 gives start 3, and an end of 2 gives start 0.
                    if (!(getText().charAt(fromLineOff) == '\n' || fromLineOff != 0 && getText().charAt(fromLineOff - 1) != '\n')) {
                        break;
                    }
                }

                return swapPositions(fromLineOff, toLineOff);
            }
        }

        return null;
    }

    public TextLineHelper(int a) {
        super(a);
    }
}
