/*
 * Turns an image Uri into upload bytes. process sends http and https Uris to processRemote, which
 * downloads the image into a cache temp file and hands that file to processLocal, while every
 * other scheme goes straight to processLocal. processLocal first probes the image bounds, then
 * either returns the original bytes untouched or decodes, transforms and JPEG-compresses a scaled
 * bitmap. Failures to open, read or decode are reported through reportUnreachable and returned as
 * Unreachable, and an oversized JPEG comes back as TooLarge. Each runCatching rethrows
 * CancellationException, so coroutine cancellation still propagates instead of being turned into a
 * failure result.
 */
package at.syrodor.data.repositories.aza.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.provider.OpenableColumns
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ConnectSuccess
import unnamed.ImageEditDataModel
import unnamed.ImageResizingConfig
import unnamed.ImageUploadProcessor
import unnamed.NetworkCallExecutor
import unnamed.ProcessResult
import unnamed.ProcessSuccess
import unnamed.ScopeContexts
import unnamed.TooLarge
import unnamed.Unreachable
import unnamed.UnexpectedStateReporter
import unnamed.UploadImage
import unnamed.clampCropMatrix
import unnamed.decodeScaled

/**
 * Converts a local or remote (http/https) image [Uri] into an [UploadImage] that fits the
 * given [ImageResizingConfig]. Remote images are downloaded to a temporary file first.
 *
 * Strategy:
 *  0. If the image has no edit (crop/rotation), type is allowed, and file ≤ [ImageResizingConfig.maxFileSizeBytes],
 *     return original bytes without any re-encoding.
 *  1. Otherwise decode scaled to [ImageResizingConfig.maxImageEdge],
 *     apply crop/rotation transforms if [ImageEditDataModel] is provided, compress to JPEG.
 *  2. Emit the result as JPEG; a result larger than [ImageResizingConfig.maxFileSizeBytes] is rejected as [TooLarge].
 */
