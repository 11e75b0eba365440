/*
 * Immutable FilterBubbleModel with hand-written value equality over all eight constructor
 * properties, so two instances with the same fields compare equal and hash alike. equals, hashCode
 * and toString cover the same properties in the same order. Any new property must be added to all
 * three, or equal objects could hash differently.
 */
package unnamed

class DefaultFilterBubbleModel(
    override val label: String,
    val altText: String?,
    override val taggingData: TaggingDataModel?,
    val filterId: String,
    val isSelected: Boolean,
    val showCheckmark: Boolean,
    val leadingIcon: ImageModel?,
    val selectedCount: String?
) : FilterBubbleModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check is used, so any DefaultFilterBubbleModel is compared field by field.
        if (other !is DefaultFilterBubbleModel) return false

        if (label != other.label) return false
        if (altText != other.altText) return false
        if (taggingData != other.taggingData) return false
        if (filterId != other.filterId) return false
        if (isSelected != other.isSelected) return false
        if (showCheckmark != other.showCheckmark) return false
        if (leadingIcon != other.leadingIcon) return false
        if (selectedCount != other.selectedCount) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the usual 31-multiplier hash. Null optional fields contribute 0, so a null
        // field and a field whose hash is 0 hash alike, but equals still tells them apart.
        var result = label.hashCode()
        result = 31 * result + (altText?.hashCode() ?: 0)
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + filterId.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + showCheckmark.hashCode()
        result = 31 * result + (leadingIcon?.hashCode() ?: 0)
        result = 31 * result + (selectedCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Every property is printed by name, like a data class toString. Null fields print as
        // null.
        return "DefaultFilterBubbleModel(" +
            "label=$label, " +
            "altText=$altText, " +
            "taggingData=$taggingData, " +
            "filterId=$filterId, " +
            "isSelected=$isSelected, " +
            "showCheckmark=$showCheckmark, " +
            "leadingIcon=$leadingIcon, " +
            "selectedCount=$selectedCount" +
            ")"
    }
}
