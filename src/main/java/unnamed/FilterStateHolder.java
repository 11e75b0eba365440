package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds the filter state flow, starting from an empty state with no options, no segments, index 0
 * and empty strings.
 */
public final class FilterStateHolder implements FilterStateSource {
    public final ResultSorter config;
    public final kotlinx.coroutines.flow.g0 state;

    public FilterStateHolder(ResultSorter resultSorter) {
        this.config = resultSorter;
        // Initial option has value 0 and no payload until real data arrives.
        FilterOption filterOption = new FilterOption(0, null);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.state = BitmapTransformUtils.stateFlow(new SegmentedFilterScreenState(new SegmentedFilterState("", filterOption, emptyList), emptyList, 0, ""));
    }
}
