/*
 * Bubble state for a filter chip, carrying label, selection, count and icon, plus tagging data
 * exposed through TaggingDataProvider.
 */
package unnamed

data class DefaultFilterBubbleState2(
    val label: String,
    val altText: String?,
    override val taggingData: TaggingDataModel?,
    val filterId: String,
    val isSelected: Boolean,
    val showCheckmark: Boolean,
    val selectedCount: String?,
    val leadingIconConfig: ImageConfig?,
) : TaggingDataProvider {
    /**
     * The printed name drops the trailing 2; generated equality and hashing are unaffected.
     */
    override fun toString(): String {
        return "DefaultFilterBubbleState(label=$label, altText=$altText, taggingData=$taggingData, filterId=$filterId, isSelected=$isSelected, showCheckmark=$showCheckmark, selectedCount=$selectedCount, leadingIconConfig=$leadingIconConfig)"
    }
}
