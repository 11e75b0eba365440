package unnamed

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

import androidx.core.graphics.BlendModeCompat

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
import org.json.JSONException
import org.json.JSONObject

object BitmapTransformUtils {
    @JvmField
    val lookupTable = FloatArray(91)

    @JvmField
    val primaryComposable = androidx.compose.runtime.internal.a(1252366339, false, ComposableBody(6))

    init {
        // Created for its side effects only; the instance is not kept.
        androidx.compose.runtime.internal.a(-479170394, false, ComposableBlock(21))
    }

    @JvmField
    val secondaryComposable = androidx.compose.runtime.internal.a(503355508, false, ComposableSlot(5))

    init {
        // Created for its side effects only; the instance is not kept.
        androidx.compose.runtime.internal.a(259882320, false, ComposableSection(11))
    }

    @JvmField
    val sharedCallback = SharedCallback(22)

    @JvmField
    val sharedLambda = SharedLambda(21)

    @JvmField
    val NONE = NamedSymbol("NONE", 3)

    @JvmField
    val PENDING = NamedSymbol("PENDING", 3)

    /**
     * A missing key, a non-array value and an empty array all give null.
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
     * -1 stands for missing or non-integer, so a stored -1 cannot be told apart from them.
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
     * A missing key and a stored empty string both give "".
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
     * An undecodable picture yields an empty array, not null.
     */
    fun pictureToJpegBytes(context: Context, picture: Picture, quality: Int, maxSize: Int): ByteArray? {
        val decoded = loadPictureBitmap(context, picture, maxSize)
        return compressToJpeg(quality, decoded)
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the layout
     * transformPoint reads.
     */
    fun packDragPosition(dragEvent: DragEventWrapper): Long {
        val event: DragEvent = dragEvent.dragEvent
        val currentX = event.x
        val currentY = event.y
        // The mask keeps a negative y bit pattern from sign-extending into the high half and
        // overwriting x.
        return (java.lang.Float.floatToRawIntBits(currentX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(currentY).toLong() and 0x00000000ffffffffL)
    }

    /**
     * Null and empty arrays give null, and so does any element that is not a String, which fails
     * the cast.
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
     * True only when destRect lies further in the given direction than srcRect. Its near edge must
     * be past srcRect's, and srcRect must not already reach beyond destRect's far edge.
     */
    fun isStrictlyInDirection(direction: Int, srcRect: android.graphics.Rect, destRect: android.graphics.Rect): Boolean = when (direction) {
        android.view.View.FOCUS_LEFT -> (srcRect.right > destRect.right || srcRect.left >= destRect.right) && srcRect.left > destRect.left
        android.view.View.FOCUS_UP -> (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) && srcRect.top > destRect.top
        android.view.View.FOCUS_RIGHT -> (srcRect.left < destRect.left || srcRect.right <= destRect.left) && srcRect.right < destRect.right
        android.view.View.FOCUS_DOWN -> (srcRect.top < destRect.top || srcRect.bottom <= destRect.top) && srcRect.bottom < destRect.bottom
        else -> {
            ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            false
        }
    }

    fun wrapFlowable(flowable: io.reactivex.g<Any?>, logger: EventLogger, overflowStrategy: String): io.reactivex.internal.operators.flowable.i<Any?> {
        val loggingCallback = LoggingCallback(logger, overflowStrategy, 1)
        val adapter = FunctionAdapter(loggingCallback, 27)
        val emptyAction = io.reactivex.internal.functions.n.d
        return io.reactivex.internal.operators.flowable.i(flowable, adapter, emptyAction)
    }

    /**
     * Gap between the facing edges along the move direction. Example: FOCUS_LEFT with source.left
     * 100 and dest.right 60 gives 40. Overlapping rects give 0, never a negative value.
     */
    fun gapInDirection(direction: Int, sourceRect: android.graphics.Rect, destRect: android.graphics.Rect): Int {
        val startSide = when (direction) {
            android.view.View.FOCUS_LEFT -> sourceRect.left
            android.view.View.FOCUS_UP -> sourceRect.top
            android.view.View.FOCUS_RIGHT -> destRect.left
            android.view.View.FOCUS_DOWN -> destRect.top
            else -> {
                ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                return 0
            }
        }

        val endSide = when (direction) {
            android.view.View.FOCUS_LEFT -> destRect.right
            android.view.View.FOCUS_UP -> destRect.bottom
            android.view.View.FOCUS_RIGHT -> sourceRect.right
            android.view.View.FOCUS_DOWN -> sourceRect.bottom
            else -> 0
        }

        return Math.max(0, startSide - endSide)
    }

    /**
     * Maps a 2D point through a 4x4 matrix stored with the translation in entries 12 and 13,
     * taking z as 0. The point is packed as float bits, with x in the high 32 bits and y in the
     * low 32 bits.
     */
    fun transformPoint(matrix: FloatArray, packedXY: Long): Long {
        // An array shorter than 16 entries is not treated as a matrix; the point comes back
        // unchanged.
        if (matrix.size < 16) {
            return packedXY
        }
        val m0 = matrix[0]
        val m1 = matrix[1]
        val m3 = matrix[3]
        val m4 = matrix[4]
        val m5 = matrix[5]
        val m7 = matrix[7]
        val m12 = matrix[12]
        val m13 = matrix[13]
        val m15 = matrix[15]
        val px = java.lang.Float.intBitsToFloat((packedXY shr 32).toInt())
        val py = java.lang.Float.intBitsToFloat((packedXY and 0x00000000ffffffffL).toInt())
        // Perspective divisor: m3·x + m7·y + m15. With an affine matrix (m3 = m7 = 0, m15 = 1) it
        // is 1 and the divide changes nothing.
        val w = m3 * px + m7 * py + m15
        val invW = 1.0f / w
        // A divisor of 0 gives an infinite or NaN inverse. That inverse is replaced by 0, so such
        // a point maps to (0, 0) instead of producing Inf/NaN coordinates.
        val resultW = if (java.lang.Float.isInfinite(invW) || java.lang.Float.isNaN(invW)) 0.0f else invW
        val newX = (m0 * px + m4 * py + m12) * resultW
        val newY = (m1 * px + m5 * py + m13) * resultW
        val newXBits = java.lang.Float.floatToRawIntBits(newX).toLong() shl 32
        val newYBits = java.lang.Float.floatToRawIntBits(newY).toLong() and 0x00000000ffffffffL
        return newXBits or newYBits
    }

    /**
     * Replaces the bounds in place with the axis-aligned box around the four transformed corners.
     * Rotation or perspective can swap corners, so min and max are taken over all four, not just
     * two.
     */
    fun transformRectBounds(matrix: FloatArray, rect: MutableBounds) {
        if (matrix.size < 16) {
            return
        }
        val m0 = matrix[0]
        val m1 = matrix[1]
        val m3 = matrix[3]
        val m4 = matrix[4]
        val m5 = matrix[5]
        val m7 = matrix[7]
        val m12 = matrix[12]
        val m13 = matrix[13]
        val m15 = matrix[15]
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        val invWLeftTop = 1.0f / (m3 * left + m7 * top + m15)
        val finalInvWLeftTop = if (java.lang.Float.isInfinite(invWLeftTop) || java.lang.Float.isNaN(invWLeftTop)) 0.0f else invWLeftTop
        val lt0x = (m0 * left + m4 * top + m12) * finalInvWLeftTop
        val lt0y = (m1 * left + m5 * top + m13) * finalInvWLeftTop

        val invWLeftBottom = 1.0f / (m3 * left + m7 * bottom + m15)
        val finalInvWLeftBottom = if (java.lang.Float.isInfinite(invWLeftBottom) || java.lang.Float.isNaN(invWLeftBottom)) 0.0f else invWLeftBottom
        val lb0x = (m0 * left + m4 * bottom + m12) * finalInvWLeftBottom
        val lb0y = (m1 * left + m5 * bottom + m13) * finalInvWLeftBottom

        val invWRightTop = 1.0f / (m3 * right + m7 * top + m15)
        val finalInvWRightTop = if (java.lang.Float.isInfinite(invWRightTop) || java.lang.Float.isNaN(invWRightTop)) 0.0f else invWRightTop
        val rt0x = (m0 * right + m4 * top + m12) * finalInvWRightTop
        val rt0y = (m1 * right + m5 * top + m13) * finalInvWRightTop

        val invWRightBottom = 1.0f / (m3 * right + m7 * bottom + m15)
        val finalInvWRightBottom = if (java.lang.Float.isInfinite(invWRightBottom) || java.lang.Float.isNaN(invWRightBottom)) 0.0f else invWRightBottom
        val rb0x = (m0 * right + m4 * bottom + m12) * finalInvWRightBottom
        val rb0y = (m1 * right + m5 * bottom + m13) * finalInvWRightBottom

        // If the matrix mirrors the rect, the corners come out reversed (left > right). Taking
        // min/max keeps left ≤ right and top ≤ bottom.
        rect.left = minOf(lt0x, lb0x, rt0x, rb0x)
        rect.top = minOf(lt0y, lb0y, rt0y, rb0y)
        rect.right = maxOf(lt0x, lb0x, rt0x, rb0x)
        rect.bottom = maxOf(lt0y, lb0y, rt0y, rb0y)
    }

    /**
     * Distance between centres on the axis across the move direction: vertical centres for
     * left/right, horizontal centres for up/down. Example: centres at y 50 and y 80 give 30 for
     * FOCUS_LEFT.
     */
    fun centerDistanceInDirection(direction: Int, sourceRect: android.graphics.Rect, destRect: android.graphics.Rect): Int = when (direction) {
        android.view.View.FOCUS_LEFT -> {
            Math.abs((sourceRect.top + sourceRect.height() / 2) - (destRect.top + destRect.height() / 2))
        }

        android.view.View.FOCUS_UP -> {
            Math.abs((sourceRect.left + sourceRect.width() / 2) - (destRect.left + destRect.width() / 2))
        }

        android.view.View.FOCUS_RIGHT -> {
            Math.abs((sourceRect.top + sourceRect.height() / 2) - (destRect.top + destRect.height() / 2))
        }

        android.view.View.FOCUS_DOWN -> {
            Math.abs((sourceRect.left + sourceRect.width() / 2) - (destRect.left + destRect.width() / 2))
        }

        else -> {
            ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            0
        }
    }

    /**
     * Returns the original bitmap when applyCrop is false or the picture has no crop. Otherwise
     * returns a new bitmap cut to cropRect.
     */
    fun cropBitmapIfNeeded(picture: Picture, bitmap: Bitmap, applyCrop: Boolean): Bitmap {
        var cropped: Bitmap? = null
        if (applyCrop) {
            var sourceBitmap: Bitmap = bitmap
            if (picture.isCropped) {
                val rectF = picture.cropRect
                // cropRect holds fractions of the bitmap size, not pixels.
                val rect = toPixelRect(rectF, bitmap.width, bitmap.height)
                sourceBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            }
            if (sourceBitmap != bitmap) {
                cropped = sourceBitmap
            }
        }
        return cropped ?: bitmap
    }

    /**
     * Modes without a PorterDuff counterpart, and null, map to null.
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
            // The names differ here: PLUS is ADD and MODULATE is MULTIPLY.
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
     * scan emits its seed before any upstream item. skip(2) drops that seed and the first
     * accumulated pair before mapping.
     */
    fun io.reactivex.n<Any?>.scanPairsSkipFirst(): io.reactivex.n<Any?> {
        val scanned = scan(Pair<Any?, Any?>(null, null), FunctionAdapter(PairScanLambda(8), 29))
            .skip(2L)
        return scanned.map(MapperAdapter(PairMapLambda(21), 0))
    }

    fun toParametersHolder(vararg values: Any?): ParametersHolder {
        return ParametersHolder(2, values.toMutableList())
    }

    /**
     * Downloads the large image, crops, rotates, and encodes it as JPEG at quality 85. Malformed
     * URLs and IO errors are recorded and give null.
     */
    fun downloadPictureAsJpeg(picture: Picture): ByteArray? {
        val reporter = CrashReporting.reporter
        try {
            val connection = URL(picture.largeUrl).openConnection() as URLConnection
            val decoded = BitmapFactory.decodeStream(connection.getInputStream())
            return compressToJpeg(85, BitmapRotation.rotateBitmap(picture.rotation, cropBitmapIfNeeded(picture, decoded, true)))
        } catch (e: MalformedURLException) {
            reporter.recordException(e)
            AppLogger.logWithCategory(LogCategory.APP, null, e, "Exception thrown because of a malformed URL", *arrayOfNulls(0))
        } catch (e: IOException) {
            reporter.recordException(e)
            AppLogger.logWithCategory(LogCategory.APP, null, e, "Exception thrown because of an IOException", *arrayOfNulls(0))
        }
        return null
    }

    fun resetToIdentity(matrix: FloatArray) {
        if (matrix.size < 16) return
        matrix[0] = 1.0f
        matrix[1] = 0.0f
        matrix[2] = 0.0f
        matrix[3] = 0.0f
        matrix[4] = 0.0f
        matrix[5] = 1.0f
        matrix[6] = 0.0f
        matrix[7] = 0.0f
        matrix[8] = 0.0f
        matrix[9] = 0.0f
        matrix[10] = 1.0f
        matrix[11] = 0.0f
        matrix[12] = 0.0f
        matrix[13] = 0.0f
        matrix[14] = 0.0f
        matrix[15] = 1.0f
    }

    fun setNamedClickListener(
        view: View,
        tracker: BaseScreen,
        onClickAction: () -> Unit,
    ) {
        // Resource names have the form package:id/entry, and only the entry part is kept. A view
        // without a resolvable id throws and is labelled "Unknown view".
        val name = try {
            view.resources.getResourceName(view.id).substringAfter("id/")
        } catch (e: Exception) {
            AppLogger.logErrorWithCategory(
                LogCategory.APP,
                null,
                e,
                "Error while executing safe{} block",
                *arrayOfNulls(0),
            )
            null
        } ?: "Unknown view"

        view.setOnClickListener(
            TrackingClickListener(tracker, 1, name, onClickAction),
        )
    }

    /**
     * Computes lhs = lhs × rhs in place, with both arrays read as 4x4 row-by-row (index = row·4 +
     * column). Arrays shorter than 16 entries leave lhs untouched.
     */
    fun multiplyInPlace(lhs: FloatArray, rhs: FloatArray) {
        if (lhs.size < 16 || rhs.size < 16) return
        val l0: Float = lhs[0]
        val l1: Float = lhs[1]
        val l2: Float = lhs[2]
        val l3: Float = lhs[3]
        val l4: Float = lhs[4]
        val l5: Float = lhs[5]
        val l6: Float = lhs[6]
        val l7: Float = lhs[7]
        val l8: Float = lhs[8]
        val l9: Float = lhs[9]
        val l10: Float = lhs[10]
        val l11: Float = lhs[11]
        val l12: Float = lhs[12]
        val l13: Float = lhs[13]
        val l14: Float = lhs[14]
        val l15: Float = lhs[15]
        val r0: Float = rhs[0]
        val r1: Float = rhs[1]
        val r2: Float = rhs[2]
        val r3: Float = rhs[3]
        val r4: Float = rhs[4]
        val r5: Float = rhs[5]
        val r6: Float = rhs[6]
        val r7: Float = rhs[7]
        val r8: Float = rhs[8]
        val r9: Float = rhs[9]
        val r10: Float = rhs[10]
        val r11: Float = rhs[11]
        val r12: Float = rhs[12]
        val r13: Float = rhs[13]
        val r14: Float = rhs[14]
        val r15: Float = rhs[15]
        // All 32 inputs were copied to locals before this first write. So overwriting lhs cannot
        // corrupt later sums, and passing the same array as both arguments squares it correctly.
        lhs[0] = l0 * r0 + l1 * r4 + l2 * r8 + l3 * r12
        lhs[1] = l0 * r1 + l1 * r5 + l2 * r9 + l3 * r13
        lhs[2] = l0 * r2 + l1 * r6 + l2 * r10 + l3 * r14
        lhs[3] = l0 * r3 + l1 * r7 + l2 * r11 + l3 * r15
        lhs[4] = l4 * r0 + l5 * r4 + l6 * r8 + l7 * r12
        lhs[5] = l4 * r1 + l5 * r5 + l6 * r9 + l7 * r13
        lhs[6] = l4 * r2 + l5 * r6 + l6 * r10 + l7 * r14
        lhs[7] = l4 * r3 + l5 * r7 + l6 * r11 + l7 * r15
        lhs[8] = l8 * r0 + l9 * r4 + l10 * r8 + l11 * r12
        lhs[9] = l8 * r1 + l9 * r5 + l10 * r9 + l11 * r13
        lhs[10] = l8 * r2 + l9 * r6 + l10 * r10 + l11 * r14
        lhs[11] = l8 * r3 + l9 * r7 + l10 * r11 + l11 * r15
        lhs[12] = l12 * r0 + l13 * r4 + l14 * r8 + l15 * r12
        lhs[13] = l12 * r1 + l13 * r5 + l14 * r9 + l15 * r13
        lhs[14] = l12 * r2 + l13 * r6 + l14 * r10 + l15 * r14
        lhs[15] = l12 * r3 + l13 * r7 + l14 * r11 + l15 * r15
    }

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
     * Reads each 32-bit half as a signed Int and re-packs it as float bits. Example: halves 3 and
     * -2 become 3.0f and -2.0f. Magnitudes above 2^24 lose precision in the float.
     */
    fun convertHalvesToFloatBits(packedHalves: Long): Long {
        val xHalf = (packedHalves shr 32).toInt()
        val yHalf = (packedHalves and 0x00000000ffffffffL).toInt()
        val xFloat = java.lang.Float.floatToRawIntBits(xHalf.toFloat()).toLong()
        val yFloat = java.lang.Float.floatToRawIntBits(yHalf.toFloat()).toLong()
        return (xFloat shl 32) or (yFloat and 0x00000000ffffffffL)
    }

    /**
     * The order of the pairs follows HashMap iteration order.
     */
    fun toPairArray(map: HashMap<Any?, Any?>): Array<Pair<Any?, Any?>> {
        val list = ArrayList<Pair<Any?, Any?>>(map.size)
        for ((key, value) in map) {
            list.add(Pair(key, value))
        }
        return list.toTypedArray()
    }

    /**
     * Post-multiplies m by a translation of (x, y, 0). Only entries 12–15 change; each becomes
     * column·(x, y, 0, 1). Example: identity with x = 5, y = 3 gives m12 = 5, m13 = 3.
     */
    fun applyTranslation(m: FloatArray, x: Float, y: Float) {
        if (m.size < 16) return
        val newM12 = m[0] * x + m[4] * y + 0.0f * m[8] + m[12]
        val newM13 = m[1] * x + m[5] * y + 0.0f * m[9] + m[13]
        val newM14 = m[2] * x + m[6] * y + 0.0f * m[10] + m[14]
        val newM15 = m[3] * x + m[7] * y + 0.0f * m[11] + m[15]
        m[12] = newM12
        m[13] = newM13
        m[14] = newM14
        m[15] = newM15
    }

    /**
     * java.util.concurrent.CancellationException has no constructor that takes a cause, so the
     * cause is attached with initCause.
     */
    fun cancellationWithCause(message: String, cause: Throwable): CancellationException {
        val ce = CancellationException(message)
        ce.initCause(cause)
        return ce
    }

    fun createSetWrapper(setCompat: String): SetWrapper {
        return SetWrapper(com.uber.rxdogtag.r.f0(setCompat))
    }

    fun ThemedLabel(changed: Int, defaultsFlags: Int, composer: Composer, modifier: ComposeModifier, text: String) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-528189431)
        // Each parameter owns a three-bit group from bit 1, and text takes bits 1–3. 4 marks the
        // value as changed since the last composition; 2 marks it as unchanged.
        var dirtyFlags = changed or (if (composerImpl.changed(text)) 4 else 2)
        val usesDefaultModifier = defaultsFlags and 2 != 0
        var actualModifier = if (usesDefaultModifier) {
            // 0x30 puts the static pattern in the modifier's group, so a defaulted modifier never
            // counts as a change.
            dirtyFlags = dirtyFlags or 0x30
            modifier
        } else {
            dirtyFlags = dirtyFlags or if (composerImpl.changed(modifier)) 32 else 16
            modifier
        }

        // The body is skipped only when bit 0 is clear, text is unchanged (bit 1) and the modifier
        // is unchanged or default (bit 4), which is the pattern 18 under mask 0x13.
        if (composerImpl.shouldExecute(dirtyFlags and 1, (dirtyFlags and 0x13) != 18)) {
            if (usesDefaultModifier) {
                actualModifier = ModifierCompanion.INSTANCE
            }
            composerImpl.consume(ThemeDefaults.labelStyle)
            val paddedModifier = PaddingModifiers.paddingAll(actualModifier, 8.0f)
            val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composerImpl, 6)
            val compositeKeyHash = composerImpl.compositeKeyHash.hashCode()
            val rememberedComposition = composerImpl.rememberCompositionContext()
            val resolvedModifier = ComposeNodeUtils.resolveModifier(composerImpl, paddedModifier)

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S)
            } else {
                composerImpl.useNode()
            }

            ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeBlocks.setMeasurePolicy)
            ComposeNodeUpdater.set(composerImpl, rememberedComposition, NodeBlocks.setCompositionLocalMap)
            ComposeNodeUpdater.set(composerImpl, compositeKeyHash, NodeBlocks.setCompositeKeyHash)
            ComposeNodeUpdater.reconcile(composerImpl)
            ComposeNodeUpdater.set(composerImpl, resolvedModifier, NodeBlocks.setModifier)

            val bodyStyle = composerImpl.consume(ThemeDefaults.bodyStyle)
            val textStyle = bodyStyle.labelSmall
            val appTheme = composerImpl.consume(OverlayStyleLocals.LocalOverlayStyle)
            val textColor = appTheme.colors.textColor

            LabelComponent.Text(
                text,
                null,
                textColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composerImpl,
                dirtyFlags and 0xe,
                0,
                131066,
            )

            composerImpl.endNode(true)
        } else {
            composerImpl.skipToGroupEnd()
        }

        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // The group is re-run with the same arguments when only this scope is invalidated.
            endRestartGroup.recomposeBlock = LabelRecomposeLambda(text, actualModifier, changed, defaultsFlags, 1)
        }
    }

    fun ComposeSpacer(modifier: ComposeModifier, composer: Composer, changed: Int, defaultsFlags: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-689746775)
        val usesDefaultModifier = defaultsFlags and 1 != 0
        var actualModifier = modifier
        // 6 marks the defaulted modifier as static.
        val dirtyFlags = if (usesDefaultModifier) {
            changed or 6
        } else {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        }

        // Skipped only when bit 0 is clear and the modifier group reads as unchanged, the pattern
        // 2 under mask 3.
        if (composerImpl.shouldExecute(dirtyFlags and 1, (dirtyFlags and 3) != 2)) {
            if (usesDefaultModifier) {
                actualModifier = ModifierCompanion.INSTANCE
            }
            val safeContentModifier = actualModifier.then(SizeModifiers.fillMaxElement)
            composerImpl.consume(ThemeDefaults.labelStyle)
            val paddingValues = PaddingModifiers.paddingOf(1, 0.0f)

            // The list content lambda is created on the first composition only and then reused, so
            // later recompositions pass the same instance.
            var listContent = composerImpl.rememberedValue()
            if (listContent === ComposerDefaults.EMPTY) {
                listContent = LazyListContentLambda(9)
                composerImpl.updateRememberedValue(listContent)
            }

            @Suppress("UNCHECKED_CAST")
            LazyListComposables.LazyListWrapper(
                safeContentModifier,
                null,
                paddingValues,
                false,
                null,
                null,
                null,
                false,
                null,
                listContent as (Any?) -> Unit,
                composerImpl,
                817889280,
                378,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = SpacerRecomposeLambda(actualModifier, changed, defaultsFlags, 3)
        }
    }

    fun createStateFlow(value: Any?): kotlinx.coroutines.flow.g0<Any?> {
        // A null value is stored as a marker object.
        return kotlinx.coroutines.flow.g0(value ?: NullMarker.NULL)
    }

    fun ComposeSettingsSection(label: String, description: String, button: String?, items: ArrayList<Any?>, count: Int?, state: ReasonsBannerState?, animated: Boolean, enabled: Boolean, content: (Any?) -> Unit, onClick: () -> Unit, modifier: ComposeModifier, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(133018479)
        // Ten parameters, three bits each from bit 1. In each group, the higher of the two flags
        // means changed and the lower means unchanged.
        val dirtyFlags = changed or (if (composerImpl.changed(label)) 4 else 2) or (if (composerImpl.changed(description)) 32 else 16) or (if (composerImpl.changed(button)) 256 else 128) or (if (composerImpl.changed(items)) 2048 else 1024) or (if (composerImpl.changed(count)) 16384 else 8192) or (if (composerImpl.changed(state)) 131072 else 65536) or (if (composerImpl.changedBoolean(animated)) 1048576 else 524288) or (if (composerImpl.changedBoolean(enabled)) 8388608 else 4194304) or (if (composerImpl.changedInstance(content)) 67108864 else 33554432) or (if (composerImpl.changedInstance(onClick)) 536870912 else 268435456)

        // 0x12492492 sets the unchanged bit of all ten groups with bit 0 clear. Only that exact
        // pattern skips the body.
        if (composerImpl.shouldExecute(dirtyFlags and 1, (0x12492493 and dirtyFlags) != 306783378)) {
            val tabState = TabStates.rememberTabState(composerImpl)
            val horizontalAlignment = Alignments.Start
            val verticalArrangement = Arrangements.Top
            val columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val compositeKeyHash = composerImpl.compositeKeyHash.hashCode()
            val rememberedComposition = composerImpl.rememberCompositionContext()
            val resolvedModifier = ComposeNodeUtils.resolveModifier(composerImpl, modifier)

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S)
            } else {
                composerImpl.useNode()
            }

            ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeBlocks.setMeasurePolicy)
            ComposeNodeUpdater.set(composerImpl, rememberedComposition, NodeBlocks.setCompositionLocalMap)
            ComposeNodeUpdater.set(composerImpl, compositeKeyHash, NodeBlocks.setCompositeKeyHash)
            ComposeNodeUpdater.reconcile(composerImpl)
            ComposeNodeUpdater.set(composerImpl, resolvedModifier, NodeBlocks.setModifier)

            val emptyModifier = ModifierCompanion.INSTANCE
            val fillMaxAndAlphaModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f).then(FloatFlagElement(1.0f, false))
            val tabModifier = TabStates.applyTabModifier(fillMaxAndAlphaModifier, tabState, 14)

            val columnPolicy2 = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val compositeKeyHash2 = composerImpl.compositeKeyHash.hashCode()
            val rememberedComposition2 = composerImpl.rememberCompositionContext()
            val resolvedModifier2 = ComposeNodeUtils.resolveModifier(composerImpl, tabModifier)

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S)
            } else {
                composerImpl.useNode()
            }

            ComposeNodeUpdater.set(composerImpl, columnPolicy2, NodeBlocks.setMeasurePolicy)
            ComposeNodeUpdater.set(composerImpl, rememberedComposition2, NodeBlocks.setCompositionLocalMap)
            ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash2, composerImpl, NodeBlocks.setCompositeKeyHash, composerImpl)
            ComposeNodeUpdater.set(composerImpl, resolvedModifier2, NodeBlocks.setModifier)

            if (state != null) {
                composerImpl.startReplaceableGroup(-912611305)
                val title = state.title
                val text = state.text
                val imageUrl = state.imageUrl
                val fillModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                composerImpl.consume(ThemeDefaults.labelStyle)
                val paddedHorizontal = PaddingModifiers.paddingHorizontal(fillModifier, 16.0f, 0.0f, 2)
                composerImpl.consume(ThemeDefaults.labelStyle)

                CacheKeys.AnimatedSection(
                    animated,
                    title,
                    text,
                    imageUrl,
                    PaddingModifiers.paddingFromValues(paddedHorizontal, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                    composerImpl,
                    (dirtyFlags shr 18) and 0xe,
                )
                composerImpl.endNode(false)
            } else {
                composerImpl.startReplaceableGroup(-912173089)
                composerImpl.endNode(false)
            }

            val fillModifier3 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            composerImpl.consume(ThemeDefaults.labelStyle)
            composerImpl.consume(ThemeDefaults.labelStyle)
            val paddingHeaderBase = PaddingModifiers.paddingFromValues(fillModifier3, 0.0f, 16.0f, 0.0f, 8.0f, 5)
            composerImpl.consume(ThemeDefaults.labelStyle)
            val paddingHeaderHorizontal = PaddingModifiers.paddingHorizontal(paddingHeaderBase, 16.0f, 0.0f, 2)

            val shiftedBy6 = dirtyFlags shr 6
            val shiftedBy9 = dirtyFlags shr 9
            // The flags are regrouped from this function's parameter positions into
            // DefaultSection's. For example, items sits at bits 10–12 here and moves to bits 4–6
            // via the shift by 6.
            SectionComposables.DefaultSection(
                label,
                items,
                count,
                description,
                enabled,
                content,
                paddingHeaderHorizontal,
                composerImpl,
                (dirtyFlags and 0xe) or (shiftedBy6 and 0x70) or (shiftedBy6 and 0x380) or ((dirtyFlags shl 6) and 0x1c00) or (0xe000 and shiftedBy9) or (shiftedBy9 and 0x70000),
            )
            composerImpl.endNode(true)

            // The button is clickable only with a count present and enabled false. A null button
            // label is shown as empty text.
            val clickable = count != null && !enabled
            val actualButtonText = button ?: ""
            val fillMaxButtonModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)

            ComposeNodeUpdater.SettingsButton(
                onClick,
                actualButtonText,
                tabState,
                fillMaxButtonModifier,
                clickable,
                enabled,
                null,
                composerImpl,
                ((dirtyFlags shr 27) and 0xe) or 0xc00 or (shiftedBy6 and 0x70000),
                64,
            )

            composerImpl.endNode(true)
        } else {
            composerImpl.skipToGroupEnd()
        }

        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = SectionRecomposeLambda(label, description, button, items, count, state, animated, enabled, content, onClick, modifier, changed)
        }
    }

    fun ComposeTitledBox(title: String, modifier: ComposeModifier, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1875790048)
        val dirtyFlags = (if (composerImpl.changed(title)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
        if (composerImpl.shouldExecute(dirtyFlags and 1, (dirtyFlags and 0x13) != 18)) {
            val subtitleStyle = composerImpl.consume(ThemeDefaults.subtitleStyle)
            val shape = subtitleStyle.full
            val around = MiscUiHelpers.rememberComposableLambda(1211870075, StatusContentLambda(title, 1), composerImpl)
            // Shifting by 3 moves the modifier's group from bits 4–6 into Box's first group.
            BoxComposable.Box(modifier, shape, 0L, 0L, 0.0f, 0.0f, null, around, composerImpl, ((dirtyFlags shr 3) and 0xe) or 0xc00000, 124)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val recomposeScope = composerImpl.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.recomposeBlock = RecomposeBlockHolder(title, modifier, changed, 4)
        }
    }

    /**
     * Alpha 1 returns the modifier itself, so no graphics layer is added.
     */
    fun withAlpha(modifier: ComposeModifier, alpha: Float): ComposeModifier {
        if (alpha == 1.0f) {
            return modifier
        }
        return GraphicsLayerModifiers.graphicsLayer(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 1044475)
    }

    /**
     * Decides whether rect1 is a better focus candidate than rect2 from source. rect1 can win only
     * when it overlaps source's beam and rect2 does not.
     */
    fun beamBeats(direction: Int, source: android.graphics.Rect, rect1: android.graphics.Rect, rect2: android.graphics.Rect): Boolean {
        val rect1InBeam = beamsOverlap(direction, source, rect1)
        // Both in the beam, both outside, or only rect2 inside: rect1 does not win here.
        if (!beamsOverlap(direction, source, rect2) && rect1InBeam) {
            when (direction) {
                // rect2 is not fully past source's leading edge, so the in-beam rect1 is
                // preferred.
                android.view.View.FOCUS_LEFT -> if (source.left < rect2.right) return true
                android.view.View.FOCUS_UP -> if (source.top < rect2.bottom) return true
                android.view.View.FOCUS_RIGHT -> if (source.right > rect2.left) return true
                android.view.View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true
                else -> {
                    ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            // For left and right, an in-beam rect1 always wins from this point on. For up and down
            // it must also be nearer than rect2 reaches.
            if (direction != android.view.View.FOCUS_LEFT && direction != android.view.View.FOCUS_RIGHT) {
                val majorAxisDistance = gapInDirection(direction, source, rect1)
                val farEdgeStart: Int
                val farEdgeEnd: Int
                when (direction) {
                    android.view.View.FOCUS_LEFT -> {
                        farEdgeStart = source.left
                        farEdgeEnd = rect2.left
                    }

                    android.view.View.FOCUS_UP -> {
                        farEdgeStart = source.top
                        farEdgeEnd = rect2.top
                    }

                    android.view.View.FOCUS_RIGHT -> {
                        farEdgeStart = rect2.right
                        farEdgeEnd = source.right
                    }

                    android.view.View.FOCUS_DOWN -> {
                        farEdgeStart = rect2.bottom
                        farEdgeEnd = source.bottom
                    }

                    else -> {
                        ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        return false
                    }
                }
                // rect1 loses when its gap is at least rect2's far-edge distance, with that
                // distance floored at 1. Example: FOCUS_UP, gap 50, source.top 400, rect2.top 380:
                // 50 ≥ max(1, 20), so false.
                if (majorAxisDistance >= Math.max(1, farEdgeStart - farEdgeEnd)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Tests overlap on the axis across the move direction. Edges are inclusive, so rects that only
     * touch still count as overlapping.
     */
    fun beamsOverlap(direction: Int, source: android.graphics.Rect, rect: android.graphics.Rect): Boolean = when (direction) {
        android.view.View.FOCUS_LEFT, android.view.View.FOCUS_RIGHT -> rect.bottom >= source.top && rect.top <= source.bottom
        android.view.View.FOCUS_UP, android.view.View.FOCUS_DOWN -> rect.right >= source.left && rect.left <= source.right
        else -> {
            ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            false
        }
    }

    /**
     * Valid element indexes are 0 until size, so size itself is rejected.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        IndexErrors.throwIndexOutOfBounds("index: $index, size: $size")
    }

    /**
     * Position indexes allow size itself, the slot after the last element.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index >= 0 && index <= size) {
            return
        }
        IndexErrors.throwIndexOutOfBounds("index: $index, size: $size")
    }

    /**
     * Requires 0 ≤ fromIndex ≤ toIndex ≤ size. Out of range and inverted ranges report different
     * messages.
     */
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return
            }
            ExceptionHelpers.throwIllegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
            return
        }
        com.adjust.sdk.sig.e.c(size, "fromIndex: $fromIndex, toIndex: $toIndex, size: ")
    }

    /**
     * A new array on each call, so callers may modify it in place.
     */
    fun createIdentityMatrix(): FloatArray {
        return floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f,
        )
    }

    fun toPremiumServiceBoxesItem(
        dto: AdDetailPremiumServiceBoxesWidgetDto,
        parameters: DmpParameters?,
        screen: AdvertDetailScreen,
    ): PremiumServiceBoxesItem? {
        // Without listIndex no item is built. Per-box parameters override widget parameters: {a=1,
        // b=2} plus box {b=3} gives {a=1, b=3}.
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
        val item = PremiumServiceBoxesItem(PremiumServiceBoxes(dto.title, boxes), index)
        item.boxClickHandler = screen.boxClickHandler
        item.boxLinkHandler = screen.boxLinkHandler
        item.boxImpressionHandler = screen.boxImpressionHandler
        item.setPaddingAndSeparator(dto)
        return item
    }

    /**
     * Builds a form-data part with a quoted name and optional filename. Its headers must not
     * contain Content-Type or Content-Length.
     */
    fun createFormDataPart(name: String, filename: String?, body: RequestPayload): MultipartPart? {
        val builder = StringBuilder()
        builder.append("form-data; name=")
        MultipartHelpers.appendQuotedString(name, builder)
        if (filename != null) {
            builder.append("; filename=")
            MultipartHelpers.appendQuotedString(filename, builder)
        }
        val disposition = builder.toString()
        val headersBuilder = HeaderListBuilder()
        headersBuilder.add("Content-Disposition", disposition)
        val headers = HeaderListFactory.build(headersBuilder)
        if (headers.get("Content-Type") == null) {
            if (headers.get("Content-Length") == null) {
                return MultipartPart(headers, body)
            }
            ExceptionHelpers.throwIllegalArgument("Unexpected header: Content-Length")
            return null
        }
        ExceptionHelpers.throwIllegalArgument("Unexpected header: Content-Type")
        return null
    }

    /**
     * Accepts 0–9, a–f and A–F. Example: 'b' and 'B' both give 11.
     */
    fun hexDigitToInt(char: Char): Int {
        return when (char) {
            in '0'..'9' -> char - '0'
            in 'a'..'f' -> char - 'a' + 10
            in 'A'..'F' -> char - 'A' + 10
            else -> {
                ExceptionHelpers.throwIllegalArgument("Unexpected hex digit: $char")
                0
            }
        }
    }

    @JvmField
    var cachedArrowBack: ShadowStyle? = null

    /**
     * The vector is built on the first call and stored. Later calls return the stored instance.
     */
    fun getArrowBackIcon(): ShadowStyle {
        return cachedArrowBack ?: run {
            val builder = ImageVectorBuilder(
                "AutoMirrored.Filled.ArrowBack",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                true,
                96,
            )
            val emptyPathData = EmptyListHolder.instance

            val blackBrush = SolidBrush(-72057594037927936L)
            val segmentSize = 0x20L
            val computedList = ArrayList<Any?>(segmentSize.toInt())
            computedList.add(MoveTo(20.0f, 11.0f))
            computedList.add(RelativeLineEdge(7.83f))
            computedList.add(RelativeLineTo(5.59f, -5.59f))
            computedList.add(LineTo(12.0f, 4.0f))
            computedList.add(RelativeLineTo(-8.0f, 8.0f))
            computedList.add(RelativeLineTo(8.0f, 8.0f))
            computedList.add(RelativeLineTo(1.41f, -1.41f))
            computedList.add(LineTo(7.83f, 13.0f))
            computedList.add(RelativeLineEdge(20.0f))
            computedList.add(RelativeVerticalLineTo(-2.0f))
            computedList.add(ClosePath.INSTANCE)
            ImageVectorBuilder.combine(builder, computedList, blackBrush)

            val vector = builder.build()
            cachedArrowBack = vector
            vector
        }
    }

    /**
     * Returns [left, top, width, height] of the drawable as shown in the view. Only the matrix
     * scale is used, and the image is assumed centred. Without a view or drawable, all four values
     * stay 0.
     */
    fun getDisplayedImageBounds(imageView: ImageView?): IntArray {
        val result = IntArray(4)
        if (imageView == null || imageView.drawable == null) return result

        val matrix = FloatArray(9)
        imageView.imageMatrix.getValues(matrix)

        val scaleX = matrix[0]
        val scaleY = matrix[4]

        val drawable = imageView.drawable
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        val scaledWidth = (intrinsicWidth * scaleX).roundToInt()
        val scaledHeight = (intrinsicHeight * scaleY).roundToInt()

        val viewWidth = imageView.width
        val viewHeight = imageView.height

        // Example: a 100x50 drawable at scale 2 in a 300x300 view gives 200x100, placed at left
        // 50, top 100. A drawable wider than the view gives a negative left.
        val left = (viewWidth - scaledWidth) / 2
        val top = (viewHeight - scaledHeight) / 2

        result[0] = left
        result[1] = top
        result[2] = scaledWidth
        result[3] = scaledHeight

        return result
    }

    /**
     * A null bitmap gives an empty array, not null.
     */
    fun compressToJpeg(quality: Int, bitmap: Bitmap?): ByteArray {
        val format = Bitmap.CompressFormat.JPEG
        val stream = ByteArrayOutputStream()
        bitmap?.compress(format, quality, stream)
        return stream.toByteArray()
    }

    @Suppress("UNCHECKED_CAST")
    fun toStringArray(valueSource: ValueSource<Set<String>>): Array<String> {
        val currentSet = (valueSource as SetWrapper).values as Collection<String>
        return currentSet.toTypedArray()
    }

    /**
     * Scales fractional edges to pixels, truncating toward zero. Example: (0.25, 0, 0.75, 1) on
     * 400x300 gives Rect(100, 0, 300, 300).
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
     * Decodes uri subsampled to about maxSize on its longest side. It applies EXIF orientation,
     * then the optional insets transform, then a downscale, then the extra rotation. Returns null
     * if the uri cannot be opened or decoded.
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
        // Returns the rotation in degrees (0, 90, 180 or 270). Content uris try the media store
        // column first, then EXIF. File uris read EXIF from the path. Other schemes and any
        // failure give 0.
        fun readExifOrientation(): Int {
            if (uri.scheme == "content") {
                val queryResolver = context.contentResolver
                var orientation = 0
                try {
                    val cursor = queryResolver.query(uri, arrayOf("orientation"), null, null, null)
                    if (cursor != null) {
                        if (cursor.count == 1) {
                            cursor.moveToFirst()
                            orientation = cursor.getInt(0)
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                    AppLogger.logErrorWithCategory(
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
                        AppLogger.logErrorWithCategory(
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
                    val exif = ExifReader(path)
                    val orientation = exif.getAttribute("Orientation")?.toInt() ?: 0
                    // EXIF orientation tag values to clockwise degrees. Mirrored orientations and
                    // a missing tag give 0.
                    when (orientation) {
                        3 -> 180
                        6 -> 90
                        8 -> 270
                        else -> 0
                    }
                } catch (e: Exception) {
                    AppLogger.logErrorWithCategory(
                        LogCategory.APP,
                        null,
                        e,
                        "Error while executing safe{} block",
                        *arrayOfNulls(0),
                    )
                    0
                }
            }

            return 0
        }

        // Read before decoding because computeSampling needs the rotation to size the crop.
        val calculatedExifRotation = readExifOrientation()

        return contentResolver.openInputStream(uri)?.use { stream ->
            val renderingData = computeSampling(stream, layer, calculatedExifRotation, maxSize)
            // The stream above was consumed by the bounds-only decode, so the uri is opened a
            // second time for the pixels.
            contentResolver.openInputStream(uri)?.use { stream2 ->
                val options = (renderingData.options as BitmapFactory.Options).apply {
                    inSampleSize = renderingData.sampleSize
                    inJustDecodeBounds = false
                }
                val sampled = BitmapFactory.decodeStream(stream2, null, options)
                if (sampled != null) {
                    val rotatedA = BitmapRotation.rotateBitmap(calculatedExifRotation, sampled)
                    val rotated = insets?.invoke(rotatedA) ?: rotatedA
                    // Never scales up. Only a bitmap larger than the target on either side is
                    // resized, and then exactly to the target size.
                    val finalConfig = if (rotated.height <= renderingData.targetHeight && rotated.width <= renderingData.targetWidth) {
                        rotated
                    } else {
                        Bitmap.createScaledBitmap(rotated, renderingData.targetWidth, renderingData.targetHeight, true)
                    }
                    // The caller's rotation is applied last, after the EXIF correction and
                    // scaling.
                    return BitmapRotation.rotateBitmap(rotation, finalConfig)
                }
                return null
            }
        }
    }

    /**
     * applyCrop is false, so the lambda returns the bitmap as is. picture.cropRect affects only
     * the size computation here.
     */
    fun loadPictureBitmap(context: Context, picture: Picture, maxSize: Int): Bitmap? {
        return loadScaledBitmap(
            context,
            Uri.parse(picture.localPath),
            maxSize,
            picture.cropRect,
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
     * Reads only the image header to choose a subsample factor and target size. The stream is
     * consumed, so the caller needs a fresh stream to decode pixels.
     */
    fun computeSampling(stream: InputStream, layer: RectF?, orientation: Int, maxSize: Int): RenderContext {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, this fills outWidth and outHeight and allocates no pixels.
        // The returned options keep that flag, so the caller must clear it before decoding.
        BitmapFactory.decodeStream(stream, null, options)
        val originalHeight = options.outHeight
        val originalWidth = options.outWidth
        // At 90 or 270 degrees the upright image has width and height swapped. The crop fractions
        // are applied to the swapped size so that they match what the user sees.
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
        // A square image takes this branch, since height equals the longest side.
        if (java.lang.Double.compare(effectiveHeight, longestDimension) == 0) {
            // Integer division, so maxSize must be positive (0 throws ArithmeticException).
            // Example: 4000x3000 with maxSize 1000 gives sample 4 and target 1000x750. An image
            // smaller than maxSize gives 0, which BitmapFactory treats as 1.
            sampleSize = effectiveHeight.toInt() / maxSize
            targetHeight = maxSize
            targetWidth = (maxSize * effectiveWidth / effectiveHeight).toInt()
        } else {
            sampleSize = effectiveWidth.toInt() / maxSize
            targetWidth = maxSize
            targetHeight = (maxSize * effectiveHeight / effectiveWidth).toInt()
        }
        val renderContext = RenderContext(2)
        renderContext.options = options
        renderContext.targetWidth = targetWidth
        renderContext.targetHeight = targetHeight
        renderContext.sampleSize = sampleSize
        return renderContext
    }

    /**
     * Copies the stream to a temporary file under the external cache dir so the EXIF reader can
     * work on a path. The file is removed after reading.
     */
    @Throws(IOException::class)
    fun readExifOrientationFromStream(context: Context, stream: InputStream): Int {
        val fileName = IdGenerator.generate()
        val path = "${context.externalCacheDir}/$fileName"
        // The stream is copied to a temporary file so its EXIF data can be read.
        FileOutputStream(path).use { outputStream ->
            val buffer = ByteArray(1024)
            while (true) {
                val n = stream.read(buffer)
                // read returns -1 at end of stream, which ends the copy.
                if (n <= 0) break
                outputStream.write(buffer, 0, n)
            }
        }
        val orientation = try {
            val exifFile = ExifReader(File(path).path)
            when (exifFile.getAttributeInt(1, "Orientation")) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
        // Reached on success and on an EXIF read failure, since that IOException was caught above.
        File(path).delete()
        return orientation
    }
}
