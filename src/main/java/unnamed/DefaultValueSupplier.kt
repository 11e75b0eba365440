/*
 * Returns a value picked by an integer kind, so one Function0 class can stand in for many
 * no-argument lambdas: message strings, list serializers, sorted lists of fetcher or decoder
 * factories, state holders and plain constants. The kind is fixed at construction and read again
 * on every invoke call.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import at.syrodor.dto.common.enums.ColorDtoType
import kotlin.collections.LinkedHashMap
import kotlin.Pair

class DefaultValueSupplier(val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Kinds 0 to 28 each have their own branch; any other kind, negative ones included, falls
     * through to the final BundleEntrySerializer list.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> "Failed to migrate push max storage to DataStore."
        1 -> {
            EntryModel.Companion
            ElementListSerializer(EntryModelSerializer, 0)
        }
        2 -> ElementListSerializer(RecordSerializer, 0)
        3 -> ColorDtoType.Companion.serializer()
        // Sorts the fetcher entries with comparator 15, then maps each to a pair of the
        // coil3.network.a result and the FetchTarget class.
        4 -> kotlin.collections.u.m1(ComponentRegistry.fetcherEntries.value as List<*>, EntryComparator(15)).map { entry ->
            entry as FetcherEntry
            Pair(coil3.network.a(DeferredFactory(23)), FetchTarget::class)
        }
        5 -> kotlin.collections.u.m1(ComponentRegistry.decoderEntries.value as List<*>, EntryComparator(16)).map { entry ->
            entry as DecoderEntry
            // The platform picks the factory: API 28 and up gets ModernDecoderFactory, lower
            // levels get LegacyDecoderFactory.
            if (Build.VERSION.SDK_INT >= 28) ModernDecoderFactory() else LegacyDecoderFactory()
        }
        6 -> StateFactory.of(false)
        7 -> StateFactory.of(null)
        8 -> null
        9 -> "Failed invokeMethodQuietly"
        10 -> "Failed getMethodQuietly"
        11 -> "Failed getDeclaredMethodQuietly"
        12 -> "Failed constructObjectQuietly"
        13 -> bo.app.a1.a("Failed to find ", "attachBaseContext", " on \${clazz.name} or any parent classes")
        14 -> "Failed getMethodQuietly"
        15 -> ElementListSerializer(ItemSerializer, 0)
        16 -> ElementListSerializer(ValueSerializer, 0)
        17 -> ModelType.Companion.serializer()
        18 -> MapHolder(kotlin.collections.d0.Z())
        // This kind never yields a value: error throws IllegalStateException on every invoke.
        19 -> error("No ResultStore provided")
        20 -> DefaultValues.DEFAULT
        21 -> "Clearing Braze Override configuration cache"
        22 -> false
        23 -> true
        24 -> ElementListSerializer(ElementSerializer, 0)
        25 -> ElementListSerializer(EventSerializer, 0)
        26 -> MutableRegistry(LinkedHashMap())
        27 -> null
        28 -> ClassBoundSerializer(Bundle::class, BundleEntrySerializer)
        else -> ElementListSerializer(BundleEntrySerializer, 0)
    }
}
