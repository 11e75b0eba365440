/*
 * Wraps an Android Image, copying its format, size and timestamp into fields at construction and
 * exposing the image, or its hardware buffer, by requested class.
 */
package unnamed

import android.hardware.HardwareBuffer
import android.media.Image
import android.os.Build
import kotlin.reflect.KClass

internal class ImageProxy(private val image: Image) : ScreenModelBase {
    val format = image.format
    val width = image.width
    val height = image.height
    val timestamp = image.timestamp

    override fun close() {
        image.close()
    }

    override fun getNativeObject(type: KClass<*>): Any? = when {
        type == Image::class -> image
        // The hardware buffer is only returned from API 28 upward; other classes get null.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 && type == HardwareBuffer::class ->
            image.hardwareBuffer

        else -> null
    }

    override fun toString(): String =
        "Image-${format.formatToString()}-w${width}h${height}-t${timestamp}"
}
