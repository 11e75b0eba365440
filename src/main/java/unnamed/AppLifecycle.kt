/*
 * Gathers many unrelated single-method interface implementations behind one class, with typeId
 * choosing the behaviour of parse and toString, and a companion holding shared instances,
 * reflection helpers and Compose styling helpers. The preferences path is symmetric: readFrom
 * turns a parsed PreferenceMap into a PreferenceStore, and writeTo turns a PreferenceSnapshot back
 * into a PreferenceMap and writes it to an OutputSink. buildQueryState, buildAggregateState and
 * buildPropertyState all convert their JSON values and then filter keys through convertNumericKeys
 * before wrapping the state in ParsedValue. The composable functions follow the restart-group
 * pattern: build a dirty bitmask, skip when nothing tracked changed, and register a restart lambda
 * from endRestartGroup.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import at.syrodor.designsystem.icon.IconSize
import com.airbnb.lottie.parser.moshi.JsonReader.Token
import com.braze.support.BrazeLogger.Priority
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * typeId only matters in parse (12 versus anything else) and toString (28); every other override
 * ignores it, so instances differing only in typeId behave the same there.
 */
class AppLifecycle(@JvmField val typeId: Int) : StateFactory, PlatformInfo, ClockSource, DensityProvider, ComponentProvider, LottieValueParser<Any>, kotlin.coroutines.h, ParameterMapper, StateSaver, FileCacheSerializer<PreferenceStore>, OffsetMapping, DurationProvider {

    /**
     * Reads the hidden windowConfiguration field through reflection, calls its getBounds method
     * and returns a new Rect built from the result, so callers can change the returned Rect
     * without touching the one held by the configuration.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
            // getDeclaredField also finds non-public fields, but reading one of them needs access
            // enabled first; without this line the read throws IllegalAccessException and the
            // fallback runs.
            windowConfigField.isAccessible = true
            val windowConfiguration = windowConfigField[configuration]
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
            Rect(bounds)
        } catch (reflectException: Exception) {
            // Only these four reflection failures fall back; anything else is rethrown. For
            // example, if getBounds returned something that is not a Rect, the cast throws
            // ClassCastException, which reaches the caller.
            if (
                reflectException is NoSuchFieldException
                || reflectException is NoSuchMethodException
                || reflectException is IllegalAccessException
                || reflectException is InvocationTargetException
            ) {
                // The fallback gets the same activity, so callers always receive bounds from one
                // of the two paths.
                FallbackWindowInfo.DEFAULT.currentWindowBounds(activity)
            } else {
                throw reflectException
            }
        }
    }

    companion object {
        /**
         * Starts as null and is a plain mutable field, so readers must null-check it.
         */
        @JvmField
        var sharedInstance: AppLifecycle? = null

        /**
         * Shared instances keyed by typeId. The names are not the numbers: VARIANT_THIRTEEN onward
         * skip 13 and 20, so VARIANT_THIRTEEN holds 14 and VARIANT_TWENTY_SIX holds 28, the one
         * whose toString is "Start".
         */
        @JvmField val VARIANT_ONE = AppLifecycle(1)
        @JvmField val VARIANT_TWO = AppLifecycle(2)
        @JvmField val VARIANT_THREE = AppLifecycle(3)
        @JvmField val VARIANT_FOUR = AppLifecycle(4)
        @JvmField val VARIANT_FIVE = AppLifecycle(5)
        @JvmField val VARIANT_SIX = AppLifecycle(6)
        @JvmField val VARIANT_SEVEN = AppLifecycle(7)
        @JvmField val TYPED_FACTORY = ClickHandlerLambda(21)
        @JvmField val SET_MODIFIER_BLOCK = NodeSetter(25)
        @JvmField val SET_COMPOSITION_LOCAL_MAP_BLOCK = NodeSetter(26)
        @JvmField val SET_MEASURE_POLICY_BLOCK = NodeSetter(27)
        @JvmField val SET_HASH_CODE_BLOCK = NodeSetter(28)
        /**
         * Returns Unit for every input except an androidx.compose.ui.node.b whose Q is true, where
         * it reports an illegal state naming the node.
         */
        @JvmField val LAYOUT_REDUCER: (Any?) -> Any? = { node ->
            if (node is androidx.compose.ui.node.b && node.Q) {
                Preconditions.failIllegalState("Apply is called on deactivated node $node")
            }
            Unit
        }
        @JvmField val VARIANT_EIGHT = AppLifecycle(8)
        @JvmField val VARIANT_NINE = AppLifecycle(9)
        @JvmField val VARIANT_TEN = AppLifecycle(10)
        @JvmField val VARIANT_ELEVEN = AppLifecycle(11)
        @JvmField val VARIANT_TWELVE = AppLifecycle(12)
        @JvmField val PAIR_FACTORY = ValueFactory(21)
        @JvmField val VARIANT_THIRTEEN = AppLifecycle(14)
        @JvmField val VARIANT_FOURTEEN = AppLifecycle(15)
        @JvmField val VARIANT_FIFTEEN = AppLifecycle(16)
        @JvmField val VARIANT_SIXTEEN = AppLifecycle(17)
        @JvmField val VARIANT_SEVENTEEN = AppLifecycle(18)
        @JvmField val VARIANT_EIGHTEEN = AppLifecycle(19)
        @JvmField val BOOLEAN_TRUE_SELECTOR = UploadStatus(1)
        @JvmField val BOOLEAN_FALSE_SELECTOR = UploadStatus(0)
        @JvmField val VARIANT_NINETEEN = AppLifecycle(21)
        @JvmField val VARIANT_TWENTY = AppLifecycle(22)
        @JvmField val VARIANT_TWENTY_ONE = AppLifecycle(23)
        @JvmField val VARIANT_TWENTY_TWO = AppLifecycle(24)
        @JvmField val VARIANT_TWENTY_THREE = AppLifecycle(25)
        @JvmField val VARIANT_TWENTY_FOUR = AppLifecycle(26)
        @JvmField val VARIANT_TWENTY_FIVE = AppLifecycle(27)
        @JvmField val VARIANT_TWENTY_SIX = AppLifecycle(28)
        @JvmField val VARIANT_TWENTY_SEVEN = AppLifecycle(29)

