package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds the filter state flow, starting from an empty state with no options, no segments, index 0
 * and empty strings.
 */
public final class FilterStateHolder implements FilterStateSource {
    public final ResultSorter config;
    public final kotlinx.coroutines.flow.MutableStateFlow<SegmentedFilterScreenState> state;

    public FilterStateHolder(ResultSorter resultSorter) {
        this.config = resultSorter;
        // The initial overview selects the first segment and has no overview of its own yet.
        SegmentedFilterOverviewState filterOption = new SegmentedFilterOverviewState(0, null);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SegmentedFilterScreenState(new SegmentedFilterState("", filterOption, emptyList), emptyList, 0, ""));
    }
}
