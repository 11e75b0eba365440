/*
 * A no-argument callback that sends one filter-overview action for the stored searchable
 * multi-select filter to onAction and then returns Unit.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterOverviewClickAction implements Function0 {
	public final int variant;
	public final Function1 onAction;
	public final SearchableMultiSelectFilterState filter;

	public FilterOverviewClickAction(Function1 onAction, SearchableMultiSelectFilterState searchableMultiSelectFilterState, int variant) {
		this.variant = variant;
		this.onAction = onAction;
		this.filter = searchableMultiSelectFilterState;
	}

	@Override
	public final Object invoke() {
		int variant = this.variant;
		Unit unit = Unit.INSTANCE;
		Function1 action = this.onAction;
		// Variant 0 sends a click on the filter. Every other value, for example 1, sends a
		// clear-filter click for the same filter instead.
		switch(variant) {
			case 0:
				action.invoke(new FilterOverviewViewModel.Action.SearchableMultiSelectFilterClick(this.filter));
				break;
			default:
				action.invoke(new FilterOverviewViewModel.Action.ClearSearchableMultiSelectFilterClick(this.filter));
				break;
		}
		// Unit is returned whichever branch runs, and onAction's own result is discarded.
		return unit;
	}
}
