/*
 * Holds editor text as a CharSequence together with a selection, an optional composition range, an
 * optional pending selection, spans and a paragraph style. Construction normalizes its input: a
 * nested value is unwrapped, and all three ranges are clamped to the text length, so later reads
 * never see an out-of-bounds range. Length, indexing and subSequence all delegate to the unwrapped
 * text. Equality compares the text by its characters rather than by its type.
 */
package unnamed

import kotlin.text.contentEquals

class TextFieldValue(
    text: CharSequence,
    selection: TextRange,
    composition: TextRange? = null,
    pendingSelection: Pair<Any?, TextRange>? = null,
    val spans: List<*>? = null,
    // accepted but not stored
    unusedSpans: List<*>? = null,
    val paragraphStyle: TrimmedWhiteSpan? = null
) : CharSequence {

    // A wrapped TextFieldValue is unwrapped to its underlying characters.
    val text: CharSequence = if (text is TextFieldValue) text.text else text

    // The ranges are clamped into the text range.
    val selection: TextRange = selection.coerceIn(text.length)

    val composition: TextRange? = composition?.coerceIn(text.length)

    /**
     * Only the range half of the pair is clamped; the first element is kept as given.
     */
    val pendingSelection: Pair<Any?, TextRange>? = pendingSelection?.let {
        it.copy(second = it.second.coerceIn(text.length))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null) return false

        if (javaClass != other.javaClass) return false

        other as TextFieldValue

        if (selection != other.selection) return false

        if (composition != other.composition) return false

        if (pendingSelection != other.pendingSelection) return false

        if (spans != other.spans) return false

        // contentEquals compares characters, so text held as a String equals the same text held as
        // a StringBuilder; unusedSpans takes no part because it is not stored.
        if (!text.contentEquals(other.text)) return false

        if (paragraphStyle != other.paragraphStyle) return false

        return true
    }

    /**
     * Hashes the text by its characters, so values that match under contentEquals hash alike.
     */
    override fun hashCode(): Int {
        var result = text.toString().hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        result = 31 * result + (pendingSelection?.hashCode() ?: 0)
        result = 31 * result + (spans?.hashCode() ?: 0)
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override val length: Int
        get() = text.length

    override fun get(index: Int): Char {
        return text[index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    override fun toString(): String {
        return text.toString()
    }
}
