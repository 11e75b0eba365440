/*
 * Paints a region of an ImageBitmap whose size arrives packed in one Long, with width in the upper
 * 32 bits and height in the lower 32. The constructor rejects sizes that are negative or larger
 * than the bitmap. applyAlpha and applyColorFilter only store their values and return true. onDraw
 * converts the scope size to whole pixels and hands image, srcSize, alpha, color filter and
 * filterQuality to ComposeDrawScope.drawImageDefaults. equals, hashCode and toString are built
 * from image, srcSize and filterQuality.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

class BitmapPainter(
    val image: ImageBitmap,
    val srcSize: Long,
) : Painter() {

    var alpha: Float = 1.0f
    var colorFilter2: ColorFilterHolder? = null
    var filterQuality: Int = 1

    init {
        // For example srcSize (100 shl 32) or 50 gives width 100 and height 50, and the require
        // throws IllegalArgumentException if the bitmap is only 80 pixels wide.
        val width = (srcSize shr 32).toInt()
        val height = (srcSize and 0xFFFFFFFFL).toInt()

        require(
            width >= 0 &&
                    height >= 0 &&
                    width <= image.bitmap.width &&
                    height <= image.bitmap.height
        )
    }

    val size: Long = srcSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilterHolder?): Boolean {
        this.colorFilter2 = colorFilter
        return true
    }

    override fun getIntrinsicSize(): Long = BitmapTransformUtils.toSize(size)

    override fun onDraw(scope: ComposeDrawScope) {
        val size = scope.getSize()
        // The scope size packs two Float bit patterns; each is rounded to the nearest integer, so
        // 99.6 becomes 100, and the two are then repacked in the same layout as srcSize.
        val width = Math.round(java.lang.Float.intBitsToFloat((size shr 32).toInt())).toLong()
        val height = Math.round(java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt())).toLong()
        val packedDesiredSize = (width shl 32) or (height and 0xFFFFFFFFL)

        val currentAlpha = alpha
        val currentColorFilter = colorFilter2
        val currentQuality = filterQuality

        ComposeDrawScope.drawImageDefaults(
            scope,
            image,
            srcSize,
            packedDesiredSize,
            currentAlpha,
            currentColorFilter,
            currentQuality,
            328
        )
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BitmapPainter -> false
        image != other.image -> false
        !PackedOffset.areEqual(0L, 0L) -> false
        !Offset.areEqual(srcSize, other.srcSize) -> false
        filterQuality != other.filterQuality -> false
        else -> true
    }

    override fun hashCode(): Int {
        val imgHash = SharedUtils.combineHash(0L, image.hashCode() * 31, 31)
        val sizeHash = SharedUtils.combineHash(srcSize, imgHash, 31)
        return sizeHash + filterQuality.hashCode()
    }

    override fun toString(): String {
        val offsetStr = PackedOffset.describe(0L)
        val sizeStr = Offset.describe(srcSize)
        return "BitmapPainter(image=$image, srcOffset=$offsetStr, srcSize=$sizeStr, filterQuality=${
            when (filterQuality) {
                0 -> "None"
                1 -> "Low"
                2 -> "Medium"
                3 -> "High"
                else -> "Unknown"
            }
        })"
    }
}
