/*
 * Turns the Uris carried by an incoming Intent into AttachmentFileInfo records and feeds them into
 * a job application screen's CV or attachment upload state. handleIntent picks the Uris,
 * resolveAttachment reads name, size and MIME type through the ContentResolver held in state, and
 * handleResolvedFile sends the result to the JobApplicationScreen held in delegate. Callers must
 * set state and delegate to those types before calling, or the casts throw. The paused flag
 * chooses between the CV path and the attachment list path.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.DeadObjectException
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.Surface
import android.webkit.MimeTypeMap
import at.syrodor.job_application.application.AttachmentState
import at.syrodor.job_application.application.JobApplicationScreen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executor

class ListenerRegistry4 {
    // Selects which of the behaviours below this instance carries.
    @JvmField
    val type: Int

    /**
     * Set from the second constructor's enabled argument and read only by handleResolvedFile.
     */
    @JvmField
    var paused: Boolean = false

    /**
     * handleResolvedFile casts this to JobApplicationScreen.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * resolveAttachment casts this to ContentResolver.
     */
    @JvmField
    var state: Any? = null

    constructor(type: Int, delegate: Any?, state: Any?) {
        this.type = type
        this.delegate = delegate
        this.state = state
    }

    /**
     * Fixes type to 4 and stores name in delegate, enabled in paused and action in state.
     */
    constructor(name: String, enabled: Boolean, action: Function1<*, *>) {
        type = 4
        delegate = name
        paused = enabled
        state = action
    }

    companion object {
        /**
         * Volatile so a value written on one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var instance: ListenerRegistry4? = null

    }

    /**
     * Returns null for a null or unknown scheme, an empty or null cursor, a missing name, or a
     * file under the data directory.
     */
    fun resolveAttachment(uri: Uri, fallbackMimeType: String): AttachmentFileInfo? {
        val contentResolver = this.state as ContentResolver
        val scheme = uri.scheme
        if (scheme != null) {
            when (scheme) {
                "content" -> {
                    // May be null, in which case the record uses fallbackMimeType.
                    val type = contentResolver.getType(uri)
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        cursor.use {
                            // An empty result has no row to read, so no record is built.
                            if (!cursor.moveToFirst()) {
                                return null
                            }
                            // Size in bytes from the provider's _size column.
                            val size = cursor.getLong(cursor.getColumnIndex("_size"))
                            val noExtension = ""
                            var columnIndex = cursor.getColumnIndex("_display_name")
                            var columnType = cursor.getType(columnIndex)
                            val extensionFromMimeType: String?
                            // Without a display name, fall back to the title plus an extension from the MIME type.
                            if (columnType == 0) {
                                columnIndex = cursor.getColumnIndex("title")
                                columnType = cursor.getType(columnIndex)
                                // The extension is looked up only on the title path, so a display
                                // name is used exactly as stored.
                                extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                            } else {
                                extensionFromMimeType = ""
                            }
                            // Type 3 is Cursor.FIELD_TYPE_STRING, so any other column type gives
                            // no name. For example, title "report" with MIME type application/pdf
                            // gives "report.pdf".
                            val fileName: String? = if (columnType == 3) {
                                val suffix = if (!extensionFromMimeType.isNullOrEmpty()) "." + extensionFromMimeType else noExtension
                                cursor.getString(columnIndex) + suffix
                            } else {
                                null
                            }
                            if (fileName == null) {
                                return null
                            }
                            return AttachmentFileInfo(
                                clientUuid = UUID.randomUUID(),
                                fileName = fileName,
                                fileSize = size,
                                mimeType = type ?: fallbackMimeType,
                                fileUri = uri.toString(),
                                state = UploadingState,
                            )
                        }
                    }
                }

                "file" -> {
                    // For file Uris the name comes from the last path segment and the MIME type is
                    // always the fallback.
                    val file = File(URI(uri.toString()))
                    // Files inside the app-private data area are refused.
                    if (isInDataDirectory(file)) {
                        return null
                    }
                    // File.length returns 0 when the file does not exist, so a missing file still
                    // yields a record.
                    val length = file.length()
                    val lastPathSegment = uri.lastPathSegment
                    if (lastPathSegment != null) {
                        return AttachmentFileInfo(
                            clientUuid = UUID.randomUUID(),
                            fileName = lastPathSegment,
                            fileSize = length,
                            mimeType = fallbackMimeType,
                            fileUri = uri.toString(),
                            state = UploadingState,
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing. The separator check keeps
     * "/database/x" from counting as inside "/data".
     */
    private fun isInDataDirectory(file: File): Boolean {
        val dataDir = Environment.getDataDirectory().canonicalPath
        val path = file.canonicalPath
        return path == dataDir || path.startsWith(dataDir + File.separator)
    }

    fun handleIntent(intent: Intent) {
        val clipData = intent.clipData
        val data = intent.data
        val defaultMimeType = "application/octet-stream"
        // Clip data wins, so the single data Uri is ignored when both are present.
        if (clipData != null) {
            val itemCount = clipData.itemCount
            for (i in 0 until itemCount) {
                // Clip items without a Uri, such as plain text, are skipped.
                val uri: Uri = clipData.getItemAt(i).uri ?: continue
                // Clip items always get the generic binary MIME type, because only the intent's
                // own type is read, on the single-Uri path.
                handleResolvedFile(resolveAttachment(uri, "application/octet-stream"))
            }
        } else if (data != null) {
            val type = intent.type
            handleResolvedFile(resolveAttachment(data, type ?: defaultMimeType))
        }
    }

    // `paused` selects the CV upload flow, otherwise the file is handled as an attachment.
    fun handleResolvedFile(attachment: AttachmentFileInfo?) {
        // Crashlytics records a non-fatal when no name could be determined.
        val reporter = FirebaseCrashlytics.getInstance()
        val screen = delegate as JobApplicationScreen
        if (paused) {
            if (attachment == null) {
                reporter.recordException(IllegalStateException("onCvNameDeterminationError occurred"))
                screen.setCvAttachmentState(AttachmentState.UploadError(null, screen.getString(2131952711), false))
                return
            }
            // 10485760 is 10 × 1024 × 1024 bytes. A file of exactly that size passes.
            if (attachment.fileSize > 10485760L) {
                screen.setCvAttachmentState(
                    AttachmentState.UploadError(attachment, screen.host.resources.getQuantityString(2131820557, 1), false)
                )
                return
            }
            // When no request can be built, the CV state is left as it was.
            val request = screen.toAttachmentRequest(attachment)
            if (request != null) {
                screen.setCvAttachmentState(AttachmentState.Uploading(attachment))
                screen.cvUploadUm.uploadAttachment(request)
                return
            }
        } else {
            if (attachment == null) {
                reporter.recordException(IllegalStateException("onAttachmentNameDeterminationError occurred"))
                // This error dialog closes the screen once dismissed.
                screen.errorDialogState.value = ErrorDialog(
                    id = UUID.randomUUID(),
                    title = screen.getString(2131952709),
                    text = screen.getString(2131952711),
                    errorMessage = "",
                    closeScreenAfterDismiss = true
                )
                return
            }
            if (attachment.fileSize > 10485760L) {
                // An oversized file is still added to the list, carrying an error state, and the
                // list is pushed to the screen.
                val attachments = screen.attachments
                screen.attachments = attachments + attachment.copy(
                    state = FileUploadState.ErrorState(screen.getString(2131952725), false)
                )
                screen.updateAttachments(screen.attachments)
                return
            }
            // The attachment joins the list before its request is built, so it stays listed even
            // when toAttachmentRequest returns null.
            screen.attachments = screen.attachments + attachment
            val request = screen.toAttachmentRequest(attachment)
            if (request != null) {
                val uploadUm = screen.attachmentUploadUm
                val requests = arrayListOf(request)
                // Requests are recorded in attachmentRequests before the upload launch.
                uploadUm.attachmentRequests.addAll(requests)
                uploadUm.launchUploadAttachments(requests)
                return
            }
        }
    }

}
