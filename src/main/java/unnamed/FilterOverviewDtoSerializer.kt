package unnamed

import kotlinx.serialization.KSerializer

/**
 * Polymorphic serializer for FilterOverviewDto; the class array and serializer array are matched
 * by index, so both must keep the same order and length.
 */
object FilterOverviewDtoSerializerProvider {
    fun serializer(): KSerializer<*> =
        xcb(
            "at.syrodor.dto.filter.filters.FilterOverviewDto",
            FilterOverviewDto::class,
            arrayOf(
                CategoryTreeFilterOverviewDto::class,
                HierarchicalMultiSelectFilterOverviewDto::class,
                MultiSelectFilterOverviewDto::class,
                RadiusLocationSearchFilterOverviewDto::class,
                SelectedOption2::class,
                LocationFilterOverviewDto::class,
                SegmentedFilterOverviewDto::class,
                SegmentedMultiSelectFilterOverviewDto::class,
                SingleSelectFilterOverviewDto::class,
            ),
            arrayOf<KSerializer<*>>(
                CategoryTreeFilterOverviewSerializer,
                HierarchicalMultiSelectFilterOverviewSerializer,
                MultiSelectFilterOverviewSerializer,
                RadiusLocationSearchFilterOverviewSerializer,
                SearchConfigFilterOverviewSerializer,
                LocationFilterOverviewSerializer,
                SegmentedFilterOverviewSerializer,
                SegmentedMultiSelectFilterOverviewDtoSerializer,
                SingleSelectFilterOverviewSerializer,
            ),
            arrayOf<Annotation>(ArrayAnnotationsFactory(7)),
        )
}
