/*
 * Groups unrelated static helpers: Compose wrappers for a themed toggle switch and a full-width
 * surface item, text-unit conversions that feed the Android span setters, version-string parsing,
 * a semantics-tree walk that finds vertically scrollable nodes, and copying camera capture options
 * into a request builder. The serializer helpers form one chain. serializerWithModule calls
 * serializerOrNull, which checks the caches and then the builtin, contextual and interface
 * serializers. For generic types it recurses through typeArgumentSerializers for each type
 * argument and combines the results with serializerOf. TextContainer stores its default toggle
 * colors on the theme colors object and reuses them on later calls.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan

import androidx.compose.runtime.Composable

import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule

object ContentUtils {
    @JvmField
    var serializerCache: ConstantAdapter? = null

    /**
     * Draws a ToggleSwitch with showDivider as its first argument and onChange as its change
     * callback. Its colors come from a cached default set, with the checked track taken from
     * backgroundColor and the unchecked tracks from surfaceContainerHighest. The content tint is
     * primaryContainer when showDivider is true, otherwise onSurfaceVariant.
     */
    @Composable
    @JvmStatic
    fun TextContainer(
        showDivider: Boolean,
        onChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        backgroundColor: Long = LocalAppTheme.current.colors.primary,
    ) {
        val colors = LocalAppTheme.current.colors
        var defaults = colors.cachedToggleColors
        val surface = colors.surface
        // The default toggle colors are built once and cached on the theme colors
        if (defaults == null) {
            // The disabled colors are token colors at alpha 0.12 or 0.38 composited over the
            // surface color, so the stored value already includes the surface behind it.
            val created = ToggleColors(
                colorFromToken(colors, 9),
                colorFromToken(colors, 25),
                colorFromToken(colors, 10),
                colorFromToken(colors, 23),
                colorFromToken(colors, 38),
                colorFromToken(colors, 23),
                colorFromToken(colors, 38),
                compositeOver(colorWithAlpha(1.0f, colorFromToken(colors, 34)), surface),
                compositeOver(colorWithAlpha(0.12f, colorFromToken(colors, 17)), surface),
                compositeOver(colorWithAlpha(0.38f, colorFromToken(colors, 17)), surface),
                compositeOver(colorWithAlpha(0.38f, colorFromToken(colors, 17)), surface),
                compositeOver(colorWithAlpha(0.12f, colorFromToken(colors, 38)), surface),
                compositeOver(colorWithAlpha(0.12f, colorFromToken(colors, 17)), surface),
                compositeOver(colorWithAlpha(0.38f, colorFromToken(colors, 38)), surface),
            )
            // Writing the result back lets later calls with the same colors object skip this
            // construction.
            colors.cachedToggleColors = created
            defaults = created
        }
        val trackColor = LocalAppTheme.current.colors.surfaceContainerHighest
        // These overrides are read on every call rather than cached; the disabled unchecked track
        // is surfaceContainerHighest at 12% alpha.
        val disabledTrackColor = colorWithAlpha(0.12f, LocalAppTheme.current.colors.surfaceContainerHighest)
        // 16L is the unspecified color, which keeps the default
        val toggleColors = ToggleColors(
            defaults.checkedThumbColor,
            if (backgroundColor != 16L) backgroundColor else defaults.checkedTrackColor,
            defaults.checkedIconColor,
            defaults.uncheckedThumbColor,
            if (trackColor == 16L) defaults.uncheckedTrackColor else trackColor,
            defaults.uncheckedBorderColor,
            defaults.uncheckedIconColor,
            defaults.disabledCheckedThumbColor,
            defaults.disabledCheckedTrackColor,
            defaults.disabledCheckedIconColor,
            defaults.disabledUncheckedThumbColor,
            if (disabledTrackColor == 16L) defaults.disabledUncheckedTrackColor else disabledTrackColor,
            defaults.disabledUncheckedBorderColor,
            defaults.disabledUncheckedIconColor,
        )
        val contentColor = if (showDivider) {
            LocalAppTheme.current.colors.primaryContainer
        } else {
            LocalAppTheme.current.colors.onSurfaceVariant
        }
        // The tint is provided through LocalContentTint so content drawn inside the switch reads
        // it.
        ProvideLocalValue(providesValue(contentColor, LocalContentTint)) {
            ToggleSwitch(showDivider, onChange, modifier, enabled, toggleColors)
        }
    }

    /**
     * Stretches the modifier to full width (fraction 1.0) and lays out the item content inside a
     * SurfaceContainer; selected and emphasized pass straight through.
     */
    @Composable
    @JvmStatic
    fun FullWidthSurfaceItem(
        item: SurfaceItem,
        onChange: (Boolean) -> Unit,
        modifier: Modifier,
        selected: Boolean = false,
        emphasized: Boolean = false,
        style: SurfaceItemStyle,
    ) {
        SurfaceContainer(fillMaxWidth(modifier, 1.0f)) {
            SurfaceItemContent(item, style, onChange, selected, emphasized)
        }
    }

    /**
     * True if the codepoint belongs to one of the Unicode punctuation categories, otherwise false.
     */
    @JvmStatic
    fun isPunctuation(codepoint: Int) =
            when (Character.getType(codepoint)) {
                // Symbols, separators and letters fall to the false branch, e.g. '-' is
                // DASH_PUNCTUATION and gives true, while '+' is a math symbol and gives false.
                Character.CONNECTOR_PUNCTUATION.toInt(),
                Character.DASH_PUNCTUATION.toInt(),
                Character.START_PUNCTUATION.toInt(),
                Character.END_PUNCTUATION.toInt(),
                Character.FINAL_QUOTE_PUNCTUATION.toInt(),
                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                Character.OTHER_PUNCTUATION.toInt() -> true

                else -> false
            }

    /**
     * Returns a serializer for the built-in collection, map, entry, pair, triple or array class [kClass]
     * with the given [elementSerializers], falling back to one constructed for the class.
     */
    @JvmStatic
    fun serializerOf(
        kClass: KClass<Any>,
        elementSerializers: ArrayList<KSerializer<*>>,
        kTypeArguments: () -> KClassifier?
    ): KSerializer<*>? = when {
        // Element serializers are read by position, so the list must hold one entry per type
        // argument of the class; List, ArrayList and Collection share kind 0, HashSet uses 1, and
        // Set and LinkedHashSet use 2.
        kClass == Collection::class || kClass == List::class || kClass == List::class || kClass == ArrayList::class ->
            CollectionSerializer(elementSerializers[0], 0)

        kClass == HashSet::class -> CollectionSerializer(elementSerializers[0], 1)

        kClass == Set::class || kClass == Set::class || kClass == LinkedHashSet::class -> CollectionSerializer(
            elementSerializers[0], 2
        )

        // HashMap gets kind 0 and the other maps kind 1, mirroring the set split above.
        kClass == HashMap::class -> MapSerializer(elementSerializers[0], elementSerializers[1], 0)

        kClass == Map::class || kClass == Map::class || kClass == LinkedHashMap::class -> MapSerializer(
            elementSerializers[0], elementSerializers[1], 1
        )

        kClass == Map.Entry::class ->
            KeyValueSerializer(elementSerializers[0], elementSerializers[1], 0)

        kClass == Pair::class -> KeyValueSerializer(elementSerializers[0], elementSerializers[1], 1)
        kClass == Triple::class -> TripleSerializer(
            elementSerializers[0],
            elementSerializers[1],
            elementSerializers[2]
        )

        // Arrays need the element class at run time, so the first type argument's classifier is
        // fetched only on this branch. When no branch matches, the serializers are spread into
        // constructSerializerForGivenTypeArgs for the Java class, which may still give null.
        kClass.java.isArray -> ArraySerializer(kTypeArguments() as KClass<*>, elementSerializers[0])
        else -> null
    } ?: elementSerializers.toTypedArray().let { typedArguments ->
        constructSerializerForGivenTypeArgs(kClass.java, *typedArguments)
    }

    /**
     * Parses a version of the form major.minor.patch with an optional "-suffix", or returns null.
     */
    @JvmStatic
    fun parseVersion(version: String?): SemanticVersion? {
        if (version == null || version.isBlank()) return null
        // The minor and patch groups are required and matches() needs the whole string to fit, so
        // "1.2" gives null while "1.2.3-beta" gives major 1, minor 2, patch 3 and suffix "beta".
        val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
        if (matcher.matches()) {
            val majorString = matcher.group(1)
            val minorString = matcher.group(2)
            val patchString = matcher.group(3)
            // A missing suffix becomes the empty string, so the result never holds null there.
            val prereleaseSuffix =
                    if (matcher.group(4) != null) matcher.group(4)
                    else ""
            // Groups 1 to 3 are not optional in the pattern, so after a full match this guard only
            // satisfies nullability.
            if (majorString == null || minorString == null || patchString == null) return null
            // The constructor takes major, suffix, minor, patch in that order; a number too large
            // for Int makes toInt throw NumberFormatException rather than return null.
            return SemanticVersion(
                    majorString.toInt(), Objects.requireNonNull(prereleaseSuffix),
                    minorString.toInt(), patchString.toInt()
            )
        }

        return null
    }

    /**
     * Wraps the JSON element in a JsonObjectDecoder, passing the deserializer's descriptor twice
     * together with str, and decodes the value from it directly.
     */
    @JvmStatic
    fun <T> decodePolymorphic(
        json: Json,
        str: String,
        element: kotlinx.serialization.json.c,
        deserializer: DeserializationStrategy<T>
    ): T {
        val descriptor = deserializer.descriptor
        return JsonObjectDecoder(json, element, descriptor, str, descriptor).decodeSerializableValue(deserializer)
    }

    /**
     * Converts a text unit to pixels. Returns [defaultSize] when the unit is unspecified.
     */
    @JvmStatic
    fun convertToPixels(sp: Long, defaultSize: Float, density: Density): Float {
        // The unspecified unit is NaN with type 0. For example, 2.em with defaultSize 16f gives
        // 32f, and any unit of another type gives NaN.
        return if (textUnitEquals(sp, textUnitOf(Float.NaN, 0L))) defaultSize
        else {
            val type = textUnitType(sp)
            when {
                // 4294967296L is the sp type, 8589934592L the em type
                textUnitTypeEquals(type, 4294967296L) -> density.toPx(sp)
                textUnitTypeEquals(type, 8589934592L) -> textUnitValue(sp) * defaultSize
                else -> Float.NaN
            }
        }
    }

    /**
     * Unlike convertToPixels, there is no unspecified check; an unspecified unit has neither type
     * and gives NaN. When fontScale exceeds 1.05, an sp value is scaled against defaultSize's own
     * sp value. For example, 20.sp with a defaultSize that converts to 16 sp and is 32f gives 20 /
     * 16 * 32 = 40f.
     */
    @JvmStatic
    fun toEmScale(sp: Long, defaultSize: Float, density: Density): Float {
        val type = textUnitType(sp)
        return when {
            textUnitTypeEquals(type, 4294967296L) -> when {
                density.fontScale > 1.05 -> textUnitValue(sp) / textUnitValue(density.toSp(defaultSize)) * defaultSize
                else -> density.toPx(sp)
            }
            textUnitTypeEquals(type, 8589934592L) -> textUnitValue(sp) * defaultSize
            else -> Float.NaN
        }
    }

    /**
     * Looks only at builtin and reflectively constructed serializers, ignoring any module, and
     * throws when neither exists.
     */
    @JvmStatic
    fun serializerOrThrow(kClass: KClass<*>): KSerializer<*> =
        findBuiltinSerializer(kClass) ?: throw SerializationException(notRegisteredMessage(kClass))

    /**
     * Returns the serializer for [w1] using the empty serializers module.
     *
     * @throws SerializationException if type cannot be serialized
     */
    @JvmStatic
    fun serializer(w1: KType): KSerializer<*> = serializerWithModule(emptySerializersModule, w1)

    /**
     * Returns the serializer for [type], looking up contextual serializers in [serializersModule].
     *
     * @throws SerializationException if type cannot be serialized
     */
    @JvmStatic
    fun serializerWithModule(serializersModule: SerializersModule, type: KType): KSerializer<*> =
        serializersModule.serializerOrNull(type, failOnMissingTypeArgSerializer = true)
            ?: throw SerializationException(notRegisteredMessage(classOfType(type)))

    /**
     * Returns null instead of throwing when no serializer is found, unless
     * failOnMissingTypeArgSerializer is set. In that case nested lookups go through
     * serializerWithModule and throw.
     */
    @JvmStatic
    fun SerializersModule.serializerOrNull(
        type: KType,
        failOnMissingTypeArgSerializer: Boolean
    ): KSerializer<*>? {
        val rootClass = classOfType(type)
        val isNullable = type.isMarkedNullable
        val typeArguments = type.arguments.map {
            // Star projections have no type and can't be serialized
            it.type ?: run {
                // If requireTypeArgument returns, the labelled-less return exits serializerOrNull
                // itself with null, not just the mapping lambda.
                requireTypeArgument(it.type, "Star projections in type arguments are not allowed, but had ")
                return null
            }
        }

        // Caches are skipped where a contextual serializer could change the answer: a non-generic
        // interface with a contextual entry, or a generic type in a module with interface
        // contextual serializers.
        val cachedSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
            if (!rootClass.java.isInterface || getContextual(rootClass, emptyList()) == null) {
                if (isNullable) nullableClassSerializerCache.get(rootClass) else classSerializerCache.get(rootClass)
            } else {
                null
            }
        } else if (!(this as SerializersModuleImpl).hasInterfaceContextualSerializers) {
            (if (!isNullable) {
                // The parametrized caches hold a Result, and a failed one becomes null so the
                // lookup goes on below.
                parametrizedSerializerCache.get(rootClass, typeArguments)
            } else {
                nullableParametrizedSerializerCache.get(rootClass, typeArguments)
            }).getOrNull()
        } else {
            null
        }

        if (cachedSerializer != null) return cachedSerializer

        // For a plain class the order is builtin, then contextual, then an InterfaceSerializer for
        // interfaces, else nothing.
        val kSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
            findBuiltinSerializer(rootClass)
                ?: getContextual(rootClass, emptyList())
                ?: if (rootClass.java.isInterface) InterfaceSerializer(rootClass) else null
        } else {
            // A null from typeArgumentSerializers ends the whole lookup with null.
            val serializers = typeArgumentSerializers(this, typeArguments, failOnMissingTypeArgSerializer)
                ?: return null
            // The lambda runs only for arrays, supplying the first argument's classifier as the
            // element class.
            serializerOf(rootClass, serializers) { typeArguments[0].classifier }
                ?: getContextual(rootClass, serializers)
                ?: if (rootClass.java.isInterface) InterfaceSerializer(rootClass) else null
        }

        // Nullability is applied last, so List<Int>? gets nullableOf around the list serializer
        // built for List<Int>.
        if (kSerializer != null) return if (isNullable) nullableOf(kSerializer) else kSerializer

        return null
    }

    @JvmStatic
    fun findBuiltinSerializer(kClass: KClass<*>): KSerializer<*>? {
        // A serializer constructed for the Java class takes precedence over the builtinSerializers
        // table.
        return constructSerializerForGivenTypeArgs(kClass.java) ?: builtinSerializers[kClass]
    }

    @JvmStatic
    fun typeArgumentSerializers(
        module: SerializersModule,
        typeArguments: List<KType>,
        failOnMissingTypeArgSerializer: Boolean
    ): ArrayList<KSerializer<*>>? {
        // Both branches build one serializer per argument, in order. With the flag set, a missing
        // one throws SerializationException; without it, the first missing one makes the whole
        // result null.
        return when {
            failOnMissingTypeArgSerializer -> typeArguments.mapTo(ArrayList(typeArguments.size)) {
                serializerWithModule(module, it)
            }
            else -> typeArguments.mapTo(ArrayList(typeArguments.size)) {
                module.serializerOrNull(it, failOnMissingTypeArgSerializer = false) ?: return null
            }
        }
    }

    /**
     * Spans are exclusive at both ends, so text later inserted at either edge doesn't take the
     * color.
     */
    @JvmStatic
    fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
        // 16L is the unspecified color
        if (color != 16L)
            // toArgb turns the packed color into the int ARGB value that ForegroundColorSpan
            // takes.
            spannable.setSpan(ForegroundColorSpan(toArgb(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * sp sizes become an AbsoluteSizeSpan in pixels (dip false), rounded to the nearest int. em
     * sizes become a RelativeSizeSpan, so 1.5.em scales the text by 1.5. Other unit types add no
     * span.
     */
    @JvmStatic
    fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: Density, start: Int, end: Int) {
        val type = textUnitType(fontSize)
        if (textUnitTypeEquals(type, 4294967296L)) {
            spannable.setSpan(
                    AbsoluteSizeSpan(density.toPx(fontSize).roundToInt(), false),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return
        }
        if (textUnitTypeEquals(type, 8589934592L)) {
            spannable.setSpan(
                    RelativeSizeSpan(textUnitValue(fontSize)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Copies each locale into an Android LocaleList in the same order; a null list adds no span.
     */
    @JvmStatic
    fun setLocaleSpan(spannable: Spannable, locales: MultiLocaleList?, start: Int, end: Int) {
        if (locales != null) {
            val size = locales.size
            val localeArray = Array<Locale>(size) { index -> locales.get(index).locale }
            val locale = LocaleList(*localeArray)
            spannable.setSpan(LocaleSpan(locale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Walks the visible semantics nodes below [node] and reports every vertically scrollable one
     * with its depth, then continues inside it.
     */
    @JvmStatic
    fun traverseScrollables(node: SemanticsNode, depth: Int, onScrollable: (ScrollableNodeInfo) -> Unit) {
        // An explicit stack starting at capacity 16 replaces recursion for ordinary nodes;
        // recursion happens only below scrollable nodes.
        val stack = ArrayBackedList(arrayOfNulls<SemanticsNode>(16), 0)
        var children = node.getChildren(false, false)
        while (true) {
            // Children are pushed on top and popped from the end, so the last child of a node is
            // visited first.
            stack.addAll(stack.size, children)
            while (true) {
                val size = stack.size
                if (size == 0) {
                    return
                }
                val currentNode = stack.removeAt(size - 1)
                val hidden = isHidden(currentNode)
                val config = currentNode.config
                val properties = config.properties
                // Hidden or invisible-to-user nodes are dropped together with their whole subtree,
                // since their children are never pushed.
                if (!hidden && !properties.contains(SemanticsKeys.invisibleToUser)) {
                    // A visible node without a coordinator throws instead of being skipped.
                    val coordinator = currentNode.findCoordinator()
                        ?: throw illegalStateError("Expected semantics node to have a coordinator.")
                    val bounds = roundToIntRect(boundsInWindow(coordinator, true))
                    // Nodes with zero width or height in the window are also dropped along with
                    // their subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        // A node counts as scrollable only with a scrollBy action and a vertical
                        // range whose maximum is above 0.
                        val scrollBy = config.properties.get(SemanticsActionKeys.scrollBy) as Function2<*, *, *>?
                        val verticalRange = properties.get(SemanticsKeys.verticalScrollAxisRange) as ScrollAxisRange?
                        if (scrollBy != null && verticalRange != null && verticalRange.maxValue() > 0.0f) {
                            val childDepth = 1 + depth
                            onScrollable(ScrollableNodeInfo(currentNode, childDepth, bounds, coordinator))
                            // The recursive call handles this node's children at depth + 1, and
                            // continue keeps them off this stack so they aren't visited twice.
                            traverseScrollables(currentNode, childDepth, onScrollable)
                            continue
                        }
                        // For other visible nodes, break leaves the pop loop so the outer loop
                        // pushes this node's children.
                        children = currentNode.getChildren(false, false)
                        break
                    }
                }
            }
        }
    }

    /**
     * Only entries whose key is a CaptureRequest.Key are copied into the builder; null keys and
     * other key types are ignored.
     */
    @JvmStatic
    fun applyCaptureOptions(builder: CaptureRequest.Builder, options: Map<*, *>) {
        for ((key, value) in options) {
            if (key != null && key is CaptureRequest.Key<*>) {
                // The unchecked cast lets any value be offered for any key, so a type mismatch
                // shows up only when the builder throws.
                val captureKey = key as CaptureRequest.Key<Any?>
                try {
                    builder.set(captureKey, value)
                } catch (e: IllegalArgumentException) {
                    // Options whose value doesn't fit the key are skipped
                    captureKey.name
                    Objects.toString(value)
                }
            }
        }
    }
}
