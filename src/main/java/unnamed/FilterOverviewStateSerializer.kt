/*
 * The opt-in is needed because the SealedClassSerializer constructor is marked
 * InternalSerializationApi. Here it builds the serializer for the sealed FilterOverviewState2 type
 * by hand, pairing each of its nine subclasses with that subclass's own generated serializer. The
 * serial name given for the base is a string that differs from the Kotlin class name.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

public object FilterOverviewStateSerializer {

    /**
     * The two arrays are matched by index: the class at position i is written with the serializer
     * at position i. Both must keep the same order and length, and SealedClassSerializer throws if
     * the lengths differ. Each call builds a new instance.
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
                SearchableMultiSelectFilterOverviewState::class,
                SegmentedFilterOverviewState::class,
                SegmentedMultiSelectFilterOverviewState::class,
                SingleSelectFilterOverviewState::class,
            ),
            arrayOf(
                CategoryTreeFilterOverviewState.serializer(),
                HierarchicalMultiSelectFilterOverviewState.serializer(),
                MultiSelectFilterOverviewState.serializer(),
                RadiusLocationSearchFilterOverviewState.serializer(),
                SearchConfigFilterOverviewState.serializer(),
                SearchableMultiSelectFilterOverviewState.serializer(),
                SegmentedFilterOverviewState.serializer(),
                SegmentedMultiSelectFilterOverviewState.serializer(),
                SingleSelectFilterOverviewState.serializer(),
            ),
        )
}

