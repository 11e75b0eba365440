package unnamed

import android.net.Uri

/**
 * Prepares a picked image for an ad insertion upload within the form's limits
 * (ImageUploadProcessorImpl).
 */
interface ImageUploadProcessor {
    suspend fun process(uri: Uri, constraint: ImageResizingConfig, edit: ImageEditDataModel?): ProcessResult
}
