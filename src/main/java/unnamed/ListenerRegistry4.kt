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
import androidx.compose.ui.input.pointer.PointerClassification
import at.syrodor.job_application.application.CvUploadState
import at.syrodor.job_application.application.JobApplicationScreen
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executor

/**
 * One class holding several separate behaviours. `type` selects which one, and `delegate`, `state`
 * and `paused` mean different things for each constructor. Calling a member meant for another type
 * fails on its casts.
 */
class ListenerRegistry4 : SurfaceImageSink, Disposable2, ResultTransformer {
    // Selects which of the behaviours below this instance carries.
    @JvmField
    val type: Int

    @JvmField
    var paused: Boolean = false

    @JvmField
    var delegate: Any? = null

    @JvmField
    var state: Any? = null

    /**
     * Type 0. `state` is the set of tracked entries, and `registerNetworkCallback` registers only
     * while it is non-empty.
     */
    constructor(context: Context) {
        this.type = 0
        val sBlockingExecutor = HashSet<Any?>()
        this.state = sBlockingExecutor
        val callbackHolder = FlagSupplier2(f6f(context, '\u0000'))
        val monitor = oec(this)
        this.delegate = CachedResultHolder(callbackHolder, monitor)
    }

    /**
     * Type 8 starts paused. `resume` clears the flag.
     */
    constructor(locationServicesClient: LocationServicesClient?, flagSupplier2: FlagSupplier2?) {
        this.type = 8
        this.state = locationServicesClient
        this.paused = true
        this.delegate = flagSupplier2
    }

    constructor(type: Int, delegate: Any?, state: Any?) {
        this.type = type
        this.delegate = delegate
        this.state = state
    }

    /**
     * Type 1. `state` is a private lock object that every ImageReader access below synchronizes
     * on. `paused` stays true until a listener is set.
     */
    constructor(imageReader: ImageReader) {
        type = 1
        state = Any()
        paused = true
        delegate = imageReader
    }

    constructor(name: String, enabled: Boolean, action: kotlin.jvm.functions.k) {
        type = 4
        delegate = name
        paused = enabled
        state = action
    }

    /**
     * Type 3. `paused` records whether the camera lists the ten-bit dynamic range capability. A
     * missing capability array counts as false.
     */
    constructor(settings: SettingsContract) {
        type = 3
        delegate = settings
        val availableCapabilities =
            (settings as CameraMetadataWrapper).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        paused = availableCapabilities?.contains(
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT
        ) ?: false
        state = DynamicRangesFactory.toDynamicRanges(settings)
    }

    /**
     * Type 7 sets nothing. Type 9 gets a plain lock object for `enqueue` and `drainQueue`. Every
     * other type gets a weak-keyed set in `delegate`, whose entries can go once unreferenced, plus
     * a strong HashSet in `state`.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            7 -> {}
            9 -> delegate = Any()
            else -> {
                delegate = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
                state = HashSet<Any?>()
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ListenerRegistry4? = null

    }

    @Synchronized
    override fun swapCallback(callbackHolder: FlagSupplier2) {
        // The old holder's value is cleared before replacing it, so a later read through the old
        // holder finds null. Swapping to the same holder keeps its value.
        val firebaseApp = this.delegate as FlagSupplier2
        if (firebaseApp === callbackHolder) {
            return
        }

        firebaseApp.value = null

        this.delegate = callbackHolder
    }

    @Throws(DeadObjectException::class)
    override fun accept(listener: Any?, id: Any?) {

        val listenerComplete = listener as LocationClientProxy
        val idComplete = id as f3d

        val fl: NamedIdentity?
        val paused: Boolean
        // The value is read and cleared in one locked step, so only one accept call can receive a
        // given value. `paused` is captured in the same step.
        synchronized(this) {
            val firebaseApp = this.delegate as FlagSupplier2

            fl = firebaseApp.value as NamedIdentity?
            paused = this.paused

            firebaseApp.value = null
        }

        // With nothing held, this completes with false and skips the listener.
        if (fl == null) {
            idComplete.b(false)
        } else {
            // Runs outside the lock.
            listenerComplete.removeListener(fl, paused, idComplete)
        }
    }

    override val height: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).height
        }

    override val width: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).width
        }

    override fun close() {
        synchronized(state!!) {
            (delegate as ImageReader).close()
        }
    }

    /**
     * The flag is cleared under the lock, while the unregister call runs outside it. The held
     * value is not cleared here.
     */
    override fun resume() {
        val fl: NamedIdentity?
        synchronized(this) {
            this.paused = false
            fl = (this.delegate as FlagSupplier2).value as NamedIdentity?
        }

        if (fl != null) {
            (this.state as LocationServicesClient).unregister(fl, 2441)
        }
    }

