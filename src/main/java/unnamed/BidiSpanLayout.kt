/*
 * Maps a character offset to a whole layout line and hands that line's two ends to swapPositions.
 * computeColumnOffsets takes the line ending at or before the offset, and computeRowOffsets the
 * line starting at or after it. Both read the lateinit layoutResult, which must be assigned before
 * either runs.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

class BidiSpanLayout(i: Int) : AbstractSpanLayout(i) {

    private lateinit var layoutResult: LayoutResult

    override fun computeColumnOffsets(i: Int): IntArray? {
        val length: Int = getText().length
        if (length <= 0 || i <= 0) {
            return null
        }
        var indexOfFirstNonWhitespaceCharacter: Int
        if (i > getText().length) {
            indexOfFirstNonWhitespaceCharacter = layoutResult.multiParagraph.getLineForOffset(getText().length)
        } else {
            indexOfFirstNonWhitespaceCharacter = layoutResult.multiParagraph.getLineForOffset(i)
            if (findLineBoundary(indexOfFirstNonWhitespaceCharacter, ltr) + 1 != i) {
                indexOfFirstNonWhitespaceCharacter--
            }
        }
        val foundRowStart: Int = indexOfFirstNonWhitespaceCharacter
        if (foundRowStart < 0) return null
        return swapPositions(findLineBoundary(foundRowStart, rtl), findLineBoundary(foundRowStart, ltr) + 1)
    }

    override fun computeRowOffsets(i: Int): IntArray? {
        val length: Int = getText().length
        if (length <= 0 || i >= getText().length) {
            return null
        }
        var indexOfFirstNonWhitespaceCharacter: Int
        if (i < 0) {
            indexOfFirstNonWhitespaceCharacter = layoutResult.multiParagraph.getLineForOffset(0)
        } else {
            indexOfFirstNonWhitespaceCharacter = layoutResult.multiParagraph.getLineForOffset(i)
            if (findLineBoundary(indexOfFirstNonWhitespaceCharacter, rtl) != i) {
                indexOfFirstNonWhitespaceCharacter++
            }
        }
        val foundRowStart: Int = indexOfFirstNonWhitespaceCharacter
        if (foundRowStart >= layoutResult.multiParagraph.lineCount) return null
        return swapPositions(findLineBoundary(foundRowStart, rtl), findLineBoundary(foundRowStart, ltr) + 1)
    }

    /**
     * A direction unlike the paragraph's yields the line start, a matching one the last offset, so
     * the rtl and ltr calls get opposite ends.
     */
    private fun findLineBoundary(i: Int, direction: ResolvedTextDirection): Int {
        val lineStart: Int = layoutResult.getLineStart(i)
        if (direction != layoutResult.getParagraphDirection(lineStart)) {
            return layoutResult.getLineStart(i)
        }
        return layoutResult.multiParagraph.getLineEnd(i, false) - 1
    }

    companion object {

        private val ltr: ResolvedTextDirection = ResolvedTextDirection.Ltr

        private val rtl: ResolvedTextDirection = ResolvedTextDirection.Rtl

        private var cached: BidiSpanLayout? = null
    }
}
