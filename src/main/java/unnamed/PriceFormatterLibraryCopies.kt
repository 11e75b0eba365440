/*
 * Holds several unrelated routines whose behaviour depends on the kind given to the constructor.
 * parseAppSettings fills an AppSettings from a settings JSONObject, using defaults for missing
 * keys. get and queryFrom each branch on kind to return a device string, a flag, a static value or
 * a date-time query result. encode builds a PDF417 symbol in stages: high-level codewords, a
 * choice of column and row counts, padding and error-correction codewords, row patterns, then
 * scaling, rotation and a quiet zone from the companion helpers. chooseSurfaceConfig sorts a
 * surface size into a ConfigSize by area and ends in newSurfaceConfig.
 */
package unnamed

import at.syrodor.whlog.WhLogger
import android.os.Build
import android.os.Bundle
import android.util.Size

import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig.ConfigSize
import androidx.camera.core.impl.SurfaceConfig.ConfigSource
import androidx.camera.core.impl.SurfaceConfig.ConfigType

import at.syrodor.filter.screens.subnavigators.jobsnested.NestedNavigatorParentScreen
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen
import at.syrodor.whlog.LogCategory

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.pdf417.encoder.Compaction

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.nio.charset.CharsetEncoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.flow.SharingCommand

import org.json.JSONObject
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime
import unnamed.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery


/**
 * Members that stood in PriceFormatter and copy library code: Crashlytics' settings JSON parser
 * (parseAppSettings), kotlinx.coroutines' SharingStarted.Eagerly (create), the component
 * providers of Build.VERSION.RELEASE and Build.MANUFACTURER and an Rx scheduler (get), ThreeTen's
 * Month and OffsetDateTime queries (queryFrom), ZXing's PDF417 writer (encode, buildQuietZoneMatrix,
 * rotateMatrix) and CameraX's surface configs (newSurfaceConfig, chooseSurfaceConfig). Nothing in
 * the app calls them; the app uses the served libraries. The file stays out of the build (see README).
 */
public class PriceFormatterLibraryCopies(@JvmField val kind: Int) {

    /**
     * Each numeric or boolean setting falls back to the default shown beside its key, so a JSON
     * holding only an empty features object still yields a full AppSettings.
     */
    override fun parseAppSettings(dispatcher: VariantDispatcher, json: JSONObject): AppSettings {
        json.optInt("settings_version", 0)
        val cacheDuration: Int = json.optInt("cache_duration", 3600)
        val onDemandRatePerMinute: Double = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase: Double = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration: Int = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // session and profiling are optional: an empty JSONObject stands in, so their optX calls
        // return their defaults.
        val sessionData: JSONObject = if (json.has("session")) json.getJSONObject("session") else JSONObject()
        val sessionPayload = SessionSettings(sessionData.optInt("max_custom_exception_events", 8))
        // features is read with getJSONObject, which throws JSONException when the key is absent,
        // unlike the optional blocks around it.
        val featuresData: JSONObject = json.getJSONObject("features")
        val collectReports: Boolean = featuresData.optBoolean("collect_reports", true)
        val collectAnrs: Boolean = featuresData.optBoolean("collect_anrs", false)
        val collectBuildIds: Boolean = featuresData.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        val expiresAt: Long
        // Without expires_at, expiry is now plus cache_duration seconds in milliseconds; the
        // default 3600 gives 3,600,000 ms, one hour ahead.
        expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        val profilingData: JSONObject = if (json.has("profiling")) json.getJSONObject("profiling") else JSONObject()
        val profilingPayload = ProfilingSettings(profilingData.optBoolean("heap_dump_collection_enabled", false))
        return AppSettings(expiresAt, sessionPayload, featureFlags, onDemandRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDuration, profilingPayload)
    }

