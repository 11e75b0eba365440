/*
 * Filter bubble state carrying its label, selection, count, icon and tagging data.
 */
package unnamed

data class DefaultFilterBubbleState(val label: String, val altText: String?, override val taggingData: TaggingDataModel?, val filterId: String, val isSelected: Boolean, val showCheckmark: Boolean, val selectedCount: String?, val leadingIconConfig: ImageConfig?) : FilterBubble {
}
