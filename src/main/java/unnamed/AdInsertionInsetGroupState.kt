package unnamed

import at.syrodor.designsystem.theme.SpacingEnum

/**
 * A group of the ad insertion page drawn in an inset container (style INSET_CONTAINER); otherwise
 * it holds what a plain group holds.
 */
data class AdInsertionInsetGroupState(
    override val id: String,
    val title: String?,
    val headlineHint: String?,
    val label: String?,
    val labelHint: String?,
    val body: String?,
    override val components: List<Any>,
    override val verticalSpacing: SpacingEnum,
    override val topPadding: SpacingEnum,
    override val bottomPadding: SpacingEnum
) : SpacingSpec2