    /**
     * Ignores sharingScope and always returns a StartedSharing holding SharingCommand.START.
     */
    override fun create(sharingScope: DefaultScope): CommandFlow {
        val command = SharingCommand.START
        return StartedSharing(command, 4)
    }

    /**
     * kind 19 returns the OS release string, kind 20 the manufacturer, kind 21 false; every other
     * kind returns the static value read in the else branch.
     */
    override fun get(): Any {
        return when (kind) {
            19 -> {
                val release = Build.VERSION.RELEASE
                ActionComposables.checkNotNullFromProvides(release)
                release
            }
            20 -> {
                val manufacturer = Build.MANUFACTURER
                ActionComposables.checkNotNullFromProvides(manufacturer)
                manufacturer
            }
            21 -> false
            else -> {
                val scheduler: io.reactivex.z = io.reactivex.schedulers.e.c
                scheduler
            }
        }
    }

    /**
     * kind 0 and 5 build a Month or an OffsetDateTime from the temporal; any other kind passes
     * this object back to temporal.query as the query.
     */
    override fun queryFrom(temporal: TemporalAccessor): Any? {
        return when (kind) {
            0 -> Month.from(temporal)
            5 -> OffsetDateTime.from(temporal)
            else -> temporal.query(this)
        }
    }

    /**
     * Any format other than PDF_417 is rejected with IllegalArgumentException; an empty contents
     * string throws WriterException before any encoding.
     */
    override fun encode(contents: String, format: BarcodeFormat?, width: Int, height: Int): MatrixResult? {
        if (format == BarcodeFormat.PDF_417) {
            val compaction: Compaction = Compaction.AUTO
            // shl binds looser than +, so this is 1 shl 3, which gives 8 error-correction
            // codewords; the same count is used for padding, the size checks and the Reed-Solomon
            // loop.
            var minimumNumberOfCodewords: Int = 1 shl 2 + 1
            val charset = Pdf417Encoder.DEFAULT_ENCODING
            if (contents.isEmpty()) {
                throw WriterException("Empty message not allowed")
            }
            if (Compaction.TEXT == compaction) {
                Pdf417Encoder.checkCharacters(127, contents, "Consider specifying Compaction.AUTO instead of Compaction.TEXT")
            }
            Pdf417Encoder.checkCharacters(255, contents, "Consider specifying EncodeHintType.PDF417_AUTO_ECI and/or EncodeTypeHint.CHARACTER_SET")
            val sb = java.lang.StringBuilder(contents.length)
            val msg = Pdf417Message(2)
            msg.input = contents
            val len: Int = msg.length()
            when (compaction) {
                Compaction.TEXT -> Pdf417Encoder.encodeText(msg, 0, len, sb, 0)
                Compaction.BYTE -> {
                    val bytes: ByteArray = msg.toString().toByteArray(charset)
                    Pdf417Encoder.encodeBinary(bytes.size, 1, sb, bytes)
                }
                Compaction.NUMERIC -> {
                    sb.append(902.toChar())
                    Pdf417Encoder.encodeNumeric(msg, 0, len, sb)
                }
                else -> {
                    // encodingMode tracks the current segment type: 0 for text, 1 after a byte
                    // segment of more than one byte, 2 after a numeric one. textSubMode carries
                    // over between text segments.
                    var position = 0
                    var encodingMode = 0
                    var textSubMode = 0
                    while (position < len) {
                        // ECI markers are emitted in place and skipped before the segment at
                        // position is chosen.
                        while (position < len && msg.isEci(position)) {
                            Pdf417Encoder.encodeEci(msg.getEciValue(position), sb)
                            position++
                        }
                        if (position >= len) {
                            break
                        }
                        // count the consecutive digits at the current position
                        val digitEnd: Int = msg.length()
                        var numericCount: Int
                        if (position < digitEnd) {
                            numericCount = 0
                            var index = position
                            while (index < digitEnd && !msg.isEci(index)) {
                                val ch: Char = msg.charAt(index)
                                if (ch < '0' || ch > '9') {
                                    break
                                }
                                numericCount++
                                index++
                            }
                        } else {
                            numericCount = 0
                        }
                        // Only a run of 13 or more digits starts a numeric segment; for example, a
                        // 12-digit run falls through to the text or byte choice.
                        if (numericCount >= 13) {
                            sb.append(902.toChar())
                            Pdf417Encoder.encodeNumeric(msg, position, numericCount, sb)
                            position += numericCount
                            encodingMode = 2
                            textSubMode = 0
                            continue
                        }
                        // count the characters that can go into a text segment
                        val textEnd: Int = msg.length()
                        var endIndex = position
                        var textCount = 0
                        // Text extends over printable characters and shorter digit runs, and stops
                        // at a non-text character, an ECI marker or the start of a 13-digit run.
                        while (true) {
                            if (endIndex < textEnd) {
                                var digits = 0
                                while (digits < 13 && endIndex < textEnd && !msg.isEci(endIndex)) {
                                    val ch: Char = msg.charAt(endIndex)
                                    if (ch < '0' || ch > '9') {
                                        break
                                    }
                                    digits++
                                    endIndex++
                                }
                                // The run of 13 or more digits is left out of textCount so that
                                // the next pass encodes it as numeric.
                                if (digits >= 13) {
                                    textCount = endIndex - position - digits
                                    break
                                }
                                // A digit run shorter than 13 has already advanced endIndex, so
                                // those digits stay in the text segment.
                                if (digits > 0) {
                                    continue
                                }
                                if (!msg.isEci(endIndex)) {
                                    val ch: Char = msg.charAt(endIndex)
                                    // Tab, line feed, carriage return and ' ' through '~' are the
                                    // characters accepted for text.
                                    if (ch == '\t' || ch == '\n' || ch == '\r' || ch >= ' ' && ch <= '~') {
                                        endIndex++
                                        continue
                                    }
                                }
                            }
                            textCount = endIndex - position
                            break
                        }
                        // Fewer than five text characters switch to bytes unless the whole message
                        // is one digit run; for example, "123" has numericCount 3 equal to len, so
                        // it is still encoded as text.
                        if (textCount < 5 && numericCount != len) {
                            val encoder: CharsetEncoder?
                            if (charset == null) {
                                encoder = null
                            } else {
                                encoder = charset.newEncoder()
                            }
                            val byteEnd: Int = msg.length()
                            var byteIndex = position
                            while (byteIndex < byteEnd) {
                                var next = byteIndex
                                var digits = 0
                                // The byte segment grows until a 13-digit run begins, so long
                                // digit runs are left for numeric compaction.
                                while (digits < 13 && !msg.isEci(next)) {
                                    val ch: Char = msg.charAt(next)
                                    if (ch < '0' || ch > '9') {
                                        break
                                    }
                                    digits++
                                    next = byteIndex + digits
                                    if (next >= byteEnd) {
                                        break
                                    }
                                }
                                if (digits >= 13) {
                                    break
                                }
                                // Every character that goes into the byte segment must be
                                // encodable in the charset; otherwise encoding stops with
                                // WriterException.
                                if (encoder != null && !encoder.canEncode(msg.charAt(byteIndex))) {
                                    val ch: Char = msg.charAt(byteIndex)
                                    throw WriterException("Non-encodable character detected: $ch (Unicode: ${ch.code})")
                                }
                                byteIndex++
                            }
                            var byteCount = byteIndex - position
                            // At least one character is always consumed, so the outer loop keeps
                            // moving forward.
                            if (byteCount == 0) {
                                byteCount = 1
                            }
                            val bytes: ByteArray = msg.subSequence(position, position + byteCount).toString().toByteArray(charset)
                            // A single byte taken while in text mode is written with mode 0 and
                            // leaves encodingMode at text, so the next text segment needs no
                            // codeword to switch back.
                            if (bytes.size == 1 && encodingMode == 0) {
                                Pdf417Encoder.encodeBinary(1, 0, sb, bytes)
                            } else {
                                Pdf417Encoder.encodeBinary(bytes.size, encodingMode, sb, bytes)
                                encodingMode = 1
                                textSubMode = 0
                            }
                            position += byteCount
                            continue
                        }
                        // Coming from a byte or numeric segment, codeword 900 is written and both
                        // modes reset before the text is encoded.
                        if (encodingMode != 0) {
                            sb.append(900.toChar())
                            encodingMode = 0
                            textSubMode = 0
                        }
                        // encodeText returns the submode it ends in, and the next text segment
                        // starts from that submode.
                        textSubMode = Pdf417Encoder.encodeText(msg, position, textCount, sb, textSubMode)
                        position += textCount
                    }
                }
            }
            val highLevel: String = sb.toString()
            val provided: Int = highLevel.length
            var aspectRatio = 0.0f
            var columnCount = 2
            var lastColumnCount = 2
            var result: IntArray? = null
            // Tries 2 to 30 columns and keeps the layout whose aspect ratio is closest to 3.0. For
            // example, 20 codewords give 29 in all: 2 columns need 15 rows (ratio 1.23), 3 need 10
            // (2.14), 4 need 8 (3.06) and 5 need 6 (4.58), so 4 by 8 is kept.
            while (true) {
                if (columnCount > 30) {
                    columnCount = lastColumnCount
                    break
                }
                val sourceCodeWords = provided + 1 + minimumNumberOfCodewords
                var rowCount = sourceCodeWords / columnCount
                val nextRowCount = rowCount + 1
                // This rounds up, since columns times rowCount is below sourceCodeWords exactly
                // when one more row is needed; for example, 29 words in 3 columns give 9, then 10
                // rows.
                if (columnCount * nextRowCount < sourceCodeWords + columnCount) {
                    rowCount = nextRowCount
                }
                if (rowCount < 2) {
                    break
                }
                if (rowCount <= 30) {
                    // Each row has 17 × columns + 69 modules (start pattern, left indicator, data,
                    // right indicator and an 18-module stop pattern); the row count is doubled in
                    // the denominator.
                    val newRatio: Float = (columnCount * 17 + 69) * 0.357f / (rowCount * 2.0f)
                    // On equal distance from 3.0, the layout with more columns replaces the
                    // earlier one.
                    if (result == null || !(abs(newRatio - 3.0f) > abs(aspectRatio - 3.0f))) {
                        result = intArrayOf(columnCount, rowCount)
                        aspectRatio = newRatio
                    }
                }
                lastColumnCount = columnCount
                columnCount++
            }
            // When no layout with at most 30 rows was found, a computed row count below 2 still
            // gives a minimal 2 by 2 layout; otherwise the next check throws.
            if (result == null) {
                val sourceCodeWords = provided + 1 + minimumNumberOfCodewords
                val rowCount = sourceCodeWords / columnCount
                val nextRowCount = rowCount + 1
                if ((if (columnCount * nextRowCount < sourceCodeWords + columnCount) nextRowCount else rowCount) < 2) {
                    result = intArrayOf(2, 2)
                }
            }
            if (result == null) {
                throw WriterException("Unable to fit message in columns")
            }
            val columns: Int = result[0]
            val rows: Int = result[1]
            // Pad codewords fill the grid; with 4 by 8 and 20 codewords, 32 − 8 = 24 data slots,
            // minus 21, gives 3 pad codewords.
            val sizeeq: Int = columns * rows - minimumNumberOfCodewords
            val padCount: Int
            if (sizeeq > provided + 1) {
                padCount = sizeeq - provided - 1
            } else {
                padCount = 0
            }
            // Data, length and error-correction codewords together may not go above 929.
            if (provided + minimumNumberOfCodewords + 1 > 929) {
                throw WriterException("Encoded message contains too many code words, message too big (" + contents.length + " bytes)")
            }
            val entSize: Int = provided + padCount + 1
            val paddedBuilder = java.lang.StringBuilder(entSize)
            // The first codeword holds the count of data slots including itself: 20 + 3 + 1 = 24
            // in the example, making 32 codewords with the 8 for error correction.
            paddedBuilder.append(entSize.toChar())
            paddedBuilder.append(highLevel)
            for (i in 0 until padCount) {
                paddedBuilder.append(900.toChar())
            }
            val messagePadded: String = paddedBuilder.toString()
            val ecc: Array<IntArray> = ActionComposables.ERROR_CORRECTION_COEFFICIENTS
            val ec = CharArray(minimumNumberOfCodewords)
            val length: Int = messagePadded.length
            // Finds the Reed-Solomon remainder over the integers modulo 929 using coefficient row
            // 2, shifting the ec register one codeword at a time.
            for (i in 0 until length) {
                val nextCodeword: Char = messagePadded[i]
                var k: Int = minimumNumberOfCodewords - 1
                val t1: Int = (nextCodeword.code + ec[k].code) % 929
                while (k >= 1) {
                    val t2: Int = 929 - ecc[2][k] * t1 % 929
                    ec[k] = ((ec[k - 1].code + t2) % 929).toChar()
                    k--
                }
                ec[0] = ((929 - t1 * ecc[2][0] % 929) % 929).toChar()
            }
            val sb2 = java.lang.StringBuilder(minimumNumberOfCodewords)
            // The error-correction codewords are emitted from last to first, and each nonzero one
            // is replaced by 929 minus its value.
            minimumNumberOfCodewords--
            while (minimumNumberOfCodewords >= 0) {
                val codeword: Char = ec[minimumNumberOfCodewords]
                if (codeword != '\u0000') {
                    ec[minimumNumberOfCodewords] = (929 - codeword.code).toChar()
                }
                sb2.append(ec[minimumNumberOfCodewords])
                minimumNumberOfCodewords--
            }
            val ecsig: String = sb2.toString()

            // assemble the PDF417 rows
            val fullMatrix = RenderContext(rows, columns)
            val codeWords: String = messagePadded + ecsig
            val patterns: Array<IntArray> = Pdf417Patterns.CODEWORD_TABLE
            var currentIndex = 0
            for (y in 0 until rows) {
                // Rows cycle through the three clusters, and each cluster picks its own pattern
                // table and which values go into its left and right indicators.
                val clusterNumber: Int = y % 3
                fullMatrix.rowIndex++
                Pdf417Patterns.appendPattern(130728, 17, fullMatrix.currentRow())
                val left: Int
                val right: Int
                if (clusterNumber == 0) {
                    // Indicator values step up by 30 every three rows and encode the row count,
                    // the column count and rows modulo 3 in a different order per cluster.
                    val rowOffset = y / 3 * 30
                    left = (rows - 1) / 3 + rowOffset
                    right = columns - 1 + rowOffset
                } else if (clusterNumber != 1) {
                    val rowOffset = y / 3 * 30
                    left = columns - 1 + rowOffset
                    right = 2 * 3 + rowOffset + (rows - 1) % 3
                } else {
                    val rowOffset = y / 3 * 30
                    left = 2 * 3 + rowOffset + (rows - 1) % 3
                    right = (rows - 1) / 3 + rowOffset
                }
                // Each row is the start pattern, the left indicator, columns data codewords taken
                // in order from codeWords, the right indicator and the stop pattern.
                Pdf417Patterns.appendPattern(patterns[clusterNumber][left], 17, fullMatrix.currentRow())
                for (x in 0 until columns) {
                    Pdf417Patterns.appendPattern(patterns[clusterNumber][codeWords[currentIndex].code], 17, fullMatrix.currentRow())
                    currentIndex++
                }
                Pdf417Patterns.appendPattern(patterns[clusterNumber][right], 17, fullMatrix.currentRow())
                Pdf417Patterns.appendPattern(260649, 18, fullMatrix.currentRow())
            }
            // Scaled at width 1 and height 4, each module row is four pixels tall.
            var baseMatrix: Array<ByteArray> = fullMatrix.getScaledMatrix(1, 4)
            val invert: Boolean
            // Rotates when the requested area is taller than wide but the symbol is wider than
            // tall, or the other way round.
            if ((height > width) != (baseMatrix[0].size < baseMatrix.size)) {
                baseMatrix = rotateMatrix(baseMatrix)
                invert = true
            } else {
                invert = false
            }
            // Uses the largest whole-number scale that fits both sides; at 1 or less, the base
            // matrix is used unscaled.
            val scale: Int = Math.min(width / baseMatrix[0].size, height / baseMatrix.size)
            if (scale > 1) {
                val scaledMatrix: Array<ByteArray> = fullMatrix.getScaledMatrix(scale, scale * 4)
                // The larger matrix is rebuilt from fullMatrix, so it needs the same rotation
                // again.
                return buildQuietZoneMatrix(if (invert) rotateMatrix(scaledMatrix) else scaledMatrix, 30)
            }
            return buildQuietZoneMatrix(baseMatrix, 30)
        } else {
            throw IllegalArgumentException("Can only encode PDF_417, but got " + format)
        }
    }


