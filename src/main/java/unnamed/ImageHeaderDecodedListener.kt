/*
 * Configures an Android ImageDecoder as soon as an image's header is known. It reads the request
 * options held by requestHolder and computes the destination size. When needed it sets a scaled
 * target size and writes into the shared downscaled flag whether the image was shrunk. It then
 * picks the allocator, memory policy and optional color space. kind chooses the holder type that
 * requestHolder is cast to and the extra steps: kind 0 adds default post-processing, while every
 * other value adds a partial-image listener and the premultiplied-alpha setting.
 */
package unnamed

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import coil3.size.Precision
import coil3.size.Scale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * kind must match the concrete type of requestHolder, because each branch casts it without a check
 * and a mismatch throws ClassCastException during decoding.
 */
class ImageHeaderDecodedListener(requestHolder: SuspendResultProvider, downscaled: Ref.BooleanRef, kind: Int) : ImageDecoder.OnHeaderDecodedListener {
    /**
     * The listener writes the downscale result into element, so code holding the same Ref can read
     * it after decoding.
     */
    @JvmField val downscaled : Ref.BooleanRef
    @JvmField val kind : Int
    @JvmField val requestHolder : SuspendResultProvider

    init {
        this.kind = kind
        this.requestHolder = requestHolder
        this.downscaled = downscaled
    }

    /**
     * ImageDecoder calls this after reading the header and before decoding pixels, which is when
     * target size, allocator and color space can still be set.
     */
    override fun onHeaderDecoded(
        imageDecoder: ImageDecoder,
        imageInfo: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        when (this.kind) {
            0 -> {
                val size = imageInfo.size
                val width = size.width
                val height = size.height
                val request: ImageOptions = (this.requestHolder as coil3.gif.a).b
                val targetSize: TargetSize = request.size
                val scale: Scale = request.scale
                val maxSizeKey = ImageDecoderKeys.maxBitmapSize
                // Packed result: destination width in the high 32 bits, height in the low 32 bits.
                val dstSize: Long = ImageSizeUtils.computeDstSize(
                    width,
                    height,
                    targetSize,
                    scale,
                    OptionsExtras.getExtra(request, maxSizeKey) as TargetSize
                )
                // Example: a packed value of (640 shl 32) or 480 unpacks to dstWidth 640 and
                // dstHeight 480, because the mask keeps only the low 32 bits before narrowing.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Resizing is skipped when the header reports a non-positive dimension or when the
                // source already equals the destination; downscaled then keeps whatever value it
                // held before.
                if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
                    val current: ImageOptions = (this.requestHolder as coil3.gif.a).b
                    // The single factor t is later applied to both sides, so the aspect ratio is
                    // kept.
                    val t = ImageSizeUtils.computeSizeMultiplier(
                        width, height,
                        dstWidth, dstHeight, current.scale,
                        OptionsExtras.getExtra(current, maxSizeKey) as TargetSize
                    )
                    // Example: a 2000x1500 header with t = 0.5 gives z true and a target of
                    // 1000x750, while t = 2.0 gives z false.
                    val z = t < 1.0
                    this.downscaled.element = z
                    // Shrinking is always applied, but a factor of 1 or more is applied only when
                    // the request demands EXACT precision; otherwise the decoder keeps the native
                    // size.
                    if (z || (this.requestHolder as coil3.gif.a).b.precision == Precision.EXACT) {
                        imageDecoder.setTargetSize(
                            (width * t).roundToInt(),
                            (t * height).roundToInt()
                        )
                    }
                }
                val options: ImageOptions = (this.requestHolder as coil3.gif.a).b
                // Uses the hardware allocator when the configured bitmap config is a hardware one,
                // and the software allocator otherwise.
                imageDecoder.setAllocator(if (BitmapUtils.isHardware(DecoderSettings.bitmapConfig(options))) 3 else 1)
                // Allowing RGB565 selects the low-RAM memory policy; when it is false, the default
                // policy is used.
                imageDecoder.setMemorySizePolicy(if (!(OptionsExtras.getExtra(options, DecoderSettings.allowRgb565) as Boolean)) 1 else 0)
                val colorSpaceKey = DecoderSettings.colorSpace
                // A target color space is set only when the options carry one, so null leaves the
                // decoder's default.
                if ((OptionsExtras.getExtra(options, colorSpaceKey) as ColorSpace?) != null) {
                    imageDecoder.setTargetColorSpace(OptionsExtras.getExtra(options, colorSpaceKey) as ColorSpace)
                }
                // With no transformation extra, the default post-processing is attached to the
                // decoder.
                if (OptionsExtras.getExtra(options, CacheKeys.transformation) == null) {
                    DecoderPostProcessing.applyDefault(imageDecoder)
                } else {
                    ThrowHelper.throwClassCast()
                }
            }
            else -> {
                val size = imageInfo.size
                val width = size.width
                val height = size.height
                val contextualData: ImageOptions = (this.requestHolder as coil3.decode.b).c
                val targetSize: TargetSize = contextualData.size
                val scale: Scale = contextualData.scale
                val maxSizeKey = ImageDecoderKeys.maxBitmapSize
                // Packed result: destination width in the high 32 bits, height in the low 32 bits.
                val dstSize: Long = ImageSizeUtils.computeDstSize(
                    width,
                    height,
                    targetSize,
                    scale,
                    OptionsExtras.getExtra(contextualData, maxSizeKey) as TargetSize
                )
                val i = (dstSize shr 32).toInt()
                val i2 = (dstSize and 0xffffffffL).toInt()

                // Same resizing rule as the kind 0 branch, but with the options read from this
                // holder type.
                if (width > 0 && height > 0 && (width != i || height != i2)) {
                    val current: ImageOptions = (this.requestHolder as coil3.decode.b).c
                    val t = ImageSizeUtils.computeSizeMultiplier(
                        width, height, i, i2, current.scale,
                        OptionsExtras.getExtra(current, maxSizeKey) as TargetSize
                    )
                    val z = t < 1.0
                    this.downscaled.element = z
                    if (z || (this.requestHolder as coil3.decode.b).c.precision == Precision.EXACT) {
                        imageDecoder.setTargetSize(
                            (width * t).roundToInt(),
                            (t * height).roundToInt()
                        )
                    }
                }
                val request: coil3.decode.b = this.requestHolder as coil3.decode.b
                // The listener is built from the same request, so the decoder reports incomplete
                // or faulty source data to it.
                val partialImageListener = PartialImageListener(request)
                imageDecoder.setOnPartialImageListener(partialImageListener)
                val imageRepresentation: ImageOptions = request.c
                imageDecoder.setAllocator(if (BitmapUtils.isHardware(DecoderSettings.bitmapConfig(imageRepresentation))) 3 else 1)
                imageDecoder.setMemorySizePolicy(if (!(OptionsExtras.getExtra(imageRepresentation, DecoderSettings.allowRgb565) as Boolean)) 1 else 0)
                val colorSpaceKey = DecoderSettings.colorSpace
                if ((OptionsExtras.getExtra(imageRepresentation, colorSpaceKey) as ColorSpace?) != null) {
                    imageDecoder.setTargetColorSpace(OptionsExtras.getExtra(imageRepresentation, colorSpaceKey) as ColorSpace)
                }
                // Unpremultiplied pixels are required exactly when the premultipliedAlpha option
                // is false.
                imageDecoder.setUnpremultipliedRequired(!(OptionsExtras.getExtra(imageRepresentation, DecoderSettings.premultipliedAlpha) as Boolean))
            }
        }
    }
}
