/*
 * Gathers helpers that answer many interfaces from one class keyed by mode, plus static and
 * private encoders. In the companion, encodeProtocols turns the list that toProtocolStrings
 * filters into length-prefixed bytes, and createCaptureConfig and resolveFeatureGroup pick a
 * stream config or feature group from their arguments, throwing through helper calls when none
 * applies. encode checks its input and hands off to encodeQr, which picks a mode and a version,
 * then to buildSymbol, which pads, splits into error-correction blocks, interleaves, tries all
 * eight masks and scales the winner into a MatrixResult. runsOut, detectMode, alphanumericValue
 * and isKanji serve only that QR path. The only field is mode, fixed at construction and read by
 * get, filterStackTrace, createState and toString.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.UseCase
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.compose.ui.node.LayoutNode
import at.syrodor.myads.MyAdsNavigatorScreen
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.user_profile.verification.PhoneVerificationErrorScreen
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.decoder.Mode
import com.welredor.android.common.moshi.CRDTStateAdapter
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.moshi.PlatformAdapter
import com.welredor.android.common.moshi.QueryStateAdapter
import com.welredor.android.common.moshi.QueryStatesAdapter
import com.welredor.android.core.ExportedQueryLocalStateAdapter
import com.welredor.android.core.StringWrapperAdapter
import com.squareup.moshi.Moshi
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.abs
import okhttp3.Protocol
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalQueries

/**
 * Members that stood in PhoneVerificationNavigator and copy library code: OkHttp's ALPN protocol
 * list and its encoding, CameraX's stream config and feature-group resolution, Compose UI's semantics
 * hit test, kotlinx.coroutines' stack trace shortening, a Moshi builder of the segment-tracking SDK,
 * ThreeTen's zone query, lifecycle's CreationExtras key name and ZXing's QR code writer. Nothing in the
 * app calls them; the file stays out of the build (see README).
 *
 * One class serves many interfaces, and what get, filterStackTrace, createState and toString
 * return depends on mode, so the same instance answers differently per mode.
 */