    companion object {
        @JvmStatic
        fun buildQuietZoneMatrix(original: Array<ByteArray>, quietZoneSize: Int): MatrixResult {
            // Adds quietZoneSize empty modules on every side; a 10-row input with a zone of 30
            // gives 70 rows.
            val doubledQuietZone: Int = quietZoneSize * 2
            val newHeight: Int = original.size + doubledQuietZone
            val outputArray = MatrixResult(original[0].size + doubledQuietZone, newHeight)
            val bits: IntArray = outputArray.bits
            for (i in bits.indices) {
                bits[i] = 0
            }
            // Input rows are drawn from the bottom up, so the output is flipped vertically: in the
            // 10-row example, row 0 lands at y 39 and row 9 at y 30.
            var yDraw: Int = newHeight - quietZoneSize - 1
            var inputY = 0
            while (inputY < original.size) {
                val row: ByteArray = original[inputY]
                for (x in 0 until original[0].size) {
                    if (row[x] == 1.toByte()) {
                        outputArray.set(x + quietZoneSize, yDraw)
                    }
                }
                inputY++
                yDraw--
            }
            return outputArray
        }

        /**
         * Creates a new [CameraSurfaceConfig] with the given [type], the given [size] and the
         * given [suc].
         */
        @JvmStatic
        fun newSurfaceConfig(type: ConfigType, size: ConfigSize, suc: StreamUseCase): CameraSurfaceConfig {
            return CameraSurfaceConfig(type, size, suc)
        }

        /**
         * Creates a new [CameraSurfaceConfig] with the given [type] and the given [size]. The
         * returned [CameraSurfaceConfig] will have the default stream use case.
         */
        @JvmStatic
        fun newSurfaceConfig(type: ConfigType, size: ConfigSize): CameraSurfaceConfig {
            return newSurfaceConfig(type, size, CameraSurfaceConfig.DEFAULT_USE_CASE)
        }

        @JvmStatic
        fun rotateMatrix(matrix: Array<ByteArray>): Array<ByteArray> {
            // Rotates a quarter turn clockwise: element (i, j) moves to (j, rows − 1 − i), so a 2
            // by 3 matrix becomes 3 by 2 and its top-left goes to the top-right.
            val newMatrix: Array<ByteArray> = Array(matrix[0].size) { ByteArray(matrix.size) }
            for (i in matrix.indices) {
                val newI: Int = matrix.size - i - 1
                for (j in 0 until matrix[0].size) {
                    newMatrix[j][newI] = matrix[i][j]
                }
            }
            return newMatrix
        }

        @JvmStatic
        fun chooseSurfaceConfig(cameraId: Int, surfaceSize: Size, surfaceSizeDefinition: fx0, cameraMode: Int, configSource: ConfigSource, suc: StreamUseCase): CameraSurfaceConfig {
            // The ConfigSize stays NOT_SUPPORT unless one of the branches below matches; areas are
            // compared with <=, so equal areas match.
            val maxSizeMap = surfaceSizeDefinition.f
            // A cameraId missing from FORMAT_CONFIG_TYPES falls back to PRIV.
            val type: ConfigType = CameraSurfaceConfig.FORMAT_CONFIG_TYPES[cameraId] ?: ConfigType.PRIV
            var size: ConfigSize = ConfigSize.NOT_SUPPORT
            val surfaceSizeIntegerValue: Int = surfaceSize.height * surfaceSize.width
            // In mode 1 only two limits per cameraId apply; an area above both leaves NOT_SUPPORT.
            if (cameraMode == 1) {
                if (surfaceSizeIntegerValue <= ResolutionLimits.getArea(surfaceSizeDefinition.b[cameraId])) {
                    size = ConfigSize.S720P_16_9
                } else if (surfaceSizeIntegerValue <= ResolutionLimits.getArea(surfaceSizeDefinition.d[cameraId])) size = ConfigSize.S1440P_4_3
            } else if (configSource == ConfigSource.FEATURE_COMBINATION_TABLE) {
                // For the feature combination table the size must equal a supported fixed size
                // exactly; matching by area is not enough.
                val maxSize: Size? = maxSizeMap[cameraId]
                for (configSize in CameraSurfaceConfig.SUPPORTED_SIZES) {
                    if (surfaceSize == configSize.relatedFixedSize) {
                        size = configSize
                        break
                    }
                }
                // Without an exact fixed-size match, only a size equal to the stored maximum for
                // this cameraId becomes MAXIMUM.
                if (size == ConfigSize.NOT_SUPPORT && surfaceSize == maxSize) size = ConfigSize.MAXIMUM
            } else {
                // Otherwise the first area limit that holds decides. For example, if the first two
                // limits had areas 307,200 and 2,000,000, a 1280 by 720 surface (921,600) would
                // get PREVIEW.
                val s640P: Size = surfaceSizeDefinition.a
                if (surfaceSizeIntegerValue <= s640P.height * s640P.width) {
                    size = ConfigSize.VGA
                } else {
                    val s1440P: Size = surfaceSizeDefinition.c
                    if (surfaceSizeIntegerValue <= s1440P.height * s1440P.width) {
                        size = ConfigSize.PREVIEW
                    } else {
                        val size2160P: Size = surfaceSizeDefinition.e
                        if (surfaceSizeIntegerValue <= size2160P.height * size2160P.width) {
                            size = ConfigSize.RECORD
                        } else {
                            val maxSize: Size? = maxSizeMap[cameraId]
                            val maxinum_resolution_size: Size? = surfaceSizeDefinition.i[cameraId]
                            val maxSize_exists: Boolean = maxSize != null && surfaceSizeIntegerValue > maxSize.height * maxSize.width
                            // Above the stored maximum, or in mode 2, only an area within the
                            // cameraId's entry in i gives ULTRA_MAXIMUM; anything larger stays
                            // NOT_SUPPORT.
                            if (maxSize_exists || cameraMode == 2) {
                                if (maxinum_resolution_size != null && surfaceSizeIntegerValue <= maxinum_resolution_size.height * maxinum_resolution_size.width) {
                                    size = ConfigSize.ULTRA_MAXIMUM
                                }
                            } else {
                                size = ConfigSize.MAXIMUM
                            }
                        }
                    }
                }
            }
            return newSurfaceConfig(type, size, suc)
        }
    }
}
