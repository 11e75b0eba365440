/*
 * Describes how a piece of text is drawn: its spans, line limit, two optional painters, font
 * metrics, alignment, overflow and shadow. Equality and hashing use all fourteen fields, and
 * equality requires the exact runtime class.
 */
package unnamed

class TextStyleSpec(val text: String, val spans: List<*>, val maxLines: Int, val color: PainterBase?, val fontSize: Float, val background: PainterBase?, val letterSpacing: Float, val lineHeight: Float, val alignment: Int, val overflow: Int, val shadowRadius: Float, val shadowX: Float, val shadowY: Float, val shadowAlpha: Float) : SpecNode() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // TextStyleSpec even when every field matches.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as TextStyleSpec

        // Checks each scalar field and both painters first and compares spans last. maxLines is
        // tested after the shadow fields even though it is declared third.
        if (text != that.text) {
            return false
        }
        if (color != that.color) {
            return false
        }
        if (fontSize != that.fontSize) {
            return false
        }
        if (background != that.background) {
            return false
        }
        if (letterSpacing != that.letterSpacing) {
            return false
        }
        if (lineHeight != that.lineHeight) {
            return false
        }
        if (alignment != that.alignment) {
            return false
        }
        if (overflow != that.overflow) {
            return false
        }
        if (shadowRadius != that.shadowRadius) {
            return false
        }
        if (shadowX != that.shadowX) {
            return false
        }
        if (shadowY != that.shadowY) {
            return false
        }
        if (shadowAlpha != that.shadowAlpha) {
            return false
        }
        if (maxLines != that.maxLines) {
            return false
        }
        return spans == that.spans
    }

    /**
     * Covers the same fourteen fields as equals. The Int fields alignment, overflow and maxLines
     * are added as raw values.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + spans.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + alignment
        result = 31 * result + overflow
        result = 31 * result + shadowRadius.hashCode()
        result = 31 * result + shadowX.hashCode()
        result = 31 * result + shadowY.hashCode()
        result = 31 * result + shadowAlpha.hashCode()
        result = 31 * result + maxLines
        return result
    }
}
