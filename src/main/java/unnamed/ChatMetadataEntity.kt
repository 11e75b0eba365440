/*
 * Chat metadata record whose DEFAULT has id 1, no sync time and nothing more to load.
 */
package unnamed

data class ChatMetadataEntity(
    val id: Int,
    val syncTime: String?,
    val hasMoreConversationsToLoad: Boolean,
) {
    companion object {
        val DEFAULT = ChatMetadataEntity(
            id = 1,
            syncTime = null,
            hasMoreConversationsToLoad = false
        )
    }
}
