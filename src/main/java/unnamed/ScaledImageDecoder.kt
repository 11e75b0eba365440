package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Decodes the image at [uri] for an upload (ImageUploadProcessorImpl): its [crop] (in the
 * original image's pixels; the whole image when null), scaled down so that its longer edge is at
 * most [maxEdge], then turned by [rotation] degrees. [clampTransform] places the transformed crop;
 * without it the result starts at the transformed image's corner. Null when the image can't be
 * read.
 */
fun decodeScaled(
    context: Context,
    uri: Uri,
    maxEdge: Int,
    crop: RectF?,
    rotation: Int,
    clampTransform: ((Matrix) -> Unit)?,
): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // A bounds-only decode gives no bitmap, so only a stream that can't be opened ends it here.
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds); true } ?: return null
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    val region = crop ?: RectF(0f, 0f, bounds.outWidth.toFloat(), bounds.outHeight.toFloat())
    val longestEdge = max(region.width(), region.height())
    if (longestEdge <= 0f) return null

    // The sample size halves while the sampled region still holds at least maxEdge pixels.
    var sampleSize = 1
    while (longestEdge / (sampleSize * 2) >= maxEdge) sampleSize *= 2
    val decoded = context.contentResolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
    } ?: return null

    val scale = minOf(1f, maxEdge / longestEdge)
    val matrix = Matrix().apply {
        setScale(scale, scale)
        postRotate(rotation.toFloat())
    }
    if (clampTransform != null) {
        clampTransform(matrix)
    } else {
        val mapped = RectF(region).also { matrix.mapRect(it) }
        matrix.postTranslate(-mapped.left, -mapped.top)
    }
    val target = RectF(region).also { matrix.mapRect(it) }
    val width = target.width().roundToInt().coerceAtLeast(1)
    val height = target.height().roundToInt().coerceAtLeast(1)
    // The decoded bitmap's pixels are the original's divided by the sample size.
    val drawMatrix = Matrix(matrix).apply { preScale(sampleSize.toFloat(), sampleSize.toFloat()) }
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(decoded, drawMatrix, Paint(Paint.FILTER_BITMAP_FLAG))
    decoded.recycle()
    return result
}

/**
 * Moves the transform so that the transformed [crop] starts at the corner of the result: what
 * lies outside the crop falls outside the decoded bitmap.
 */
fun clampCropMatrix(matrix: Matrix, crop: RectF) {
    val mapped = RectF(crop).also { matrix.mapRect(it) }
    matrix.postTranslate(-mapped.left, -mapped.top)
}
