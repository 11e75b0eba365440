/*
 * A click handler for one single-select filter. Each invocation passes an action wrapping the
 * captured filter state to onAction and returns Unit: SingleSelectFilterClick when selector is 0,
 * ClearSingleSelectFilterClick for any other value.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel;

public final class FilterClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final SingleSelectFilterState item;
    public final int selector;

    /**
     * Both action kinds wrap the same filter state; the selector alone decides which one is sent.
     */
    public FilterClickAction(kotlin.jvm.functions.Function1 kVar, SingleSelectFilterState singleSelectFilterState, int i) {
        this.selector = i;
        this.onAction = kVar;
        this.item = singleSelectFilterState;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        SingleSelectFilterState singleSelectFilterState = this.item;
        kotlin.jvm.functions.Function1 kVar = this.onAction;
        switch (i) {
            case 0:
                kVar.invoke(new FilterOverviewViewModel.Action.SingleSelectFilterClick(singleSelectFilterState));
                return vVar;
            default:
                kVar.invoke(new FilterOverviewViewModel.Action.ClearSingleSelectFilterClick(singleSelectFilterState));
                return vVar;
        }
    }
}