    override val imageInfo: wc6?
        get() {
            // Takes the newest image and lets acquireLatestImage discard older ones. Only a
            // RuntimeException with exactly this message is treated as "no image"; any other is
            // rethrown.
            synchronized(state!!) {
                val image: Image? = try {
                    (delegate as ImageReader).acquireLatestImage()
                } catch (runtimeException: RuntimeException) {
                    if ("ImageReaderContext is not initialized" != runtimeException.message) {
                        throw runtimeException
                    }
                    null
                }
                if (image != null) {
                    return j80(image)
                }
            }
            return null
        }

    override val surface: Surface
        get() = synchronized(state!!) {
            (delegate as ImageReader).surface
        }

    override val imageFormat: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).imageFormat
        }

    override fun flush() {
        // Uses the same lock as setOnImageAvailableListener, so pausing and attaching a listener
        // cannot interleave.
        synchronized(state!!) {
            paused = true
            (delegate as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    fun resolveAttachment(uri: Uri, fallbackMimeType: String): AttachmentData? {
        val contentResolver = this.state as ContentResolver
        val scheme = uri.scheme
        // Only the "content" and "file" schemes can give a result. Any other scheme, or none,
        // gives null.
        if (scheme != null) {
            when (scheme) {
                "content" -> {
                    val type = contentResolver.getType(uri)
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        cursor.use {
                            // An empty cursor gives null.
                            if (!cursor.moveToFirst()) {
                                return null
                            }
                            val size = cursor.getLong(cursor.getColumnIndex("_size"))
                            val noExtension = ""
                            var columnIndex = cursor.getColumnIndex("_display_name")
                            var columnType = cursor.getType(columnIndex)
                            val extensionFromMimeType: String?
                            // Without a display name, fall back to the title plus an extension from the MIME type.
                            if (columnType == 0) {
                                columnIndex = cursor.getColumnIndex("title")
                                columnType = cursor.getType(columnIndex)
                                extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                            } else {
                                extensionFromMimeType = ""
                            }
                            // Any column type other than 3 gives no name, and so a null result.
                            val fileName: String? = if (columnType == 3) {
                                // Example: title "cv" with extension "pdf" gets the suffix ".pdf".
                                // An empty extension adds no suffix.
                                val suffix = if (!extensionFromMimeType.isNullOrEmpty()) "." + extensionFromMimeType else noExtension
                                FileNames.appendExtension(cursor.getString(columnIndex), suffix)
                            } else {
                                null
                            }
                            if (fileName == null) {
                                return null
                            }
                            return AttachmentData(
                                fileName = fileName,
                                fileSize = size,
                                mimeType = type ?: fallbackMimeType,
                                uri = uri.toString(),
                                uploadState = AttachmentUploadPending,
                            )
                        }
                    }
                }

                "file" -> {
                    val file = File(URI(uri.toString()))
                    // Files under the data directory give null.
                    if (isInDataDirectory(file)) {
                        return null
                    }
                    val length = file.length()
                    val lastPathSegment = uri.lastPathSegment
                    // A file URI without a last path segment gives null.
                    if (lastPathSegment != null) {
                        return AttachmentData(
                            fileName = lastPathSegment,
                            fileSize = length,
                            mimeType = fallbackMimeType,
                            uri = uri.toString(),
                            uploadState = AttachmentUploadPending,
                        )
                    }
                }
            }
        }
        return null
    }

    private fun isInDataDirectory(file: File): Boolean {
        // Canonical paths resolve ".." and symlinks, so an indirect path into the directory is
        // still caught. The separator check keeps a sibling such as "/dx" from matching a
        // directory "/d".
        val dataDir = Environment.getDataDirectory().canonicalPath
        val path = file.canonicalPath
        return path == dataDir || path.startsWith(dataDir + File.separator)
    }

    val pointerClassification: PointerClassification
        get() {
            val entry: EntryStore = this.state as EntryStore
            val current: PointerClassification = entry.classification as PointerClassification
            val classification = PointerClassification.None
            // A stored classification other than None takes precedence over the event.
            if (current != classification) {
                return current
            }
            val motionEvent: MotionEvent? = entry.motionEvent as MotionEvent?
            if (motionEvent == null) {
                return classification
            }
            val i = Build.VERSION.SDK_INT
            // The event classification is read only from API 29. Pan and Pinch need API 34 and
            // fall back to None below it.
            if (i >= 29) {
                val eventClassification = motionEvent.classification
                if (eventClassification == 1) {
                    return PointerClassification.Ambiguous
                }
                if (eventClassification == 2) {
                    return PointerClassification.DeepPress
                }
                if (eventClassification == 3) {
                    return if (34 <= i) PointerClassification.Pan else classification
                }
                if (eventClassification == 5) {
                    return if (34 <= i) PointerClassification.Pinch else classification
                }
            }
            return classification
        }

    fun handleIntent(intent: Intent) {
        val clipData = intent.clipData
        val data = intent.data
        val defaultMimeType = "application/octet-stream"
        // Clip data takes priority over the single data URI. Each clip item uses the default MIME
        // type, while the single URI uses the intent type when present.
        if (clipData != null) {
            val itemCount = clipData.itemCount
            for (i in 0 until itemCount) {
                val uri: Uri = clipData.getItemAt(i).uri
                handleResolvedFile(resolveAttachment(uri, "application/octet-stream"))
            }
        } else if (data != null) {
            val type = intent.type
            handleResolvedFile(resolveAttachment(data, type ?: defaultMimeType))
        }
    }

    override fun setOnImageAvailableListener(
        listener: ImageAvailableListener,
        executor: Executor,
    ) {
        synchronized(state!!) {
            paused = false
            val dispatcher = k80(this, executor, listener)
            val reader = delegate as ImageReader
            val handler: Handler
            // Callbacks are posted on a main-looper handler created once and shared through
            // c18.a_6. It is set with double-checked locking on c18's class.
            if (c18.a_6 != null) {
                handler = c18.a_6!!
            } else {
                synchronized(c18::class.java) {
                    if (c18.a_6 == null) {
                        c18.a_6 = DebugClickCounter.createHandler(Looper.getMainLooper())
                    }
                }
                handler = c18.a_6!!
            }
            reader.setOnImageAvailableListener(dispatcher, handler)
        }
    }

    override val maxImages: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).maxImages
        }

    override val timestampInfo: wc6?
        get() {
            synchronized(state!!) {
                // Unlike imageInfo, this takes the next queued image rather than the newest.
                // Exceptions are handled the same way.
                val image: Image? = try {
                    (delegate as ImageReader).acquireNextImage()
                } catch (runtimeException: RuntimeException) {
                    if ("ImageReaderContext is not initialized" != runtimeException.message) {
                        throw runtimeException
                    }
                    null
                }
                if (image != null) {
                    return j80(image)
                }
            }
            return null
        }

    override fun toString(): String {
        return when (type) {
            // Only type 6 adds the request count and paused state.
            6 -> StringBuilder().append(super.toString()).append("{numRequests=")
                .append((delegate as Set<*>).size).append(", isPaused=").append(paused).append("}")
                .toString()
            else -> super.toString()
        }
    }

    // `paused` selects the CV upload flow, otherwise the file is handled as an attachment.
    fun handleResolvedFile(attachment: AttachmentData?) {
        val logger = Logging.logger
        val screen = delegate as JobApplicationScreen
        if (paused) {
            if (attachment == null) {
                logger.report(IllegalStateException("onCvNameDeterminationError occurred"))
                screen.setCvState(CvUploadState.Failed(null, ResourceTexts.text(screen, 2131952711), false))
                return
            }
            // 10485760 bytes is 10 MiB (10 × 1024 × 1024). Larger files are rejected before any
            // upload request is built.
            if (attachment.fileSize > 10485760L) {
                screen.setCvState(CvUploadState.Failed(attachment, ResourceTexts.pluralText(screen, 2131820557, 1), false))
                return
            }
            val request = screen.toUploadRequest(attachment)
            if (request != null) {
                screen.setCvState(CvUploadState.Started(attachment))
                screen.cvUploadUm.upload(request)
                return
            }
        } else {
            if (attachment == null) {
                LogHelpers.logError("onAttachmentNameDeterminationError occurred", logger)
                screen.attachmentErrorDialog.value = ErrorDialogData(
                    UUID.randomUUID(),
                    ResourceTexts.text(screen, 2131952709),
                    ResourceTexts.text(screen, 2131952711),
                    "",
                    true
                )
                return
            }
            if (attachment.fileSize > 10485760L) {
                val attachments = screen.attachments
                // An oversized attachment is still added to the list, in an error state, so it
                // shows up when rendered.
                screen.attachments = attachments + attachment.copy(
                    uploadState = AttachmentUploadState.Error(ResourceTexts.text(screen, 2131952725), false)
                )
                screen.renderAttachments(screen.attachments)
                return
            }
            // Added to the list before the request is built, so it stays listed even when no
            // request results.
            screen.attachments = screen.attachments + attachment
            val request = screen.toUploadRequest(attachment)
            if (request != null) {
                val uploadUm = screen.attachmentUploadUm
                val requests = arrayListOf(request)
                // The same request list is queued and then uploaded.
                uploadUm.queue.addAll(requests)
                uploadUm.upload(requests)
                return
            }
        }
    }

    override val callbackHolder: FlagSupplier2
        /**
         * Synchronized like swapCallback, which replaces `delegate` under the same lock.
         */
        @Synchronized get() = this.delegate as FlagSupplier2
}
