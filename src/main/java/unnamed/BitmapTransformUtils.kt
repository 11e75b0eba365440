/*
 * Static helpers for an image-picking and ad-detail feature. There are null-tolerant JSON readers,
 * a picture pipeline, a network download path, mapping of premium-service DTOs into view models,
 * two composables written directly against the Composer, index checks and a lazily cached icon
 * vector. In the local pipeline, loadPictureBitmap calls loadScaledBitmap. That reads the EXIF
 * orientation first, measures bounds with computeSampling on one stream, then decodes, rotates and
 * downscales from a second stream. compressToJpeg turns the result into bytes. The only shared
 * mutable state is the cachedArrowBack field, filled on the first getArrowBackIcon call.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button

import androidx.core.graphics.BlendModeCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.firebase.crashlytics.FirebaseCrashlytics

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.AdDetailPremiumServiceBoxDto
import at.syrodor.models.addetail.dto.AdDetailPremiumServiceBoxesWidgetDto
import at.syrodor.models.addetail.dto.DsaInformationDto
import at.syrodor.models.addetail.viewmodel.DsaInformation
import at.syrodor.models.addetail.viewmodel.PremiumServiceBox
import at.syrodor.models.addetail.viewmodel.PremiumServiceBoxes
import at.syrodor.models.aza.Picture
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.whlog.LogCategory

import at.syrodor.whlog.WhLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.CancellationException

import kotlin.math.roundToInt

import org.json.JSONArray
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

object BitmapTransformUtils {
    @JvmField
    val lookupTable = FloatArray(91)

    /**
     * Marker object that only matches by identity, since a plain object has no custom equals;
     * toString gives the name "NONE" in printed output, and PENDING below works the same way.
     */
    @JvmField
    val NONE: Any = object { override fun toString() = "NONE" }

    @JvmField
    val PENDING: Any = object { override fun toString() = "PENDING" }

    /**
     * Returns null when json is null, the key is missing, the value is not an array, or the array
     * is empty, so callers never receive an empty JSONArray.
     */
    fun getJsonArrayOrNull(json: JSONObject?, key: String): JSONArray? {
        if (json != null) {
            try {
                val result = json.getJSONArray(key)
                if (result.length() > 0) {
                    return result
                }
            } catch (e: JSONException) {
            }
        }
        return null
    }

    /**
     * Returns -1 for a null object, a missing key or a value getInt cannot convert, so a stored -1
     * cannot be told apart from an absent one.
     */
    fun getIntOrNegativeOne(json: JSONObject?, key: String): Int {
        if (json == null) {
            return -1
        }
        try {
            return json.getInt(key)
        } catch (e: JSONException) {
            return -1
        }
    }

    /**
     * Returns null when json is null or when getJSONObject throws because the key is missing or
     * its value is not an object.
     */
    fun getJsonObjectOrNull(json: JSONObject?, key: String): JSONObject? {
        if (json == null) {
            return null
        }
        try {
            return json.getJSONObject(key)
        } catch (e: JSONException) {
            return null
        }
    }

    /**
     * Returns an empty string for a null object or a missing key; a stored empty string looks the
     * same.
     */
    fun getStringOrEmpty(json: JSONObject?, key: String): String {
        if (json == null) {
            return ""
        }
        try {
            return json.getString(key)
        } catch (e: JSONException) {
            return ""
        }
    }

    /**
     * Decodes the picture at most maxSize on its longer side. If decoding fails, compressToJpeg
     * receives null and the result is an empty array rather than null.
     */
    fun pictureToJpegBytes(context: Context, picture: Picture, quality: Int, maxSize: Int): ByteArray? {
        val decoded = loadPictureBitmap(context, picture, maxSize)
        return compressToJpeg(quality, decoded)
    }

    /**
     * A null or empty array gives null rather than an empty list.
     */
    fun toStringList(jsonArray: JSONArray?): java.util.ArrayList<String>? {
        if (jsonArray == null) {
            return null
        }
        try {
            if (jsonArray.length() <= 0) {
                return null
            }
            val size = jsonArray.length()
            val list = java.util.ArrayList<String>(size)
            for (index in 0 until size) {
                // Any element that is not a String throws ClassCastException, which makes the
                // whole result null instead of skipping that element.
                list.add(jsonArray.get(index) as String)
            }
            return list
        } catch (e: JSONException) {
            return null
        } catch (e: ClassCastException) {
            return null
        }
    }

    /**
     * Returns the input bitmap unless applyCrop is true and the picture reports a crop. In that
     * case it returns a new bitmap cut from the crop rect.
     */
    fun cropBitmapIfNeeded(picture: Picture, bitmap: Bitmap, applyCrop: Boolean): Bitmap {
        var cropped: Bitmap? = null
        if (applyCrop) {
            var sourceBitmap: Bitmap = bitmap
            if (picture.isCropped()) {
                // A picture that reports isCropped must also return a non-null crop rect, or the
                // !! throws. The rect holds fractions that toPixelRect scales to this bitmap's
                // size.
                val rectF = picture.getCropRect()!!
                val rect = toPixelRect(rectF, bitmap.width, bitmap.height)
                sourceBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            }
            // Either branch ends up returning sourceBitmap: the cropped copy when it differs,
            // otherwise the original.
            if (sourceBitmap != bitmap) {
                cropped = sourceBitmap
            }
        }
        return cropped ?: bitmap
    }

    /**
     * Maps the compat enum value by value; null input and any value without a case here give null.
     */
    fun toPorterDuffMode(blendModeCompat: BlendModeCompat?): PorterDuff.Mode? {
        if (blendModeCompat == null) {
            return null
        }
        return when (blendModeCompat) {
            BlendModeCompat.CLEAR -> PorterDuff.Mode.CLEAR
            BlendModeCompat.SRC -> PorterDuff.Mode.SRC
            BlendModeCompat.DST -> PorterDuff.Mode.DST
            BlendModeCompat.SRC_OVER -> PorterDuff.Mode.SRC_OVER
            BlendModeCompat.DST_OVER -> PorterDuff.Mode.DST_OVER
            BlendModeCompat.SRC_IN -> PorterDuff.Mode.SRC_IN
            BlendModeCompat.DST_IN -> PorterDuff.Mode.DST_IN
            BlendModeCompat.SRC_OUT -> PorterDuff.Mode.SRC_OUT
            BlendModeCompat.DST_OUT -> PorterDuff.Mode.DST_OUT
            BlendModeCompat.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
            BlendModeCompat.DST_ATOP -> PorterDuff.Mode.DST_ATOP
            BlendModeCompat.XOR -> PorterDuff.Mode.XOR
            // The names differ here: PLUS maps to ADD and MODULATE to MULTIPLY.
            BlendModeCompat.PLUS -> PorterDuff.Mode.ADD
            BlendModeCompat.MODULATE -> PorterDuff.Mode.MULTIPLY
            BlendModeCompat.SCREEN -> PorterDuff.Mode.SCREEN
            BlendModeCompat.OVERLAY -> PorterDuff.Mode.OVERLAY
            BlendModeCompat.DARKEN -> PorterDuff.Mode.DARKEN
            BlendModeCompat.LIGHTEN -> PorterDuff.Mode.LIGHTEN
            else -> null
        }
    }

    /**
     * Downloads the large image, then crops, rotates and encodes it as JPEG at quality 85. It
     * returns null when the stream cannot be decoded or on a caught URL or I/O error, which is
     * reported to Crashlytics and the app log first.
     */
    fun downloadPictureAsJpeg(picture: Picture): ByteArray? {
        val reporter = FirebaseCrashlytics.getInstance()
        try {
            val connection = URL(picture.getLargeUrl()).openConnection() as URLConnection
            // The use block closes the input stream even when decoding throws; a null decode
            // result ends the method with null.
            val decoded = connection.getInputStream().use { BitmapFactory.decodeStream(it) } ?: return null
            // Crop runs before rotation, so the crop rect is applied in the image's unrotated
            // coordinates.
            return compressToJpeg(85, BitmapRotation.rotateBitmap(picture.rotation, cropBitmapIfNeeded(picture, decoded, true)))
        } catch (e: MalformedURLException) {
            reporter.recordException(e)
            WhLogger.log(LogCategory.APP, null, e, "Exception thrown because of a malformed URL", *arrayOfNulls(0))
        } catch (e: IOException) {
            reporter.recordException(e)
            WhLogger.log(LogCategory.APP, null, e, "Exception thrown because of an IOException", *arrayOfNulls(0))
        }
        return null
    }

    /**
     * Arguments are positional, so their order must match the DsaInformation constructor.
     */
    fun toDsaInformation(dto: DsaInformationDto): DsaInformation {
        return DsaInformation(
            dto.dsaAdvertisementLabelling,
            dto.dsaTransparencyInfoHeader,
            dto.dsaTransparencyInfoClientNameHeader,
            dto.dsaTransparencyInfoReason,
            dto.dsaTransparencyInfoTargeting,
            dto.dsaTransparencyInfoButton,
            dto.dsaTransparencyInfoClientName,
        )
    }

    /**
     * The pair order follows HashMap iteration order, not insertion order.
     */
    fun toPairArray(map: HashMap<Any?, Any?>): Array<Pair<Any?, Any?>> {
        val list = ArrayList<Pair<Any?, Any?>>(map.size)
        for ((key, value) in map) {
            list.add(Pair(key, value))
        }
        return list.toTypedArray()
    }

    /**
     * Draws text in labelSmall with the theme's onSurface color, inside a row padded by 8 dp. It
     * handles change tracking itself through the passed Composer, so both flag arguments come from
     * the caller.
     */
    fun ThemedLabel(changed: Int, defaultsFlags: Int, composer: Composer, modifier: Modifier, text: String) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-528189431)
        // Bit 4 marks text as changed and bit 2 as unchanged; bits 32 and 16 below do the same for
        // the modifier.
        var dirtyFlags = changed or (if (composerImpl.changed(text)) 4 else 2)
        // Bit 2 of defaultsFlags means the caller left the modifier at its default. In that case
        // plain Modifier replaces the argument when the body runs.
        val usesDefaultModifier = defaultsFlags and 2 != 0
        var actualModifier = if (usesDefaultModifier) {
            dirtyFlags = dirtyFlags or 0x30
            modifier
        } else {
            dirtyFlags = dirtyFlags or if (composerImpl.changed(modifier)) 32 else 16
            modifier
        }

        // The body is skipped only when the masked bits equal 18, that is text unchanged (2),
        // modifier unchanged (16) and bit 1 clear, and the composer is skipping.
        if (((dirtyFlags and 0x13) != 18 || !composerImpl.skipping)) {
            if (usesDefaultModifier) {
                actualModifier = Modifier
            }
            val paddedModifier = actualModifier.padding(8.0f.dp)

            emitRowNode(composerImpl, paddedModifier, Arrangement.Start, Alignment.Top) { composerImpl ->

            val textStyle = composableValue(composerImpl) { MaterialTheme.typography.labelSmall }
            val textColor = composableValue(composerImpl) { MaterialTheme.colorScheme.onSurface }

            runComposable(composerImpl) { Text(text, color = textColor, style = textStyle) }

            }
        } else {
            composerImpl.skipToGroupEnd()
        }

        // The restart lambda passes changed or 1, which sets bit 1. The masked value then cannot
        // equal 18, so a restarted scope always reruns the body.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { c, _ -> ThemedLabel(changed or 1, defaultsFlags, c, modifier, text) }
        }
    }

    fun createStateFlow(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> {
        return kotlinx.coroutines.flow.MutableStateFlow(value)
    }

    /**
     * Shows the title in labelMedium on a Surface, with 8 dp horizontal and 4 dp vertical padding,
     * and skips recomposition under the same flag rules as ThemedLabel.
     */
    fun ComposeTitledBox(title: String, modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1875790048)
        // There is no defaults mask here, so the modifier is always compared and contributes bit
        // 32 or 16.
        val dirtyFlags = (if (composerImpl.changed(title)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
        if (((dirtyFlags and 0x13) != 18 || !composerImpl.skipping)) {
            // The title on a pill-shaped surface.
            val shape = RoundedCornerShape(50)
            runComposable(composerImpl) {
                Surface(modifier, shape) {
                    Text(title, Modifier.padding(horizontal = 8.0f.dp, vertical = 4.0f.dp), style = MaterialTheme.typography.labelMedium)
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val recomposeScope = composerImpl.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope { c, _ -> ComposeTitledBox(title, modifier, c, changed or 1) }
        }
    }

    /**
     * An alpha of exactly 1 returns the same modifier, so no graphics layer is added. Any other
     * value adds a clipped layer with that alpha.
     */
    fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
        if (alpha == 1.0f) {
            return modifier
        }
        return modifier.graphicsLayer(alpha = alpha, clip = true)
    }

    /**
     * Valid element indexes run from 0 to size - 1; for size 0 every index throws.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /**
     * Position indexes may also equal size, so for size 3 the values 0 through 3 pass.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index >= 0 && index <= size) {
            return
        }
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /**
     * The bounds are checked before the order. Arguments (12, 3, 10) throw
     * IllegalArgumentException, while (12, 15, 10) and (-1, 3, 10) throw
     * IndexOutOfBoundsException.
     */
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return
            }
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            return
        }
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }

    /**
     * Builds the widget item, or returns null when the DTO has no list index. Boxes stay null when
     * the DTO has no box list.
     */
    fun toPremiumServiceBoxesItem(
        dto: AdDetailPremiumServiceBoxesWidgetDto,
        parameters: DmpParameters?,
        screen: AdvertDetailScreen,
    ): PremiumServiceBoxWidget? {
        // The list index is required because it positions the widget. Without it, no item is
        // built.
        val listIndex = dto.listIndex ?: return null
        val index = listIndex.toInt()
        val boxes = dto.premiumServiceBoxes?.map { box: AdDetailPremiumServiceBoxDto ->
            // Widget-level tracking parameters, overridden by the box's own ones.
            val mergedParameters = DmpParameters(
                HashMap((parameters?.parameters ?: emptyMap()) + (box.dmpParameters?.parameters ?: emptyMap())),
            )
            PremiumServiceBox(
                box.logo,
                box.logoAltText,
                box.title,
                box.subtitle,
                box.buttonText,
                box.buttonLink,
                box.legalHint,
                box.dsaInformation?.let { toDsaInformation(it) },
                box.onClickCounterUrl,
                box.countPixel,
                dmpParameters = mergedParameters,
            )
        }
        // The screen is wired in as both the box listener and the helper before padding and
        // separator are set from the DTO.
        val item = PremiumServiceBoxWidget(PremiumServiceBoxes(dto.title, boxes), index)
        item.onServiceBoxListener = screen
        item.helper = screen
        item.setPaddingAndSeparator(dto)
        return item
    }

    fun createFormDataPart(name: String, filename: String?, body: RequestBody): MultipartBody.Part? {
        // okhttp's form-data part: the quoted name and filename in its Content-Disposition header.
        return MultipartBody.Part.createFormData(name, filename, body)
    }

    /**
     * Reads one hex digit in either case: '7' gives 7, 'b' gives 11, 'F' gives 15. Any other
     * character throws.
     */
    fun hexDigitToInt(char: Char): Int {
        return when (char) {
            in '0'..'9' -> char - '0'
            in 'a'..'f' -> char - 'a' + 10
            in 'A'..'F' -> char - 'A' + 10
            else -> {
                throw IllegalArgumentException("Unexpected hex digit: $char")
                0
            }
        }
    }

    /**
     * Holds the arrow vector once getArrowBackIcon has built it; it is a public var, so assigning
     * null makes the next call rebuild it.
     */
    @JvmField
    var cachedArrowBack: ImageVector? = null

    /**
     * Builds the arrow on the first call and returns the stored instance afterwards. autoMirror
     * makes it flip horizontally in right-to-left layouts.
     */
    fun getArrowBackIcon(): ImageVector {
        return cachedArrowBack ?: run {
            val builder = ImageVector.Builder(
                "AutoMirrored.Filled.ArrowBack",
                24.0f.dp,
                24.0f.dp,
                24.0f,
                24.0f,
                autoMirror = true,
            )

            val blackBrush = SolidColor(Color.Black)
            // Used only as the list's initial capacity; the path adds 11 nodes.
            val segmentSize = 0x20L
            val computedList = ArrayList<PathNode>(segmentSize.toInt())
            // The path sits in a 24-by-24 viewport. It runs a shaft from x 20 to 7.83 between y 11
            // and 13, with a head whose tip is at x 4, giving a left-pointing arrow.
            computedList.add(PathNode.MoveTo(20.0f, 11.0f))
            computedList.add(PathNode.HorizontalTo(7.83f))
            computedList.add(PathNode.RelativeLineTo(5.59f, -5.59f))
            computedList.add(PathNode.LineTo(12.0f, 4.0f))
            computedList.add(PathNode.RelativeLineTo(-8.0f, 8.0f))
            computedList.add(PathNode.RelativeLineTo(8.0f, 8.0f))
            computedList.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            computedList.add(PathNode.LineTo(7.83f, 13.0f))
            computedList.add(PathNode.HorizontalTo(20.0f))
            computedList.add(PathNode.RelativeVerticalTo(-2.0f))
            computedList.add(PathNode.Close)
            builder.addPath(computedList, fill = blackBrush)

            val vector = builder.build()
            cachedArrowBack = vector
            vector
        }
    }

    /**
     * Returns left, top, width and height of the drawn image in view pixels, or four zeros when
     * there is no view or drawable.
     */
    fun getDisplayedImageBounds(imageView: ImageView?): IntArray {
        val result = IntArray(4)
        if (imageView == null || imageView.drawable == null) return result

        val matrix = FloatArray(9)
        imageView.imageMatrix.getValues(matrix)

        // Indexes 0 and 4 of the 3x3 matrix values are the x and y scale; translation entries are
        // not read.
        val scaleX = matrix[0]
        val scaleY = matrix[4]

        val drawable = imageView.drawable
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        val scaledWidth = (intrinsicWidth * scaleX).roundToInt()
        val scaledHeight = (intrinsicHeight * scaleY).roundToInt()

        val viewWidth = imageView.width
        val viewHeight = imageView.height

        // The position is derived by centering the scaled size in the view. For example, a
        // 1000x800 view with a 400x300 drawable at scale 2 gives 800x600 at left 100, top 100.
        val left = (viewWidth - scaledWidth) / 2
        val top = (viewHeight - scaledHeight) / 2

        result[0] = left
        result[1] = top
        result[2] = scaledWidth
        result[3] = scaledHeight

        return result
    }

    /**
     * A null bitmap writes nothing, so the result is an empty array rather than null.
     */
    fun compressToJpeg(quality: Int, bitmap: Bitmap?): ByteArray {
        val format = Bitmap.CompressFormat.JPEG
        val stream = ByteArrayOutputStream()
        bitmap?.compress(format, quality, stream)
        return stream.toByteArray()
    }


    /**
     * Scales a fractional rect to pixels and truncates each edge. For example, (0.1, 0.2, 0.5,
     * 0.6) on 1000x500 gives (100, 100, 500, 300).
     */
    fun toPixelRect(rectF: RectF, width: Int, height: Int): Rect {
        val fWidth = width.toFloat()
        val fHeight = height.toFloat()
        return Rect(
            (fWidth * rectF.left).toInt(),
            (fHeight * rectF.top).toInt(),
            (fWidth * rectF.right).toInt(),
            (fHeight * rectF.bottom).toInt(),
        )
    }

    /**
     * Returns the image at most maxSize on its longer side, or null if the URI cannot be opened or
     * decoded. It applies EXIF rotation, then insets, then a downscale to the computed target,
     * then the extra rotation.
     */
    fun loadScaledBitmap(
        context: Context,
        uri: Uri,
        maxSize: Int,
        layer: RectF?,
        rotation: Int,
        insets: ((Bitmap) -> Bitmap?)?,
    ): Bitmap? {
        val contentResolver = context.contentResolver
        fun readExifOrientation(): Int {
            // For content URIs, the media store's orientation column is tried first and used as
            // is. The image's EXIF is read only when that gives 0.
            if (uri.scheme == "content") {
                val queryResolver = context.contentResolver
                var orientation = 0
                try {
                    queryResolver.query(uri, arrayOf("orientation"), null, null, null)?.use { cursor ->
                        if (cursor.count == 1) {
                            cursor.moveToFirst()
                            orientation = cursor.getInt(0)
                        }
                    }
                } catch (e: Exception) {
                    WhLogger.error(
                        LogCategory.APP,
                        null,
                        e,
                        "Error while executing safe{} block",
                        *arrayOfNulls(0),
                    )
                }
                if (orientation == 0) {
                    // No orientation in the media store; read it from the image's EXIF data instead.
                    try {
                        queryResolver.openInputStream(uri)?.use { stream ->
                            orientation = readExifOrientationFromStream(context, stream)
                        }
                    } catch (e: Exception) {
                        WhLogger.error(
                            LogCategory.APP,
                            null,
                            e,
                            "Error while executing safe{} block",
                            *arrayOfNulls(0),
                        )
                    }
                }
                return orientation
            } else if (uri.scheme == "file") {
                val path = uri.path ?: return 0
                return try {
                    val exif = androidx.exifinterface.media.ExifInterface(path)
                    // A non-numeric tag makes toInt throw, which the catch below turns into 0.
                    val orientation = exif.getAttribute("Orientation")?.toInt() ?: 0
                    when (orientation) {
                        3 -> 180
                        6 -> 90
                        8 -> 270
                        else -> 0
                    }
                } catch (e: Exception) {
                    WhLogger.error(
                        LogCategory.APP,
                        null,
                        e,
                        "Error while executing safe{} block",
                        *arrayOfNulls(0),
                    )
                    0
                }
            }

            // Any other scheme, or a null scheme, gets no rotation.
            return 0
        }

        val calculatedExifRotation = readExifOrientation()

        // The first stream is used up by the bounds-only decode, which is why the URI is opened a
        // second time for the real decode.
        return contentResolver.openInputStream(uri)?.use { stream ->
            val renderingData = computeSampling(stream, layer, calculatedExifRotation, maxSize)
            contentResolver.openInputStream(uri)?.use { stream2 ->
                val options = renderingData.options.apply {
                    inSampleSize = renderingData.sampleSize
                    inJustDecodeBounds = false
                }
                val sampled = BitmapFactory.decodeStream(stream2, null, options)
                if (sampled != null) {
                    // The EXIF rotation comes before the size check because computeSampling
                    // swapped width and height for 90 and 270 degrees.
                    val rotatedA = BitmapRotation.rotateBitmap(calculatedExifRotation, sampled)
                    // If the insets callback returns null, the rotated bitmap is kept.
                    val rotated = insets?.invoke(rotatedA) ?: rotatedA
                    // Only bitmaps larger than the target on some side are rescaled; a smaller
                    // image is never enlarged.
                    val finalConfig = if (rotated.height <= renderingData.targetHeight && rotated.width <= renderingData.targetWidth) {
                        rotated
                    } else {
                        Bitmap.createScaledBitmap(rotated, renderingData.targetWidth, renderingData.targetHeight, true)
                    }
                    // The caller's rotation is applied last, after sizing, on top of the EXIF
                    // rotation.
                    return BitmapRotation.rotateBitmap(rotation, finalConfig)
                }
                return null
            }
        }
    }

    /**
     * The crop rect only sizes the decode here, because cropBitmapIfNeeded with applyCrop false
     * hands back its input unchanged.
     */
    fun loadPictureBitmap(context: Context, picture: Picture, maxSize: Int): Bitmap? {
        return loadScaledBitmap(
            context,
            Uri.parse(picture.localPath),
            maxSize,
            picture.getCropRect(),
            picture.rotation,
        ) { bitmap ->
            BitmapTransformUtils.cropBitmapIfNeeded(
                picture,
                bitmap,
                false,
            )
        }
    }

    /**
     * Reads only the bounds, then picks a sample size and target from the longer side of the crop
     * area. For example, 4000x3000 with no layer, orientation 0 and maxSize 1000 gives sample 4
     * and target 1000x750. maxSize must be above 0, or the division throws.
     */
    fun computeSampling(stream: InputStream, layer: RectF?, orientation: Int, maxSize: Int): BitmapSampling {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(stream, null, options)
        val originalHeight = options.outHeight
        val originalWidth = options.outWidth
        // At 90 or 270 degrees the decoded width and height are swapped, so the crop fractions
        // apply to the upright image.
        val cropRect = if (orientation == 90 || orientation == 270) {
            if (layer == null) Rect(0, 0, originalHeight, originalWidth) else toPixelRect(layer, originalHeight, originalWidth)
        } else {
            if (layer == null) Rect(0, 0, originalWidth, originalHeight) else toPixelRect(layer, originalWidth, originalHeight)
        }
        val effectiveWidth = cropRect.width().toDouble()
        val effectiveHeight = cropRect.height().toDouble()
        val longestDimension = Math.max(effectiveHeight, effectiveWidth)
        val sampleSize: Int
        val targetWidth: Int
        val targetHeight: Int
        // Square areas take this branch, since height equals the longest side.
        if (java.lang.Double.compare(effectiveHeight, longestDimension) == 0) {
            // Integer division gives 0 when the image is smaller than maxSize. BitmapFactory
            // treats any value of 1 or below as no subsampling.
            sampleSize = effectiveHeight.toInt() / maxSize
            targetHeight = maxSize
            targetWidth = (maxSize * effectiveWidth / effectiveHeight).toInt()
        } else {
            sampleSize = effectiveWidth.toInt() / maxSize
            targetWidth = maxSize
            targetHeight = (maxSize * effectiveHeight / effectiveWidth).toInt()
        }
        return BitmapSampling(options, sampleSize, targetWidth, targetHeight)
    }

    /**
     * Returns 0 for an EXIF tag that maps to no rotation or an EXIF read error. Errors while
     * copying the stream propagate to the caller.
     */
    @Throws(IOException::class)
    fun readExifOrientationFromStream(context: Context, stream: InputStream): Int {
        val fileName = UUID.randomUUID().toString()
        val path = "${context.externalCacheDir}/$fileName"
        // The stream is copied to a temporary file so its EXIF data can be read.
        FileOutputStream(path).use { outputStream ->
            val buffer = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns 0 or -1.
            while (true) {
                val n = stream.read(buffer)
                if (n <= 0) break
                outputStream.write(buffer, 0, n)
            }
        }
        val orientation = try {
            val exifFile = androidx.exifinterface.media.ExifInterface(File(path).path)
            // A missing tag defaults to 1, which maps to 0 degrees like any value other than 3, 6
            // or 8.
            when (exifFile.getAttributeInt("Orientation", 1)) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
        // The temporary copy is removed once the orientation has been read.
        File(path).delete()
        return orientation
    }
}
