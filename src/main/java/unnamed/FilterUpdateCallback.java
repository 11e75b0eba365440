/*
 * Turns a range input edit into a filter action. invoke takes a RangeInput and a String, checks
 * both for null, wraps them with the filter state's id in one of three action types chosen by
 * kind, and passes that action to onAction. Kind 0 expects an EnginePowerRangeFilterState, 1 a
 * RangeFilterState, and any other value a RangeFilterWithToggleState.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$EnginePowerRangeFilterUpdated;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$RangeFilterUpdated;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$RangeFilterWithToggleUpdated;

public final class FilterUpdateCallback implements kotlin.jvm.functions.n {
    /**
     * Selects the action type built in invoke and must match the concrete type of item; a mismatch
     * throws ClassCastException at the cast, before onAction is called.
     */
    public final int kind;
    public final kotlin.jvm.functions.k onAction;
    public final IdentifiableParcelable item;

    public FilterUpdateCallback(kotlin.jvm.functions.k onAction, IdentifiableParcelable filterState, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = filterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.v unit = kotlin.v.a;
        IdentifiableParcelable filterState = this.item;
        kotlin.jvm.functions.k onAction = this.onAction;
        switch (i) {
            case 0:
                RangeInput rangeInput = (RangeInput) obj;
                String str = (String) obj2;
                // These getClass calls throw NullPointerException on a null argument, so no action
                // is built from a missing input or text.
                rangeInput.getClass();
                str.getClass();
                onAction.invoke(new FilterBubbleModalViewModel$Action$EnginePowerRangeFilterUpdated(((EnginePowerRangeFilterState) filterState).getId(), rangeInput, str));
                return unit;
            case 1:
                RangeInput rangeInput2 = (RangeInput) obj;
                String str2 = (String) obj2;
                rangeInput2.getClass();
                str2.getClass();
                onAction.invoke(new FilterBubbleModalViewModel$Action$RangeFilterUpdated(((RangeFilterState) filterState).getId(), rangeInput2, str2));
                return unit;
            default:
                RangeInput rangeInput3 = (RangeInput) obj;
                String str3 = (String) obj2;
                rangeInput3.getClass();
                str3.getClass();
                onAction.invoke(new FilterBubbleModalViewModel$Action$RangeFilterWithToggleUpdated(((RangeFilterWithToggleState) filterState).getId(), rangeInput3, str3));
                return unit;
        }
    }
}
