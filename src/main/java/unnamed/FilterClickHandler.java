/*
 * A no-argument click callback that sends the captured category-tree filter state to onAction
 * wrapped in an action. Kind 0 sends a click action, and every other kind sends a clear action.
 * invoke always returns Unit.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterClickHandler implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final CategoryTreeFilterState filterState;

    public FilterClickHandler(Function1 onAction, CategoryTreeFilterState categoryTreeFilterState, int i) {
        this.kind = i;
        this.onAction = onAction;
        this.filterState = categoryTreeFilterState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CategoryTreeFilterState categoryTreeFilterState = this.filterState;
        Function1 onAction = this.onAction;
        switch (i) {
            case 0:
                onAction.invoke(new FilterOverviewViewModel.Action.CategoryTreeFilterClick(categoryTreeFilterState));
                return unit;
            // Any kind other than 0, not only 1, ends up here and sends the clear action.
            default:
                onAction.invoke(new FilterOverviewViewModel.Action.ClearCategoryTreeFilterClick(categoryTreeFilterState));
                return unit;
        }
    }
}
