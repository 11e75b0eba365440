package unnamed

import kotlinx.serialization.Serializable

/**
 * A titled group of the options that the ad insertion's multi-select sheet offers.
 */
@Serializable
data class AdInsertionSelectGroupDto(
    val title: String?,
    val options: List<AdInsertionSelectOptionDto>,
)
