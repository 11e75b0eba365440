/*
 * Runs one of many small actions, chosen by the integer kind, against the untyped target it holds.
 * Each branch casts target to the type it expects, so kind and target must be paired correctly or
 * the cast throws. Most branches either perform a side effect and return Unit or return a computed
 * value. Kind 15 picks a camera auto-exposure fps range. Kind 28 decodes an image in two passes:
 * first it reads bounds and EXIF orientation, then it decodes with sampling and density scaling,
 * and finally it rotates or mirrors the result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.core.app.NotificationManagerCompat

import at.syrodor.App
import at.syrodor.ad_detail_new.entries.host.AdDetailHostScreen
import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.aza_new.AdInsertionHostScreen
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig

import coil3.size.Precision
import coil3.size.Scale

import com.welredor.android.identify.api.model.IdentifyResponse

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Used as a no-argument function; any kind outside 0 to 28 falls into the last branch, which casts
 * target to ScaffoldState.
 */
class DispatchingAction(val target: Any?, val kind: Int) : () -> Any?  {

    /**
     * Binds the camera metadata as target with kind 15, so invoke runs the fps-range selection.
     */
    constructor(cameraMetadata: CameraMetadata, quirk: AeFpsRangeLegacyQuirk) : this(cameraMetadata, 15)

