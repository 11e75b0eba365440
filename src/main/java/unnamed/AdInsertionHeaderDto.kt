/*
 * Serializable header model: a required title plus optional progress, cancel action,
 * back-navigation flag and component items.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionHeaderDto(
    val title: String,
    val progress: Float?,
    val onCancel: AdInsertionCancelActionDto?,
    val disableBackNavigation: Boolean?,
    val items: List<AdInsertionMarketplaceComponentDto>?
)
