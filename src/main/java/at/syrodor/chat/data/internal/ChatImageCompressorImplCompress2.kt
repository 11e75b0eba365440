/*
 * Encodes a bitmap as JPEG at full quality into bytes.
 */
package at.syrodor.chat.data.internal

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

internal fun compressBitmap(bitmap: Bitmap?): ByteArray {
    return ByteArrayOutputStream().also {
        // A null bitmap writes nothing, so the result is empty.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }.toByteArray()
}
