/*
 * Click handler that holds one multi-select filter and, each time it runs, sends an action about
 * that filter to the callback; it always returns Unit.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a multi-select filter click (action type 0) or a clear click (any other type) to the callback.
 */
public final class FilterClickAction3 implements Function0 {
    public final int actionType;
    public final Function1 onAction;
    /**
     * The filter is passed unchanged into whichever action gets built.
     */
    public final MultiSelectFilterState filter;

    public FilterClickAction3(final Function1 onAction, final MultiSelectFilterState filter, final int actionType) {
        super();
        this.actionType = actionType;
        this.onAction = onAction;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        // Only 0 sends the select click; any other actionType, including negative values, sends
        // the clear click.
        switch (actionType) {
            case 0: {
                this.onAction.invoke(new FilterOverviewViewModel.Action.MultiSelectFilterClick(this.filter));
                return Unit.INSTANCE;
            }
            default: {
                this.onAction.invoke(new FilterOverviewViewModel.Action.ClearMultiSelectFilterClick(this.filter));
                return Unit.INSTANCE;
            }
        }
    }
}
