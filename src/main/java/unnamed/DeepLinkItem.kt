/*
 * Link item with a label and an href, compared by value: two DeepLinks are equal only when both
 * strings match, and hashCode folds in the same two fields.
 */
package unnamed

class DeepLink(override val label: String, override val href: String) : LinkItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeepLink) {
            return false
        }
        val deepLink: DeepLink = other as DeepLink
        return label == deepLink.label && href == deepLink.href
    }

    override fun hashCode(): Int {
        val result: Int = label.hashCode()
        return result * 31 + href.hashCode()
    }

    override fun toString(): String {
        return "DeepLink(label=" + label + ", href=" + href + ")"
    }
}
