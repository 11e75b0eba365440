/*
 * A Kotlin two-argument callback that reports an edited range filter by passing a filter-overview
 * update action to block. The variant fixed at construction chooses both the action type and the
 * state class that target is cast to. 0 means a plain range filter, 1 means a range filter with a
 * toggle, and any other value means an engine power range. Each action carries the target's id
 * together with the range input and string it received.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$EnginePowerRangeFilterUpdated;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$RangeFilterUpdated;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$RangeFilterWithToggleUpdated;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterRangeHandler implements Function2 {
    public final int variant;
    public final Function1 block;
    public final IdentifiableParcelable target;

    public FilterRangeHandler(Function1 block, IdentifiableParcelable target, int classId) {
        this.variant = classId;
        this.block = block;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        IdentifiableParcelable target = this.target;
        Function1 block = this.block;
        switch (variant) {
            case 0: {
                RangeInput input = (RangeInput) obj;
                String second = (String) obj2;
                // Both arguments are null-checked through getClass before the action is built, so
                // a null input or a null string throws NullPointerException and block is never
                // invoked.
                input.getClass();
                second.getClass();
                // The cast of target must match the variant. A target of another state class
                // throws ClassCastException here, again before block runs.
                block.invoke(new FilterOverviewViewModel$Action$RangeFilterUpdated(
                        ((RangeFilterState) target).getId(),
                        input,
                        second
                ));
                return unit;
            }
            case 1: {
                RangeInput input = (RangeInput) obj;
                String second = (String) obj2;
                input.getClass();
                second.getClass();
                block.invoke(new FilterOverviewViewModel$Action$RangeFilterWithToggleUpdated(
                        ((RangeFilterWithToggleState) target).getId(),
                        input,
                        second
                ));
                return unit;
            }
            default: {
                RangeInput input = (RangeInput) obj;
                String second = (String) obj2;
                input.getClass();
                second.getClass();
                block.invoke(new FilterOverviewViewModel$Action$EnginePowerRangeFilterUpdated(
                        ((EnginePowerRangeFilterState) target).getId(),
                        input,
                        second
                ));
                return unit;
            }
        }
    }
}
