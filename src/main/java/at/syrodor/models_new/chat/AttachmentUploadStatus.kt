/*
 * Where a chat attachment's upload stands: drafted, in progress, done or failed.
 */
package at.syrodor.models_new.chat

enum class AttachmentUploadStatus {
    DRAFT,
    UPLOADING,
    UPLOADED,
    ERROR,
}