    /**
     * Returns Unit from side-effect branches and the computed value from the others; kind 15
     * returns null when no range qualifies.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val view = target as InputFieldView
                view.addView(view.contentView)
                Unit
            }
            1 -> NotificationManagerCompat.from((target as ActiveConversationTracker).owner.context)
            2 -> {
                target as BackStackHandler
                val stack = target.stack
                // With exactly one entry left the stack is not popped, and the onLastEntry
                // callback runs instead, so this branch does not empty the stack.
                if (stack.entries.size == 1) {
                    target.onLastEntry.invoke()
                } else {
                    stack.removeLast()
                }
                Unit
            }
            3 -> {
                val screen = target as AdDetailHostScreen
                screen.router.goBack(null)
                Unit
            }
            4 -> {
                (target as CallbackQueue).flush()
                Unit
            }
            5 -> {
                val screen = target as AdInsertionHostScreen
                screen.router.goBack(null)
                Unit
            }
            6 -> CollectionUtils.argumentsOf(target as ImageSourceState)
            7 -> CollectionUtils.argumentsOf(target as AdInsertionMultiSelectArguments)
            8 -> CollectionUtils.argumentsOf(target as AdInsertionInitialArguments)
            9 -> {
                (target as AdInsertionPageViewModel).onAction(AdInsertionPageViewModel.Action.ViewAppearedActionFinish)
                Unit
            }
            10 -> CollectionUtils.argumentsOf(target as AdInsertionSearchAustriaLocationArguments)
            11 -> CollectionUtils.argumentsOf(target as AdInsertionStepArguments)
            12 -> {
                val rules = ((target as ProfileInfoBinding).first as AdvertisingConfig).rules
                if (rules != null) {
                    kotlin.sequences.m.u(kotlin.collections.s(rules, 1))
                } else {
                    kotlin.sequences.f.a
                }
            }
            13 -> (target as ItemContainer).items.size
            14 -> {
                val binding = (target as FocusNavigator).binding as RowsBinding
                com.uber.rxdogtag.r.N(
                    arrayOf<RelativeLayout>(
                        binding.firstRow,
                        binding.secondRow,
                        binding.thirdRow,
                        binding.fourthRow
                    )
                )
            }
            15 -> {
                // Pick the range topping out at 30 fps with the lowest lower bound; bounds of 1000 and above are divided by 1000.
                val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES
                val ranges = ((target as CameraMetadata) as CameraMetadataImpl).get(key) as Array<Range<Int>>?
                var best: Range<Int>? = null
                // A null or empty array leaves best as null, which is what the caller receives.
                if (ranges != null && ranges.isNotEmpty()) {
                    for (range in ranges) {
                        var upper = range.upper
                        var lower = range.lower
                        // Each bound is divided on its own. For example, [15000, 30000] becomes
                        // [15, 30], and [15, 30000] also becomes [15, 30].
                        if (range.upper >= 1000) {
                            upper = range.upper / 1000
                        }
                        if (range.lower >= 1000) {
                            lower = range.lower / 1000
                        }
                        val normalized = Range(lower, upper)
                        val normalizedUpper: Int? = normalized.upper
                        // Among [15, 30], [24, 30] and [30, 30], the range [15, 30] wins. A tie on
                        // the lower bound keeps the earlier range, because the comparison is
                        // strict.
                        if (normalizedUpper != null && normalizedUpper == 30 &&
                            (best == null || normalized.lower < best.lower)
                        ) {
                            best = normalized
                        }
                    }
                }
                best
            }
            16 -> "Identified alias: " + (target as IdentifyResponse).a
            17 -> (target as StateHolder).state.value
            18 -> {
                HandlerRegistry.cancel((target as androidx.compose.ui.platform.c).c, null)
                Unit
            }
            19 -> {
                FocusUtils.requestFocus(target as FocusRequestTarget)
                Unit
            }
            20 -> (target as ValueProvider).provide()
            21 -> Unit
            22 -> (target as App).commonLogger.value
            23 -> {
                val bannerAdView = (target as AppNexusAd).bannerAdView
                if (bannerAdView != null) {
                    bannerAdView.setResizeAdToFitContainer(false)
                }
                Unit
            }
            24 -> {
                val navigator = target as ScreenNavigator2
                // Gives true only when the extra reads exactly true; a missing value or false both
                // give false.
                BlockingRunner.readValue(navigator.extras(), "EXTRA_OPEN_MY_ADS_SCREEN_WITH_DEEPLINK") == true
            }
            25 -> {
                val view = target as SearchEntryBaseView
                SearchEntryPresenter(view, null, view)
            }
            26 -> (target as BaseLoadingView).findViewById<TextView>(R.id.bottomsheet_center_button)
            27 -> target as AnnotatedText
            28 -> {
                target as coil3.decode.a

                // The first pass sets inJustDecodeBounds so that only size, MIME type and config
                // are filled in. It reads through peek so the buffered bytes stay available for
                // the EXIF read and the real decode.
                val options = BitmapFactory.Options()
                val request: ImageRequest = target.options
                val bufferedSource: BufferedSource = target.source.source()
                val exceptionTrackingSource = ExceptionTrackingSource(bufferedSource)
                val buffer = SourceBuffer(exceptionTrackingSource)
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(buffer.peek(), 1), null, options)
                // The tracking wrapper's recorded throwable is checked after each pass over the
                // data and rethrown, so a source failure ends the decode instead of leaving
                // incomplete options.
                val throwable = exceptionTrackingSource.throwable as Exception?
                if (throwable != null) {
                    throw throwable
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Orientation is read only for JPEG, WebP, HEIC and HEIF; every other type gets
                // rotation 0 and no mirroring.
                val orientationData = if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")) {
                    val exifStream = SourceInputStream(buffer.peek(), 1)
                    val exifInput = DualSourceInputStream(exifStream)
                    val exif = ExifReader(exifInput)
                    var orientation = exif.getIntAttribute(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                    val isMirrored = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    orientation = exif.getIntAttribute(1, "Orientation")
                    // Maps EXIF orientation to clockwise degrees: 3 and 4 to 180, 6 and 7 to 90, 5
                    // and 8 to 270, and anything else, including 1, to 0.
                    orientation = when (orientation) {
                        3, 4 -> {
                            180
                        }

                        5, 8 -> {
                            270
                        }

                        6, 7 -> {
                            90
                        }

                        else -> {
                            0
                        }
                    }
                    ImageOrientation(orientation, isMirrored)
                } else {
                    ImageOrientation.NONE
                }
                val rotation = orientationData.rotation
                val mirrored = orientationData.mirrored
                val throwable2 = exceptionTrackingSource.throwable as Exception?
                if (throwable2 != null) {
                    throw throwable2
                }

                options.inMutable = false

                if (ImageDecoderKeys.colorSpace(request) != null) {
                    options.inPreferredColorSpace = ComposeHelpers2.readLocalValue(request, ImageDecoderKeys.COLOR_SPACE)
                }

                options.inPremultiplied = ComposeHelpers2.readLocalValue(request, ImageDecoderKeys.PREMULTIPLIED)

                var config: Bitmap.Config? =
                    ComposeHelpers2.readLocalValue(request, ImageDecoderKeys.BITMAP_CONFIG)
                // Rotating or mirroring later draws the decoded bitmap through a Canvas, so in
                // that case a missing or hardware config is switched to ARGB_8888.
                if ((mirrored || rotation > 0) && (config == null || BitmapUtils2.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }

                // RGB_565 is chosen only when the request allows it, the config is ARGB_8888 and
                // the source is JPEG.
                if (ComposeHelpers2.readLocalValue(
                        request,
                        ImageDecoderKeys.ALLOW_RGB_565
                    ) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }

                // Keeps RGBA_F16 when the source reports it, unless a hardware config was
                // requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

                val imageWidth = options.outWidth
                val imageHeight = options.outHeight
                // Sizes are computed from the rotated dimensions because the requested size
                // applies to the image as shown; a 4000x3000 image with rotation 90 is treated as
                // 3000x4000.
                if (imageWidth > 0 && imageHeight > 0) {
                    val rotatedWidth: Int
                    val rotatedHeight: Int
                    if (rotation == 90 || rotation == 270) {
                        rotatedWidth = imageHeight
                        rotatedHeight = imageWidth
                    } else {
                        rotatedWidth = imageWidth
                        rotatedHeight = imageHeight
                    }

                    val requestedSize = request.size

                    // width in the high 32 bits, height in the low 32 bits
                    val dstSize = ImageSizeUtils.computeDstSize(
                        rotatedWidth,
                        rotatedHeight,
                        requestedSize,
                        request.scale,
                        ComposeHelpers2.readLocalValue(request, ImageRequestKeys.MAX_BITMAP_SIZE)
                    )
                    // For example, a packed value of (1080 shl 32) or 720 gives dstWidth 1080 and
                    // dstHeight 720.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()

                    // The sample size is a power of two. For a 4000x3000 source and a 1000x1000
                    // target, the ratios are 4 and 3, which become 4 and 2; FILL takes min 2, and
                    // FIT takes max 4.
                    var initialSampleSize = when (request.scale) {
                        Scale.FILL -> min(
                            (rotatedWidth / dstWidth).takeHighestOneBit(),
                            (rotatedHeight / dstHeight).takeHighestOneBit()
                        )

                        Scale.FIT -> max(
                            (rotatedWidth / dstWidth).takeHighestOneBit(),
                            (rotatedHeight / dstHeight).takeHighestOneBit()
                        )
                    }
                    // A source smaller than the target gives an integer ratio of 0, so the sample
                    // size is raised to 1.
                    if (initialSampleSize < 1) {
                        initialSampleSize = 1
                    }
                    options.inSampleSize = initialSampleSize
                    // The scale still left after sampling is computed in doubles. Continuing the
                    // FILL example, sampling by 2 gives 2000x1500, and the scale is max(0.5,
                    // 0.667), about 0.667.
                    var sampledWidth = rotatedWidth / initialSampleSize.toDouble()
                    var sampledHeight = rotatedHeight / initialSampleSize.toDouble()

                    val size = ComposeHelpers2.readLocalValue(request, ImageRequestKeys.MAX_BITMAP_SIZE)
                    var scale = when (request.scale) {
                        Scale.FILL -> max(
                            dstWidth / sampledWidth,
                            dstHeight / sampledHeight
                        )

                        Scale.FIT -> min(
                            dstWidth / sampledWidth,
                            dstHeight / sampledHeight
                        )
                    }

                    // Cap the scale by the maximum bitmap size where it is given in pixels.
                    if (size.width is Pixels) {
                        scale = scale.coerceAtMost((size.width as Pixels).px / sampledWidth)
                    }
                    if (size.height is Pixels) {
                        scale = scale.coerceAtMost((size.height as Pixels).px / sampledHeight)
                    }

                    // Inexact requests are never upscaled.
                    if (request.precision == Precision.INEXACT) {
                        scale = scale.coerceAtMost(1.0)
                    }

                    // BitmapFactory applies the remaining scale through the ratio inTargetDensity
                    // / inDensity. Putting Int.MAX_VALUE on one side keeps that ratio precise;
                    // scale 0.5 gives inDensity 2147483647 and inTargetDensity 1073741824.
                    options.inScaled = scale != 1.0
                    if (options.inScaled) {
                        if (scale > 1) {
                            options.inDensity = (0x7fffffff / scale).roundToInt()
                            options.inTargetDensity = 0x7fffffff
                        } else {
                            options.inDensity = 0x7fffffff
                            options.inTargetDensity = (0x7fffffff * scale).roundToInt()
                        }
                    }
                } else {
                    // Unknown dimensions (zero or negative) skip all sampling and scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // The second pass reads the buffer itself rather than a peek, and use closes it
                // afterwards.
                var bitmap: Bitmap? = buffer.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                val throwable3 = exceptionTrackingSource.throwable as Exception?
                if (throwable3 != null) {
                    throw throwable3
                }
                if (bitmap != null) {
                    // Setting the display density means the BitmapDrawable built with the same
                    // resources draws the bitmap at its pixel size.
                    bitmap.setDensity(request.context.resources.displayMetrics.densityDpi)
                    if (mirrored || rotation > 0) {
                        val matrix = Matrix()
                        val px = bitmap.width / 2.0f
                        val py = bitmap.height / 2.0f
                        // Mirror the image around the Y-axis.
                        if (mirrored) {
                            matrix.postScale(-1f, 1f, px, py)
                        }
                        // Rotate the image clockwise around the center of the bitmap.
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), px, py)
                        }

                        // Move the transformed bounds back to the origin.
                        val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        // Rotating a 200x100 bitmap by 90 degrees around (100, 50) maps its bounds
                        // to left 50 and top -50, so the matrix is shifted by (-50, 50) to land in
                        // the 100x200 output.
                        matrix.mapRect(bounds)
                        if (bounds.left != 0f || bounds.top != 0f) {
                            matrix.postTranslate(-bounds.left, -bounds.top)
                        }

                        // Quarter turns swap the output's width and height; a bitmap with no
                        // config falls back to ARGB_8888.
                        val transformed = if (rotation == 90 || rotation == 270) {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }

                        Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.paint)

                        // The decoded bitmap is recycled once drawn; only the transformed copy is
                        // returned.
                        bitmap.recycle()
                        bitmap = transformed
                    }
                    val resources = request.context.resources
                    // The flag is true when sampling or density scaling made the bitmap differ
                    // from the source size.
                    return DecodeResult(
                        BitmapUtils.asImage(BitmapDrawable(resources, bitmap)),
                        options.inSampleSize > 1 || options.inScaled
                    )
                }
                // Reached only when the final decode produced no bitmap.
                ThrowHelper.throwIllegalState(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
                return null
            }
            else -> (target as ScaffoldState).host.state.read()
        }
    }

}
