/*
 * Acts as a multi-role delegate: the constructor fixes a tag and fills two untyped slots, primary
 * and secondary, and each interface method reads those slots as the types its role needs. Most
 * methods cast without checking the tag, so calling one on an instance built for another role
 * fails with a ClassCastException. The roles include RecyclerView view-holder bookkeeping over an
 * ArrayMapStore and a LongSparseMap, token lookups under a private lock, Reed–Solomon parity
 * generation, and installation records saved as JSON files. The others cover bottom-sheet inset
 * padding, mergers of lists and timestamped maps, and providers that build objects from other
 * providers.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.EncodingException
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus
import io.piano.android.analytics.model.VisitorStorageMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.Pair
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements every role interface at once. Whether a role method gives a meaningful result depends
 * on which constructor filled the slots.
 */
class TaggedDelegate : InsetsListener,
    Merger,
    Provider,
    LazyValue,
    BindingRoot,
    SurfaceCallback,
    Factory,
    IdAssigner,
    TextAccessor,
    ValueTransformer,
    IdSource,
    StateHandler {
    /**
     * Fixed at construction. Only combine, initial, getRoot, get and toString branch on it; the
     * other methods assume their own role's constructor was used.
     */
    val tag: Int
    /**
     * Role-specific state whose type depends on the constructor, for example a Context for
     * autofill, a TokenStore for token lookups, or the installation File that getInstallationFile
     * fills lazily.
     */
    var primary: Any? = null
    /**
     * Second role-specific slot. getAutofillManager overwrites it with the resolved manager, and
     * for the TokenStore role it holds the lock object.
     */
    var secondary: Any? = null

    /**
     * Sets only secondary and leaves primary null. This suits roles that read just secondary, such
     * as transform, or that fill primary lazily, like getInstallationFile.
     */
    constructor(o: Any?, i: Int) {
        this.tag = i
        this.secondary = o
    }

    constructor(a: kotlin.jvm.functions.a<*>) {
        this.tag = 24
        this.primary = a
        this.secondary = Pair(null, 0L)
    }

    /**
     * Tag 20 backs getValue and matches, which read and write the map entry whose key is the
     * string.
     */
    constructor(b: String?, c: AttributeValueMap) {
        this.tag = 20
        this.secondary = c
        this.primary = b
    }

    /**
     * Tag 28 keeps a string and a list that toString joins.
     */
    constructor(b: String, c: ArrayList<*>?) {
        this.tag = 28
        this.primary = b
        this.secondary = c
    }

    /**
     * Tag 16 leaves both slots null, and tag 26 sets up the holder maps used by addPostInfo,
     * takeCallback, clearFlag and removeViewHolder. Any other tag gets two LinkedHashMaps, which
     * pass the HashMap casts in encode because LinkedHashMap is a HashMap.
     */
    constructor(i: Int) {
        this.tag = i
        when (i) {
            16 -> {}
            19 -> {
                this.primary = QuirkRegistry.current.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                this.secondary = QuirkRegistry.current.get(PreviewGreenTintQuirk::class.java)
            }
            26 -> {
                this.primary = ArrayMapStore<Any?, Any?>(0)
                this.secondary = LongSparseMap<Any?>(null)
            }
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Tag 18: getOrAssignId maps keys to ids in the new LongSparseMap and draws fresh ids from the
     * shared counter.
     */
    constructor(c: IdCounter?) {
        this.tag = 18
        this.secondary = c
        this.primary = LongSparseMap<Any?>(null)
    }

    /**
     * Tag 9 seeds the generator list with the constant polynomial 1. Once addErrorCorrection
     * extends the list, generators[k] has degree k.
     */
    constructor(b: GaloisField?) {
        this.tag = 9
        this.primary = b
        this.secondary = mutableListOf(GaloisPolynomial(b, intArrayOf(1)))
    }

    /**
     * Tag 21: the fresh Any() is a private lock, so containsKey, lookup and removeEntry
     * synchronize on it rather than on this.
     */
    constructor(b: TokenStore?) {
        this.tag = 21
        this.primary = b
        this.secondary = Any()
    }

    /**
     * Tag 2 keeps only the Context; getAutofillManager resolves the manager on first use and
     * caches it in secondary.
     */
    constructor(b: Context?) {
        this.tag = 2
        this.primary = b
    }

    /**
     * Tag 23 holds what onSuccess needs: the texture it releases and the callback whose preview
     * future it clears.
     */
    constructor(c: SurfaceReleaseCallback?, b: SurfaceTexture?) {
        this.tag = 23
        this.secondary = c
        this.primary = b
    }

    /**
     * General form used by bindViews with tag 0, and by roles such as get and combine whose slot
     * types vary with the tag.
     */
    constructor(i: Int, o: Any?, o1: Any?) {
        this.tag = i
        this.primary = o
        this.secondary = o1
    }

    constructor(z: MeasureInput?, s: LayoutInput?, ap: LayoutDirection?) {
        this.tag = 22
        val defaultStyle = StyleSpec.DEFAULT
        this.primary = StyleDefaults.shared.current()
        this.secondary = StyleAction(25)
    }

    /**
     * Records post-layout info for a holder, taking a pooled record on first use. Bit 8 marks that
     * postInfo is set; takeCallback with flag 8 returns that info and clears the bit.
     */
    fun addPostInfo(holder: androidx.recyclerview.widget.l, info: ItemInfo?) {
        val map = this.primary as ArrayMapStore<Any?, Any?>
        var record = map.get(holder) as ViewRecord?
        if (record == null) {
            record = ViewRecord.obtain()
            map.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Runs under the lock in secondary, the same one lookup and removeEntry take. Each call is
     * atomic on its own, but a containsKey followed by lookup is not.
     */
    fun containsKey(fze: WorkId): Boolean =
        kotlin.synchronized(this.secondary!!) { (this.primary as TokenStore).tokens.containsKey(fze) }

    /**
     * Picks the encoder by the object's exact runtime class. A subclass with no entry of its own
     * throws EncodingException even if its superclass has one.
     */
    fun encode(o: Any, stream: ByteArrayOutputStream) {
        val encoders = this.primary as HashMap<Any?, Any?>
        val context = EncodingSession(stream, encoders, this.secondary as HashMap<Any?, Any?>)
        val encoder: ValueEncoder? = encoders[o.javaClass] as TypedEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + o.javaClass)
        }
        encoder.encode(o, context)
    }

    fun lookup(fze: WorkId): StartToken? =
        kotlin.synchronized(this.secondary!!) { (this.primary as TokenStore).tokenFor(fze) }

    fun removeEntry(fze: WorkId): StartToken? =
        kotlin.synchronized(this.secondary!!) { (this.primary as TokenStore).remove(fze) }

    /**
     * Reads the entry keyed by the string in primary from the map in secondary; matches writes the
     * same key.
     */
    override fun getValue(): String? = (this.secondary as AttributeValueMap).getString(this.primary as String)

    /**
     * Returns the map's result from setString, not a comparison of s with the stored value.
     */
    override fun matches(s: String?): Boolean =
        (this@TaggedDelegate.secondary as AttributeValueMap).setString(this@TaggedDelegate.primary as String, s)

    /**
     * Requires secondary to hold a one-argument function, and passes the input to it unchanged.
     */
    override fun transform(o: Any?): Any? = (this.secondary as Function1<Any?, Any?>).invoke(o)

    /**
     * Requires primary to hold a two-argument function, called with the key and the value.
     */
    override fun handle(key: StateKey, o: Any?): Any? =
        (this.primary as Function2<Any?, Any?, Any?>).invoke(key, o)

    /**
     * Always reports disabled, whatever the tag or slots.
     */
    override fun isEnabled(): Boolean = false

    /**
     * Returns the stored visitor id while it is within visitorLifetimeDays of the value read as
     * lastUpdate; otherwise it stores and returns a new random UUID.
     */
    override fun getTitle(): String {
        val b = this@TaggedDelegate.primary as TrackerConfiguration
        val nowTimestamp: Long = System.currentTimeMillis()
        val c = this@TaggedDelegate.secondary as io.piano.android.analytics.b
        val k2 = c.k
        val j2 = c.j
        val r = io.piano.android.analytics.b.r

        // The id is property r[6] of c, read through delegate j2; the value it is measured from is
        // r[7], read through k2.
        var spName = j2.getValue(c, r[6]) as String?

        if (spName != null) {
            // When the stored value is 0, c.a is called with now before the value is read again on
            // the next line.
            if ((k2.getValue(c, r[7]) as Number).toLong() == 0L) {
                c.a(nowTimestamp)
            }
            val lastUpdate = (k2.getValue(c, r[7]) as Number).toLong()
            val lifetimeDays = b.visitorLifetimeDays
            // In RELATIVE mode a still-valid id also triggers c.a with now. Example: with a
            // lifetime of 30 days and a value 31 days old, 30 days in ms plus that value falls
            // below now, so the id is dropped.
            if (TimeUnit.DAYS.toMillis(lifetimeDays) + lastUpdate > nowTimestamp) {
                if (b.visitorStorageMode == VisitorStorageMode.RELATIVE) c.a(nowTimestamp)
            } else {
                spName = null
            }
            if (spName != null) {
                return spName
            }
        }
        // Reached when nothing was stored or the id expired. A fresh UUID is written under r[6]
        // and c.a is called with the current time.
        val newId = UUID.randomUUID().toString()
        j2.setValue(
            c,
            r[6],
            newId
        )
        c.a(System.currentTimeMillis())
        return newId
    }

    /**
     * Hands out ids in first-seen order. With next at 5, an unseen key gets 5 and next becomes 6;
     * later calls for that key return 5 without touching the counter.
     */
    override fun getOrAssignId(l1: Long): Long {
        val b = this.primary as LongSparseMap<Long>
        var id = b.get(l1)
        if (id == null) {
            id = (this.secondary as IdCounter).next++
            b.put(l1, id)
        }
        return id
    }

    override fun combine(o: Any?, o1: Any?): Any? {
        when (tag) {
            // Tag 5 pairs each stored property with the matching element of both lists and merges
            // them with that property's merger. The result is only as long as the shortest of the
            // three lists, because zip truncates.
            5 -> {
                val zipped = (this.secondary as ArrayList<*>).zip(o as List<*>)
                return zipped.zip(o1 as List<*>) { (property, left), right ->
                    (property as MergedProperty).getMerger().combine(left, right)
                }
            }
            // Tag 6 concatenates the two lists and passes the result, together with the count in
            // secondary, to u.p1.
            6 -> {
                val combined = (o as List<*>) + (o1 as List<*>)
                return kotlin.collections.u.p1((this.secondary as Number).toInt(), combined)
            }
            else -> {
                // Every other tag merges two timestamped maps using the merger of the property in
                // secondary.
                val c = secondary as MergedProperty
                val b = o1 as TimestampedValues
                val aba = o as TimestampedValues
                val leftStart = aba.start
                val leftValues = aba.values as Map<Any?, Any?>
                val rightStart = b.start
                val rightValues = b.values as Map<Any?, Any?>
                // The later of the two starts wins, and Long.MIN_VALUE stands for no start, which
                // keeps every key. Example: starts 100 and null give 100; starts 100 and 200 give
                // 200, so a left entry at 150 is dropped.
                var start = Long.MIN_VALUE
                if (leftStart == null && rightStart != null) {
                    start = rightStart
                } else if (leftStart != null && rightStart == null) {
                    start = leftStart
                } else if (leftStart != null && rightStart != null) {
                    start = maxOf(leftStart, rightStart)
                }
                val leftKeys = LinkedHashSet<Any?>()
                for (key in leftValues.keys) {
                    if ((key as Number).toLong() >= start) {
                        leftKeys.add(key)
                    }
                }
                val rightKeys = LinkedHashSet<Any?>()
                for (key in rightValues.keys) {
                    if ((key as Number).toLong() >= start) {
                        rightKeys.add(key)
                    }
                }
                val keys = leftKeys + rightKeys
                val map = LinkedHashMap<Any?, Any?>()
                for (key in keys) {
                    val timestamp = (key as Number).toLong()
                    val merger = c.getMerger()
                    // A key present on one side only is merged against initial() for the other
                    // side.
                    val value1 = leftValues[timestamp] ?: c.getMerger().initial()
                    val value2 = rightValues[timestamp] ?: c.getMerger().initial()
                    val combined = merger.combine(value1, value2)
                    // Merged results equal to initial() are left out, so the output map holds only
                    // entries that differ from it.
                    if (combined != c.getMerger().initial()) {
                        map[timestamp] = combined
                    }
                }
                return TimestampedValues(start, map)
            }
        }
    }

    /**
     * Returns what combine substitutes for missing keys. Tag 5 expects a list in primary and the
     * default branch a TimestampedValues, while tag 6 returns primary uncast.
     */
    override fun initial(): Any? {
        return when (tag) {
            5 -> primary as ArrayList<*>?
            6 -> primary
            else -> primary as TimestampedValues?
        }
    }

    /**
     * Fails the state check when the result code is 3, which the message ties to a surface being
     * provided twice. Otherwise it releases the texture and clears the preview's release future.
     */
    override fun onSuccess(o: Any?) {
        StateChecks.check(
            "Unexpected result from SurfaceRequest. Surface was provided twice.",
            (o as SurfaceResult).resultCode != 3
        )
        LogLevels.isLoggable(3, "TextureViewImpl")
        (primary as SurfaceTexture).release()
        val preview = (secondary as SurfaceReleaseCallback).preview
        if (preview.surfaceReleaseFuture != null) {
            preview.surfaceReleaseFuture = null
        }
    }

    /**
     * Turns any release failure into an IllegalStateException that keeps the original as its
     * cause.
     */
    override fun onFailure(throwable: Throwable?) {
        throw IllegalStateException(
            "SurfaceReleaseFuture did not complete nicely.", throwable
        )
    }

    /**
     * Only API 27 and above forward the change. Below that the call does nothing and
     * getAutofillManager is not reached.
     */
    fun onVisibilityChanged(view: View, visibility: Int, isInitialData: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            this.getAutofillManager()!!.notifyViewVisibilityChanged(view, visibility, isInitialData)
        }
    }

    /**
     * Resolves the manager from the Context in primary on the first call and caches it in
     * secondary, so later calls skip the system-service lookup. If the context has no manager,
     * Throwers reports an illegal state.
     */
    fun getAutofillManager(): AutofillManager? {
        val autofillManager = this.secondary as AutofillManager?
        if (autofillManager == null) {
            val systemService = (this.primary as Context).getSystemService(AutofillManager::class.java)
            if (systemService != null) {
                this.secondary = systemService
                return systemService
            }
            Throwers.throwIllegalState("Could not locate AutofillManager from context")
            return null
        }
        return autofillManager
    }

    /**
     * Tag 0 is the view-binding form that bindViews builds with a LinearLayout; every other tag
     * treats primary as a WebView.
     */
    override fun getRoot(): View {
        return when (tag) {
            0 -> this.primary as LinearLayout
            else -> this.primary as WebView
        }
    }

    /**
     * Builds a new object on every call from the providers in the slots, so nothing is cached
     * here. Tag 8 builds a debug object, tag 11 a RequestPipeline, and any other tag a settings
     * object over local and remote sources.
     */
    override fun get(): Any? {
        when (tag) {
            8 -> {
                val booleanValue = (primary as Provider).get() as Boolean
                val factory = (secondary as com.welredor.android.di.a).get() as kotlin.jvm.functions.a<*>
                return com.welredor.android.debug.b(booleanValue, factory)
            }
            11 -> {
                val step = PipelineStep(8)
                val handler = PipelineHandler(5)
                val config = (primary as LazyValue).get()
                val lazyValue = secondary as LazyValue
                return RequestPipeline(step, handler, PipelineDefaults.NONE, config as PipelineConfig, lazyValue)
            }
            else -> {
                val localSettings = (primary as Factory).get() as SettingsSource
                val remoteSettings = (secondary as Factory).get() as SettingsSource
                return com.google.firebase.sessions.settings.b(localSettings, remoteSettings)
            }
        }
    }

    /**
     * Recomputes padding and margins from the current insets plus the offsets saved in secondary,
     * writing several values into the behavior along the way. The snapshot is returned unchanged
     * in every path.
     */
    override fun applyWindowInsets(view: View, s: WindowInsetsSnapshot): WindowInsetsSnapshot {
        val initialPadding = this@TaggedDelegate.primary as BottomSheetInsetsState
        val initialMarginChanges = this@TaggedDelegate.secondary as RelativeOffsets
        val startMarginAtBottomSheetOffset: Int = initialMarginChanges.start
        val endMarginAtBottomSheetOffset: Int = initialMarginChanges.end
        val bottomPaddingAtBottomSheetOffset: Int = initialMarginChanges.bottom
        val windowInsets: InsetValues = s.impl.getInsets(519)
        val systemGestureInsets: InsetValues = s.impl.getInsets(32)
        val bottomSheetBehavior = initialPadding.behavior as BottomSheetBehavior<*>
        val top: Int = windowInsets.top
        val right: Int = windowInsets.right
        val left: Int = windowInsets.left
        // The top window inset is written to the behavior's field x on every call.
        bottomSheetBehavior.x = top
        val isRtl = view.layoutDirection == 1
        var bottomPadding: Int = view.paddingBottom
        var leftPadding: Int = view.paddingLeft
        val rightPadding: Int = view.paddingRight
        val paddingBottomEnabled = bottomSheetBehavior.p
        // Bottom padding becomes the system bottom inset plus the saved bottom offset, and the
        // inset is also written to w.
        if (paddingBottomEnabled) {
            val insetBottom = s.systemBottomInset()
            bottomSheetBehavior.w = insetBottom
            bottomPadding = insetBottom + bottomPaddingAtBottomSheetOffset
        }
        // Start and end swap in RTL. With start 8, end 16 and a left inset of 24, an RTL view gets
        // left padding 16 + 24 = 40 and an LTR view gets 8 + 24 = 32.
        if (bottomSheetBehavior.q) {
            leftPadding = (if (isRtl) endMarginAtBottomSheetOffset else startMarginAtBottomSheetOffset) + left
        }
        val paddingRight = if (bottomSheetBehavior.r) {
            (if (isRtl) startMarginAtBottomSheetOffset else endMarginAtBottomSheetOffset) + right
        } else {
            rightPadding
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        // Margins follow the raw insets, each changed only when its flag is set and the value
        // differs.
        if (bottomSheetBehavior.t && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (bottomSheetBehavior.u && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (bottomSheetBehavior.v && layoutParams.topMargin != windowInsets.top) {
            layoutParams.topMargin = windowInsets.top
            marginsChanged = true
        }
        // Assigning layoutParams requests a new layout, so it happens only when a margin actually
        // changed.
        if (marginsChanged) {
            view.layoutParams = layoutParams
        }
        view.setPadding(leftPadding, view.paddingTop, paddingRight, bottomPadding)
        val gestureInsetsEnabled = initialPadding.gestureInsetsEnabled
        if (gestureInsetsEnabled) {
            bottomSheetBehavior.n = systemGestureInsets.bottom
        }
        // T() runs only when bottom padding or gesture insets were applied.
        if (!paddingBottomEnabled && !gestureInsetsEnabled) {
            return s
        }
        bottomSheetBehavior.T()
        return s
    }

    /**
     * Performs Reed–Solomon encoding in place: the first data.size - ecCount entries are the
     * message, and the last ecCount entries are overwritten with parity symbols. Example: size 10
     * with ecCount 4 leaves 6 data symbols and fills indices 6 to 9. An ecCount of 0, or no room
     * left for data, throws.
     */
    fun addErrorCorrection(data: IntArray, ecCount: Int) {
        val field = this.primary as GaloisField
        if (ecCount != 0) {
            val dataCount = data.size - ecCount
            if (dataCount > 0) {
                val generators = this.secondary as ArrayList<GaloisPolynomial>
                val size = generators.size
                // Build the missing generator polynomials up to the requested degree.
                if (ecCount >= size) {
                    var lastGenerator = ListAccess.fromEnd(1, generators) as GaloisPolynomial
                    var degree = generators.size
                    while (degree <= ecCount) {
                        // Each new generator is the previous one multiplied by (x + α^e). In this
                        // field addition and subtraction are both xor, so that factor has the root
                        // α^e.
                        var factor = IntArray(2)
                        factor[0] = 1
                        // The exponent continues from the current list size, so generators[d] has
                        // roots at exponents generatorBase through generatorBase + d - 1.
                        val index = degree - 1 + field.generatorBase
                        factor[1] = field.expTable[index]
                        if (factor[0] == 0) {
                            var firstNonZero = 1
                            while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                                firstNonZero++
                            }
                            if (firstNonZero == 2) {
                                factor = intArrayOf(0)
                            } else {
                                val trimmedLength = 2 - firstNonZero
                                val trimmed = IntArray(trimmedLength)
                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength)
                                factor = trimmed
                            }
                        }
                        val generatorField = lastGenerator.field
                        if (generatorField != field) {
                            Throwers.throwIllegalArgument("GenericGFPolys do not have same GenericGF field")
                            return
                        }
                        // Schoolbook multiplication with coefficients stored highest degree first;
                        // partial products are added with xor.
                        if (!lastGenerator.isZero() && factor[0] != 0) {
                            val coefficients = lastGenerator.coefficients
                            val length = coefficients.size
                            val factorLength = factor.size
                            val product = IntArray(length + factorLength - 1)
                            for (i in 0 until length) {
                                val coefficient = coefficients[i]
                                for (j in 0 until factorLength) {
                                    product[i + j] = product[i + j] xor generatorField.multiply(coefficient, factor[j])
                                }
                            }
                            lastGenerator = GaloisPolynomial(generatorField, product)
                        } else {
                            lastGenerator = generatorField.zero
                        }
                        generators.add(lastGenerator)
                        degree++
                    }
                }
                val generator = generators[ecCount]
                // Strips leading zero symbols so the degree is the real degree; an all-zero
                // message collapses to the single coefficient 0.
                var info = IntArray(dataCount)
                System.arraycopy(data, 0, info, 0, dataCount)
                if (dataCount != 0) {
                    if (dataCount > 1 && info[0] == 0) {
                        var firstNonZero = 1
                        while (firstNonZero < dataCount && info[firstNonZero] == 0) {
                            firstNonZero++
                        }
                        if (firstNonZero == dataCount) {
                            info = intArrayOf(0)
                        } else {
                            val trimmedLength = dataCount - firstNonZero
                            val trimmed = IntArray(trimmedLength)
                            System.arraycopy(info, firstNonZero, trimmed, 0, trimmedLength)
                            info = trimmed
                        }
                    }
                    if (ecCount >= 0) {
                        val length = info.size
                        // Multiplies the message by x^ecCount. Because coefficients run highest
                        // first, appending ecCount zero slots shifts the message up and leaves the
                        // low terms for the remainder.
                        val shifted = IntArray(length + ecCount)
                        for (i in 0 until length) {
                            shifted[i] = field.multiply(info[i], 1)
                        }
                        var remainder = GaloisPolynomial(field, shifted)
                        val generatorField = generator.field
                        val generatorCoefficients = generator.coefficients
                        val sameField = field == generatorField
                        val zero = field.zero
                        if (sameField) {
                            if (!generator.isZero()) {
                                val generatorDegree = generator.degree()
                                val leading = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
                                if (leading == 0) {
                                    throw ArithmeticException()
                                }
                                // Multiplicative inverse of the generator's leading coefficient,
                                // read from the tables as α^(size - 1 - log(leading)).
                                val inverse = field.expTable[field.size - field.logTable[leading] - 1]
                                var quotient = zero
                                // Polynomial long division; the remainder holds the error correction codewords.
                                while (remainder.degree() >= generator.degree() && !remainder.isZero()) {
                                    // Each pass scales the generator by the remainder's leading
                                    // coefficient times that inverse, shifts it by the degree gap
                                    // and xors it in. This cancels the leading term, so the
                                    // remainder's degree drops on every pass.
                                    var degreeDifference = remainder.degree() - generator.degree()
                                    val remainderDegree = remainder.degree()
                                    val remainderCoefficients = remainder.coefficients
                                    val scale = field.multiply(
                                        remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                                        inverse
                                    )
                                    val scaleField = generator.field
                                    if (degreeDifference >= 0) {
                                        val term: GaloisPolynomial
                                        if (scale == 0) {
                                            term = scaleField.zero
                                        } else {
                                            val termLength = generatorCoefficients.size
                                            val scaled = IntArray(termLength + degreeDifference)
                                            for (i in 0 until termLength) {
                                                scaled[i] = scaleField.multiply(generatorCoefficients[i], scale)
                                            }
                                            term = GaloisPolynomial(scaleField, scaled)
                                        }
                                        if (degreeDifference >= 0) {
                                            val monomial: GaloisPolynomial
                                            if (scale == 0) {
                                                monomial = zero
                                            } else {
                                                degreeDifference++
                                                val monomialCoefficients = IntArray(degreeDifference)
                                                monomialCoefficients[0] = scale
                                                monomial = GaloisPolynomial(field, monomialCoefficients)
                                            }
                                            quotient = quotient.addOrSubtract(monomial)
                                            remainder = remainder.addOrSubtract(term)
                                            continue
                                        }
                                        Failures.throwIllegalArgument()
                                        return
                                    }
                                    Failures.throwIllegalArgument()
                                    return
                                }
                                // The remainder may have fewer than ecCount coefficients when its
                                // high terms are zero, so zeros fill the gap before it. Example: 3
                                // parity coefficients with ecCount 4 put 0 at data[6] and the
                                // three values at indices 7 to 9.
                                val parity = arrayOf(quotient, remainder)[1].coefficients
                                val padding = ecCount - parity.size
                                for (i in 0 until padding) {
                                    data[dataCount + i] = 0
                                }
                                System.arraycopy(parity, 0, data, dataCount + padding, parity.size)
                                return
                            }
                            Throwers.throwIllegalArgument("Divide by 0")
                            return
                        }
                        Throwers.throwIllegalArgument("GenericGFPolys do not have same GenericGF field")
                        return
                    }
                    Failures.throwIllegalArgument()
                    return
                }
                Failures.throwIllegalArgument()
                return
            }
            Throwers.throwIllegalArgument("No data bytes provided")
            return
        }
        Throwers.throwIllegalArgument("No error correction bytes")
    }

    /**
     * Returns and clears one of the two infos: flag 4 selects preInfo and flag 8 postInfo.
     * Example: with flags 12, taking 4 returns preInfo and leaves 8, and taking 8 next returns
     * postInfo and recycles the record. An absent holder or an unset bit gives null.
     */
    fun takeCallback(l: androidx.recyclerview.widget.l, i: Int): ItemInfo? {
        val fcc = this.primary as ArrayMapStore<Any?, Any?>
        val i2: Int = fcc.indexOfKey(l)
        if (i2 >= 0) {
            val leeVar = fcc.valueAt(i2) as ViewRecord?
            if (leeVar != null) {
                val flags = leeVar.flags
                if ((flags and i) != 0) {
                    leeVar.flags = flags and i.inv()
                    val remaining = leeVar.flags
                    val r2: ItemInfo?
                    if (i == 4) {
                        r2 = leeVar.preInfo
                    } else {
                        if (i != 8) {
                            // Any other flag that matches a set bit is rejected here.
                            Throwers.throwIllegalArgument("Must provide flag PRE or POST")
                            return null
                        }
                        r2 = leeVar.postInfo
                    }
                    // 12 is both info bits together. The record is reset before release, so a
                    // reused record starts empty.
                    if ((remaining and 12) == 0) {
                        fcc.removeAt(i2)
                        leeVar.flags = 0
                        leeVar.preInfo = null
                        leeVar.postInfo = null
                        ViewRecord.pool.release(leeVar)
                    }
                    return r2
                }
            }
        }
        return null
    }

    /**
     * Clears only bit 1; the record stays in the map whatever its other bits are.
     */
    fun clearFlag(l: androidx.recyclerview.widget.l) {
        val leeVar = (this.primary as ArrayMapStore<Any?, Any?>).get(l) as ViewRecord?
        if (leeVar == null) {
            return
        }
        leeVar.flags = leeVar.flags and 1.inv()
    }

    /**
     * Scans the sparse map from the end and drops only the last slot holding this holder. It marks
     * the slot DELETED and sets hasGarbage rather than compacting now, then removes and recycles
     * the holder's record.
     */
    fun removeViewHolder(l: androidx.recyclerview.widget.l) {
        val holders = this.secondary as LongSparseMap<*>
        var i = holders.size() - 1
        while (i >= 0) {
            if (l !== holders.valueAt(i)) {
                i--
                continue
            }
            val values = holders.values
            val current = values[i]
            val deleted = SparseMarkers.DELETED
            if (current !== deleted) {
                values[i] = deleted
                holders.hasGarbage = true
            }
            break
        }
        val leeVar = (this.primary as ArrayMapStore<Any?, Any?>).remove(l) as ViewRecord?
        if (leeVar != null) {
            leeVar.flags = 0
            leeVar.preInfo = null
            leeVar.postInfo = null
            ViewRecord.pool.release(leeVar)
        }
    }

    override fun toString(): String {
        when (tag) {
            // Tag 3 lists the nine matrix entries between brackets, followed by the matrix's own
            // string form.
            3 -> {
                val matrix = this.primary as TransformMatrix?
                var s = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        s = StringBuilder(s).append((this@TaggedDelegate.primary as TransformMatrix).entries[i]).append(" ").toString()
                    }
                }
                return TextBuilders.startWith(s, "] ").append(this@TaggedDelegate.primary as TransformMatrix?).toString()
            }
            // Example: primary "text/plain" with the list [a, b] gives "text/plain ; a;b". An
            // empty list leaves the string followed by a trailing space.
            28 -> {
                val builder = StringBuilder().append(this.primary as String).append(' ')
                val c = this.secondary as ArrayList<*>
                return builder.append(if (c.isEmpty()) "" else "; " + c.joinToString(";")).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Reads the whole installation file in 16 KiB chunks and parses it as JSON. A missing,
     * unreadable or malformed file becomes an empty object, so every field falls back to its
     * default: null strings, zero times and status ATTEMPT_MIGRATION.
     */
    fun loadInstallation(): InstallationEntry? {
        val fileRead = ByteArrayOutputStream()
        val bytestream = ByteArray(16384)
        val root: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val numberOfBytes: Int = fileInputStream.read(bytestream, 0, 16384)
                    if (numberOfBytes < 0) {
                        break
                    }
                    fileRead.write(bytestream, 0, numberOfBytes)
                }
                JSONObject(fileRead.toString())
            }
        } catch (unused: IOException) {
            JSONObject()
        } catch (unused: JSONException) {
            JSONObject()
        }
        val optString: String? = root.optString("Fid", null)
        val status = RegistrationStatus.ATTEMPT_MIGRATION
        val statusOrdinal: Int = root.optInt("Status", status.ordinal)
        val optString2: String? = root.optString("AuthToken", null)
        val optString3: String? = root.optString("RefreshToken", null)
        val optLong: Long = root.optLong("TokenCreationEpochInSecs", 0L)
        val optLong2: Long = root.optLong("ExpiresInSecs", 0L)
        val optString4: String? = root.optString("FisError", null)
        InstallationEntry.sentinel
        val builder = InstallationEntryBuilder()
        builder.tokenCreationEpochInSecs = 0L
        builder.setMask = (builder.setMask.toInt() or 2).toByte()
        builder.setStatus(status)
        builder.expiresInSecs = 0L
        builder.setMask = (builder.setMask.toInt() or 1).toByte()
        builder.fid = optString
        // The stored status is an ordinal, as saveInstallation writes it, so it has to index
        // RegistrationStatus.values().
        builder.setStatus(RegistrationStatus.values()[statusOrdinal])
        builder.authToken = optString2
        builder.refreshToken = optString3
        builder.tokenCreationEpochInSecs = optLong
        val mask = (builder.setMask.toInt() or 2).toByte()
        builder.expiresInSecs = optLong2
        builder.setMask = (mask.toInt() or 1).toByte()
        builder.fisError = optString4
        return builder.build()
    }

    /**
     * Writes the entry as JSON to a temp file in filesDir, then renames that file onto the
     * installation file, so the target is replaced by the rename and never written in place. JSON
     * and IO failures end in the empty catch blocks, so the method returns normally either way.
     */
    fun saveInstallation(jw0: InstallationEntry) {
        try {
            val obj = JSONObject()
            obj.put("Fid", jw0.fid)
            obj.put("Status", jw0.registrationStatus.ordinal)
            obj.put("AuthToken", jw0.authToken)
            obj.put("RefreshToken", jw0.refreshToken)
            obj.put("TokenCreationEpochInSecs", jw0.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", jw0.expiresInSecs)
            obj.put("FisError", jw0.fisError)
            val app = secondary as AppHandle
            app.ensureNotDeleted()
            val installation = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            try {
                FileOutputStream(installation).use { fileOutputStream ->
                    fileOutputStream.write(obj.toString().toByteArray(charset("UTF-8")))
                }
            } catch (e: IOException) {
                // A failed write deletes the temp file before the exception reaches the outer
                // catch.
                installation.delete()
                throw e
            }
            if (!installation.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (unused: JSONException) {
        } catch (unused2: IOException) {
        }
    }

    /**
     * Computes the file path once and caches it in primary. The name embeds the app's persistence
     * key, so each key gets its own file in noBackupFilesDir.
     */
    fun getInstallationFile(): File {
        // Double-checked locking on this keeps two threads from both building the path and running
        // the move below.
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val installationFile = "PersistedInstallation." + (secondary as AppHandle).persistenceKey() + ".json"
                    val app = secondary as AppHandle
                    app.ensureNotDeleted()
                    val databaseDirectoryPath = File(app.context.noBackupFilesDir, installationFile)
                    primary = databaseDirectoryPath
                    if (databaseDirectoryPath.exists()) {
                        return primary as File
                    }

                    // Check if this exists in the "files" directory and if so move it.
                    val oldApp = secondary as AppHandle
                    oldApp.ensureNotDeleted()
                    val oldDirectoryPath = File(oldApp.context.filesDir, installationFile)
                    if (oldDirectoryPath.exists() && !oldDirectoryPath.renameTo(primary as File)) {
                        IOException(
                            "Unable to move the file from back up to non back up " +
                                "directory"
                        )
                        return oldDirectoryPath
                    }
                }
            }
        }
        return primary as File
    }

    companion object {

        /**
         * Looks up both required children; missingId tracks which lookup failed, so the error
         * names that id. On success the root becomes primary and the TextView secondary of a tag-0
         * delegate.
         */
        @JvmStatic
        fun bindViews(root: View): TaggedDelegate? {
            var missingId = R.id.image_uri
            if (ViewLookup.findChildViewById(root, R.id.image_uri) as SvgImageView? != null) {
                missingId = R.id.bottomText
                val bottomText = ViewLookup.findChildViewById(root, R.id.bottomText) as TextView?
                if (bottomText != null) {
                    return TaggedDelegate(0, root as LinearLayout, bottomText)
                }
            }
            Throwers.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
            return null
        }
    }
}
