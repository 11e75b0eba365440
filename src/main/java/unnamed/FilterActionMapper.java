/*
 * Turns a filter control's raw callback value into a view-model action for one filter, then passes
 * that action to the stored callback. The kind fixes both the expected input type and the filter
 * subtype. Kind 0 takes a String for a text filter, kinds 1 and 2 take a Boolean for a default or
 * special toggle, and any other kind takes a Boolean for a range filter with a toggle switch.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$DefaultToggleFilterUpdated;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$RangeFilterWithToggleSwitch;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$SpecialToggleFilterUpdated;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$TextFilterUpdated;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterActionMapper implements Function1 {
    /**
     * Must match the runtime type of filter, because invoke casts filter by kind and throws
     * ClassCastException on a mismatch.
     */
    public final int kind;
    public final Function1 callback;
    public final FilterState filter;

    public FilterActionMapper(Function1 callback, FilterState filter, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String it = (String)obj;
                // A null text throws here, before any action is sent.
                it.getClass();
                this.callback.invoke(new FilterBubbleModalViewModel$Action$TextFilterUpdated(((TextFilterState)this.filter).getId(), it));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean hasChanged = ((Boolean)obj).booleanValue();
                this.callback.invoke(new FilterBubbleModalViewModel$Action$DefaultToggleFilterUpdated(((ToggleFilterState)this.filter).getId(), hasChanged));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean isChecked = ((Boolean)obj).booleanValue();
                this.callback.invoke(new FilterBubbleModalViewModel$Action$SpecialToggleFilterUpdated(((SpecialToggleFilterState)this.filter).getId(), isChecked));
                return Unit.INSTANCE;
            }
            default: {
                boolean isChecked = ((Boolean)obj).booleanValue();
                // Unlike the other branches, this one sends the whole range filter state rather
                // than only its id.
                this.callback.invoke(new FilterBubbleModalViewModel$Action$RangeFilterWithToggleSwitch((RangeFilterWithToggleState)this.filter, isChecked));
                return Unit.INSTANCE;
            }
        }
    }
}
