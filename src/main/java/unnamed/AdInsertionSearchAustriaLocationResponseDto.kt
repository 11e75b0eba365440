package unnamed

import kotlinx.serialization.Serializable

/** Locations found for a search term of the ad insertion form, in labelled groups. */
@Serializable
data class AdInsertionSearchAustriaLocationResponseDto(
    val groups: List<AdInsertionSearchAustriaLocationGroupDto>,
)

/** A labelled group of found locations (for example a district). */
@Serializable
data class AdInsertionSearchAustriaLocationGroupDto(
    val label: String,
    val locations: List<AdInsertionSearchAustriaLocationDto>,
)

/** One found location: its id, postcode and place, and the label to show for it. */
@Serializable
data class AdInsertionSearchAustriaLocationDto(
    val label: String,
    val locationId: String,
    val postCode: String?,
    val location: String?,
)
