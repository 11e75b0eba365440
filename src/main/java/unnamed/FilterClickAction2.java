/*
 * No-argument callback that reports a click on a hierarchical filter to onAction. The action sent
 * depends on the type code fixed at construction. Type 0 sends a
 * HierarchicalMultiSelectFilterClick carrying the filter. Any other type sends a
 * ClearHierarchicalMultiSelectFilterClick carrying the same filter. Both branches return Unit.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$ClearHierarchicalMultiSelectFilterClick;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$HierarchicalMultiSelectFilterClick;

public final class FilterClickAction2 implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final HierarchicalFilter filter;
    public final int type;

    public FilterClickAction2(kotlin.jvm.functions.Function1 onAction, HierarchicalFilter filter, int type) {
        this.type = type;
        this.onAction = onAction;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        // Every nonzero type leads to the clear action.
        switch (this.type) {
            case 0:
                this.onAction.invoke(new FilterOverviewViewModel$Action$HierarchicalMultiSelectFilterClick(this.filter));
                return kotlin.Unit.INSTANCE;
            default:
                this.onAction.invoke(new FilterOverviewViewModel$Action$ClearHierarchicalMultiSelectFilterClick(this.filter));
                return kotlin.Unit.INSTANCE;
        }
    }
}
