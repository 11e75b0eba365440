@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

public object FilterOverviewStateSerializer {

    /**
     * A new serializer instance is built on each call rather than cached.
     */
    public fun serializer(): KSerializer<FilterOverviewState2> =
        SealedClassSerializer(
            "at.syrodor.search_list_new.filterstate.FilterOverviewState",
            FilterOverviewState2::class,
            arrayOf(
                CategoryTreeFilterOverviewState::class,
                HierarchicalMultiSelectFilterOverviewState::class,
                MultiSelectFilterOverviewState::class,
                RadiusLocationSearchFilterOverviewState::class,
                SearchConfigFilterOverviewState::class,
                FilterOverview::class,
                ChildrenFilterOverviewState::class,
                ClassifiedFilterOverviewState::class,
                SingleSelectFilterOverviewState::class,
            ),
            arrayOf(
                CategoryTreeFilterOverviewStateSerializer,
                HierarchicalMultiSelectFilterOverviewStateSerializer,
                MultiSelectFilterOverviewStateSerializer,
                RadiusLocationSearchFilterOverviewStateSerializer,
                SearchConfigFilterOverviewStateSerializer,
                FilterOptionSerializer,
                OverviewSerializer2,
                SegmentedMultiSelectFilterOverviewStateSerializer,
                OptionGroupSerializer2,
            ),
            emptyArray()
        )
}