internal class ImageUploadProcessorImpl(
    private val context: Context,
    private val dispatcher: ScopeContexts,
    private val httpClient: OkHttpClient,
    private val networkExecutor: NetworkCallExecutor,
) : ImageUploadProcessor {

    /**
     * A null scheme becomes an empty string, which is not in remoteSchemes, so such Uris take the
     * local path.
     */
    override suspend fun process(
        uri: Uri,
        constraint: ImageResizingConfig,
        edit: ImageEditDataModel?,
    ): ProcessResult =
        if (uri.scheme.orEmpty() in remoteSchemes) processRemote(uri, constraint, edit)
        else processLocal(uri, constraint, edit)

    private suspend fun processRemote(
        uri: Uri,
        constraint: ImageResizingConfig,
        edit: ImageEditDataModel?,
    ): ProcessResult = withContext(dispatcher.mainCoroutineContext()) {
        // The temp file is created before the download so that the finally block deletes it
        // whatever the outcome, including after processLocal has finished reading it.
        val temp = File.createTempFile("aza_remote_image", null, context.cacheDir)
        try {
            val downloaded = networkExecutor.makeApiCall {
                val request = Request.Builder()
                    .url(uri.toString())
                    .build()
                // A non-successful response throws inside the call passed to makeApiCall, and the
                // body stream is copied straight into the temp file rather than held in memory.
                FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { response ->
                    if (!response.isSuccessful) {
                        throw IllegalStateException("Image download failed with ${response.code}")
                    }
                    temp.outputStream().use { output -> response.body!!.byteStream().copyTo(output) }
                }
            }
            // Only a ConnectSuccess result goes on to processing; any other result from
            // makeApiCall is reported and mapped to Unreachable.
            when (downloaded) {
                is ConnectSuccess<*> -> processLocal(Uri.fromFile(temp), constraint, edit)
                else -> {
                    reportUnreachable()
                    Unreachable
                }
            }
        } finally {
            temp.delete()
        }
    }

    private suspend fun processLocal(
        uri: Uri,
        constraint: ImageResizingConfig,
        edit: ImageEditDataModel?,
    ): ProcessResult = withContext(dispatcher.mainCoroutineContext()) {
        // inJustDecodeBounds makes decodeStream fill only outWidth and outHeight without
        // allocating pixels, a cheap check that the Uri holds a decodable image.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // readable is true only when the stream opened and the bounds probe ran; a null stream or
        // a failed open other than cancellation yields false.
        val readable = runCatching { context.contentResolver.openInputStream(uri) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
            ?.use {
                BitmapFactory.decodeStream(it, null, bounds)
                true
            } == true

        // BitmapFactory leaves the dimensions non-positive when it cannot parse the data, so such
        // sizes mean the content is not a usable image.
        if (!readable || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            reportUnreachable()
            return@withContext Unreachable
        }
        // The pass-through path applies only when there is no edit, because a crop or rotation
        // always needs a re-encode.
        if (edit == null) {
            val mime = context.contentResolver.getType(uri)
            if (mime != null && mime in constraint.allowedMimeTypes) {
                // When no file descriptor is available, the size is taken as Long.MAX_VALUE, so
                // the check fails and the image falls through to re-encoding.
                val fileSize = context.contentResolver.openFileDescriptor(uri, "r")
                    ?.use { it.statSize } ?: Long.MAX_VALUE
                if (fileSize <= constraint.maxFileSizeBytes) {
                    val type = context.contentResolver.getType(uri)
                    val originalBytes = runCatching {
                        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    }
                        .onFailure { if (it is CancellationException) throw it }
                        .getOrNull()
                        ?: run {
                            reportUnreachable()
                            return@withContext Unreachable
                        }
                    val name = getDisplayName(uri) ?: "image"
                    return@withContext ProcessSuccess(
                        UploadImage(data = originalBytes, mimeType = type ?: "image/jpeg", filename = name)
                    )
                }
            }
        }

        val cropRect = edit?.crop?.let { RectF(it.left, it.top, it.right, it.bottom) }

        val bitmap: Bitmap? = runCatching {
            // The clamp lambda is built only when a crop exists and captures that crop rect;
            // rotation defaults to 0 when no edit is given.
            decodeScaled(
                context = context,
                uri = uri,
                maxEdge = constraint.maxImageEdge,
                crop = cropRect,
                rotation = edit?.rotation ?: 0,
                clampTransform = cropRect?.let { sx -> { m -> clampCropMatrix(m, sx) } },
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()

        if (bitmap == null) {
            reportUnreachable()
            return@withContext Unreachable
        }

        try {
            // Compression runs once at the configured quality with no retry at a lower quality, so
            // any output over maxFileSizeBytes ends as TooLarge.
            val jpegBytes = compressToJpeg(bitmap, constraint.compressionQuality, constraint.maxFileSizeBytes)
            if (jpegBytes == null) {
                UnexpectedStateReporter.report("Image file is too large")
                return@withContext TooLarge
            }
            val baseName = getDisplayName(uri) ?: "image"
            // For example photo.png becomes photo.jpg, and a name without a dot such as image
            // becomes image.jpg, because substringBeforeLast returns the whole string when no dot
            // is found.
            val jpegFilename = baseName.substringBeforeLast('.') + ".jpg"
            ProcessSuccess(
                UploadImage(data = jpegBytes, mimeType = "image/jpeg", filename = jpegFilename)
            )
        } finally {
            // The bitmap is recycled on every exit from the try, on success or TooLarge, since the
            // JPEG bytes no longer need its pixels.
            bitmap.recycle()
        }
    }

    /**
     * Returns null both when compress throws and when the output exceeds maxBytes, so the caller
     * treats both cases as TooLarge.
     */
    private fun compressToJpeg(bitmap: Bitmap, quality: Int, maxBytes: Long): ByteArray? {
        val bytes = runCatching {
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                .toByteArray()
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        return if (bytes == null || bytes.size > maxBytes) null else bytes
    }

    private fun getDisplayName(uri: Uri): String? {
        val cursor = context.contentResolver.query(
            uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null,
        )
        // Reads column 0 of the first row; a null cursor or an empty result gives null, and
        // callers then substitute image.
        return cursor?.use { if (it.moveToFirst()) it.getString(0) else null }
    }

    private fun reportUnreachable() {
        UnexpectedStateReporter.report("Image file is unreachable")
    }

    private companion object {
        val remoteSchemes = setOf("http", "https")
    }
}
