package unnamed

import kotlinx.serialization.Serializable

/** Locations found for a search term of the ad insertion form, in labelled groups. */
@Serializable
data class AdInsertionSearchAustriaLocationResponseDto(
    val groups: List<AdInsertionSearchAustriaLocationGroupsDto>,
)
