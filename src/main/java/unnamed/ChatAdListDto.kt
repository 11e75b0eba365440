/*
 * Serializable wrapper holding the list of chat ads under the key ads.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChatAdListDto(
    val ads: List<ChatAdDto>
) {
    companion object
}
