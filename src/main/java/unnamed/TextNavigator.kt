/*
 * Computes text ranges one visible page below or above an offset in a semantics node's laid-out
 * text. The page size is the node's height from g(), turned into a vertical distance from the
 * offset's line, and the range is handed to getRange. computeRowOffsets moves down and
 * computeColumnOffsets moves up. Both need layoutResult and node set first, and they return null
 * for empty text, out-of-range offsets, or when g() throws IllegalStateException.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextNavigator(index: Int) : AbstractSpanLayout(index) {
    companion object {
        var cachedInstance: TextNavigator? = null
        val rtlDirection: ResolvedTextDirection = ResolvedTextDirection.Rtl
        val ltrDirection: ResolvedTextDirection = ResolvedTextDirection.Ltr
    }

    lateinit var layoutResult: TextLayoutResult
    lateinit var node: SemanticsNode

    /**
     * Callers pass a line index here. If the requested direction differs from what j gives for
     * i(offset), the result is i(offset). Otherwise it is the line end from b minus one.
     */
    fun getLineEndOffset(offset: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layoutResult.i(offset)
        val lineDirection = layoutResult.j(lineStart)
        val layout = layoutResult
        if (direction != lineDirection) {
            return layout.i(offset)
        }
        return layout.b.getLineEnd(offset, false) - 1
    }

    override fun computeRowOffsets(offset: Int): IntArray? {
        if (getText().length > 0 && offset < getText().length) {
            val round: Int
            var position = offset
            try {
                // height of the visible node, used as the page size
                val bounds = node.g()
                round = Math.round(bounds.bottom - bounds.top)
            } catch (e: IllegalStateException) {
                return null
            }
            if (position <= 0) {
                position = 0
            }
            val startLine = layoutResult.b.getLineForOffset(position)
            val targetTop = layoutResult.b.getLineTop(startLine) + round
            val paragraph = layoutResult.b
            val lastLineTop = paragraph.getLineTop(paragraph.lineCount - 1)
            // Example: with a page height of 500 and a start-line top of 100, the target is 600.
            // If the last line's top is 900, endLine is the line at y 600. Otherwise endLine is
            // lineCount, so endLine - 1 is the last line.
            val endLine = if (targetTop < lastLineTop) layoutResult.b.getLineForVerticalPosition(targetTop) else layoutResult.b.lineCount
            // Adding 1 moves the last offset of that line back to a position just past it.
            return getRange(position, getLineEndOffset(endLine - 1, ltrDirection) + 1)
        }
        return null
    }

    override fun computeColumnOffsets(offset: Int): IntArray? {
        if (getText().length > 0 && offset > 0) {
            val round: Int
            var position = offset
            try {
                // height of the visible node, used as the page size
                val bounds = node.g()
                round = Math.round(bounds.bottom - bounds.top)
            } catch (e: IllegalStateException) {
                return null
            }
            val length = getText().length
            if (length <= position) {
                position = length
            }
            val currentLine = layoutResult.b.getLineForOffset(position)
            val targetTop = layoutResult.b.getLineTop(currentLine) - round
            var targetLine = if (targetTop > 0.0f) layoutResult.b.getLineForVerticalPosition(targetTop) else 0
            // At the very end of the text, the start moves one line down, but only while it is
            // still above the current line.
            if (position == getText().length && targetLine < currentLine) {
                targetLine++
            }
            return getRange(getLineEndOffset(targetLine, rtlDirection), position)
        }
        return null
    }
}
