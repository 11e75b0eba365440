package at.syrodor.dto.aza

import kotlinx.serialization.Serializable

/** What the ad insertion page does once it is shown; UNKNOWN does nothing. */
@Serializable
enum class AdInsertionOnViewAppearedActionDtoType {
    CONFETTI,
    UNKNOWN,
}
