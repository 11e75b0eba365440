/*
 * Serializable tagging payload: an optional page view event and optional user event list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WelredorTaggingDataDto(
        val pageViewEvent: WelredorPageViewEventDto?,
        val userEvents: List<WelredorUserEventDto>?
) {
    companion object
}
