/*
 * Starts at most one download job per attachment id, checking and registering under downloadMutex
 * so concurrent calls cannot both launch.
 */
package at.syrodor.kufar.messaging.base.data.attachments

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun AttachmentsRepository.downloadAttachment(localId: String) {
    downloadMutex.withLock {
        if (downloadJobs[localId] == null) {
            downloadJobs[localId] = scope.launch {
                downloadAttachmentJob(localId)
            }
        }
    }
}
