/*
 * Holds an optional span style and an optional paragraph style, with value equality and hashing
 * over both.
 */
package unnamed

class PlatformTextStyle(
    val spanStyle: PlatformSpanStyle?,
    val paragraphStyle: PlatformParagraphStyle?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false

        return paragraphStyle == other.paragraphStyle &&
            spanStyle == other.spanStyle
    }

    /**
     * Kotlin's hashCode on a null reference returns 0, so either style may be null here.
     */
    override fun hashCode(): Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()

        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
