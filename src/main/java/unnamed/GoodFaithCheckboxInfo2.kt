/*
 * Holds optional checkbox text plus link URL and link text, with value equality over all three.
 */
package unnamed

class GoodFaithCheckboxInfo2(
    val text: String?,
    val linkUrl: String?,
    val linkText: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodFaithCheckboxInfo2) return false

        if (text != other.text) return false
        if (linkUrl != other.linkUrl) return false
        if (linkText != other.linkText) return false

        return true
    }

    /**
     * Null fields count as 0, so an all-null instance hashes to 0; field order matches equals.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (linkText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GoodFaithCheckboxInfoState(text=$text, linkUrl=$linkUrl, linkText=$linkText)"
    }
}
