/*
 * Holds one chat integration action: a required label and link target plus four optional display
 * fields. Equality, hashing and the text form all cover the same six fields.
 */
package unnamed

class ChatIntegrationActionModel(val label: String, val href: String, val presentationStyleMobile: String?, val style: String?, val iconUrl: String?, val initName: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatIntegrationActionModel) return false

        if (label != other.label) return false
        if (href != other.href) return false
        if (presentationStyleMobile != other.presentationStyleMobile) return false
        if (style != other.style) return false
        if (iconUrl != other.iconUrl) return false
        if (initName != other.initName) return false

        return true
    }

    /**
     * Folds the six fields in declaration order by multiplying by 31 each time, so equal objects
     * hash alike. A null optional adds 0, so with all four optionals null the result is 31^5 ×
     * label hash + 31^4 × href hash, in wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + href.hashCode()
        result = 31 * result + (presentationStyleMobile?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (initName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatIntegrationActionModel(label=$label, href=$href, presentationStyleMobile=$presentationStyleMobile, style=$style, iconUrl=$iconUrl, initName=$initName)"
    }
}