        @JvmStatic
        fun invokeMethodSafely(obj: Any?, method: Method, vararg args: Any?): Pair<Boolean, Any?> {
            return try {
                val result = method.invoke(obj, *args)
                Pair(true, result)
            } catch (exception: Exception) {
                CommonUtils.brazeLog(VARIANT_TWENTY_TWO, Priority.D, exception, false, DebugMessages(9), 4)
                Pair(false, null)
            }
        }

        @JvmStatic
        fun getMethodByClassName(className: String, methodName: String, vararg params: Class<*>): Method? {
            return try {
                val clazz = Class.forName(className)
                getMethodOrNull(clazz, methodName, *params)
            } catch (exception: Exception) {
                CommonUtils.brazeLog(VARIANT_TWENTY_TWO, Priority.D, exception, false, DebugMessages(10), 4)
                null
            }
        }

        @JvmStatic
        fun getMethodOrNull(clazz: Class<*>, methodName: String, vararg params: Class<*>): Method? {
            return try {
                // getMethod only sees public methods, though it includes inherited ones;
                // findAttachBaseContext instead walks declared methods class by class.
                clazz.getMethod(methodName, *params)
            } catch (exception: Exception) {
                CommonUtils.brazeLog(VARIANT_TWENTY_TWO, Priority.D, exception, false, DebugMessages(14), 4)
                null
            }
        }

        @JvmStatic
        fun hasMethod(clazz: String, methodName: String, vararg params: Class<*>): Boolean =
            getMethodByClassName(clazz, methodName, *params) != null

        // Keeps only entries whose keys consist of digits and dots and parse as numbers, turning those keys into numbers.
        @JvmStatic
        fun convertNumericKeys(map: LinkedHashMap<*, *>): HashMap<Any, Any?> {
            // Sized to the input with load factor 1.0, so the map holds up to map.size entries
            // without rehashing even if every key survives.
            val converted = HashMap<Any, Any?>(map.size, 1.0f)
            for (entry in map.entries) {
                // A key that is not a CharSequence throws ClassCastException here instead of being
                // skipped. An empty key passes the filter, because all on an empty sequence is
                // true, and is then dropped when both parses fail.
                val keyString = entry.key as CharSequence
                val isNumericKey = keyString.all { it == '.' || Character.isDigit(it) }
                if (!isNumericKey) {
                    continue
                }
                val keyStr = entry.key as String
                val longValue = keyStr.toLongOrNull()
                val doubleValue = keyStr.toDoubleOrNull()
                // Traces: "42" gives IntegerNumber(42); "3.5" fails toLongOrNull and gives
                // DoubleNumber(3.5); "1.2.3" passes the digit-and-dot filter but fails both parses
                // and is skipped; "-1" fails the filter because '-' is neither a digit nor a dot.
                // A digit string too long for Long, such as twenty nines, still parses as a
                // Double.
                val convertedKey: Any = if (longValue != null) {
                    IntegerNumber(longValue)
                } else if (doubleValue != null) {
                    DoubleNumber(doubleValue)
                } else {
                    continue
                }
                converted[convertedKey] = entry.value
            }
            return converted
        }

