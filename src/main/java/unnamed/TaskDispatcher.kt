/*
 * A single-argument function whose behaviour is fixed by the kind given at construction; each
 * branch casts the argument to the type that kind expects. Its kinds cover rethrowing exceptions,
 * semantics-node tweaks, small value reads and formatting, and a month-year picker slide
 * transition. Other kinds register the transactions view models and stores with Koin, compute
 * SHA-1 hashes, Base64-encode bytes and encode exported user state. The immutable kind is its only
 * state. Passing an argument of the wrong type for the kind throws ClassCastException.
 */
package unnamed

import android.util.Base64
import at.syrodor.designsystem.pickers.MonthYearPickerState
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewStateStore
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel
import com.welredor.android.core.ExportedUserState
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.time.Month
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * Kinds 0 to 28 have their own branches; any other kind, including a negative one, falls through
 * to the user-state pair encoder.
 */
class TaskDispatcher(kind: Int) : (Any?) -> Any? {
    @JvmField val kind: Int = kind

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (this.kind) {
            // Thirteen kinds share this branch: the argument must be an Exception and is thrown,
            // so these kinds never return normally.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> {
                throw p1 as Exception
            }
            13 -> {
                SemanticsExtensions.applyNodeFlag(p1 as SemanticsReceiver)
                unit
            }
            14 -> {
                val receiver = p1 as SemanticsReceiver
                receiver.set(SemanticsKeys.nodeMarker, unit)
                unit
            }
            15 -> {
                // Returns the month number, 1 for JANUARY up to 12 for DECEMBER.
                val month = p1 as Month
                month.value
            }
            16 -> {
                // Returns the argument unchanged once the cast confirms it is an Int.
                val integer = p1 as Int
                integer
            }
            17 -> {
                val scope = p1 as ContentTransitionScope
                // The transition depends on the target picker mode: both known modes build the
                // same spring-based enter and exit slides, and MONTH passes direction 1 where YEAR
                // keeps 0.
                val mode = scope.targetState as MonthYearPickerState.SelectionMode
                var direction = 0
                var transform: SurfaceConfig? = null
                when (mode) {
                    MonthYearPickerState.SelectionMode.MONTH, MonthYearPickerState.SelectionMode.YEAR -> {
                        if (mode == MonthYearPickerState.SelectionMode.MONTH) {
                            direction = 1
                        }
                        val enter = scope.slideIntoContainer(
                            direction,
                            ColorFactory.springSpec(0.0f, 0.0f, IntOffsetValue(4294967297L), 3),
                            OffsetLambda(10)
                        )
                        val exit = scope.slideOutOfContainer(
                            direction,
                            ColorFactory.springSpec(0.0f, 0.0f, IntOffsetValue(4294967297L), 3),
                            OffsetLambda(10)
                        )
                        transform = SurfaceConfig(enter, exit)
                    }
                    else -> ThrowHelper.throwNoWhenBranchMatched()
                }
                transform
            }
            18 -> {
                val range = p1 as RangeValue
                // Passes "[" as the prefix, ", " as the separator and ")" as the suffix around the
                // range's lower and upper bounds.
                KotlinHelpers.joinPair(range.lower, range.upper, "[", ", ", ")")
            }
            19 -> {
                SemanticsExtensions.applyNodeDefaults(p1 as SemanticsReceiver)
                unit
            }
            20 -> {
                (p1 as NetworkUiState).label
            }
            21 -> {
                (p1 as TextLayoutHolder).content
            }
            22 -> {
                // Builds one indented "  name = value" line from a map entry whose key must be a
                // Token.
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value
                // Byte arrays are listed element by element, because their own toString shows only
                // an identity; for example, bytes 1 and -2 give "1, -2".
                val text = if (value is ByteArray) {
                    value.joinToString(", ")
                } else {
                    entry.value.toString()
                }
                "  " + (entry.key as Token).name + " = " + text
            }
            23 -> {
                // Registers the transactions overview and detail view models plus three further
                // factory bindings into this module, all with the Factory kind and the root
                // qualifier.
                val scopeDSL = p1 as BeanRegistry
                val mappings = scopeDSL.mappings
                val overviewFactory = ViewModelDefinitions(19)
                val rootQualifier = RootScope.qualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val overviewDefinition = BeanDefinition(
                    rootQualifier,
                    MyTransactionsOverviewViewModel::class,
                    null,
                    overviewFactory,
                    kind,
                    secondaryTypes
                )
                scopeDSL.register(FactoryDefinitionWrapper(overviewDefinition, 0))

                val storeBinding = ModuleHelpers.registerFactory(
                    BeanDefinition(
                        rootQualifier,
                        MyTransactionsOverviewStateStore::class,
                        null,
                        StoreDefinitions(11),
                        kind,
                        secondaryTypes
                    ),
                    scopeDSL
                )
                // The store must also be resolvable as OverviewStateStore. The interface is added
                // to the definition's secondary types, and the same binding goes into mappings
                // under a key built from the interface's full name, ':', the qualifier value
                // (empty when null) and the scope qualifier.
                val storeType: KClass<*> = OverviewStateStore::class
                val storeDefinition = storeBinding.definition
                storeDefinition.secondaryTypes.add(storeType)
                val storeQualifier = storeDefinition.qualifier
                val storeScope = storeDefinition.scopeQualifier
                val storeKey = StringBuilder(ClassNames.fullName(storeType)).append(':')
                val storeQualifierValue = storeQualifier?.value ?: ""
                mappings.put(ModuleHelpers.mappingKey(storeKey, storeQualifierValue, ':', storeScope), storeBinding)

                val detailFactory = ViewModelDefinitions(20)
                val detailDefinition = BeanDefinition(
                    rootQualifier,
                    MyTransactionsDetailViewModel::class,
                    null,
                    detailFactory,
                    kind,
                    secondaryTypes
                )
                scopeDSL.register(FactoryDefinitionWrapper(detailDefinition, 0))

                val holderBinding = ModuleHelpers.registerFactory(
                    BeanDefinition(
                        rootQualifier,
                        MutableStateHolder::class,
                        null,
                        StoreDefinitions(12),
                        kind,
                        secondaryTypes
                    ),
                    scopeDSL
                )
                // Same secondary-type step as for the store, so the MutableStateHolder binding
                // also resolves as StateHolder.
                val holderType: KClass<*> = StateHolder::class
                val holderDefinition = holderBinding.definition
                holderDefinition.secondaryTypes.add(holderType)
                val holderQualifier = holderDefinition.qualifier
                val holderScope = holderDefinition.scopeQualifier
                val holderKey = StringBuilder(ClassNames.fullName(holderType)).append(':')
                val holderQualifierValue = holderQualifier?.value ?: ""
                mappings.put(ModuleHelpers.mappingKey(holderKey, holderQualifierValue, ':', holderScope), holderBinding)

                val mapperBinding = ModuleHelpers.registerFactory(
                    BeanDefinition(
                        rootQualifier,
                        MyTransactionsScreenTypeMapper::class,
                        null,
                        StoreDefinitions(13),
                        kind,
                        secondaryTypes
                    ),
                    scopeDSL
                )
                // Same step again, so the screen-type mapper binding also resolves as
                // ScreenTypeMapper.
                val mapperType: KClass<*> = ScreenTypeMapper::class
                val mapperDefinition = mapperBinding.definition
                mapperDefinition.secondaryTypes.add(mapperType)
                val mapperQualifier = mapperDefinition.qualifier
                val mapperScope = mapperDefinition.scopeQualifier
                val mapperKey = StringBuilder(ClassNames.fullName(mapperType)).append(':')
                val mapperQualifierValue = mapperQualifier?.value ?: ""
                mappings.put(ModuleHelpers.mappingKey(mapperKey, mapperQualifierValue, ':', mapperScope), mapperBinding)
                unit
            }
            24, 25, 26 -> {
                // Three kinds share this branch and pass role value 0 to the receiver.
                SemanticsExtensions.setRole(p1 as SemanticsReceiver, 0)
                unit
            }
            27 -> {
                val bytes = p1 as ByteArray
                // Returns the 20-byte SHA-1 digest of the whole array; an empty array still yields
                // 20 bytes.
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(bytes)
                digest.digest()
            }
            28 -> {
                val bytes = p1 as ByteArray
                // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, so
                // the string is not one bare token.
                val encoded = Base64.encode(bytes, Base64.DEFAULT)
                String(encoded, StandardCharsets.UTF_8)
            }
            else -> {
                // Turns a (String, ExportedUserState) pair into the same key paired with the state
                // converted to a model and then encoded.
                val entry = p1 as Pair<*, *>
                val key = entry.component1() as String
                val state = entry.component2() as ExportedUserState
                Pair(key, UserStateEncoder.encode(ImageSizeUtils.toUserStateModel(state)))
            }
        }
    }
}
