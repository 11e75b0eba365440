/*
 * Where a chat attachment's download stands: not started, running, finished or failed.
 */
package at.syrodor.models_new.chat

enum class AttachmentDownloadStatus {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED,
    ERROR,
}
