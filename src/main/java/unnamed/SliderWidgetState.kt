/*
 * Immutable state of a slider widget: header, background colour, tagging data and item states.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

data class SliderWidgetState(
    override val id: String,
    override val featureId: String?,
    val header: BackgroundColorProvider?,
    val backgroundColor: BackgroundColorType?,
    val taggingData: TaggingDataModel?,
    val sliderItemsStates: List<SliderItemState>,
    val isUsedOnLegacyScreens: Boolean
) : Identifiable2, WidgetState {
    /**
     * The label is the feature id, so it is null whenever featureId is null.
     */
    override val label: String?
        get() = featureId
}
