/*
 * Zero-argument callback that sends a hierarchical-filter action for one option to the given
 * handler. Kind 0 sends ChildFilterClick, and any other kind sends ClearMultiSelectFilterClick,
 * both wrapping the same option. It always returns Unit, so it can serve as a Kotlin () -> Unit
 * click handler.
 */
package unnamed;

import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel$Action$ChildFilterClick;
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel$Action$ClearMultiSelectFilterClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HierarchicalFilterAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final HierarchicalMultiSelectFilterOptionState option;

    /**
     * The kind comes last but picks the action; for example, kind 1 and kind 5 both send the clear
     * action.
     */
    public HierarchicalFilterAction(Function1 action, HierarchicalMultiSelectFilterOptionState hierarchicalMultiSelectFilterOption, int i) {
        this.kind = i;
        this.action = action;
        this.option = hierarchicalMultiSelectFilterOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                this.action.invoke(new HierarchicalFilterViewModel$Action$ChildFilterClick(this.option));
                return unit;
            default:
                this.action.invoke(new HierarchicalFilterViewModel$Action$ClearMultiSelectFilterClick(this.option));
                return unit;
        }
    }
}
