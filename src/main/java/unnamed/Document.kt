/*
 * Adapts a locally held document to the ChatAttachment interface, where each getter returns
 * exactly one constructor field. Name, status, MIME type and error message are private, so callers
 * can reach them only through those getters.
 */
package unnamed

import at.syrodor.chat.features.conversation.state.AttachmentStatus

internal data class Document(
    val localId: String,
    val localFilePath: String?,
    val localUriString: String?,
    private val name: String,
    val fileSize: Int,
    private val status: AttachmentStatus,
    private val mimeType: String,
    private val errorMessage: String?,
    val description: String
) : ChatAttachment {

    override fun getPath(): String? = localFilePath

    override fun getMimeType(): String? = localUriString

    /**
     * Status is fixed at construction, so a new status needs a new copy of the object.
     */
    override fun getStatus(): AttachmentStatus = status

    override fun getProgress(): Int = fileSize

    override fun getUrl(): String? = localId

    override fun getThumbnailUrl(): String? = mimeType

    override fun getErrorMessage(): String? = errorMessage

    override fun getName(): String = name
}
