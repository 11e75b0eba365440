/*
 * Uploads one local file as an attachment: reads it through its content Uri, wraps the bytes as a
 * multipart part and posts it to the fixed url.
 */
package at.syrodor.data.repositories.jobapplication

import android.net.Uri
import unnamed.JobApplicationAttachmentModel
import unnamed.MediaTypeParser
import unnamed.MultipartParts
import unnamed.RequestBody

class UploadFileLambda(
    private val repository: JobApplicationRepositoryImpl,
    private val uri: Uri,
    private val mimeType: String,
    private val fileName: String,
    private val url: String,
) : suspend () -> JobApplicationAttachmentModel? {
    override suspend operator fun invoke(): JobApplicationAttachmentModel? {
        // A null stream throws, so no upload is attempted without file content.
        val inputStream = repository.context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Could not read file: $uri")
        // use closes the stream even if reading fails; the whole file is held in memory.
        val bytes = inputStream.use { it.readBytes() }
        val requestBody = RequestBody.fromBytes(bytes, MediaTypeParser.parse(mimeType))
        val multipartPart = MultipartParts.createFormData("file", fileName, requestBody)
        val dto = repository.jobApplicationService.uploadAttachment(url, multipartPart)
        return repository.fileUploadMapper.map(dto)
    }
}