class PhoneVerificationNavigatorLibraryCopies(@JvmField val mode: Int) :
    StackTraceFilter,
    BinaryCombiner,
    HitTestHandler,
    ValueHandler,
    BarcodeEncoder,
    StateQuery2,
    BarcodeEncoder3,
    ScrollListener2,
    Provider2,
    ErrorCallback,
    Resolver {
    /**
     * The delegate is not stored; only mode reaches the primary constructor.
     */
    constructor(delegate: TaggedDelegate, mode: Int) : this(mode)
    /**
     * Defaults mode to 8, which falls to the else branch in get, filterStackTrace and toString.
     * The DefaultHolder and HashMap built in the body are not kept in any field.
     */
    constructor() : this(mode = 8) {
        DefaultHolder(0)
        HashMap<Any?, Any?>()
    }
    companion object {
        /**
         * Keeps the order of protocols but leaves out HTTP_1_0, then maps each remaining entry
         * through Protocol.toString, which in OkHttp yields its identifier such as http/1.1 or h2.
         * An empty list, or one holding only HTTP_1_0, gives an empty list.
         */
        @JvmStatic
        fun toProtocolStrings(protocols: List<Protocol>): ArrayList<String> {
            val list: ArrayList<Protocol> = ArrayList(protocols.size)
            for (element in protocols) {
                if (element == Protocol.HTTP_1_0) continue
                list.add(element)
            }
            val destination = ArrayList<String>(list.size)
            for (item in list) {
                destination.add(item.toString())
            }
            return destination
        }
        /**
         * Builds the ALPN wire form, in which each identifier is one length byte followed by its
         * UTF-8 bytes, with no separator. For HTTP_1_1 and HTTP_2 that is 8, http/1.1, 2, h2,
         * twelve bytes in all. The length written is the char count, which equals the byte count
         * for these ASCII names and must stay below 256 to fit in one byte.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (string in toProtocolStrings(protocols)) {
                buffer.writeByte(string.length)
                buffer.writeUtf8(string)
            }
            // Reads out everything written, so the returned array holds exactly the encoded
            // protocols.
            return buffer.readByteArray(buffer.size)
        }
        // Bits of defaultsMask select the default value for the matching optional argument.
        @JvmStatic
        fun createCaptureConfig(
            outputFormat: Int,
            defaultsMask: Int,
            dynamicRange: DynamicRangeProfile?,
            captureMode: CaptureMode,
            videoQuality: StreamUseCase2?,
            multiCameraConfig: StreamUseHint2?,
            sessionType: LogUtil?,
            size: Size,
            original: String
        ): CameraStreamConfig3? {
            // The value 8 swaps in LogUtil.TYPE_TWENTY for sessionType, and bits 0x40, 0x80 and
            // 0x100 force the dynamic range, video quality and multi-camera arguments to null.
            // With defaultsMask 0x48, for example, sessionType becomes TYPE_TWENTY and
            // dynamicRange null, while videoQuality and multiCameraConfig pass through.
            val resolvedSessionType = if ((defaultsMask and 8) != 0) LogUtil.TYPE_TWENTY else sessionType
            val resolvedDynamicRange = if ((defaultsMask and 0x40) != 0) null else dynamicRange
            val resolvedVideoQuality = if ((defaultsMask and 0x80) != 0) null else videoQuality
            val resolvedMultiCameraConfig = if ((defaultsMask and 0x100) != 0) null else multiCameraConfig
            // Both config kinds receive the same empty selector list.
            val concurrentCameraSelectors = emptyList<Any>()
            // TYPE_TWENTY_TWO and TYPE_TWENTY_ONE give a MultiStreamConfig on any API level.
            // TYPE_TWENTY_FOUR and TYPE_TWENTY_FIVE do so only on API 35 and above; below that
            // they fall to the failing branch. So does any other type except TYPE_TWENTY, and so
            // does a null sessionType when bit 8 is clear.
            return if (resolvedSessionType === LogUtil.TYPE_TWENTY_TWO || resolvedSessionType === LogUtil.TYPE_TWENTY_ONE || ((resolvedSessionType === LogUtil.TYPE_TWENTY_FOUR || resolvedSessionType === LogUtil.TYPE_TWENTY_FIVE) && Build.VERSION.SDK_INT >= 35)) {
                MultiStreamConfig(size, outputFormat, original, resolvedSessionType, captureMode, resolvedDynamicRange, resolvedVideoQuality, resolvedMultiCameraConfig, concurrentCameraSelectors)
            } else if (resolvedSessionType === LogUtil.TYPE_TWENTY) {
                SingleStreamConfig(size, outputFormat, original, captureMode, resolvedDynamicRange, resolvedVideoQuality, resolvedMultiCameraConfig, concurrentCameraSelectors)
            } else {
                // Null is returned only if this helper call comes back without throwing.
                ThrowHelper.throwIllegalState("Check failed.")
                null
            }
        }
        /**
         * Resolves which feature group the use cases in binding can run. It returns null at once
         * when binding.required and binding.preferred are both empty. A use case of UNDEFINED
         * type, an unsupported group or missing use cases end in an IllegalArgumentException or a
         * throwing helper; otherwise the resolved group is logged and returned.
         */
        @JvmStatic
        fun resolveFeatureGroup(session: CaptureSession, binding: ErrorScreenBinding): OffsetArray? {
            val resolver = SynchronousResult(session, 22)
            // binding.preferred is read into requiredFeatures and binding.required into
            // requiredFeatures2. Each cast throws ClassCastException if the value is not a List or
            // Set respectively.
            val requiredFeatures = binding.preferred as List<Feature?>
            binding.toString()
            session.refresh()
            CoroutineLauncher.log(3, "ResolvedFeatureGroup")
            val requiredFeatures2 = binding.required as Set<*>
            if (requiredFeatures2.isEmpty() && requiredFeatures.isEmpty()) {
                return null
            }
            // The cast checks only the list itself; its elements are taken as UseCase in the loop
            // below.
            val useCases = binding.features as List<UseCase>
            val resultOfResolution: Any?
            if (requiredFeatures2.isEmpty() && requiredFeatures.isEmpty()) {
                ThrowHelper.throwIllegalArgument("Must have at least one required or preferred feature")
                return null
            }
            var unsupportedUseCase: Any? = null
            var foundUnsupported = false
            // The first use case whose type maps to UseCaseType.UNDEFINED stops the search, and
            // its UseCaseUnsupported becomes the result, so no feature resolution runs.
            for (useCase in useCases) {
                val type = UseCaseTypeKt.toUseCaseTypeFromUseCase(useCase)
                val undefinedType = UseCaseType.UNDEFINED
                if (type != undefinedType) continue
                unsupportedUseCase = UseCaseUnsupported(useCase)
                foundUnsupported = true
                break
            }
            if (!foundUnsupported) {
                var featureGroupFoundInRequired: Any? = null
                // The first required feature that resolveFeature resolves against the use cases
                // becomes the result, and later required features are not tried. The Set's
                // iteration order decides which one wins when several resolve.
                for (feature in requiredFeatures2) {
                    val resultOfFeatureResolution = SynchronousResult.resolveFeature(feature as Feature, useCases)
                    if (resultOfFeatureResolution != null) {
                        featureGroupFoundInRequired = resultOfFeatureResolution
                        break
                    }
                }
                if (featureGroupFoundInRequired != null) {
                    resultOfResolution = featureGroupFoundInRequired
                } else {
                    // Preferred features that resolve on their own are only logged. The ones that
                    // do not are collected in list order and handed to resolveFeatureGroups
                    // together with 0 and an empty list.
                    val unresolvedFeatures = ArrayList<Feature?>()
                    for (feature2 in requiredFeatures) {
                        val resultOfFeatureResolution2 = SynchronousResult.resolveFeature(feature2 as Feature, useCases)
                        if (resultOfFeatureResolution2 != null) {
                            resultOfFeatureResolution2.toString()
                            CoroutineLauncher.log(3, "DefaultFeatureGroupResolver")
                        }
                        if (resultOfFeatureResolution2 != null) continue
                        unresolvedFeatures.add(feature2)
                    }
                    unresolvedFeatures.toString()
                    CoroutineLauncher.log(3, "DefaultFeatureGroupResolver")
                    resultOfResolution = resolver.resolveFeatureGroups(binding, unresolvedFeatures, 0, emptyList())
                }
            } else {
                resultOfResolution = unsupportedUseCase
            }
            // The result is dispatched by type. SupportedFeatureGroup yields its
            // resolvedFeatureGroup, while FeatureGroupUnsupported, UseCaseUnsupported and
            // UseCaseMissing each lead to an IllegalArgumentException or a throwing helper. Any
            // other type goes to throwNoWhenBranchMatched.
            return if (resultOfResolution !is SupportedFeatureGroup) {
                if (resultOfResolution is FeatureGroupUnsupported) {
                    ThrowHelper.throwIllegalArgument("Feature group is not supported")
                    return null
                }
                if (resultOfResolution is UseCaseUnsupported) {
                    throw IllegalArgumentException("${(resultOfResolution as UseCaseUnsupported).useCase} is not supported")
                }
                if (resultOfResolution !is UseCaseMissing) {
                    ThrowHelper.throwNoWhenBranchMatched()
                    return null
                }
                // The message joins the missing use cases and the requiring feature with the text
                // between them.
                ThrowingHelper.throwIllegalArgumentPair(
                    (resultOfResolution as UseCaseMissing).requiredUseCases,
                    " must be added for ",
                    (resultOfResolution as UseCaseMissing).featureRequiring
                )
                null
            } else {
                val resolvedFeatureGroup = (resultOfResolution as SupportedFeatureGroup).resolvedFeatureGroup
                resolvedFeatureGroup.toString()
                CoroutineLauncher.log(3, "ResolvedFeatureGroup")
                resolvedFeatureGroup
            }
        }
    }
    /**
     * Always false, whatever the node.
     */
    override fun canHandle(node: ModifierNode): Boolean {
        return false
    }
    override fun shouldHitTest(node: ModifierNode): Boolean {
        return Checks.isTrue(ScaffoldLayout.ofNode(BuiltinSerializers.requireLayoutNode(node), false))
    }
    /**
     * Converts pointerPosition into the host's local coordinates before dispatching. The
     * pointerType argument is not passed on and 1 is sent in its place, while hitTestResult and
     * isInLayer go through unchanged. Both casts throw ClassCastException when the host is not an
     * ActivityHost.
     */
    override fun dispatchPointerInput(layoutNode: LayoutNode, pointerPosition: Long, hitTestResult: ReadOnlyItemList, pointerType: Int, isInLayer: Boolean) {
        val nodes = layoutNode.nodes
        val host = nodes.host as ActivityHost
        val localPosition = host.convertToLocal(pointerPosition)
        (nodes.host as ActivityHost).dispatchInput(ActivityHost.dispatchKey, localPosition, hitTestResult, 1, isInLayer)
    }
    override fun canDispatch(hitTestResult: ReadOnlyItemList, layoutNode: LayoutNode): Boolean {
        return false
    }
    /**
     * Returns the position unchanged, so no offset is applied.
     */
    override fun toLocalPosition(position: Long): Long {
        return position
    }
    /**
     * Always 8, whatever mode holds.
     */
    override fun getCode(): Int {
        return 8
    }
    /**
     * A node is enabled unless it has collapsed semantics that merge descendants. No configuration
     * gives true, one with mergeDescendants false gives true, and one with it true gives false.
     */
    override fun isEnabled(layoutNode: LayoutNode): Boolean {
        val semanticsConfiguration = layoutNode.collapsedSemantics
        return !(semanticsConfiguration != null && semanticsConfiguration.mergeDescendants)
    }
    /**
     * Each call builds a new object and nothing is cached between calls. Mode 20 gives a
     * BehaviorSubject seeded with 1000L, so each new subscriber first receives 1000. Mode 21 gives
     * CategoryTreeSerializerFactory(10), and any other mode builds a fresh Moshi from the adapters
     * below.
     */
    override fun get(): Any? {
        when (this.mode) {
            20 -> return BehaviorSubject.createDefault(1000L)
            21 -> return CategoryTreeSerializerFactory(10)
            else -> {
                val moshiBuilder = MoshiBuilder().apply {
                    addEnumAdapter(EnumAdapters.firstFactory)
                    addEnumAdapter(EnumAdapters.thirdFactory)
                    addEnumAdapter(EnumAdapters.secondFactory)
                    add(DateAdapter.instance)
                    add(PlatformAdapter.instance)
                    add(CRDTStateAdapter.instance)
                    add(QueryStateAdapter.instance)
                    add(QueryStatesAdapter.instance)
                    add(ExportedQueryLocalStateAdapter())
                    add(StringWrapperAdapter())
                }
                return Moshi(
                    moshiBuilder
                )
            }
        }
    }
    /**
     * Only codes 6, 7 and 8 get past the early return. For those codes, value is cast to
     * Throwable?, which throws ClassCastException when value is a non-null object of another type.
     */
    override fun handleError(code: Int, value: Any?) {
        if (code != 6 && code != 7 && code != 8) {
            return
        }
        val error = value as Throwable?
    }
    /**
     * Mode 0 caps the trace length, and every other mode collapses repeated runs.
     */
    override fun filterStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        when (mode) {
            0 -> {
                var elements = elements
                // Keeps the first 512 and the last 512 frames of a trace longer than 1024 and
                // drops the middle. A trace of 3000 frames shrinks to 1024, losing frames 512
                // through 2487. Traces of 1024 frames or fewer come back as the same array.
                if (elements.size > 1024) {
                    val nulls = arrayOfNulls<StackTraceElement>(1024)
                    System.arraycopy(elements, 0, nulls, 0, 512)
                    System.arraycopy(elements, elements.size - 512, nulls, 512, 512)
                    elements = nulls as Array<StackTraceElement>
                }
                return elements
            }
            else -> {
                // Collapses runs of frames that repeat back to back, keeping at most 10 copies of a run.
                val map = HashMap<StackTraceElement, Int>()
                // The output buffer is sized to the input, since collapsing never adds frames.
                val nulls2 = arrayOfNulls<StackTraceElement>(elements.size)
                var count = 0
                // Counts the copies of the current run, including the first copy written frame by
                // frame; it resets to 1 whenever a frame is written singly.
                var repeats = 1
                var previousIdx: Int
                var s = 0
                while (s < elements.size) {
                    val key = elements[s]
                    val integer = map[key]
                    var repeated = false
                    previousIdx = s
                    if (integer != null) {
                        val intValue: Int = integer
                        val gap = s - intValue
                        // A run can repeat only if a whole copy of it fits in the frames that
                        // remain.
                        if (s + gap <= elements.size) {
                            var offset = 0
                            // Compares the earlier run with the frames from s onward, element by
                            // element; one mismatch ends the check, and the frame at s is then
                            // written singly.
                            while (true) {
                                if (offset >= gap) {
                                    val runLength = s - integer
                                    // Copies are written while repeats is below 10, so the first
                                    // copy plus nine more survive, ten in all. Later copies are
                                    // skipped but still advance s. Twelve back-to-back copies of a
                                    // two-frame run, 24 frames, shrink to 20.
                                    if (repeats < 10) {
                                        System.arraycopy(elements, s, nulls2, count, runLength)
                                        count = count + runLength
                                        repeats++
                                    }
                                    // Moves previousIdx to the last frame of this copy so that the
                                    // loop resumes right after it.
                                    previousIdx = s + -1 + runLength
                                    repeated = true
                                    break
                                } else {
                                    if (elements[intValue + offset] != elements[s + offset]) {
                                        break
                                    }
                                    offset++
                                }
                            }
                        }
                    }
                    if (!repeated) {
                        nulls2[count] = elements[s]
                        count++
                        repeats = 1
                    }
                    // Only the frame at s is recorded; frames inside a skipped copy keep their
                    // older indexes.
                    map[key] = s
                    s = previousIdx + 1
                }
                val nulls3 = arrayOfNulls<StackTraceElement>(count)
                System.arraycopy(nulls2, 0, nulls3, 0, count)
                // Returns the trimmed copy only when something was collapsed; otherwise the caller
                // gets the input array itself. For A B A B A B no run exceeds the limit, count
                // stays at 6, and the input is returned.
                return if (count < elements.size) nulls3 as Array<StackTraceElement> else elements
            }
        }
    }
    override fun onScrollLimit(position: Int, pageCount: Int, visibleCount: Int, limitReached: Boolean) {
    }
    override fun onScrollProgress(position: Int, pageCount: Int, visibleCount: Int, progress: Int) {
    }
    fun onItemChanged(event: ItemChangeEvent, first: Int, second: Int) {
    }
    /**
     * Fills rect with the full display size taken from the view's resources, starting at 0,0; the
     * view's own position and size play no part.
     */
    fun getDisplayBounds(view: View, rect: Rect) {
        val dm = view.resources.displayMetrics
        rect.set(0, 0, dm.widthPixels, dm.heightPixels)
    }
    /**
     * Returns null in every mode, mode 14 included.
     */
    override fun createState(mapper: ListMapper2, context: com.welredor.queryengine.queries.d): com.welredor.queryengine.state.c? {
        when (mode) {
            14 -> return null
            else -> return null
        }
    }
    override fun resolveUnit(state: com.welredor.queryengine.state.c?, context: com.welredor.queryengine.queries.d?): Any {
        val currentMode = this.mode
        return Unit
    }
    override fun resolve(t: TemporalAccessor): Any? {
        // The zone id is queried first, and the offset is used when there is none.
        val zone: ZoneId? = t.query(TemporalQueries.zoneId())
        // Returns null when the accessor has neither a zone id nor an offset.
        return zone ?: t.query(TemporalQueries.offset())
    }
    /**
     * Mode 18 prints a key-style name with the hash in hexadecimal and the qualified class name of
     * bfe. Mode 25 gives fixed text, and any other mode gives the default Object form.
     */
    override fun toString(): String = when (mode) {
        18 -> "CreationExtras.Key@${hashCode().toString(16)}<${bfe::class.qualifiedName}>"
        25 -> "ReusedSlotId"
        else -> super.toString()
    }
    /**
     * Rejects empty contents, any format but QR_CODE and negative sizes through throwing helpers;
     * null is returned only if such a helper comes back. A width or height of zero is allowed and
     * yields the smallest output that fits the symbol and its quiet zone.
     */
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): MatrixResult? {
        if (contents.isEmpty()) {
            ThrowHelper.throwIllegalArgument("Found empty contents")
            return null
        }
        if (format != BarcodeFormat.QR_CODE) {
            ThrowingHelper.throwIllegalArgumentWith(format, "Can only encode QR_CODE, but got ")
            return null
        }
        if (width < 0 || height < 0) {
            ErrorFormatter.throwIllegalArgumentWithSize(width, "Requested dimensions are too small: ", height)
            return null
        }
        return encodeQr(contents, width, height)
    }
    /**
     * True only when the range from start to end minus 1 lies inside 0 to length and hit is false
     * for every index in it. A range that reaches outside gives false. The mask scoring passes
     * predicates that test for dark cells, so true means every cell in the range is light.
     */
    private fun runsOut(start: Int, end: Int, length: Int, hit: (Int) -> Boolean): Boolean {
        if (start < 0 || length < end) return false
        for (index in start until end) {
            if (hit(index)) return false
        }
        return true
    }
    /**
     * Error correction is fixed at level L for every symbol.
     */
    private fun encodeQr(content: String, width: Int, height: Int): MatrixResult {
        val level = ErrorCorrectionLevel.L
        val byteCharset = QrEncoderUtil.encodingCharset
        val sjis = CharsetDefaults.sjisCharset
        // Kanji mode is chosen only when Shift_JIS exists on the platform, is the configured byte
        // charset and the lead bytes pass isKanji. Otherwise detectMode picks numeric,
        // alphanumeric or byte mode.
        val qrMode: Mode = if (sjis != null && sjis == byteCharset && isKanji(content.toByteArray(sjis))) {
            Mode.KANJI
        } else {
            detectMode(content)
        }
        // The header holds only the 4-bit mode indicator. The character count is added later in
        // buildSymbol, because its width depends on the version.
        val header = BitVector()
        // Passed to buildSymbol so that it can tell when the count is in bytes rather than
        // letters.
        val byteMode = Mode.BYTE
        header.appendBits(qrMode.bits, 4)
        val dataBits = BitVector()
        when (qrMode) {
            Mode.NUMERIC -> {
                var i = 0
                val length = content.length
                while (i < length) {
                    // Digits go three at a time in 10 bits, a trailing pair in 7 bits and a lone
                    // digit in 4. For example, 12345 becomes 123 in 10 bits and then 45 in 7, 17
                    // bits in all. Characters are not checked here, since detectMode sends only
                    // all-digit content to this mode.
                    var digit: Int = content[i] - '0'
                    if (i + 2 < length) {
                        // Encode three numeric letters in ten bits.
                        digit *= 100
                        digit += 10 * (content[i + 1] - '0')
                        digit += content[i + 2] - '0'
                        dataBits.appendBits(digit, 10)
                        i += 3
                    } else if (i + 1 < length) {
                        // Encode two numeric letters in seven bits.
                        digit *= 10
                        digit += content[i + 1] - '0'
                        dataBits.appendBits(digit, 7)
                        i += 2
                    } else {
                        dataBits.appendBits(digit, 4)
                        i++
                    }
                }
            }
            Mode.ALPHANUMERIC -> {
                var i = 0
                val length = content.length
                while (i < length) {
                    // A pair becomes the first value times 45 plus the second, in 11 bits, so
                    // values 10 and 12 give 462. An odd last letter takes 6 bits. A letter without
                    // a value throws WriterException.
                    val code1 = alphanumericValue(content[i])
                    if (code1 == -1) {
                        throw WriterException()
                    }
                    if (i + 1 < length) {
                        val code2 = alphanumericValue(content[i + 1])
                        if (code2 == -1) {
                            throw WriterException()
                        }
                        // Encode two alphanumeric letters in 11 bits.
                        dataBits.appendBits(code1 * 45 + code2, 11)
                        i += 2
                    } else {
                        dataBits.appendBits(code1, 6)
                        i++
                    }
                }
            }
            Mode.BYTE -> {
                // Each byte of the content in the configured charset becomes 8 bits.
                val bytes = content.toByteArray(byteCharset)
                for (b in bytes) {
                    dataBits.appendBits(b.toInt(), 8)
                }
            }
            // Each two-byte Shift_JIS code is shifted down by 0x8140 or 0xC140, depending on its
            // range, and then packed as high byte times 0xC0 plus low byte into 13 bits. For
            // 0x935F that is 0x121F, then 0x12 times 0xC0 plus 0x1F, or 0xD9F. Codes outside both
            // ranges and odd byte counts throw WriterException.
            Mode.KANJI -> {
                    val bytes = content.toByteArray(sjis
                        ?: throw WriterException("SJIS Charset not supported on this platform"))
                    if ((bytes.size % 2) != 0) throw WriterException("Kanji byte size not even")
                    val last = bytes.size - 1
                    var i = 0
                    while (i < last) {
                        val low: Int = bytes[i + 1].toInt() and 0xff
                        val high: Int = bytes[i].toInt() and 0xff
                        val code = (high shl 8) or low
                        val subtracted = if (code in 0x8140..0x9ffc) code - 0x8140 else if (code in 0xe040..0xebbf) code - 0xc140 else -1
                        if (subtracted == -1) throw WriterException("Invalid byte sequence")
                        val value = ((subtracted shr 8) * 0xc0) + (subtracted and 0xff)
                        dataBits.appendBits(value, 13)
                        i += 2
                    }
                }
            else -> throw WriterException("Invalid mode: $qrMode")
        }
        // Picks the version in two passes, because the character count field widens with the
        // version. The first pass uses version 1's count width to find the smallest version that
        // fits. The total is then recomputed with that version's width, and the search for the
        // smallest fitting version starts again from 1. If no version up to 40 fits in either
        // pass, WriterException is thrown.
        val firstVersion = Version.getVersionForNumber(1)
        val capacityRequestCode = header.size + qrMode.getCharacterCountBits(firstVersion) + dataBits.size
        for (dataLength in 1..40) {
            val provider = Version.getVersionForNumber(dataLength)
            if (QrEncoderUtil.willFit(capacityRequestCode, provider, level)) {
                val dataLength1 = header.size + qrMode.getCharacterCountBits(provider) + dataBits.size
                for (fetchData in 1..40) {
                    val particle = Version.getVersionForNumber(fetchData)
                    if (QrEncoderUtil.willFit(dataLength1, particle, level)) {
                        return buildSymbol(content, header, dataBits, qrMode, byteMode, particle, level, width, height)
                    }
                }
                throw WriterException("Data too big")
            }
        }
        throw WriterException("Data too big")
    }
    /**
     * Turns the mode header and encoded data into a scaled matrix. It writes the character count
     * and pads to the data capacity of the version at the level. It then splits the bytes into
     * Reed-Solomon blocks with their error-correction bytes, interleaves them, picks the mask with
     * the lowest penalty and draws the result centred in the requested size.
     */
    private fun buildSymbol(
        content: String, header: BitVector, data: BitVector,
        dataMode: Mode, byteMode: Mode, version: Version,
        level: ErrorCorrectionLevel, hintWidth: Int, hintHeight: Int
    ): MatrixResult {
        val dataBits = BitVector()
        dataBits.ensureCapacity(header.size)
        for (i in 0 until header.size) dataBits.appendBit(header.getBit(i))
        // In byte mode the count is the number of encoded bytes, which exceeds content.length when
        // characters take several bytes. In other modes it is the letter count.
        val numLetters = if (dataMode == byteMode) data.getByteCount() else content.length
        val numBits = dataMode.getCharacterCountBits(version)
        // The count must fit in numBits: with an 8-bit field, 255 letters pass and 256 throw.
        val numCapacity = 1 shl numBits
        if (numLetters >= numCapacity) throw WriterException("$numLetters is bigger than ${numCapacity - 1}")
        dataBits.appendBits(numLetters, numBits)
        dataBits.ensureCapacity(dataBits.size + data.size)
        for (i in 0 until data.size) dataBits.appendBit(data.getBit(i))
        val ecBlocks = version.ecBlocks[level.ordinal]
        val totalCodewords = version.totalCodewords
        val ecCodewordsPerBlock = ecBlocks.size
        val blockGroups = ecBlocks.data as Array<ECBlock?>
        var blockCount = 0
        for (b in blockGroups) blockCount += b!!.count()
        // Data capacity is the total number of codewords minus the error-correction codewords of
        // all blocks.
        val numDataBytes = totalCodewords - blockCount * ecCodewordsPerBlock
        val capacityBits = numDataBytes * 8
        if (dataBits.size > capacityBits) throw WriterException("data bits cannot fit in the QR Code" + dataBits.size + " > " + capacityBits)
        // Adds up to four zero terminator bits, fewer when capacity is already reached, and then
        // zero bits up to the next byte boundary.
        for (i in 0 until 4) { if (dataBits.size >= capacityBits) break; dataBits.appendBit(false) }
        val diff = dataBits.size and 7
        if (diff > 0) for (i in diff until 8) dataBits.appendBit(false)
        val paddingBytes = numDataBytes - dataBits.getByteCount()
        // Fills the remaining bytes with the pad bytes 0xEC and 0x11 in turn, starting with 0xEC,
        // so that dataBits then matches capacityBits exactly.
        for (i in 0 until paddingBytes) dataBits.appendBits(if ((i and 1) == 0) 0xEC else 0x11, 8)
        if (dataBits.size != capacityBits) throw WriterException("Bits size does not equal capacity")
        var numRsBlocks = 0
        for (b in blockGroups) numRsBlocks += b!!.count()
        if (dataBits.getByteCount() != numDataBytes) throw WriterException("Number of bits and data bytes does not match")
        val doodleBytes = ArrayList<BytePair>(numRsBlocks)
        var dataBytesOffset = 0
        var maxDataBytes = 0
        var maxEccBytes = 0
        for (blockId in 0 until numRsBlocks) {
            val numDataBytesInBlock = IntArray(1)
            val numEcBytesInBlock = IntArray(1)
            if (blockId >= numRsBlocks) throw WriterException("Block ID too large")
            // Blocks fall into two groups whose data sizes differ by one. Take 134 total
            // codewords, 62 data bytes and 4 blocks: 134 mod 4 gives 2 longer blocks and 2 shorter
            // ones. A short block has 33 bytes with 15 data bytes, a long one 16 data bytes, and
            // each has 18 error-correction bytes; 2 times 34 plus 2 times 33 is 134, so the checks
            // pass.
            val group2Blocks = totalCodewords % numRsBlocks
            val group1Blocks = numRsBlocks - group2Blocks
            val group1TotalBytes = totalCodewords / numRsBlocks
            val group1DataBytes = numDataBytes / numRsBlocks
            val group2DataBytes = group1DataBytes + 1
            val group1EcBytes = group1TotalBytes - group1DataBytes
            val group2EcBytes = group1TotalBytes + 1 - group2DataBytes
            if (group1EcBytes != group2EcBytes) throw WriterException("EC bytes mismatch")
            if (numRsBlocks != group1Blocks + group2Blocks) throw WriterException("RS blocks mismatch")
            if (totalCodewords != (group2DataBytes + group2EcBytes) * group2Blocks + (group1DataBytes + group1EcBytes) * group1Blocks) throw WriterException("Total bytes mismatch")
            if (blockId < group1Blocks) {
                numDataBytesInBlock[0] = group1DataBytes
                numEcBytesInBlock[0] = group1EcBytes
            } else {
                numDataBytesInBlock[0] = group2DataBytes
                numEcBytesInBlock[0] = group2EcBytes
            }
            // Copies this block's data bytes out of dataBits, most significant bit first, starting
            // at the running byte offset.
            val doodles = ByteArray(numDataBytesInBlock[0])
            val bitOffset = dataBytesOffset * 8
            for (i in 0 until numDataBytesInBlock[0]) {
                var dinks = 0
                for (dinkI in 0 until 8) {
                    if (dataBits.getBit(bitOffset + i * 8 + dinkI)) dinks = dinks or (1 shl (7 - dinkI))
                }
                doodles[i] = dinks.toByte()
            }
            val eccData = IntArray(numDataBytesInBlock[0] + numEcBytesInBlock[0])
            for (i in 0 until numDataBytesInBlock[0]) eccData[i] = doodles[i].toInt() and 0xff
            // After the call, the entries of eccData past the data bytes are read back as this
            // block's error-correction bytes.
            val galoisField = TaggedDelegate(GaloisFields.QR_CODE_FIELD)
            galoisField.correctErrors(eccData, numEcBytesInBlock[0])
            val eccBytes = ByteArray(numEcBytesInBlock[0])
            for (i in 0 until numEcBytesInBlock[0]) eccBytes[i] = eccData[numDataBytesInBlock[0] + i].toByte()
            doodleBytes.add(BytePair(doodles, eccBytes))
            maxDataBytes = maxDataBytes.coerceAtLeast(numDataBytesInBlock[0])
            maxEccBytes = maxEccBytes.coerceAtLeast(eccBytes.size)
            dataBytesOffset += numDataBytesInBlock[0]
        }
        if (numDataBytes != dataBytesOffset) throw WriterException("Data bytes does not match offset")
        val result = BitVector()
        // Interleaves the codewords: the i-th data byte of each block in turn, skipping blocks
        // that are too short, and then the error-correction bytes in the same way.
        for (i in 0 until maxDataBytes) for (codewordBytes in doodleBytes) if (i < codewordBytes.first.size) result.appendBits(codewordBytes.first[i].toInt(), 8)
        for (i in 0 until maxEccBytes) for (codewordBytes in doodleBytes) if (i < codewordBytes.second.size) result.appendBits(codewordBytes.second[i].toInt(), 8)
        if (totalCodewords != result.getByteCount()) throw WriterException("Interleaving error: $totalCodewords and ${result.getByteCount()} differ.")
        // The symbol is 17 modules plus 4 per version on each side, so version 1 is 21 by 21.
        val matrixDimensions = 4 * version.versionNumber + 17
        val byteMatrix = DefaultRenderer(matrixDimensions, matrixDimensions, 1)
        val matrixHeight = byteMatrix.height
        val matrixWidth = byteMatrix.width
        var bestPenalty = Int.MAX_VALUE
        var bestMaskPattern = -1
        // Builds the matrix with each of the eight mask patterns and scores it; the lowest total
        // wins, and a tie keeps the earlier pattern.
        for (maskPattern in 0 until 8) {
            MatrixUtil.buildMatrix(result, level, version, maskPattern, byteMatrix)
            // Penalty for runs of one colour, scored along rows and along columns.
            val score1 = Checks.applyMaskPenaltyRule1Internal(byteMatrix, true) + Checks.applyMaskPenaltyRule1Internal(byteMatrix, false)
            val matrixS = byteMatrix.cells as Array<ByteArray?>
            var blockCountSameColor = 0
            // Each 2 by 2 square of one colour adds 3; the when branch runs only when a cell
            // equals its right neighbour.
            for (matrixY in 0 until matrixHeight - 1) {
                val row = matrixS[matrixY]
                for (matrixX in 0 until matrixWidth - 1) {
                    when (val bu: Byte? = row?.get(matrixX)) {
                        row?.get(matrixX + 1) -> if (bu == matrixS[matrixY + 1]?.get(matrixX) && bu == matrixS[matrixY + 1]?.get(matrixX + 1)) blockCountSameColor++
                    }
                }
            }
            val score2 = score1 + blockCountSameColor * 3
            var score3 = 0
            // Each dark, light, dark, dark, dark, light, dark sequence along a row or column adds
            // 40 when runsOut finds four light cells just before it or just after it.
            for (matrixY in 0 until matrixHeight) {
                for (matrixX in 0 until matrixWidth) {
                    val row = matrixS[matrixY]
                    if (matrixX + 6 < matrixWidth) if (row!![matrixX] == 1.toByte() && matrixS[matrixY]!![matrixX + 1] == 0.toByte() && matrixS[matrixY]!![matrixX + 2] == 1.toByte() && matrixS[matrixY]!![matrixX + 3] == 1.toByte() && matrixS[matrixY]!![matrixX + 4] == 1.toByte() && matrixS[matrixY]!![matrixX + 5] == 0.toByte() && matrixS[matrixY]!![matrixX + 6] == 1.toByte()) if (runsOut(matrixX - 4, matrixX, row.size) { k -> row[k] == 1.toByte() } || runsOut(matrixX + 7, matrixX + 11, row.size) { k -> row[k] == 1.toByte() }) score3++
                    if (matrixY + 6 < matrixHeight) if (matrixS[matrixY]!![matrixX] == 1.toByte() && matrixS[matrixY + 1]!![matrixX] == 0.toByte() && matrixS[matrixY + 2]!![matrixX] == 1.toByte() && matrixS[matrixY + 3]!![matrixX] == 1.toByte() && matrixS[matrixY + 4]!![matrixX] == 1.toByte() && matrixS[matrixY + 5]!![matrixX] == 0.toByte() && matrixS[matrixY + 6]!![matrixX] == 1.toByte()) if (runsOut(matrixY - 4, matrixY, matrixS.size) { k -> matrixS[k]!![matrixX] == 1.toByte() } || runsOut(matrixY + 7, matrixY + 11, matrixS.size) { k -> matrixS[k]!![matrixX] == 1.toByte() }) score3++
                }
            }
            val score4 = score2 + score3 * 40
            var numDarkCells = 0
            for (matrixY in 0 until matrixHeight) {
                val row = matrixS[matrixY]
                for (k in 0 until matrixWidth) if (row!![k] == 1.toByte()) numDarkCells += 1
            }
            // Dark-cell balance is the distance from half dark, in whole 5 percent steps, times
            // 10. On a 21 by 21 symbol of 441 cells, 150 dark cells give 141 times 10 divided by
            // 441, which is 3, so 30. With 220 dark cells the steps come to 10 divided by 441,
            // which truncates to 0.
            val score5 = score4 + abs((numDarkCells * 2) - (matrixWidth * matrixHeight)) * 10 / (matrixHeight * matrixWidth) * 10
            if (score5 < bestPenalty) {
                bestMaskPattern = maskPattern
                bestPenalty = score5
            }
        }
        // The matrix still holds the last pattern tried, so it is rebuilt with the winning one.
        MatrixUtil.buildMatrix(result, level, version, bestMaskPattern, byteMatrix)
        // The four-module margin on each side enters only the minimum size and the scale factor;
        // the padding below centres the bare matrix.
        val quietZone = 4
        val codeWidth = matrixWidth + quietZone * 2
        val codeHeight = matrixHeight + quietZone * 2
        val outputWidth = hintWidth.coerceAtLeast(codeWidth)
        val outputHeight = hintHeight.coerceAtLeast(codeHeight)
        // The scale is the largest whole multiple that fits both ways. For version 1, codeWidth is
        // 29, so a 200 by 200 request gives multiple 6 and padding of 37 on each side. Zero sizes
        // give a 29 by 29 output with multiple 1 and padding 4.
        val multiple = (outputWidth / codeWidth).coerceAtMost(outputHeight / codeHeight)
        val leftPadding = (outputWidth - matrixWidth * multiple) / 2
        val topPadding = (outputHeight - matrixHeight * multiple) / 2
        val finalMatrix = MatrixResult(outputWidth, outputHeight)
        var matrixY = 0
        var outputY = topPadding
        while (matrixY < matrixHeight) {
            var outputX = leftPadding
            var matrixX = 0
            while (matrixX < matrixWidth) {
                // byteMatrix is indexed x first and then y; every dark module becomes a square of
                // multiple by multiple.
                if (byteMatrix[matrixX, matrixY] == 1.toByte()) finalMatrix.fillRect(outputX, outputY, multiple, multiple)
                outputX += multiple
                matrixX++
            }
            outputY += multiple
            matrixY++
        }
        return finalMatrix
    }
    /**
     * Any character that is neither a digit nor has an alphanumeric value forces byte mode at
     * once. Otherwise a single letter with an alphanumeric value is enough for alphanumeric mode,
     * and all digits give numeric mode. An empty string gives byte mode.
     */
    private fun detectMode(s: String): Mode {
        var hasNumeric = false
        var hasAlphanumeric = false
        for (c in s) {
            when {
                c in '0'..'9' -> hasNumeric = true
                alphanumericValue(c) != -1 -> hasAlphanumeric = true
                else -> return Mode.BYTE
            }
        }
        return when {
            hasAlphanumeric -> Mode.ALPHANUMERIC
            hasNumeric      -> Mode.NUMERIC
            else            -> Mode.BYTE
        }
    }
    /**
     * Characters below the backquote index the table directly, and callers treat -1 as having no
     * alphanumeric value. Anything at or above the backquote is -1.
     */
    private fun alphanumericValue(c: Char): Int =
        if (c < '`') QrEncoderUtil.ALPHANUMERIC_TABLE[c.code] else -1
    // Only the lead byte of each Shift_JIS pair is checked.
    private fun isKanji(bytes: ByteArray): Boolean =
        bytes.size % 2 == 0 &&
        (bytes.indices step 2).all { i ->
            val hi = bytes[i].toInt() and 0xFF
            // Lead bytes must lie in 0x81 to 0x9F or in 0xE0 to 0xEB. Odd lengths are rejected
            // before this check, and an empty array passes.
            hi in 0x81..0x9F || hi in 0xE0..0xEB
        }
}
