/*
 * Represents one locally stored image as a chat attachment. It answers every ChatAttachment query
 * directly from its constructor fields, with no computation or state changes.
 */
package unnamed

import at.syrodor.chat.features.conversation.state.AttachmentStatus

data class Image(
    val localId: String,
    val localFilePath: String?,
    override val localUriString: String?,
    override val name: String,
    val fileSize: Int,
    override val status: AttachmentStatus,
    val mimeType: String,
    override val errorMessage: String?
) : ChatAttachment {
    override fun getProgress() = fileSize

    override fun getUrl() = localId

    override fun getThumbnailUrl() = mimeType

    /**
     * Returns null when the image has no local file path.
     */
    override fun getPath(): String? = localFilePath
}
