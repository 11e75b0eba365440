/*
 * Builds the polymorphic serializer for CategoryFilterOverview from nine concrete overview DTO
 * classes. SealedClassSerializer and its overload taking class annotations are internal
 * kotlinx.serialization API, which the file-level opt-in and suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic serializer for FilterOverviewDto; the class array and serializer array are matched
 * by index, so both must keep the same order and length. The filterOverviewType field names the
 * concrete type.
 */
object FilterOverviewDtoSerializerProvider {
    /**
     * The first argument is the base serial name placed in the descriptor, not a class lookup, and
     * a fresh serializer is built on each call. With Json, JsonClassDiscriminator makes the
     * subtype tag go to and come from filterOverviewType instead of the default type key, and a
     * tag naming no registered subclass fails decoding.
     */
    fun serializer(): KSerializer<CategoryFilterOverview> =
        SealedClassSerializer(
            "at.syrodor.dto.filter.filters.FilterOverviewDto",
            CategoryFilterOverview::class,
            arrayOf(
                CategoryTreeFilterOverviewDto::class,
                HierarchicalMultiSelectFilterOverviewDto::class,
                MultiSelectFilterOverviewDto::class,
                RadiusLocationSearchFilterOverviewDto::class,
                SearchConfigFilterOverviewDto::class,
                SearchableMultiSelectFilterOverviewDto::class,
                SegmentedFilterOverviewDto::class,
                SegmentedMultiSelectFilterOverviewDto::class,
                SingleSelectFilterOverviewDto::class,
            ),
            arrayOf(
                CategoryTreeFilterOverviewDto.serializer(),
                HierarchicalMultiSelectFilterOverviewDto.serializer(),
                MultiSelectFilterOverviewDto.serializer(),
                RadiusLocationSearchFilterOverviewDto.serializer(),
                SearchConfigFilterOverviewDto.serializer(),
                SearchableMultiSelectFilterOverviewDto.serializer(),
                SegmentedFilterOverviewDto.serializer(),
                SegmentedMultiSelectFilterOverviewDto.serializer(),
                SingleSelectFilterOverviewDto.serializer(),
            ),
            arrayOf<Annotation>(JsonClassDiscriminator("filterOverviewType")),
        )
}

