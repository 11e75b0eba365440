package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterCallback implements Function2 {

	/** 0 renders the hierarchical filter host, any other value the segmented one. */
	public final int variant;
	public final SearchNavigator3 state;
	public final FilterHost host;
	public final String filterKey;

	/**
	 * @param state Search navigation state
	 * @param filterKey Filter key
	 * @param host Filter host
	 * @param flags not used
	 * @param variant selects the filter host to render
	 */
	public FilterCallback(final SearchNavigator3 state, final String filterKey, final FilterHost host, final int flags, final int variant) {
		this.variant = variant;
		this.state = state;
		this.filterKey = filterKey;
		this.host = host;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		// Only 0 picks the hierarchical host; every other value falls to the segmented one.
		switch (this.variant) {
			case 0:
				// The changed flags passed in are ignored; both hosts always receive
				// updateChangedFlags(1).
				at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterModalHostKt.HierarchicalFilterModalHost(
					this.state, this.filterKey, this.host, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(1)
				);
				// Function2 must return a value, so Unit stands in for no result.
				return Unit.INSTANCE;

			default:
				at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterModalHostKt.SegmentedFilterModalHost(
					this.state, this.filterKey, this.host, (ComposerHandle) composer, ComposeUtils.updateChangedFlags(1)
				);
				return Unit.INSTANCE;
		}
	}
}
