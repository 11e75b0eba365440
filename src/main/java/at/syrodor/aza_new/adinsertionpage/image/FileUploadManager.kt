/*
 * Runs image and document uploads as coroutines in the given scope, keyed by an id, and reports
 * each upload's queued, in-progress and final state through a callback. Starting an upload for an
 * id first cancels any earlier job for that id. A shared semaphore limits how many repository
 * calls run at once, and the uploads waiting for a slot stay in the queued state. Repository
 * results are mapped to uploaded or failed states with a reason, and the job map lets callers
 * cancel one upload or wait for all of them.
 */
package at.syrodor.aza_new.adinsertionpage.image

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.AdInsertionCallback
import unnamed.AdInsertionRepository
import unnamed.ConnectSuccess
import unnamed.DocumentUploadConfigurationModel
import unnamed.DocumentUploadError
import unnamed.DocumentUploadSuccess
import unnamed.DocumentUploadTooLarge
import unnamed.DocumentUploadTooManyPages
import unnamed.DocumentUploadUnreadable
import unnamed.DocumentUploaded
import unnamed.FailureResult2
import unnamed.FileUploadFailed
import unnamed.FileUploadInProgress
import unnamed.FileUploadQueued
import unnamed.FileUploadResult
import unnamed.ImageEditDataModel
import unnamed.ImageResizingConfig
import unnamed.ImageUploadSuccess
import unnamed.ImageUploadTooLarge
import unnamed.ImageUploadUnreadable
import unnamed.ImageUploaded

class FileUploadManager(
    private val azaRepository: AdInsertionRepository,
    private val scope: CoroutineScope
) {
    // At most three uploads run at the same time
    private val mutex = Semaphore(3)
    /**
     * Holds the latest job per id. Entries are removed only by cancelUpload or replaced by a new
     * upload for the same id, so finished jobs stay in the map.
     */
    private val uploadJobs = mutableMapOf<String, Job>()

    /**
     * Copies the jobs to a list before joining, so jobs started after the copy are not awaited.
     * Jobs that are already finished return at once.
     */
    suspend fun joinAll() = uploadJobs.values.toList().joinAll()

    fun cancelUpload(imageId: String) {
        // Does nothing when no job is stored under the id.
        uploadJobs.remove(imageId)?.cancel()
    }

    fun delete(deleteImageUrl: String) {
        // The delete runs in the background; its result is dropped and no callback reports it.
        scope.launch {
            azaRepository.deleteTempImage(deleteImageUrl)
        }
    }

    /**
     * Start an asynchronous image upload. Progress and the final result of the upload are
     * reported by calling [onStateChange].
     */
    fun upload(
        imageId: String,
        uri: Uri,
        uploadUrl: String,
        constraint: ImageResizingConfig,
        edit: ImageEditDataModel,
        onStateChange: AdInsertionCallback
    ) {
        // Cancels a previous upload for the same id so the new job can take its place in the map.
        cancelUpload(imageId)
        val newJob = scope.launch {
            // Queued is reported before the permit is requested. With three uploads already
            // running, a fourth stays queued until one of them finishes.
            onStateChange(imageId, FileUploadQueued)
            // withPermit releases the slot even if the upload throws or the job is cancelled.
            val result = mutex.withPermit {
                onStateChange(imageId, FileUploadInProgress)

                azaRepository.uploadImage(
                    url = uploadUrl,
                    uri = uri,
                    resizingConfig = constraint,
                    editData = edit
                )
            }
            // The result is mapped after the permit is released, so the callbacks below don't hold
            // an upload slot.
            when (result) {
                is ConnectSuccess<*> -> {
                    when (val data = result.value) {
                        is ImageUploadSuccess -> onStateChange(
                            imageId,
                            ImageUploaded(data.imageUrl)
                        )

                        ImageUploadTooLarge -> onStateChange(imageId, FileUploadFailed(FileUploadResult.Reason.TooLarge))
                        ImageUploadUnreadable -> onStateChange(
                            imageId,
                            FileUploadFailed(FileUploadResult.Reason.Unreadable)
                        )
                    }
                }
                is FailureResult2 -> {
                    onStateChange(imageId, FileUploadFailed(FileUploadResult.Reason.Transport))
                }
            }
        }
        // Stores the new job under the id, replacing the one cancelled above.
        newJob.also { uploadJobs[imageId] = it }
    }

    fun uploadDocument(
        imageId: String,
        uri: Uri,
        configuration: DocumentUploadConfigurationModel,
        onStateChange: AdInsertionCallback
    ) {
        cancelUpload(imageId)
        val newJob = scope.launch {
            onStateChange(imageId, FileUploadQueued)
            val result = mutex.withPermit {
                onStateChange(imageId, FileUploadInProgress)

                azaRepository.uploadDocument(
                    url = configuration.uploadUrl,
                    uri = uri,
                    configuration = configuration
                )
            }
            when (result) {
                is ConnectSuccess<*> -> {
                    when (val data = result.value) {
                        is DocumentUploadSuccess -> onStateChange(
                            imageId,
                            data.run {
                                // A success with no pages is reported as a transport failure, so
                                // DocumentUploaded always carries at least one page.
                                if (pages.isEmpty()) {
                                    FileUploadFailed(FileUploadResult.Reason.Transport)
                                } else {
                                    DocumentUploaded(pages)
                                }
                            }
                        )

                        DocumentUploadTooLarge -> onStateChange(imageId, FileUploadFailed(FileUploadResult.Reason.TooLarge))
                        DocumentUploadTooManyPages -> onStateChange(imageId, FileUploadFailed(FileUploadResult.Reason.TooManyPages))
                        DocumentUploadUnreadable -> onStateChange(
                            imageId,
                            FileUploadFailed(FileUploadResult.Reason.Unreadable)
                        )

                        // A generic document error gets the same Transport reason as a failed
                        // request.
                        DocumentUploadError -> onStateChange(imageId, FileUploadFailed(FileUploadResult.Reason.Transport))
                    }
                }
                is FailureResult2 -> {
                    onStateChange(imageId, FileUploadFailed(FileUploadResult.Reason.Transport))
                }
            }
        }
        newJob.also { uploadJobs[imageId] = it }
    }
}
