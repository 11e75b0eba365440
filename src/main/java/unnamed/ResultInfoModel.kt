/*
 * A result info entry with a title, an optional subtitle, an icon and a tap action, with
 * hand-written value equality, hashing and text over all four fields.
 */
package unnamed

class ResultInfoModel(
    val title: String,
    val subTitle: String?,
    val infoIcon: ImageModel?,
    val onTapAction: Titled?
) {
    /**
     * Returns false at the first differing field; the nested icon and action are compared with
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultInfoModel) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (infoIcon != other.infoIcon) return false
        if (onTapAction != other.onTapAction) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 and uses 0 for a null field, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (infoIcon?.hashCode() ?: 0)
        result = 31 * result + (onTapAction?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "ResultInfoModel(title=$title, subTitle=$subTitle, infoIcon=$infoIcon, onTapAction=$onTapAction)"
}