        @JvmStatic
        fun resolveContentColor(isEmpty: Boolean, isNotEmpty: Boolean, composer: Composer): TextStyle {
            val textStyle = if (isNotEmpty) {
                composer.startReplaceGroup(917286322)
                val style = composableValue(composer) { MaterialTheme.typography.labelLarge }
                composer.endReplaceGroup()
                style
            } else {
                composer.startReplaceGroup(917352755)
                val style = composableValue(composer) { MaterialTheme.typography.labelMedium }
                composer.endReplaceGroup()
                style
            }
            val textColor: Color
            // Each branch opens its own replace group with a distinct key, so the composer keeps
            // separate slots for each branch when the flags flip between recompositions.
            if (!isEmpty) {
                composer.startReplaceGroup(1510082349)
                textColor = composableValue(composer) { MaterialTheme.colorScheme.onSurface }.copy(alpha = 0.38f)
                composer.endReplaceGroup()
            } else if (isNotEmpty) {
                composer.startReplaceGroup(1510084457)
                textColor = composableValue(composer) { MaterialTheme.colorScheme.primary }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1510086322)
                textColor = composableValue(composer) { MaterialTheme.colorScheme.onSurfaceVariant }
                composer.endReplaceGroup()
            }
            return textStyle.copy(color = textColor)
        }

        @JvmStatic
        fun resolveDisabledColor(isEmpty: Boolean, composer: Composer): Color {
            if (!isEmpty) {
                composer.startReplaceGroup(230860225)
                val disabledColor = composableValue(composer) { MaterialTheme.colorScheme.onSurface }.copy(alpha = 0.38f)
                composer.endReplaceGroup()
                return disabledColor
            }
            composer.startReplaceGroup(230862214)
            val enabledColor = composableValue(composer) { MaterialTheme.colorScheme.onSurfaceVariant }
            composer.endReplaceGroup()
            return enabledColor
        }

        @JvmStatic
        fun resolveBorderColor(isEmpty: Boolean, isNotEmpty: Boolean, composer: Composer): BorderStroke {
            val strokeColor: Color
            if (!isNotEmpty) {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(472189092)
                strokeColor = composableValue(composerImpl) { MaterialTheme.colorScheme.onSurface }.copy(alpha = 0.12f)
                composerImpl.endReplaceGroup()
            } else if (isEmpty) {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(472191230)
                strokeColor = composableValue(composerImpl) { MaterialTheme.colorScheme.primary }
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(472193152)
                strokeColor = composableValue(composerImpl) { MaterialTheme.colorScheme.outline }
                composerImpl.endReplaceGroup()
            }
            return BorderStroke(1.0f.dp, strokeColor)
        }

        @JvmStatic
        fun withAlpha(modifier: Modifier, skipAlpha: Boolean, longClickEnabled: Boolean): Modifier {
            // Alpha is 0 only when skipAlpha is true and longClickEnabled is false; the other
            // three flag combinations give alpha 1.
            return AlphaModifiers.alpha(modifier, if (!longClickEnabled && skipAlpha) 0.0f else 1.0f)
        }

        @JvmStatic
        fun resolveItemShape(index: Int, totalItems: Int, composer: Composer): ContentStyle {
            val shapesLocal = ThemeLocals.LocalColorSchemeLocal
            val composerImpl = composer as Composer
            val shapeType = composableValue(composerImpl) { MaterialTheme.shapes.medium }
            if (totalItems == 1) {
                return shapeType
            }
            if (index == 0) {
                // These groups are opened and closed empty so each return path still has its own
                // group key in the slot table.
                composerImpl.startReplaceGroup(-1437118445)
                composerImpl.endReplaceGroup()
                return ShapeEdges.topOnly(shapeType)
            }
            if (index == totalItems - 1) {
                composerImpl.startReplaceGroup(-1437117130)
                composerImpl.endReplaceGroup()
                return ShapeEdges.bottomOnly(shapeType)
            }
            composerImpl.startReplaceGroup(-1437115502)
            composerImpl.consume(shapesLocal) as ThemeShapes
            val rectangle = BasicShapes.RECTANGLE
            composerImpl.endReplaceGroup()
            return rectangle
        }
    }

    /**
     * Walks from clazz up the superclass chain, and the first class that itself declares
     * attachBaseContext with these parameter types wins. getDeclaredMethod finds non-public
     * methods but not inherited ones, which is why the loop climbs manually.
     */
    fun findAttachBaseContext(clazz: Class<*>, vararg parameterTypes: Class<*>): Method? {
        val current = Ref.ObjectRef<Class<*>?>()
        current.element = clazz
        while (true) {
            val element = current.element ?: break
            try {
                return element.getDeclaredMethod("attachBaseContext", *parameterTypes)
            } catch (ex: Exception) {
                CommonUtils.brazeLog(this, Priority.D, null, false, ClassLogMessage(current, 4), 6)
                // A miss logs and moves up one level. After Object, or on an interface, superclass
                // is null, which ends the loop.
                current.element = element.superclass
            }
        }
        // Reached only when no class in the chain declared the method.
        CommonUtils.brazeLog(this, Priority.D, null, false, DebugMessages(13), 6)
        return null
    }

    override fun buildExtras(value: AttributeSource): Map<Any?, Any?> = kotlin.collections.d0.Z()

    /**
     * Uses the same true flag that readFrom gives its returned store, unlike the false used for
     * the builder readFrom fills.
     */
    override fun getDefaultValue(): Any = PreferenceStore(true)

    /**
     * expressionType must be a StateOperator, or the cast throws. The map produced by mapValues is
     * cast to LinkedHashMap, which holds because Kotlin's mapValues builds one. convertNumericKeys
     * then drops every key that is not a digit-and-dot number before variantId, op and the
     * filtered map are passed on.
     */
    override fun buildQueryState(variantId: Int, expressionType: Any?, processingOptions: kotlinx.serialization.json.c): ParseOutcome {
        val converted = processingOptions.a.mapValues { com.welredor.queryengine.state.f.m(it.value) }
        val op = (expressionType as StateOperator)
        val converted2 = convertNumericKeys(converted as LinkedHashMap<*, *>)
        val result = com.welredor.queryengine.state.a(variantId, op, converted2)
        return ParsedValue(result)
    }

    /**
     * Wraps the decoded value in SavedState; save does the reverse by unwrapping holder and
     * encoding it with the scope.
     */
    override fun restore(value: Any?): Any {
        return SavedState(StateCodec.decode(value))
    }

    /**
     * Parse errors become CorruptionException, the exception DataStore uses for unreadable data,
     * as the message suggests. Each stored entry is then copied into a mutable PreferenceStore
     * according to its value case, and a new store over a copy of the builder's map is returned.
     */
    override fun readFrom(input: FileInputStream): PreferenceStore? {
        val dataStore: PreferenceMap
        try {
            dataStore = PreferenceMap.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.", exception)
        }
        val constructor = arrayOfNulls<PreferencePair>(0)
        val storeBuilder = PreferenceStore(false)

        val key = constructor
        val currentKey = key.copyOf(0)
        storeBuilder.checkNotFrozen()
        if (currentKey.isNotEmpty()) {
            val currentPair = currentKey[0]
            throw NullPointerException()
        }

        // Every entry is handled in iteration order. A bad entry aborts the whole read, so the
        // caller never gets a partially filled store.
        for ((key1, value1) in dataStore.getPreferences()) {
            val k = key1
            val v = value1
            val valueCase = v.getValueCase()

            // The index from ValueCaseMappings picks the typed getter, for example 8 reads bytes
            // and 7 reads a string set. A null value case maps to -1, and any index with no branch
            // reaches failNoMatch.
            when (if (valueCase == null) -1 else ValueCaseMappings.`$SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase`[valueCase.ordinal]) {
                8 -> {
                    // toByteArray copies the ByteString, so the stored array is independent of the
                    // parsed message.
                    storeBuilder.putValue(PreferenceKey(k), v.getBytes().toByteArray())
                }

                7 -> {
                    val set = v.getStringSet().getStrings()
                    storeBuilder.putValue(PreferenceKey(k), kotlin.collections.u.A1(set))

                }

                5 -> {
                    val d = v.getLong()
                    storeBuilder.putValue(PreferenceKey(k), d)

                }

                6 -> {
                    val d = v.getString()
                    storeBuilder.putValue(PreferenceKey(k), d)

                }

                4 -> {
                    val d = v.getInteger()
                    storeBuilder.putValue(PreferenceKey(k), d)

                }

                1 -> {
                    val d = v.getBoolean()
                    storeBuilder.putValue(PreferenceKey(k), d)

                }

                3 -> {
                    val d = v.getDouble()
                    storeBuilder.putValue(PreferenceKey(k), d)

                }

                2 -> {
                    val d = v.getFloat()
                    storeBuilder.putValue(PreferenceKey(k), d)

                }

                // An entry whose value was never set is treated as corruption, not skipped.
                9 -> throw CorruptionException("Value not set.", null)
                -1 -> {
                    throw CorruptionException("Value case is null.", null)
                }
                else -> {
                    // If failNoMatch returns rather than throws, the whole read yields null
                    // instead of a store.
                    Failures.failNoMatch()
                    return null
                }
            }


        }
        // LinkedHashMap copies the builder's entries and keeps their order, so later changes to
        // the builder do not affect the returned store.
        return PreferenceStore(LinkedHashMap(storeBuilder.asMap()), true)
    }

    /**
     * Density scale factor from the display metrics, where 1.0 corresponds to 160 dpi; a 480 dpi
     * screen gives 3.0.
     */
    override fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /**
     * The executor is fetched by a key qualified with BackgroundExecutor, so an unqualified
     * Executor binding is not used. The cast throws if the binding is not an Executor.
     */
    override fun create(container: DependencyContainer): Any {
        val executor = container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java))
        return CommonFactories.dispatcherFrom(executor as Executor)
    }

    /**
     * data must be a SavedState, or the cast throws ClassCastException.
     */
    override fun save(variantId: SaveScope, data: Any?): Any? {
        val savedState = data as SavedState
        return StateCodec.encode(variantId, savedState.holder)
    }

    /**
     * Same pipeline as buildQueryState; only the constructed state differs, here an
     * AggregateState.
     */
    override fun buildAggregateState(variantId: Int, expressionType: Any?, processingOptions: kotlinx.serialization.json.c): ParseOutcome {
        val converted = processingOptions.a.mapValues { com.welredor.queryengine.state.f.m(it.value) }
        val op = (expressionType as StateOperator)
        val converted2 = convertNumericKeys(converted as LinkedHashMap<*, *>)
        val result = AggregateState(variantId, op, converted2)
        return ParsedValue(result)
    }

    /**
     * The inverse of readFrom: each key must be a PreferenceKey, and its value becomes a
     * PreferenceValue stored under the key's name in a PreferenceMap builder.
     */
    override fun writeTo(pairList: Any?, itemArray: OutputSink) {
        val itemMap = (pairList as PreferenceSnapshot).asMap()
        val newBuilder = PreferenceMap.newBuilder()
        val proto = newBuilder

        for ((key, value) in itemMap.entries) {
            val preferenceKey = key as PreferenceKey
            val valueObject = value
            val xyz = preferenceKey.name
            val json: PreferenceValue
            // Type checks run in a fixed order: Boolean, Float, Double, Int, Long, String, Set,
            // then ByteArray. So 5 becomes setInteger and 5L becomes setLong. Set elements are
            // passed to addAllStrings without a type check here.
            if (valueObject is Boolean) {
                val builder = PreferenceValue.newBuilder()
                val booleanValue = valueObject
                // copyOnWrite runs before every direct change to builder.instance, so the builder
                // mutates its own copy rather than an instance another builder may share.
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setBoolean(booleanValue)
                json = builder.build() as PreferenceValue
            } else if (valueObject is Float) {
                val builder = PreferenceValue.newBuilder()
                val floatValue = valueObject.toFloat()
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setFloat(floatValue)
                json = builder.build() as PreferenceValue
            } else if (valueObject is Double) {
                val builder = PreferenceValue.newBuilder()
                val doubleValue = valueObject.toDouble()
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setDouble(doubleValue)
                json = builder.build() as PreferenceValue
            } else if (valueObject is Int) {
                val builder = PreferenceValue.newBuilder()
                val intValue = valueObject.toInt()
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setInteger(intValue)
                json = builder.build() as PreferenceValue
            } else if (valueObject is Long) {
                val builder = PreferenceValue.newBuilder()
                val longValue = valueObject.toLong()
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setLong(longValue)
                json = builder.build() as PreferenceValue
            } else if (valueObject is String) {
                val builder = PreferenceValue.newBuilder()
                val stringValue = valueObject
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setString(stringValue)
                json = builder.build() as PreferenceValue
            } else if (valueObject is Set<*>) {
                val builder = PreferenceValue.newBuilder()
                val setBuilder = StringSetProto.newBuilder()
                val iterable = valueObject as Iterable<*>
                setBuilder.copyOnWrite()
                (setBuilder.instance as StringSetProto).addAllStrings(iterable)
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSetProto)
                json = builder.build() as PreferenceValue
            } else {
                // An unsupported type stops writing before anything reaches itemArray. A null
                // value is not a ByteArray either, so the !! in the message throws
                // NullPointerException.
                if (valueObject !is ByteArray) {
                    Failures.failWith("PreferencesSerializer does not support type: " + valueObject!!.javaClass.name)
                    return
                }
                val builder = PreferenceValue.newBuilder()
                val bytes = ByteString.copyFrom(valueObject)
                builder.copyOnWrite()
                (builder.instance as PreferenceValue).setBytes(bytes)
                json = builder.build() as PreferenceValue
            }

            // Checked before the put because the preference map is keyed by the name.
            Objects.requireNonNull(xyz)
            proto.copyOnWrite()
            (proto.instance as PreferenceMap).mutablePreferences().put(xyz, json)
        }
        val message = proto.build() as PreferenceMap
        val s = message.a(null)
        // The value from a is capped at 4096 before being passed to BufferedCodedOutput: 100 stays
        // 100, and 10000 becomes 4096.
        val bytes = if (s > 4096) 4096 else s
        val newBytes = BufferedCodedOutput(itemArray, bytes)
        message.k(newBytes)
        // Flushes only when something is still buffered.
        if (newBytes.position > 0) {
            newBytes.flush()
        }
    }

    /**
     * Differs from the other two builders: variantId itself is the operator, and no numeric id
     * reaches PropertyState.
     */
    override fun buildPropertyState(variantId: Any?, expressionList: kotlinx.serialization.json.c): ParseOutcome {
        val converted = expressionList.a.mapValues { com.welredor.queryengine.state.f.m(it.value) }
        val op = variantId as StateOperator
        val converted3 = convertNumericKeys(converted as LinkedHashMap<*, *>)
        val result = PropertyState(op, converted3)
        return ParsedValue(result)
    }

    /**
     * typeId 12 reads one float and scales it, so 2.0 with scale 3 gives 6.0. Every other typeId
     * reads two numbers, divides each by 100 and scales them.
     */
    override fun parse(reader: com.airbnb.lottie.parser.moshi.a, scale: Float): Any {
        return when (typeId) {
            12 -> {
                val x = JsonValues.readFloat(reader)
                x * scale
            }

            else -> {

                // Only when the next token is BEGIN_ARRAY are the two reads bracketed by the a and
                // n calls; otherwise the numbers are read directly.
                val isEnd = reader.Z() == Token.BEGIN_ARRAY
                if (isEnd) reader.a()
                val endX = reader.M().toFloat()
                val endY = reader.M().toFloat()
                while (reader.D()) reader.o0()
                if (isEnd) reader.n()
                // Example: [50, 200] with scale 2 gives ScaleValue(1.0, 4.0).
                ScaleValue(endX / 100.0f * scale, endY / 100.0f * scale)
            }
        }
    }

    /**
     * Delegates to the layout's paragraphs; value is passed through unchanged.
     */
    override fun resolveOffset(option: LayoutState, value: Int): Long {
        return option.paragraphs.rangeAt(value)
    }

    /**
     * Only typeId 28, held by VARIANT_TWENTY_SIX, has a custom name.
     */
    override fun toString(): String {
        return when (typeId) {
            28 -> "Start"
            else -> super.toString()
        }
    }

    /**
     * In changes, bit 8 defaults shapeType to the theme's cardShape and bit 0x10 defaults
     * strokeColor to a colour token. The default path also always replaces modifier, radius and
     * padding with BaseModifier.INSTANCE, 32 and 4, so the passed ones survive only on the skip
     * paths.
     */
    fun spinnerSurface(
        modifier: Modifier?,
        radius: Float,
        padding: Float,
        shapeType: ContentStyle?,
        strokeColor: Long,
        composer: Composer,
        density: Int,
        changes: Int,
    ) {
        var skippedModifier: Modifier?
        var actualRadius = radius
        @Suppress("NAME_SHADOWING") var paddingValue = padding
        @Suppress("NAME_SHADOWING") var shapeType = shapeType
        @Suppress("NAME_SHADOWING") var strokeColor = strokeColor
        val skipLogicTrigger = composer as Composer
        skipLogicTrigger.startRestartGroup(-1364277227)
        // 0x96 always supplies the masked bits for the first three parameters, so only bit 0 of
        // density, shapeType and strokeColor decide skipping. When all are unchanged, dirty masked
        // by 0x2493 gives 0x2492 (9362), made of 1024 for shape plus 8192 for colour plus the
        // constant bits. A changed shape sets 2048 instead, so the test fails and the body
        // recomposes.
        val changedWithDefaults = density or 0x96
        val shapeChanged = if ((changes and 8) == 0) {
            if (skipLogicTrigger.changed(shapeType)) 2048 else 1024
        } else {
            1024
        }
        val withShape = changedWithDefaults or shapeChanged
        val colorChanged = if ((changes and 0x10) == 0 && skipLogicTrigger.changed(strokeColor)) 16384 else 8192
        val dirty = withShape or colorChanged
        if (((dirty and 0x2493) != 9362 || !skipLogicTrigger.skipping)) {
            skipLogicTrigger.startDefaults()
            var remainingDirty: Int
            // When bit 0 of density is set and the defaults are still valid, the defaults group is
            // skipped and the passed values are kept instead of computing defaults again.
            if ((density and 1) != 0 && !skipLogicTrigger.defaultsInvalid()) {
                skipLogicTrigger.skipToGroupEnd()
                remainingDirty = dirty and 0x3f0.inv()
                if ((changes and 8) != 0) {
                    remainingDirty = dirty and 0x1ff0.inv()
                }
                if ((changes and 0x10) != 0) {
                    remainingDirty = remainingDirty and 0xe000.inv()
                }
                skippedModifier = modifier
            } else {
                // Clearing these dirty bits for defaulted parameters means a default value never
                // counts as a caller-side change.
                remainingDirty = dirty and 0x3f0.inv()
                if ((changes and 8) != 0) {
                    val colorSchemeData = skipLogicTrigger.consume(ColorLocals.LocalColorScheme) as ThemeValues
                    shapeType = colorSchemeData.shapes.cardShape
                    remainingDirty = dirty and 0x1ff0.inv()
                }
                val mod2 = changes and 0x10
                val defaultMod = BaseModifier.INSTANCE
                if (mod2 != 0) {
                    strokeColor = ThemeColors.colorToken(skipLogicTrigger, 18)
                    remainingDirty = remainingDirty and 0xe000.inv()
                }
                skippedModifier = defaultMod
                actualRadius = 32f
                paddingValue = 4f
            }
            skipLogicTrigger.endDefaults()

            // The content description comes from a string resource and is tracked with changed, so
            // the semantics lambda is rebuilt only when that text changes.
            val contentDescRef = ResourceText.stringFor(skipLogicTrigger, 2131952885)
            val heightMod = Paddings.padding(skippedModifier, 0.0f, 22.0f, 1)
            val descChanged = skipLogicTrigger.changed(contentDescRef)
            // The remembered lambda is reused across recompositions; EMPTY means no value was
            // stored yet, as on the first composition.
            var semanticsBlock = skipLogicTrigger.rememberedValue()
            if (descChanged || semanticsBlock === ComposerConstants.EMPTY) {
                semanticsBlock = SemanticsLambda(contentDescRef, 9)
                skipLogicTrigger.updateRememberedValue(semanticsBlock)
            }
            val clickable = SemanticsModifiers.semantics(heightMod, false, semanticsBlock as kotlin.jvm.functions.k)
            val cdContent = LambdaFactory.composableLambda(-1039573072, SpinnerContent(actualRadius, paddingValue), skipLogicTrigger)
            // Shifting right by 6 moves the shape bits to 0x70 and the colour bits to 0x380, where
            // surface expects its shape and colour parameters. For example, 1024 for an unchanged
            // shape becomes 16.
            val shiftedDirty = remainingDirty shr 6
            SurfaceLayout.surface(
                clickable, shapeType, strokeColor, 0L, 0.0f, 0.0f, null, cdContent, skipLogicTrigger,
                (shiftedDirty and 0x70) or 0xc00000 or (shiftedDirty and 0x380), 120
            )
        } else {
            skipLogicTrigger.skipToGroupEnd()
            skippedModifier = modifier
        }
        // A null scope means nothing read here can restart. Otherwise the restart lambda captures
        // the values actually used, including defaults, so a restart recomposes only this
        // function.
        val restartScope = skipLogicTrigger.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(SpinnerRestart(this, skippedModifier, actualRadius, paddingValue, shapeType, strokeColor, density, changes))
        }
    }

    /**
     * Emits nothing visible when router is null. Otherwise it emits a column with a spacer and a
     * row that holds an optional primary-tinted icon, shown when selectAll is true, followed by
     * router as text. The passed modifier is used only when the body is skipped.
     */
    fun labelRow(
        router: String?,
        modifier: Modifier?,
        selectAll: Boolean,
        composer: Composer,
        changes: Int,
        shiftFlags: Int,
    ) {
        var selectAll = selectAll
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1137334448)
        // Trace with changes 0: an unchanged router gives 2, and an unchanged selectAll adds 128
        // to the 0x30 constant, so dirty masked by 0x93 is 146 and the body may skip. A changed
        // router gives 4 instead, the masked value becomes 0x90 and the row recomposes.
        val routerChanged = if ((changes and 6) == 0) {
            (if (composerImpl.changed(router)) 4 else 2) or changes
        } else {
            changes
        }
        var dirty = routerChanged or 0x30
        val iconDefault = shiftFlags and 4
        // When bit 4 of shiftFlags defaults selectAll, both of its dirty bits are set, so a
        // defaulted selectAll never blocks skipping; the value itself becomes false below.
        if (iconDefault != 0) {
            dirty = routerChanged or 0x1b0
        } else if ((changes and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(selectAll)) 256 else 128)
        }
        val resultModifier: Modifier?
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            if (iconDefault != 0) {
                selectAll = false
            }
            val borderWidth = BaseModifier.INSTANCE
            if (router != null) {
                composerImpl.startReplaceGroup(666651745)
                emitColumnNode(composerImpl, borderWidth, Arrangement.Top, Alignment.Start) { composerImpl ->
                Gaps.spacer(null, composerImpl, 0, 1)
                val verticalAlignment = Alignment.CenterVertically
                emitRowNode(composerImpl, borderWidth, Arrangement.Start, verticalAlignment) { composerImpl ->
                if (selectAll) {
                    // The icon and its trailing spacer live in their own replace group, so
                    // toggling selectAll swaps groups cleanly instead of shifting the Text slot.
                    composerImpl.startReplaceGroup(-2085696749)
                    val iconPainter = Painters.painterFor(2131231039, 6, composerImpl)
                    val imageTintColor = composableValue(composerImpl) { MaterialTheme.colorScheme.primary }
                    IconView.icon(
                        iconPainter, null, SizeModifiers.size(borderWidth, IconSize.SMALL.dp),
                        imageTintColor, composerImpl, 48, 0
                    )
                    Gaps.spacer(null, composerImpl, 0, 1)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-2085287363)
                    composerImpl.endReplaceGroup()
                }

                runComposable(composerImpl) { Text(router, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall) }
                }
                }
            } else {
                // The empty group keeps the group structure when router switches between null and
                // non-null.
                composerImpl.startReplaceGroup(667529138)
                composerImpl.endReplaceGroup()
            }
            resultModifier = borderWidth
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(LabelRowRestart(this, router, resultModifier, selectAll, changes, shiftFlags))
        }
    }

    /**
     * Picks the layout by the runtime type of classLoader: RegularComponent goes to
     * RegularComponents.render, TextComponent to a padded itemRow, CardComponent to a flat
     * rectangular itemRow. Any other type throws from invalidBranch. The three lambdas are
     * compared with changedInstance, so a new lambda instance on each call always forces
     * recomposition.
     */
    fun contentItem(
        classLoader: ComponentType,
        minHeight: kotlin.jvm.functions.k,
        paddingVertical: kotlin.jvm.functions.k,
        isFullScreenHeight: kotlin.jvm.functions.k,
        paddingHorizontal: Modifier?,
        composer: Composer,
        changes: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1919939569)
        // Skipping needs each of the four inputs unchanged (2, 16, 128 and 1024) plus bit 0x2000
        // from the 0x6000 constant, with bit 0 of changes clear. Example: a new minHeight lambda
        // sets 32 instead of 16, the masked value is no longer 9362 and the item recomposes.
        val dirty = changes or
            (if (composerImpl.changed(classLoader)) 4 else 2) or
            (if (composerImpl.changedInstance(minHeight)) 32 else 16) or
            (if (composerImpl.changedInstance(paddingVertical)) 256 else 128) or
            (if (composerImpl.changedInstance(isFullScreenHeight)) 2048 else 1024) or
            0x6000
        val resultModifier: Modifier?
        if (((dirty and 0x2493) != 9362 || !composerImpl.skipping)) {
            val isRegular = classLoader is RegularComponent
            val rary = BaseModifier.INSTANCE
            if (isRegular) {
                composerImpl.startReplaceGroup(1774024946)
                // Bit 0 of dirty is cleared before the flags are passed on to render.
                RegularComponents.render(classLoader as RegularComponent, minHeight, paddingVertical, isFullScreenHeight, composerImpl, dirty and 0xfffe)
                composerImpl.endReplaceGroup()
            } else if (classLoader is TextComponent) {
                composerImpl.startReplaceGroup(-839421336)
                val composableUiData = classLoader
                val isSelected = composableUiData.title
                val textSelection = composableUiData.subtitle
                val strokeWidth = composableUiData.body
                val contentHeight = composableUiData.caption
                val slotData = composableUiData.footer
                composerImpl.consume(ThemeLocals.LocalSpacing) as ThemeSpacing
                ItemLayout.itemRow(
                    isSelected, textSelection, strokeWidth, contentHeight, slotData, rary, null, 0L,
                    Paddings.paddingValues(2, 16.0f),
                    LambdaFactory.composableLambda(-1205784114, ComponentContent(classLoader, minHeight, paddingVertical, isFullScreenHeight, 0), composerImpl),
                    composerImpl, 805502976, 192
                )
                composerImpl.endReplaceGroup()
            } else {
                // This check comes after the RegularComponent and TextComponent tests, so only
                // types matching none of the three reach the throw.
                if (classLoader !is CardComponent) {
                    throw ComposeErrors.invalidBranch(composerImpl, 1774024029, false)
                }
                composerImpl.startReplaceGroup(-838579035)
                val itemData = classLoader
                val displayType = itemData.title
                val displaySubtype = itemData.subtitle
                val availableInsets = itemData.body
                val screenPadding = itemData.caption
                val maxSpacing = itemData.footer
                composerImpl.consume(ThemeLocals.LocalColorSchemeLocal) as ThemeShapes
                // Unlike the text branch, this passes an explicit RECTANGLE shape, a flat card
                // style with all zero values, and zero padding. The last ComponentContent
                // argument, 1 here and 0 above, separates the two content lambdas.
                ItemLayout.itemRow(
                    displayType, displaySubtype, availableInsets, screenPadding, maxSpacing, rary, BasicShapes.RECTANGLE,
                    CardStyles.flat(0.0f, 0.0f, 0.0f, 0.0f, StyleTokens.NONE),
                    Paddings.paddingValues(3, 0.0f),
                    LambdaFactory.composableLambda(-443902803, ComponentContent(classLoader, minHeight, paddingVertical, isFullScreenHeight, 1), composerImpl),
                    composerImpl, 918749184, 0
                )
                composerImpl.endReplaceGroup()
            }
            resultModifier = rary
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = paddingHorizontal
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ItemRestart(this, classLoader, minHeight, paddingVertical, isFullScreenHeight, resultModifier, changes, 1))
        }
    }

    /**
     * Draws a full-width bar whose height is baseAlpha and whose background colour is position, on
     * a rectangle. Bit 2 of height defaults the height to 3.0, and bit 4 defaults the colour to a
     * theme token.
     */
    fun dividerLine(
        modifier: Modifier,
        baseAlpha: Float,
        position: Long,
        composer: Composer,
        width: Int,
        height: Int,
    ) {
        var finalBase = baseAlpha
        var clipShape = position
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1498258020)
        // Trace with width and height 0 and nothing changed: 2, 16 and 128 give 146 under mask
        // 0x93, so the divider skips. A changed position gives 256 instead of 128, the masked
        // value is 0x12 and it redraws.
        val modifierChanged = width or (if (composerImpl.changed(modifier)) 4 else 2)
        val dirty = (if ((width and 0x30) == 0) {
            modifierChanged or (if ((height and 2) == 0 && composerImpl.changed(finalBase)) 32 else 16)
        } else {
            modifierChanged
        }) or (if ((height and 4) == 0 && composerImpl.changed(clipShape)) 256 else 128)
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            composerImpl.startDefaults()
            if ((width and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults apply only on the non-skipped path, so a restart with valid defaults
                // keeps the height and colour it already has.
                if ((height and 2) != 0) {
                    finalBase = 3.0f
                }
                if ((height and 4) != 0) {
                    clipShape = ThemeColors.colorToken(composerImpl, 25)
                }
            }
            composerImpl.endDefaults()
            // fillMaxWidth runs before height, so the caller's modifier is extended rather than
            // replaced, and a width set on it by the caller is overridden by the full-width fill.
            val sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), finalBase)
            BoxLayout.box(BackgroundModifiers.background(sized, clipShape, BasicShapes.RECTANGLE), composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(DividerRestart(this, modifier, finalBase, clipShape, width, height))
        }
    }
}
